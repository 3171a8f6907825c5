/*
 * Holds the settings a member sends in an update request, with Gson names for the JSON keys and a
 * Parcelable form for passing it between Android components. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order. Any field that
 * is added, removed or reordered must therefore change in both places. CREATOR exposes the Creator
 * so the framework can rebuild instances.
 */
package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserSettingRequest(
    @SerializedName("Token") val token: String,
    @SerializedName("MemberCode") val memberCode: String,
    @SerializedName("SelectedOddsType") val selectedOddsType: String,
    @SerializedName("SelectedTimeZone") val selectedTimeZone: String,
    @SerializedName("FastBetSingle") val fastBetSingle: List<Double>,
    @SerializedName("FastBetCombo") val fastBetCombo: List<Double>,
    @SerializedName("ComboAutoAccept") val comboAutoAccept: String,
    @SerializedName("TimeStamp") val timeStamp: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(memberCode)
        dest.writeString(selectedOddsType)
        dest.writeString(selectedTimeZone)
        // Each list is written as its size followed by its values
        dest.writeInt(fastBetSingle.size)
        for (number in fastBetSingle) {
            dest.writeDouble(number)
        }
        dest.writeInt(fastBetCombo.size)
        for (number in fastBetCombo) {
            dest.writeDouble(number)
        }
        dest.writeString(comboAutoAccept)
        dest.writeString(timeStamp)
    }

    class Creator : Parcelable.Creator<UpdateUserSettingRequest> {
        /**
         * Every string read uses !!, so a null string in the parcel throws NullPointerException.
         * Each list reads its size and then that many doubles: a size of 2 reads two doubles, and
         * a size of 0 gives an empty list.
         */
        override fun createFromParcel(parcel: Parcel): UpdateUserSettingRequest {
            return UpdateUserSettingRequest(
                token = parcel.readString()!!,
                memberCode = parcel.readString()!!,
                selectedOddsType = parcel.readString()!!,
                selectedTimeZone = parcel.readString()!!,
                fastBetSingle = List(parcel.readInt()) { parcel.readDouble() },
                fastBetCombo = List(parcel.readInt()) { parcel.readDouble() },
                comboAutoAccept = parcel.readString()!!,
                timeStamp = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateUserSettingRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserSettingRequest> = Creator()
    }
}
