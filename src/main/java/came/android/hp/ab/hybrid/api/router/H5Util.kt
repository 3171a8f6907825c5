/*
 * Opens fixed help, betting-guide, recharge-tutorial and sponsor H5 pages in the hybrid activity.
 * Each URL joins the H5 domain from the config router with a path and passes through
 * appendParamsNative(true). It is built by lazy on first use and then cached, so a domain change
 * after that is not seen.
 */
package came.android.hp.ab.hybrid.api.router

import cam.android.hp.ab.common.extension.appendParamsNative
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter

object H5Util {

    private val helpCenterUrl: String by lazy {
        "${HPRouter.service(IConfigRouter::class.java).getH5Domain()}/help/menu".appendParamsNative(true)
    }

    private val bettingGuideUrl: String by lazy {
        "${HPRouter.service(IConfigRouter::class.java).getH5Domain()}/help/bettingGuide".appendParamsNative(true)
    }

    private val rechargeTutorialUrl: String by lazy {
        "${HPRouter.service(IConfigRouter::class.java).getH5Domain()}/help/recharge?tab=3".appendParamsNative(true)
    }

    private val sponsorInfoUrl: String by lazy {
        "${HPRouter.service(IConfigRouter::class.java).getH5Domain()}/sponsor".appendParamsNative(true)
    }

    /**
     * Looks up the hybrid router on each call and launches over AppManager.currentActivity(). Only
     * url is set, so html and configs stay null.
     */
    private fun toH5(url: String) {
        HPRouter.service(IHybridRouter::class.java)
            .toHpHybridActivity(AppManager.currentActivity(), OpenBrowserConfig(url = url))
    }

    fun toHelpCenter() {
        toH5(helpCenterUrl)
    }

    fun toBettingGuide() {
        toH5(bettingGuideUrl)
    }

    fun toRechargeTutorial() {
        toH5(rechargeTutorialUrl)
    }

    fun toSponsorInfo() {
        toH5(sponsorInfoUrl)
    }

}
