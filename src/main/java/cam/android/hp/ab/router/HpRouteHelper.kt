/*
 * Turns route path strings into navigation: fixed paths open fund, sports detail, promotion or
 * login screens or switch main tabs, and paths containing http: or https: open the hybrid browser.
 * attachMainTab stores the weak refs that tab switching and browser opening read, so those routes
 * do nothing until it runs or after its objects are collected. Any other path is only logged.
 */
package cam.android.hp.ab.router

import android.content.Context
import android.text.TextUtils

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.main.model.BottomWrapper
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.events.internal.sports.events.OpenSettingEvent
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig

import com.android.hp.ab.login.api.router.ILoginRouter
import com.google.android.material.tabs.TabLayout

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

object HpRouteHelper {
    /**
     * Weak refs so this singleton does not keep the activity or its tab views alive.
     */
    private var contextRef: WeakReference<Context>? = null
    private var mainTabRef: WeakReference<TabLayout>? = null
    private var bottomWrapperRef: WeakReference<BottomWrapper>? = null

    fun attachMainTab(context: Context, tabLayout: TabLayout, bottomWrapper: BottomWrapper?) {
        contextRef = WeakReference(context)
        mainTabRef = WeakReference(tabLayout)
        bottomWrapperRef = WeakReference(bottomWrapper)
    }

    /**
     * Each matched branch returns, so only unmatched paths reach the URL check.
     */
    fun open(
        path: String?,
        from: String? = null,
        paymentIds: List<Int?>? = null,
        matchId: String? = null
    ) {
        // Null or empty paths return without logging.
        if (path.isNullOrEmpty()) {
            return
        }
        when (path) {
            "wallet" -> {
                // A from of "extraCryptoBonus" gives true and null or any other value gives false;
                // paymentIds [1, null, 3] becomes [1, 3], and null becomes an empty array.
                val extraCryptoBonus = TextUtils.equals("extraCryptoBonus", from)
                HPRouter.service(IFundRouter::class.java)
                    .toRechargePage(
                        AppManager.currentActivity(),
                        extraCryptoBonus,
                        paymentIds?.filterNotNull()?.toIntArray() ?: intArrayOf()
                    )
                return
            }


            "sportDetail" -> {
                // With no matchId nothing opens, yet the branch still returns instead of falling
                // through; a match opens in the match-list mode with the FB vendor.
                if (!matchId.isNullOrEmpty()) {
                    HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivity(
                        AppManager.currentActivity(),
                        SportDetailParam(
                            SportDetailParam.OpenType.MatchList,
                            matchId,
                            SportVendor.FB
                        )
                    )
                }
                return
            }

            "/history" -> {
                // Tab indices used here: 0 home, 2 sport, 3 history, 4 profile.
                switchMainTab(3)
                return
            }
            "/sport" -> {
                switchMainTab(2)
                return
            }
            "/promo" -> {
                AppManager.currentActivity()?.let {
                    HPRouter.service(IPromotionRouter::class.java).toPromotionListPage(it)
                }
                return
            }
            "/profile" -> {
                switchMainTab(4)
                return
            }
            "/home" -> {
                switchMainTab(0)
                return
            }
            "/sport/setting" -> {
                switchMainTab(2)
                // Posted after the sport tab is requested, for whoever listens for
                // OpenSettingEvent.
                EventBus.getDefault().post(OpenSettingEvent())
                return
            }
            "login" -> {
                // The login screen is asked to target tab index 2.
                HPRouter.service(ILoginRouter::class.java).toLoginActivity(targetTabIndex = 2)
                return
            }
        }

        // A substring check, so the scheme can appear anywhere in the path; a path like "go-http:"
        // also matches and is passed whole to the browser.
        if (path.contains("http:") || path.contains("https:")) {
            // Uses the attached context rather than the current activity.
            contextRef?.get()?.let {
                HPRouter.service(IHybridRouter::class.java).toHpHybridActivity(
                    it, OpenBrowserConfig(path)
                )
            }
            return
        }

        LogUtils.i("HpRouteHelper", "Not support hp route")
    }

    /**
     * Exceptions are swallowed. An index with no tab leaves the tab layout unchanged. The bottom
     * wrapper selects the tab once, so a logged-out history or profile opens one login screen.
     */
    private fun switchMainTab(index: Int): Result<Unit?> {
        return runCatching {
            bottomWrapperRef?.get()?.setSelectTab(index)
        }
    }
}
