/*
 * Sets the activity's VIP level only when it has none.
 */
package cam.android.hp.ab.user.internal.source.model

fun UpgradeGiftActivity.updateVipLevel(vipLevel: Int?) {
    if (this.vipLevel == null) {
        this.vipLevel = vipLevel
    }
}
