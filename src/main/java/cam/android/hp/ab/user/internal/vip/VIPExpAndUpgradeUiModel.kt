/*
 * One row of the experience table, holding preformatted text with "-" for absent values.
 */
package cam.android.hp.ab.user.internal.vip

data class VIPExpAndUpgradeUiModel(
    val level: String,
    val upgradeExp: String,
    val maintainExp: String,
    val upgradeCashGift: String,
)
