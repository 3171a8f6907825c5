/*
 * Holds three optional colour strings and moves them through a Parcel. writeToParcel writes begin,
 * end and tintColor in that order, and CREATOR reads them back in the same order, so both sides
 * must change together.
 */
package came.android.hp.ab.hybrid.api.router

import android.os.Parcel
import android.os.Parcelable

data class NavigationBarColor(
    val begin: String? = null,
    val end: String? = null,
    val tintColor: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(begin)
        dest.writeString(end)
        dest.writeString(tintColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationBarColor> = object : Parcelable.Creator<NavigationBarColor> {
            override fun createFromParcel(parcel: Parcel): NavigationBarColor {
                // The arguments are read positionally, so they must match the write order exactly.
                // A null string written by writeToParcel reads back as null.
                return NavigationBarColor(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NavigationBarColor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
