/*
 * Wraps a single agent string so it can travel in a Parcel, with writeToParcel and Creator
 * handling that one field.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class ClipboardResult(val agent: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClipboardResult> {
        override fun createFromParcel(parcel: Parcel): ClipboardResult {
            return ClipboardResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClipboardResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardResult> = Creator()
    }
}
