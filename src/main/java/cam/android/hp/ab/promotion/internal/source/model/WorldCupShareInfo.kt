/*
 * Pairs a referral link string with a separate string for QR content.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupShareInfo(
    val referralLink: String,
    val qrContent: String
)
