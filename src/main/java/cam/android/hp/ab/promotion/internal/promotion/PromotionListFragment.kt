/*
 * Shows a pull-to-refresh list of discount promotions and opens the one the user taps. The first
 * lazy load sets up the toolbar, the list and the refresh listener, fetches configs behind a
 * loading dialog, and starts observing the response. Each response is filtered and sorted, then
 * passed to the adapter. The adapter's selected-position LiveData drives navigation, either to a
 * native promotion screen or to a hybrid web page.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.getH5Link
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.adapter.DiscountAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentPromotionListBinding
import cam.android.hp.ab.promotion.internal.viewmodel.PromotionListViewModel
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import com.fondesa.recyclerviewdivider.dividerBuilder

class PromotionListFragment :
    VMBindingBaseFragment<FragmentPromotionListBinding, PromotionListViewModel>() {

    /**
     * Lazy, so one adapter instance lives for the whole fragment and is reused by every refresh.
     */
    private val discountAdapter by lazy {
        DiscountAdapter()
    }

    private val viewModel: PromotionListViewModel by uiViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPromotionListBinding = FragmentPromotionListBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): PromotionListViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * The whole first load starts here: view setup, the initial fetch with a dialog, and observer
     * registration.
     */
    override fun lazyLoad() {
        initView()
    }

    private fun initView() {
        binding.ilToolbar.setTitle("优惠活动")
        binding.ilToolbar.setLeftIcon(R.drawable.ic_nav_back) {
            requireActivity().finish()
        }

        binding.rvDiscount.adapter = discountAdapter
        binding.rvDiscount.setHasFixedSize(true)
        // Adds a 12dp blank gap between items instead of a drawn line.
        binding.rvDiscount.context.dividerBuilder().asSpace().size(12.dp2px())
            .build()
            .addTo(binding.rvDiscount)

        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener {
            // Calls discountList with its default isLoading of false, so a pull refresh shows no
            // loading dialog.
            discountList()
        }
        initData()
        observeData()
    }

    private fun observeData() {
        viewModel.discountListResp.observe(viewLifecycleOwner) {
            it?.let { resp ->
                val filtered = resp.records.filter {
                    it.applicationSide.contains("Android") && it.status == 0
                }
                // When nothing passes the filter, the refresh view is hidden and state is set to
                // 2. The return skips the adapter update and the click observer.
                if (filtered.isEmpty()) {
                    binding.swipeRefresh.isGone = true
                    viewModel.state.set(2)
                    return@observe
                }
                // Sorts ascending by sort. The click observer below captures this list, so a
                // tapped position indexes the same order the adapter shows.
                val records = filtered.sortedBy { it.sort }


                discountAdapter.setList(records)
                viewModel.state.set(3)
                binding.swipeRefresh.finishRefresh()

                //优惠主页点击
                discountAdapter.selectPositionLiveData.removeObservers(viewLifecycleOwner)
                // Removing the old observers first keeps exactly one click observer after each
                // refresh. Otherwise one tap would open the page once per refresh.
                discountAdapter.selectPositionLiveData.observe(viewLifecycleOwner) { position ->
                    if (position == -1) {
                        return@observe
                    }

                    try {
                        // Resetting to -1 before navigating makes the re-delivered value hit the
                        // early return above, so the same click is not handled twice.
                        discountAdapter.selectPositionLiveData.value = -1
                        // Uses the first banner's jump link; it is null when there are no banners.
                        val promotionWeb = records[position!!].bannerUrls?.getOrNull(0)?.mobileJumpLink
                        val isEnableNative = records[position].isEnableNative()

                        // The native screen is used only when NativePromotion accepts the link and
                        // the record enables native.
                        if (NativePromotion.isSupportNativePromotion(promotionWeb) && isEnableNative) {
                            val title = records[position].title
                            val bannerUrl = records[position].bannerUrls?.getOrNull(0)?.bannerUrl

                            // If from returns null, nothing is opened.
                            val activity = NativePromotion.from(promotionWeb)
                            activity?.let {
                                NativePromotionActivity.start(
                                    requireActivity(),
                                    it,
                                    title,
                                    bannerUrl
                                )
                            }
                        } else {
                            // Builds the details path with the link appended and resolves it
                            // against the H5 domain, or against "" when that domain is null. For
                            // example, "abc" becomes "/promo/promo-details/abc" before getH5Link.
                            var webUrl = "${PROMOTION_DETAILS}${promotionWeb}".getH5Link(
                                HPRouter.service(IConfigRouter::class.java).getH5Domain() ?: ""
                            )
                            // A link that starts with "http" is opened as is, replacing the built
                            // URL.
                            if (promotionWeb?.startsWith("http") == true) {
                                webUrl = promotionWeb
                            }
                            HPRouter.service(IHybridRouter::class.java).apply {
                                toHpHybridActivity(
                                    AppManager.currentActivity(),
                                    OpenBrowserConfig(webUrl)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a null or out-of-range position, is only logged and
                        // the tap does nothing.
                        LogUtils.i(javaClass.simpleName, "点击优惠主页错误: $position -" + e.stackTraceToString())
                    }
                }
            }
        }
    }

    private fun initData() {
        discountList(true)
    }

    /**
     * Only the initial load passes true and shows the dialog.
     */
    private fun discountList(isLoading: Boolean = false) {
        if (isLoading) {
            viewModel.showLoadingDialog()
        }
        viewModel.discountConfigs()
    }

    companion object {
        const val PROMOTION_DETAILS = "/promo/promo-details/"
        private val WEB_URL =
            HPRouter.service(IConfigRouter::class.java).getH5Domain()

        /**
         * A null args leaves arguments unset.
         */
        fun newInstance(args: Bundle?): PromotionListFragment {
            return PromotionListFragment().apply {
                args?.let {
                    arguments = it
                }
            }
        }
    }

}
