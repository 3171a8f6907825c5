/*
 * Bundles a registration request into a Parcel and back through CREATOR, with three required
 * strings and an optional promotion code.
 */
package cam.android.hp.ab.login.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterReq(
    val accessToken: String,
    val password: String,
    val userName: String,
    val promotionCode: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) =
        dest!!.run {
            writeString(accessToken)
            writeString(password)
            writeString(userName)
            // Written last so it lines up with the one read that has no !!, which lets a null
            // promotion code survive the round trip.
            writeString(promotionCode)
            Unit
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterReq> {
            // These reads must mirror the write order exactly.
            override fun createFromParcel(source: Parcel): RegisterReq = RegisterReq(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
            override fun newArray(size: Int): Array<RegisterReq?> = arrayOfNulls(size)
        }
    }
}
