/*
 * Parcelable wrapper for a single nullable message string.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable

data class TokenExpireData(val message: String?) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<TokenExpireData> {
        override fun createFromParcel(parcel: Parcel): TokenExpireData {
            // The one readString mirrors the one writeString, so a null message is restored as
            // null.
            return TokenExpireData(parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenExpireData?> {
            return arrayOfNulls(size)
        }
    }
}
