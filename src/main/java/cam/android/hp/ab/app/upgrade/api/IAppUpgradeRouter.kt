/*
 * Declares the router contract for checking, announcing and querying app upgrades.
 */
package cam.android.hp.ab.app.upgrade.api

import cam.android.hp.processor.router.IRouter

interface IAppUpgradeRouter : IRouter {
    fun checkAppUpgrade()
    fun showUpgradeDialog()
    fun checkHasNewVersion(block: (hasNewVersion: Boolean) -> Unit)
}
