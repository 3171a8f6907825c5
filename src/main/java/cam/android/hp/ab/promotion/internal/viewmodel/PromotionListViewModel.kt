/*
 * Fetches the discount list through PromotionRepository, shows a loading dialog while the request
 * runs, and posts the result to discountListResp. Before posting, preHandleData copies each
 * matching record's title, first banner URL and native flag into the NativePromotion entry whose
 * url equals that banner's mobile jump link. state is 0 normally and becomes 1 on failure; onRetry
 * sets it back to 0 and repeats the request. The subscription is bound to viewModelScope, so it is
 * disposed when the ViewModel is cleared.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.api.updateBannerUrl
import cam.android.hp.ab.promotion.api.updateEnableNative
import cam.android.hp.ab.promotion.api.updateTitle
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.DiscountListResp
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class PromotionListViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * True while a request is in flight; doFinally clears it after success, error or disposal.
     */
    val refreshStatus = ObservableBoolean()
    val discountListResp = MutableLiveData<DiscountListResp>()
    val state = ObservableInt(0)

    /**
     * Resets state to 0 before refetching, so a view bound to state leaves the failure value 1.
     */
    val onRetry = BindingCommand {
        state.set(0)
        discountConfigs()
    }

    fun discountConfigs() {
        refreshStatus.set(true)
        PromotionRepository.discountConfigs()
            .doOnSubscribe { showLoadingDialog() }
            .doFinally {
                refreshStatus.set(false)
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ resp ->
                resp.data?.let {
                    // Runs before the value is posted, so the NativePromotion entries are already
                    // updated when observers of discountListResp are notified.
                    preHandleData(it)
                    // A response whose data is null posts nothing, and the previous list stays in
                    // place.
                    discountListResp.value = it
                }
            }, { e ->
                state.set(1)
                // A toast is shown only when the error has a message; the log line is written
                // either way.
                e.message?.let { showToast(it) }
                LogUtils.error("PromotionListViewModel","discountConfigs error ${e.message}")
            })
    }

    private fun preHandleData(listResp: DiscountListResp) {
        // Only records whose applicationSide contains "Android" and whose status is 0 are applied;
        // for example, a record with status 1 is skipped.
        val filteredList = listResp.records.filter { 
            it.applicationSide.contains("Android") && it.status == 0 
        }
        
        // If two entries share a url, associateBy keeps the later one.
        val urlToEnumMap = NativePromotion.entries.associateBy { it.url }
        
        filteredList.forEach { discountResp ->
            val discount = discountResp.title
            // Only the first banner is used; a null or empty bannerUrls list gives null here.
            val bannerUrl = discountResp.bannerUrls?.getOrNull(0)?.bannerUrl
            val jumpLink = discountResp.bannerUrls?.getOrNull(0)?.mobileJumpLink
            val enableNative = discountResp.isEnableNative()

            // Records with a null jump link, or one that matches no entry, change nothing; if two
            // records match the same entry, the later one overwrites the earlier.
            val enum = urlToEnumMap[jumpLink]
            enum?.apply {
                updateTitle(discount)
                updateBannerUrl(bannerUrl ?: "")
                updateEnableNative(enableNative)
            }
        }
        
    }

    private fun extractUrlIdentifier(url: String?): String? {
        if (url.isNullOrBlank()) return null
        
        return if (url.contains("/")) {
            val cleanUrl = url.trimEnd(*charArrayOf())
            cleanUrl.substringAfterLast("/")
        } else {
            url
        }
    }
}
