/*
 * Hosts one native promotion screen, chosen by the NativePromotion in the launching intent. The
 * toolbar first shows the intent title. onCreate then loads the discount configuration and looks
 * for a record whose banner jump link equals the promotion's identifier. It uses that record's
 * title and first banner, and falls back to the intent values on a miss or an error. Only after
 * this load finishes is the matching fragment built with the banner and placed in the container,
 * so the body stays empty until then.
 */
package cam.android.hp.ab.promotion.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.databinding.ActivityNativePromotionBinding
import cam.android.hp.ab.promotion.internal.promotion.CompensateFragment
import cam.android.hp.ab.promotion.internal.promotion.CryptoFirstDepositFragment
import cam.android.hp.ab.promotion.internal.promotion.CryptoPerDepositFragment
import cam.android.hp.ab.promotion.internal.promotion.ElectronicRescueFragment
import cam.android.hp.ab.promotion.internal.promotion.FirstDepositFragment
import cam.android.hp.ab.promotion.internal.promotion.InviteFriendFragment
import cam.android.hp.ab.promotion.internal.promotion.MemberDayFragment
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment
import cam.android.hp.ab.promotion.internal.promotion.RebateFragment
import cam.android.hp.ab.promotion.internal.promotion.SpinWheelBonusFragment
import cam.android.hp.ab.promotion.internal.promotion.SportChallengeFragment
import cam.android.hp.ab.promotion.internal.promotion.WorldCupActivityFragment
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.DiscountResp
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.framework.fragment.VMBindingBaseFragment

import came.android.hp.ab.hybrid.api.router.H5Util

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class NativePromotionActivity : BindingBaseActivity<ActivityNativePromotionBinding>() {

    companion object {
        val KEY_NATIVE_PROMOTION = "KEY_NATIVE_PROMOTION"
        val KEY_TITLE = "KEY_TITLE"
        val KEY_BANNER_URL = "KEY_BANNER_URL"

        /**
         * A null bannerUrl adds no extra, and the activity later reads a missing extra as an empty
         * banner. The enum is passed as a Serializable, and Java enum serialization carries only
         * the constant's name, so its mutable title and banner fields are not part of the intent.
         */
        fun start(activity: Activity, promotion: NativePromotion, title: String, bannerUrl: String? = null) {
            val intent = Intent(activity, NativePromotionActivity::class.java).apply {
                this.putExtra(KEY_NATIVE_PROMOTION, promotion)
                this.putExtra(KEY_TITLE, title)
                bannerUrl?.let {
                    this.putExtra(KEY_BANNER_URL, it)
                }
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing or is not a NativePromotion. In that case no fragment is
     * shown, and the config lookup searches with a null target.
     */
    private val promotion by lazy {
        intent.getSerializableExtra(KEY_NATIVE_PROMOTION) as? NativePromotion
    }

    private val intentTitle by lazy {
        intent.getStringExtra(KEY_TITLE) ?: ""
    }

    private val intentBannerUrl by lazy {
        intent.getStringExtra(KEY_BANNER_URL)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityNativePromotionBinding {
        return ActivityNativePromotionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ilToolbar.setLeftIcon {
            finish()
        }

        // Set at once so the toolbar is not blank while the configuration loads. The fetched title
        // may replace it later.
        binding.ilToolbar.setTitle(intentTitle)

        binding.tvDepositTutorial.setOnClickListener {
            H5Util.toRechargeTutorial()
        }

        fetchTitleAndBanner(promotion?.url, 
            intentTitle, 
            intentBannerUrl ?: "", 
            onFetchTitle = {title->binding.ilToolbar.setTitle(title)}, 
            onFetchBanner = {bannerUrl-> setContent(bannerUrl)}
        )
    }


    /**
     * Chooses the fragment by promotion. Compensate, PlantFlag and WorldCupSignInvite receive no
     * banner, and ExtraCryptoBonus also reveals the deposit tutorial link. A null promotion leaves
     * the container untouched.
     */
    private fun setContent(bannerUrl: String){
        val fragment: VMBindingBaseFragment<*, *>? = when (promotion) {
            NativePromotion.FirstDeposit -> FirstDepositFragment.newInstance(bannerUrl)
            NativePromotion.SportChallenge -> SportChallengeFragment.newInstance(bannerUrl)
            NativePromotion.InviteFriend -> InviteFriendFragment.newInstance(bannerUrl)
            NativePromotion.CryptoFirstDeposit -> CryptoFirstDepositFragment.newInstance(bannerUrl)
            NativePromotion.ExtraCryptoBonus -> {binding.tvDepositTutorial.visibility = View.VISIBLE; CryptoPerDepositFragment.newInstance(bannerUrl)}
            NativePromotion.ElectronicRescue -> ElectronicRescueFragment.newInstance(bannerUrl)
            NativePromotion.Rebate -> RebateFragment.newInstance(bannerUrl)
            NativePromotion.MemberDay -> MemberDayFragment.newInstance(bannerUrl)
            NativePromotion.SpinWheelBonus -> SpinWheelBonusFragment.newInstance(bannerUrl)
            NativePromotion.Compensate -> CompensateFragment.newInstance()
            NativePromotion.PlantFlag -> PlantingFlagFragment.newInstance()
            NativePromotion.WorldCupSignInvite -> {WorldCupActivityFragment.newInstance()}
            else -> null
        }

        fragment?.let {
            // State loss is allowed because this runs from an asynchronous callback that can
            // arrive after the activity has saved its state, where a plain commit would throw.
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, it)
                .commitAllowingStateLoss()
        }
    }


    private fun fetchTitleAndBanner(
        targetUrl: String? = null,
        defaultTitle: String = "",
        defaultBannerUrl: String = "",
        onFetchTitle: (String) -> Unit = {},
        onFetchBanner: (String) -> Unit = {},
    ) {
        // AutoDispose ties the subscription to the activity's lifecycleScope, which ends when the
        // activity is destroyed, so neither callback runs after that.
        PromotionRepository.discountConfigs()
            .`as`(AutoDispose.autoDisposable(lifecycleScope.asScopeProvider()))
            .subscribe({ result ->
                val discountResp: DiscountResp? = result.data?.records?.firstOrNull { record ->
                    val urls = record.bannerUrls
                    // Records without banners are skipped. The first record with any banner whose
                    // mobileJumpLink equals targetUrl, for example "firstDeposit", wins.
                    if (urls.isNullOrEmpty()) return@firstOrNull false
                    urls.any { banner ->
                        banner.mobileJumpLink == targetUrl
                    }
                }
                onFetchTitle(discountResp?.title ?: defaultTitle)
                // Only the first banner of the matched record is used, even when a later banner
                // was the one that matched.
                onFetchBanner(discountResp?.bannerUrls?.getOrNull(0)?.bannerUrl ?: defaultBannerUrl)
            }, {
                // On failure both defaults are still delivered, so the fragment is shown with the
                // intent's banner.
                onFetchTitle(defaultTitle)
                onFetchBanner(defaultBannerUrl)
                LogUtils.error("NativePromotionActivity", "fetchTitle error: ${it.message}")
            })
    }

}
