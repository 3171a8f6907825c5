/*
 * Parcelable holder for a table row with an optional text value, activity id and status. The
 * string is written directly, while the Long and Int are each preceded by a 0/1 presence flag, and
 * CREATOR reads them back in this same order.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RechargeFirstTableBean (
    val value: String? = null,
    val activityId: Long? = null,
    val status:Int? = null): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString handles null itself, so value is the only field without a flag.
        dest.writeString(value)

        if (activityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activityId)
        }

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<RechargeFirstTableBean> {
        override fun createFromParcel(parcel: Parcel): RechargeFirstTableBean {
            return RechargeFirstTableBean(
                value = parcel.readString(),
                activityId = parcel.run {
                    // A flag of 0 means no long follows, so reading one anyway would shift every
                    // later field.
                    if(parcel.readInt() == 0) null else parcel.readLong()
                },
                status = parcel.run {
                    if(parcel.readInt() == 0) null else parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RechargeFirstTableBean?> {
            return arrayOfNulls(size)
        }
    }
}
