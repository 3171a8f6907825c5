package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserSettingRequest(
    val Token: String,
    val MemberCode: String,
    val SelectedOddsType: String,
    val SelectedTimeZone: String,
    val FastBetSingle: List<Double>,
    val FastBetCombo: List<Double>,
    val ComboAutoAccept: String,
    val TimeStamp: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format; createFromParcel must read in exactly this order, or
     * later values come from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Token)
        dest.writeString(MemberCode)
        dest.writeString(SelectedOddsType)
        dest.writeString(SelectedTimeZone)
        // Each list is written as its size followed by its values
        dest.writeInt(FastBetSingle.size)
        for (number in FastBetSingle) {
            dest.writeDouble(number)
        }
        dest.writeInt(FastBetCombo.size)
        for (number in FastBetCombo) {
            dest.writeDouble(number)
        }
        dest.writeString(ComboAutoAccept)
        dest.writeString(TimeStamp)
    }

    class Creator : Parcelable.Creator<UpdateUserSettingRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateUserSettingRequest {
            // Every string is written non-null, so a null from readString() means a mismatched
            // parcel and throws here.
            return UpdateUserSettingRequest(
                Token = parcel.readString()!!,
                MemberCode = parcel.readString()!!,
                SelectedOddsType = parcel.readString()!!,
                SelectedTimeZone = parcel.readString()!!,
                FastBetSingle = List(parcel.readInt()) { parcel.readDouble() },
                FastBetCombo = List(parcel.readInt()) { parcel.readDouble() },
                ComboAutoAccept = parcel.readString()!!,
                TimeStamp = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateUserSettingRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserSettingRequest> = Creator()
    }
}
