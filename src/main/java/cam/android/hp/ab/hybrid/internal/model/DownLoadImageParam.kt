/*
 * Moves a base64 string through a Parcel: writeToParcel writes the one field and Creator reads it
 * back, so both must stay in step if fields are added.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class DownLoadImageParam(val base64: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base64)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DownLoadImageParam> {
        override fun createFromParcel(parcel: Parcel): DownLoadImageParam {
            // Fails with a NullPointerException if the parcel held a null string.
            return DownLoadImageParam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DownLoadImageParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownLoadImageParam> = Creator()
    }
}
