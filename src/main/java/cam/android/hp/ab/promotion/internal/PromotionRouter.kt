/*
 * Implements the promotion navigation contract by starting the list activity or the native
 * promotion activity directly.
 */
package cam.android.hp.ab.promotion.internal

import android.app.Activity
import android.content.Intent

import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.router.route.Router

@Router(module = "promotion")
class PromotionRouter: IPromotionRouter {
    override fun toPromotionListPage(activity: Activity) {
        activity.startActivity(Intent(activity, PromotionListActivity::class.java))
    }

    override fun toNativePromotionActivity(activity: Activity, promotion: NativePromotion, title: String?, bannerUrl: String?) {
        // A null title becomes empty. bannerUrl passes through unchanged: the interface default of
        // an empty string is sent as an empty extra, while null sends no extra.
        NativePromotionActivity.start(activity, promotion, title ?: "", bannerUrl)
    }

    override fun init() {
    }

    override fun clearData() {
    }
}
