/*
 * Carries a login request made of four required strings, among them a phone area and number.
 * CREATOR rebuilds it from a Parcel in the order writeToParcel writes.
 */
package cam.android.hp.ab.login.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class LoginByCodeReq(
    val accessToken: String,
    val telArea: String,
    val telephone: String,
    val velPhoneCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) =
        dest!!.run {
            writeString(accessToken)
            writeString(telArea)
            writeString(telephone)
            writeString(velPhoneCode)
            Unit
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginByCodeReq> {
            // All four reads use !!, so every field must have been written non-null. Because every
            // field is a string, a change in write order would swap values without any error.
            override fun createFromParcel(source: Parcel): LoginByCodeReq = LoginByCodeReq(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<LoginByCodeReq?> = arrayOfNulls(size)
        }
    }
}
