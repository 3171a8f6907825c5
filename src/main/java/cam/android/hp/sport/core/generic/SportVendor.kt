/*
 * Enum of four vendor codes that is Parcelable. It writes only the constant name and restores the
 * constant through valueOf.
 */
package cam.android.hp.sport.core.generic

import android.os.Parcel
import android.os.Parcelable

enum class SportVendor(val sportVendor: String) : Parcelable {
    FB("FB"),
    IM("IM"),
    DB("DB"),
    SB("SB");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SportVendor> {
        override fun createFromParcel(parcel: Parcel): SportVendor {
            // Throws if the string is null or does not match a constant name, so the read and
            // write sides must use the same enum.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SportVendor?> {
            return arrayOfNulls(size)
        }
    }
}
