/*
 * Carries a numeric code and an optional message, and implements Parcelable so it can be written
 * to and rebuilt from a Parcel.
 */
package cam.android.hp.ab.user.internal.model

import android.os.Parcel
import android.os.Parcelable

data class BankBaseResponse(
    var code: Int = 0,
    var message: String? = null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankBaseResponse> {
        override fun createFromParcel(parcel: Parcel): BankBaseResponse {
            // Reads code before message, the same order writeToParcel wrote them, since any other
            // order would misread the data.
            return BankBaseResponse(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BankBaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
