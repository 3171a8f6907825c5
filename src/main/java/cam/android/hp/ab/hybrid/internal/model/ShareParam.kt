/*
 * Parcels a link together with a base64 string; writeToParcel writes link then base64, and Creator
 * must read them back in that order.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class ShareParam(val link: String, val base64: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(base64)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShareParam> {
        override fun createFromParcel(parcel: Parcel): ShareParam {
            // Kotlin evaluates the arguments left to right, so link is read first; a null in
            // either slot fails the !! check.
            return ShareParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShareParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareParam> = Creator()
    }
}
