/*
 * Holds one banner's language, jump links and image URLs for PC and mobile, by day and night, with
 * hand-written Parcelable support. writeToParcel and Creator.createFromParcel must keep the same
 * field order: seven strings, then bannerId and id. bannerUrl picks an image from the current
 * theme each time it is read.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.utils.ThemeUtils

data class BannerUrls(
    val language: String,
    val pcJumpLink: String?,
    val pcBannerUrl: String?,
    val nightPcBannerUrl: String?,
    val mobileJumpLink: String?,
    val mobileBannerUrl: String?,
    val nightMobileBannerUrl: String?,
    val bannerId: Int,
    val id: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerUrls> = Creator()
    }

    class Creator : Parcelable.Creator<BannerUrls> {
        /**
         * The !! on language relies on writeToParcel writing that non-null field first.
         */
        override fun createFromParcel(parcel: Parcel): BannerUrls =
            BannerUrls(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<BannerUrls?> = arrayOfNulls(size)
    }

    /**
     * 直接取url
     */
    val bannerUrl: String?
        get() = if (ThemeUtils.isNightMode()) {
            // Night mode tries the mobile night image, then the PC night image, with no fallback
            // to day images.
            nightMobileBannerUrl
                ?: nightPcBannerUrl
        } else {
            // Day mode likewise prefers mobile over PC.
            mobileBannerUrl
                ?: pcBannerUrl
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(pcJumpLink)
        dest.writeString(pcBannerUrl)
        dest.writeString(nightPcBannerUrl)
        dest.writeString(mobileJumpLink)
        dest.writeString(mobileBannerUrl)
        dest.writeString(nightMobileBannerUrl)
        dest.writeInt(bannerId)
        dest.writeInt(id)
    }
}
