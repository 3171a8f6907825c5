/*
 * Holds a login request with a required user name and password plus four optional strings. The
 * optional strings are mutable, so they can be set after construction. The request moves through a
 * Parcel, and CREATOR reads the fields back in write order.
 */
package cam.android.hp.ab.login.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class LoginAccountReq constructor(
    val userName: String,
    val password: String,
    var lotNumber: String? = null,
    var captchaOutput: String? = null,
    var passToken: String? = null,
    var genTime: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) =
        dest!!.run {
            writeString(userName)
            writeString(password)
            // The four optional values follow the two required ones, and createFromParcel relies
            // on this exact order.
            writeString(lotNumber)
            writeString(captchaOutput)
            writeString(passToken)
            writeString(genTime)
            Unit
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginAccountReq> {
            // Only the first two reads are forced non-null, matching the two required constructor
            // parameters.
            override fun createFromParcel(source: Parcel): LoginAccountReq = LoginAccountReq(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<LoginAccountReq?> = arrayOfNulls(size)
        }
    }
}
