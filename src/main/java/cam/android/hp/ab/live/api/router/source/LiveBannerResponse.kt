/*
 * Holds one live banner's display text, image, link and sort data, with every field nullable.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these constructor properties.
 */
@Parcelize
data class LiveBannerResponse
    (
        val depict: String?,
        val sort: Int?,
        val bannerUrl: String?,
        val jumpLink: String?,
        val mobileTitle: String?,
        val mobileSubTitle: String?,
        val cornerLogo: String?,
        val enableNative: Int?

) : Parcelable
