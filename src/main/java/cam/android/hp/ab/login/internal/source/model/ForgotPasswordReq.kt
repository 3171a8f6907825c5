/*
 * Packs the three non-null strings of a password reset request into a Parcel and restores them
 * through CREATOR in the matching order.
 */
package cam.android.hp.ab.login.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class ForgotPasswordReq(
    val accessToken: String,
    val code: String,
    val password: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) =
        dest!!.run {
            writeString(accessToken)
            writeString(code)
            writeString(password)
            Unit
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForgotPasswordReq> {
            // Each read uses !!, so a null read where a field was expected fails here instead of
            // producing a partial request.
            override fun createFromParcel(source: Parcel): ForgotPasswordReq =
                ForgotPasswordReq(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<ForgotPasswordReq?> = arrayOfNulls(size)
        }
    }


}
