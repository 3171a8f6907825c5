/*
 * Shows a crypto deposit promotion page: a rule web view and a paged list of award records, both
 * fed by CryptoPerDepositViewModel. newInstance stores a banner URL in the arguments, and initView
 * later copies it into the view model. lazyLoad runs its steps in order: it attaches the adapter
 * and refresh and retry listeners, registers observers, and only then calls fetchData.
 * Award-record states set the status layout and close the refresh indicator. Changes to the
 * records or the page state rebuild the adapter contents and the page index through
 * updatePageIndex.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.adapter.CryptoPerDepositAwardRecordAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentCryptoPerDepositBinding
import cam.android.hp.ab.promotion.internal.viewmodel.CryptoPerDepositViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

/**
 * 币充即领 Fragment
 */
internal class CryptoPerDepositFragment :
    VMBindingBaseFragment<FragmentCryptoPerDepositBinding, CryptoPerDepositViewModel>() {

    companion object {
        /**
         * The banner URL may be null; initView reads it back from the arguments into
         * viewModel.bannerUrlValue.
         */
        fun newInstance(bannerUrl: String?): CryptoPerDepositFragment {
            val fragment = CryptoPerDepositFragment()
            val bundle = Bundle().apply {
                putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val awardRecordAdapter by lazy {
        // Built lazily once per fragment instance; each item's join action is forwarded to
        // viewModel.onJoinClick.
        CryptoPerDepositAwardRecordAdapter { item ->
            viewModel.onJoinClick(item)
        }
    }

    private val viewModel: CryptoPerDepositViewModel by uiViewModels()

    override fun getBindingViewModel(): CryptoPerDepositViewModel
        = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCryptoPerDepositBinding {
        return FragmentCryptoPerDepositBinding.inflate(inflater, container, attachToRoot)
    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        registerObservers()
        viewModel.fetchData()
    }

    private fun initView() {
        viewModel.bannerUrlValue.value = arguments?.getString(NativePromotionActivity.KEY_BANNER_URL)
        binding.rvReward.adapter = awardRecordAdapter

        binding.smartRefreshLayout.setOnRefreshListener {
            // When offline and records are already shown, the indicator closes after 500 ms
            // without reloading, so the current list stays. With an empty list the reload still
            // runs, so an Error state can show.
            if (!NetworkUtils.isNetworkAvailable(requireActivity()) && awardRecordAdapter.data.isNotEmpty()) {
                binding.smartRefreshLayout.finishRefresh(500)
                return@setOnRefreshListener
            }
            getBindingViewModel().refreshAwardRecords()
        }

        // Both the empty view and the retry view trigger the same reload as pull-to-refresh.
        binding.statusViewLayout.setEmptyListener {
            getBindingViewModel().refreshAwardRecords()
        }
        binding.statusViewLayout.setOnRetryListener {
            getBindingViewModel().refreshAwardRecords()
        }
        // The page stays in loading status until the first award-record state or records update
        // arrives.
        binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_LOADING)
    }

    private fun registerObservers() {
        // Each emitted state is handled together with the current binding.
        safeCollectWithBinding(viewModel.awardRecordFlow) { b, state ->
            handleAwardRecordResult(b, state)
        }

        viewModel.ruleValue.observe(viewLifecycleOwner) { rule ->
            rule?.let {
                // Removes "<br>" tags before loading the rule into the web view; a null rule
                // leaves the web view untouched.
                binding.webViewRule.loadActivityRule(requireContext(), it.replace("<br>", ""))
            }
        }

        viewModel.goLoginVisibility.observe(viewLifecycleOwner) { goLogin ->
            if (goLogin == true) {
                // Sets the content status so the status layout does not cover the page while the
                // list parts are hidden.
                binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                binding.rvReward.visibility = View.GONE
                binding.llPageIndex.visibility = View.GONE
                binding.tvUserRewardCount.visibility = View.GONE
            } else {
                // These views are made visible again here, but updatePageIndex may hide some of
                // them again based on totalCount.
                binding.rvReward.visibility = View.VISIBLE
                binding.llPageIndex.visibility = View.VISIBLE
                binding.tvUserRewardCount.visibility = View.VISIBLE
            }
        }

        viewModel.awardRecordAdapterData.observe(viewLifecycleOwner) {
            // New records set the same content status as Success.
            binding.statusViewLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
            updatePageIndex()
        }

        // A page switch rebuilds the index labels so the highlighted page follows currentPage.
        viewModel.pageState.observe(viewLifecycleOwner) {
            updatePageIndex()
        }
    }

    /**
     * 根据当前分页信息和总页数更新页码索引
     */
    private fun updatePageIndex() {
        val loadingState = viewModel.getLoadingState()
        val records = viewModel.awardRecordAdapterData.value?.records ?: emptyList()
        val goLogin = viewModel.goLoginVisibility.value == true

        awardRecordAdapter.setList(records)
        binding.tvUserRewardCount.text = "共${loadingState.totalCount}条"
        // These three views show only when the user is not in the go-login state and totalCount >
        // 0. Otherwise the no-data text shows; for example, totalCount 0 hides the count and shows
        // tvRecordNoData.
        binding.tvUserRewardCount.visibility = if (!goLogin && loadingState.totalCount > 0) View.VISIBLE else View.GONE
        binding.tvRecordNoData.visibility = if (!goLogin && loadingState.totalCount > 0) View.GONE else View.VISIBLE
        binding.llUserRewardInfo.visibility = if (!goLogin && loadingState.totalCount > 0) View.VISIBLE else View.GONE
        // Several observers call this method, so old labels are cleared first or they would pile
        // up.
        binding.llPageIndex.removeAllViews()

        val totalPages = loadingState.totalPages
        if (totalPages >= 1) {
            // One clickable label per page. For example, totalPages 3 and currentPage 2 give a
            // grey 1, a highlighted 2 and a grey 3; tapping a label calls loadPage with that page
            // number.
            for (i in 1..totalPages) {
                val pageTextView = TextView(requireContext()).apply {
                    text = "  $i  "
                    textSize = 12f
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (i == loadingState.currentPage) R.color.color_000000_ffffff else R.color.color_888888
                        )
                    )
                    setOnClickListener { getBindingViewModel().loadPage(i) }
                }
                binding.llPageIndex.addView(pageTextView)
            }
            binding.llPageIndex.visibility = if (!goLogin && totalPages > 0) View.VISIBLE else View.GONE
        } else {
            // With no pages, a single "0" label with no click action is shown, and it is hidden
            // only in the go-login state.
            val pageTextView = TextView(requireContext()).apply {
                text = " 0 "
                textSize = 12f
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_000000_ffffff
                    )
                )
            }
            binding.llPageIndex.addView(pageTextView)
            binding.llPageIndex.visibility = if (goLogin) View.GONE else View.VISIBLE
        }
    }

    /**
     * 处理中奖记录状态
     */
    private fun handleAwardRecordResult(
        b: FragmentCryptoPerDepositBinding,
        state: CryptoPerDepositViewModel.AwardRecordResult
    ) {
        when (state) {
            is CryptoPerDepositViewModel.AwardRecordResult.Loading -> {
                // Loading is shown only while the list is empty, so a refresh or page switch keeps
                // the old records on screen.
                if (awardRecordAdapter.data.isEmpty()) {
                    // Error does not change the status layout while records exist; the old list
                    // stays on screen.
                    b.statusViewLayout.setStatus(StatusViewLayout.STATUS_LOADING)
                }
            }

            is CryptoPerDepositViewModel.AwardRecordResult.Success -> {
                b.statusViewLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                b.smartRefreshLayout.finishRefresh()
                updatePageIndex()
            }

            is CryptoPerDepositViewModel.AwardRecordResult.Error -> {
                // Passing false ends the refresh as failed.
                b.smartRefreshLayout.finishRefresh(false)
                if (awardRecordAdapter.data.isEmpty()) {
                    b.statusViewLayout.setStatus(StatusViewLayout.STATUS_ERROR)
                }
            }

            is CryptoPerDepositViewModel.AwardRecordResult.Empty -> {
                // Unlike Success, Empty does not set the status here; updatePageIndex decides
                // whether the no-data text shows.
                b.smartRefreshLayout.finishRefresh()
                updatePageIndex()
            }

            is CryptoPerDepositViewModel.AwardRecordResult.NotLogin -> {
                b.statusViewLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                b.smartRefreshLayout.finishRefresh()
                // This state also hides llAward, which the goLoginVisibility observer never
                // changes.
                b.llAward.visibility = View.GONE
                b.rvReward.visibility = View.GONE
                b.llPageIndex.visibility = View.GONE
                b.tvUserRewardCount.visibility = View.GONE
            }
        }
    }
}
