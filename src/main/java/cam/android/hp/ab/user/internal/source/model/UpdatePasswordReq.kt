/*
 * Holds a new and an old password and copies them through a Parcel. newPwd is written before
 * oldPwd, and createFromParcel reads them back in that same order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class UpdatePasswordReq(
    val newPwd: String,
    val oldPwd: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdatePasswordReq> {
        /**
         * Both reads are asserted non-null, so a parcel holding a null string in either slot
         * throws instead of building a request.
         */
        override fun createFromParcel(parcel: Parcel): UpdatePasswordReq {
            return UpdatePasswordReq(
                newPwd = parcel.readString()!!,
                oldPwd = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UpdatePasswordReq?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newPwd)
        parcel.writeString(oldPwd)
    }
}
