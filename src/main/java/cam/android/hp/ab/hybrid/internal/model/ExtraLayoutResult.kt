/*
 * Holds two optional layout heights as strings and parcels them in a fixed order, status bar
 * height first and bottom safe height second.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraLayoutResult(val statusBarHeight: String? = null, val bottomSafeHeight: String? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusBarHeight)
        parcel.writeString(bottomSafeHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExtraLayoutResult> {
        override fun createFromParcel(parcel: Parcel): ExtraLayoutResult {
            // Reads follow the write order, and both fields stay nullable, so a null written on
            // one side comes back as null without throwing.
            return ExtraLayoutResult(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraLayoutResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraLayoutResult> = Creator()
    }
}
