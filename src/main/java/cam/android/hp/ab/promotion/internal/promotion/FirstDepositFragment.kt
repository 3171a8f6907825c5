/*
 * Shows a first-deposit promotion screen with a banner URL taken from the fragment arguments, two
 * award grids and a rule web view, all fed by FirstDepositViewModel. Nothing is set up until
 * lazyLoad runs. It copies the banner URL into the view model, attaches decorations and adapters
 * to both grids, subscribes to the view model's LiveData, and only then calls fetchData, so
 * results land in adapters that are already bound. The record adapter's callback forwards its
 * argument to viewModel.fetchJoin.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.adapter.FirstDepositAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentFirstDepositBinding
import cam.android.hp.ab.promotion.internal.viewmodel.FirstDepositViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

class FirstDepositFragment :
    VMBindingBaseFragment<FragmentFirstDepositBinding, FirstDepositViewModel>() {
    private val viewModel: FirstDepositViewModel by uiViewModels()
    private val awardAdapter: FirstDepositAdapter = FirstDepositAdapter()
    /**
     * The lambda reads viewModel only when the adapter invokes it, so building this adapter does
     * not resolve the delegated view model.
     */
    private val awardRecordAdapter: FirstDepositAdapter =
        FirstDepositAdapter { viewModel.fetchJoin(it) }

    companion object {
        /**
         * bannerUrl may be null; it is stored under KEY_BANNER_URL and read back by initView.
         */
        fun newInstance(bannerUrl: String?): FirstDepositFragment =
            FirstDepositFragment().apply {
                arguments = Bundle().apply {
                    putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
                }
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentFirstDepositBinding.inflate(layoutInflater)

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initObserveData()
        viewModel.fetchData()
    }

    fun initView() {
        viewModel.bannerUrlValue.value = arguments?.getString(NativePromotionActivity.KEY_BANNER_URL)
        // Both grids get the same zero and 1dp values and the same divider colour; they differ
        // only in the first argument.
        binding.rvAward.addItemDecoration(
            PhoenixItemDecoration(
                3, dp2px(0), dp2px(0), dp2px(0), dp2px(0),
                dp2px(1), dp2px(1), ContextCompat.getColor(requireContext(), R.color.color_1A000000_1AFFFFFF)
            )
        )
        binding.rvAward.adapter = awardAdapter

        binding.rvAwardRecord.addItemDecoration(
            PhoenixItemDecoration(
                4, dp2px(0), dp2px(0), dp2px(0), dp2px(0),
                dp2px(1), dp2px(1), ContextCompat.getColor(requireContext(), R.color.color_1A000000_1AFFFFFF)
            )
        )
        binding.rvAwardRecord.adapter = awardRecordAdapter
    }

    fun initObserveData() {
        // Each emission replaces the whole adapter list; observers tied to viewLifecycleOwner stop
        // once the view is destroyed.
        viewModel.awardAdapterData.observe(viewLifecycleOwner) {
            awardAdapter.setList(it)
        }
        viewModel.awardRecordAdapterData.observe(viewLifecycleOwner) {
            awardRecordAdapter.setList(it)
        }
        viewModel.ruleValue.observe(viewLifecycleOwner) {
            // Null rule values are skipped, so the web view keeps whatever it last loaded.
            it?.let {
                binding.webViewRule.loadActivityRule(requireContext(), it)
            }
        }
    }
}
