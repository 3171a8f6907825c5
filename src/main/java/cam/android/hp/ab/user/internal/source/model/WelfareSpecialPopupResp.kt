/*
 * Parcelable holder for a special welfare popup: a flag, a start and end time, a mobile image, the
 * last popup time and whether to show it. writeToParcel writes the fields in declaration order.
 * Each nullable Long is prefixed by an int flag, 0 for absent and 1 for present.
 * Creator.createFromParcel reads them back in exactly that order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class WelfareSpecialPopupResp(
    val popupFlag: String?,
    val startTime: Long?,
    val endTime: Long?,
    val mobileImg: String?,
    val lastPopupTime: Long?,
    val needPopup: Boolean = false,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.popupFlag)
        // With startTime = 1000 this writes 1 and then 1000; with null it writes only 0, so the
        // reader must skip the long.
        if (this.startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.startTime!!)
        }
        if (this.endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.endTime!!)
        }
        dest.writeString(this.mobileImg)
        if (this.lastPopupTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.lastPopupTime!!)
        }
        // The Boolean travels as an int, and on reading any nonzero value counts as true.
        dest.writeInt(if (this.needPopup) 1 else 0)
    }

    class Creator() : Parcelable.Creator<WelfareSpecialPopupResp> {
        override fun createFromParcel(parcel: Parcel): WelfareSpecialPopupResp {
            // The order of these arguments is the read order, so it must stay aligned with the
            // writes in writeToParcel.
            return WelfareSpecialPopupResp(
                popupFlag = parcel.readString(),
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                mobileImg = parcel.readString(),
                lastPopupTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                needPopup = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<WelfareSpecialPopupResp?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelfareSpecialPopupResp> = Creator()
    }
}
