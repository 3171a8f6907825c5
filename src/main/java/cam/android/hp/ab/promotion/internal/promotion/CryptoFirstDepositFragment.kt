/*
 * Shows a crypto first-deposit promotion page whose banner URL comes from fragment arguments and
 * whose rule text is shown in a web view. newInstance stores the URL in the arguments bundle.
 * lazyLoad copies it into the view model, starts observing the rule, then asks the view model to
 * fetch data. The layout reaches the view model through BR.viewModel.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.databinding.FragmentCryptoFirstDepositBinding
import cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

class CryptoFirstDepositFragment :
    VMBindingBaseFragment<FragmentCryptoFirstDepositBinding, CryptoFirstDepositViewModel>() {

    companion object {
        fun newInstance(bannerUrl: String?) =
            CryptoFirstDepositFragment().apply {
                arguments = Bundle().apply {
                    putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
                }
            }
    }

    private val viewModel: CryptoFirstDepositViewModel by uiViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCryptoFirstDepositBinding = FragmentCryptoFirstDepositBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): CryptoFirstDepositViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initObserveData()
        viewModel.fetchData()
    }

    fun initView() {
        // Null when the fragment has no arguments or no URL under the key; newInstance can also
        // store a null URL.
        viewModel.bannerUrlValue.value =
            arguments?.getString(NativePromotionActivity.KEY_BANNER_URL)
    }

    fun initObserveData() {
        viewModel.ruleValue.observe(viewLifecycleOwner) { rule ->
            rule?.let {
                binding.webViewRule.loadActivityRule(
                    requireContext(),
                    it.replace("<br>", "")
                )
            }
        }
    }
}
