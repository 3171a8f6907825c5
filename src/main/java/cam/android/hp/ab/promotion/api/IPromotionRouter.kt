/*
 * Declares the promotion module's navigation contract: opening the promotion list and opening one
 * native promotion screen.
 */
package cam.android.hp.ab.promotion.api

import android.app.Activity

import cam.android.hp.processor.router.IRouter

interface IPromotionRouter: IRouter {
    fun toPromotionListPage(activity: Activity)
    fun toNativePromotionActivity(activity: Activity, promotion: NativePromotion, title: String? = null, bannerUrl: String? = "")
}
