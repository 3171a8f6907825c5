/*
 * Parcels operator metadata: an update time as a Long, an operator id and a name. Both numbers use
 * a presence flag before the value. The name goes through writeString, which encodes null by
 * itself, so it needs no flag.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class Operator(
    val updateTime: Long? = null,
    val operatorId: Int? = null,
    val operatorName: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (updateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updateTime)
        }
        if (operatorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operatorId)
        }
        dest.writeString(operatorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            // Reads must follow the write order: a flag and a Long, a flag and an Int, then the
            // string; a null operatorName comes back as null.
            return Operator(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }
}
