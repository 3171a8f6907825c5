/*
 * Carries one clipboard text string across a Parcel: writeToParcel writes it, and the static
 * CREATOR field, which Android looks up when unparcelling, rebuilds it.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class ClipboardParam(val text: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClipboardParam> {
        override fun createFromParcel(parcel: Parcel): ClipboardParam {
            // A null string read here throws, since text is non-null.
            return ClipboardParam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClipboardParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClipboardParam> = Creator()
    }
}
