/*
 * Holds optional mobile banner URLs for day and night, plus a jump link.
 */
package cam.android.hp.ab.live.api.router.source

data class EventBannerUrl(
    val mobileBannerUrl: String?,
    val nightMobileBannerUrl: String?,
    val mobileJumpLink: String?
)
