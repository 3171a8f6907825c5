/*
 * Parcelable holder for a profile banner's title, action, int bannerUrl and jumpLink, written and
 * read back in that same order.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable

data class ProfileBanner(val title: String, val action: String, val bannerUrl: Int,val jumpLink:String) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfileBanner> {
        override fun createFromParcel(parcel: Parcel): ProfileBanner {
            // Each !! throws NullPointerException if a string slot reads back null. writeToParcel
            // only writes the non-null constructor values, so its own output always has a string
            // in each slot.
            return ProfileBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ProfileBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(action)
        dest.writeInt(bannerUrl)
        dest.writeString(jumpLink)
    }
}
