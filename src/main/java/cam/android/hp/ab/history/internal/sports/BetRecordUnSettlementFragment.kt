/*
 * Shows the unsettled sports bet records for one sport vendor, with pull-to-refresh, paging, a
 * 5-second poll, an announcement marquee and a share button that renders the loaded records as a
 * screenshot. onViewCreated hands the vendor to both view models, then wires views and collectors,
 * then starts the poller. Refresh requests from the poll, onResume, the adapter actions and the
 * status view go through getBetRecordList, which throttles to one call per 3 s unless forced and
 * passes the current adapter rows to the view model. The view model answers on sharedFlow for a
 * reload and on moreSharedFlow for a page, and the collectors apply these to the adapter and the
 * summary LiveData. The poller is paused in onPause, resumed in onResume and cancelled in
 * onDestroy.
 */
package cam.android.hp.ab.history.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.timeCost
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.provider.UnSettlementBetSlipListAdapter
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipUnsettledBinding
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.ab.history.internal.utils.BetRecordScreenshotGenerator
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 体育注单-未结算
 */
class BetRecordUnSettlementFragment : VMBindingBaseFragment<FragmentSportsBetSlipUnsettledBinding, SportsBetSlipUnSettlementViewModel>() {
    /**
     * The supplied inflater, parent and attachToParent are ignored; the binding is inflated from
     * the fragment's own layoutInflater, so its root is never attached to a parent here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSportsBetSlipUnsettledBinding = FragmentSportsBetSlipUnsettledBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): SportsBetSlipUnSettlementViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Registers an AnnouncementViewModel under BR.announcement so the layout can bind announcement
     * fields next to the main view model bound under BR.viewModel.
     */
    override fun provideOtherViewModels(): Map<Int, ViewModel> = mapOf(
        BR.announcement to ViewModelProvider(this).get(AnnouncementViewModel::class.java)
    )


    private val viewModel: SportsBetSlipUnSettlementViewModel by uiViewModels()
    private val announcementViewModel by uiViewModels<AnnouncementViewModel>()
    /**
     * Wall-clock millis of the last getBetRecordList call that passed the throttle; starting at 0
     * lets the first call through.
     */
    private var lastCallTime: Long = 0
    /**
     * Read on first access, which is onViewCreated, so arguments set by newInstance are already
     * present.
     */
    private val sportVendor by lazy { // 使用 by lazy 来延迟初始化
        arguments?.getParcelable<SportVendor>(KEY_SPORT_VENDOR) ?: SportVendor.FB // 如果没有参数，提供一个默认值
    }

    /**
     * Every adapter action (record change, reserve settle in either version, cancel reserve) ends
     * in a forced reload, which skips the 3 s throttle so the list shows the new state at once.
     */
    private val adapter by lazy {
        UnSettlementBetSlipListAdapter(
            getCurrentSportVendor = { sportVendor },
            onBetRecordChange = { getBetRecordList(force = true) },
            onReserveSettleClick = { res, amount, render ->
                viewModel.reservePreSettle(res, amount, render) { getBetRecordList(force = true) }
            },
            onReserveSettleClickV2 = { res, from, reserveAmount, render ->
                viewModel.reservePreSettleV2(res, from, reserveAmount, render) { getBetRecordList(force = true) }
            },
            onSettleCancelClick = {
                viewModel.cancelCashOutReserve(it) { getBetRecordList(force = true) }
            }
        )
    }

    /**
     * Built on the fragment's lifecycleScope, not the view's, so it outlives the view and is only
     * stopped by cancel in onDestroy. Each 5 s tick calls getBetRecordList(false), which the
     * throttle can skip: after a pull refresh at t=3 s, a tick at t=5 s is 2 s later and does
     * nothing, so the next fetch is the tick at t=10 s.
     */
    private val fetchLooper: GlobalLooper.Builder = GlobalLooper.getInstance()
        .newBuilder(lifecycleScope)
        .accept { getBetRecordList(false) }
        .period(5, TimeUnit.SECONDS)

    private var firstTimeFetch: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models get the vendor before the observers and the poller start, so the first
        // request already targets it.
        viewModel.setSportVendor(sportVendor)
        announcementViewModel.setSportVendor(sportVendor)
        initView()
        registerObservers()
        registerMarqueeObservers()
        fetchLooper.start()
    }

    /**
     * Success shows the notice area, sets the marquee text and makes a tap open the announcement
     * list for this vendor; EmptyData hides the area with INVISIBLE, so it keeps its space; the
     * other states only log.
     */
    private fun registerMarqueeObservers() {

        // 设置生命周期感知
        binding.marqueeView.bindToLifeCycle(viewLifecycleOwner.lifecycle)
        safeCollectWithBinding(announcementViewModel.announcementFlow) { binding, state ->
            when (state) {
                is AnnouncementViewModel.AnnouncementResult.Loading -> {
                    LogUtils.d(javaClass.simpleName, "loading")
                }

                is AnnouncementViewModel.AnnouncementResult.Success -> {
                    binding.actNotice.visibility = View.VISIBLE
                    announcementViewModel.bindOnce(true)
                    LogUtils.d(javaClass.simpleName, "Success")
                    val processMarqueeSuc = announcementViewModel.processMarqueeSuc(state)
                    binding.marqueeView.setText(processMarqueeSuc)
                    // Set again on each Success, replacing the previous listener.
                    binding.marqueeView.setOnItemClickListener { _ ->
                        safeLaunchWithBinding {
                            // 跳转到公告列表
                            HPRouter.service(IHistoryRouter::class.java)
                                .startSportsAnnouncementListActivity(requireActivity(), sportVendor)
                        }
                    }
                }

                is AnnouncementViewModel.AnnouncementResult.Error -> {
                    LogUtils.d(javaClass.simpleName, "Error")
                }

                is AnnouncementViewModel.AnnouncementResult.NotLogin -> {
                    LogUtils.d(javaClass.simpleName, "NotLogin")
                }

                is AnnouncementViewModel.AnnouncementResult.Refreshing -> {
                    LogUtils.d(javaClass.simpleName, "Refreshing")
                }

                is AnnouncementViewModel.AnnouncementResult.EmptyData -> {
                    LogUtils.d(javaClass.simpleName, "EmptyData")
                    binding.actNotice.visibility = View.INVISIBLE
                }

                is AnnouncementViewModel.AnnouncementResult.LoadMoreLoading -> {
                    LogUtils.d(javaClass.simpleName, "LoadMoreLoading")
                }

                is AnnouncementViewModel.AnnouncementResult.NoMoreData -> {
                    LogUtils.d(javaClass.simpleName, "NoMoreData")
                }
            }
        }
        // The first announcement load is delayed by 400 ms; after that, every getBetRecordList
        // call that passes the throttle reloads announcements too.
        safeLaunch(400L) { announcementViewModel.getAnnouncementList() }
    }

    /**
     * Pull-to-refresh forces a reload, while load-more goes straight to the view model's paging.
     * The empty and retry taps are not forced, so within 3 s of the last call they do nothing.
     */
    private fun initView() = with(binding) {
        recyclerView.adapter = adapter
        statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
        val footView = layoutInflater.inflate(R.layout.layout_load_end, binding.recyclerView, false)
        adapter.addFooterView(footView)
        binding.smartRefreshLayout.setOnRefreshListener {
            if (isNetworkAvailable()) getBetRecordList(force = true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (isNetworkAvailable()) this@BetRecordUnSettlementFragment.viewModel.getMoreBetRecordList()
        }
        statusView.setEmptyListener {
            if (isNetworkAvailable()) getBetRecordList()
        }

        statusView.setOnRetryListener {
            if (isNetworkAvailable()) getBetRecordList()
        }

        binding.statusView.emptyView.findViewById<TextView>(cam.android.hp.ab.common.R.id.text_message)?.run {
            text = "暂无数据"
        }
        // The refresh buttons inside both the empty and the error views are hidden.
        binding.statusView.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh).visibility =
            View.INVISIBLE
        binding.statusView.errorView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh).visibility =
            View.INVISIBLE

        //未结算注单分享按钮
        binding.acbBetOrderShare.setOnClickListener { shareBetRecords() }
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop with the view while the poller
     * keeps running.
     */
    private fun registerObservers() {
        //首次加载
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sharedFlow.collect {
                // The view model answers a poll whose records are unchanged with no records: the
                // shown list and summary stay, and so does "no more data" (null; finishRefresh()
                // would clear it). The finished header shows for 300 ms (300 shl 16).
                binding.smartRefreshLayout.finishRefresh(300 shl 16, true, if (it.records == null) null else false)
                // With an empty adapter, a null list does not return here and falls through to the
                // empty state below.
                if (it.records == null && adapter.data.isNotEmpty()) return@collect
                // An empty list switches to the empty state: the amount shows "0", the
                // share button is hidden, and the order count is still formatted from total.
                if (it.records.isNullOrEmpty()) {
                    viewModel.betAmount.value = "0"
                    viewModel.betOrder.value = StringUtils.formatDoubleDown(it.total.toDouble())
                    binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                    binding.recyclerView.isVisible = false
                    emptySummary()
                    binding.acbBetOrderShare.setVisibility(View.GONE)
                } else {
                    binding.recyclerView.isVisible = true
                    adapter.setList(it.records)
                    // Content is shown whenever the list has rows, and empty when it has none.
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                    // Only the first statisticsByCoins entry feeds the summary; without one, the
                    // count falls back to 0.0.
                    viewModel.betAmount.value =
                        StringUtils.formatString(it.statisticsByCoins?.getOrNull(0)?.betAmount.toString())
                    viewModel.betOrder.value =
                        StringUtils.formatDoubleDown(it.statisticsByCoins?.getOrNull(0)?.betCount?.toDouble() ?: 0.0)

                    binding.acbBetOrderShare.setVisibility(View.VISIBLE)
                    // Turns on the no-more-data footer once the loaded rows cover the total: 20
                    // rows with total 20 stops paging, while 20 rows with total 35 keeps it.
                    if (adapter.data.size >= it.total) {
                        binding.smartRefreshLayout.finishLoadMore()
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        //加载更多
        viewLifecycleOwner.lifecycleScope.launch {
            // Appends each page, always ends the load-more spinner, even when records is null,
            // then applies the same total check as a reload.
            viewModel.moreSharedFlow.collect {
                it.records?.let { list ->
                    adapter.addData(list)
                }
                binding.smartRefreshLayout.finishLoadMore()
                if (adapter.data.size >= it.total) {
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
        }
        // Summary texts follow the LiveData; emptySummary also writes "0" into the same views
        // directly.
        viewModel.betAmount.observe(viewLifecycleOwner) {
            binding.clSummary.tvBetAmtValue.text = it
        }
        viewModel.betOrder.observe(viewLifecycleOwner) {
            binding.clSummary.textTotalValue.text = it
        }
    }

    private fun emptySummary(): FragmentSportsBetSlipUnsettledBinding = binding.apply {
        clSummary.tvBetAmtValue.text = "0"
        clSummary.textTotalValue.text = "0"
    }

    /**
     * 分享所有未结算注单
     */
    private fun shareBetRecords() {
        // A copy is taken so that poll updates to the adapter while the screenshot is built do not
        // change the data being drawn.
        val data = adapter.data.toMutableList()
        if (data.isEmpty()) {
            viewModel.showToast("暂无注单可分享")
            return
        }
        viewModel.showLoadingDialog()
        // The screenshot is built on the IO dispatcher; the loading dialog is hidden on Main
        // before either outcome, and a null bitmap gets the same toast as an empty list.
        lifecycleScope.launch(Dispatchers.IO) {

            // 在非UI线程中截图
            val screenshotBitmap = timeCost("screenshotBitmap", "generateUnsettledScreenshot") {
                BetRecordScreenshotGenerator.generateUnsettledScreenshot(
                    BetOrderShare.processUnSettledData(data), requireContext()
                )

            }
            // 切换到UI线程处理bitmap
            withContext(Dispatchers.Main) {
                viewModel.hideLoadingDialog()
                if (screenshotBitmap != null) {

                    val dialog = BetRecordShareDialog.newInstance(screenshotBitmap, false)
                    dialog.show(childFragmentManager)
                } else {
                    viewModel.showToast("暂无注单可分享")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // An immediate fetch on return, still subject to the 3 s throttle, followed by resuming
        // the 5 s poll.
        if (isNetworkAvailable()) getBetRecordList(false)

        fetchLooper.resume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the poll so no requests are made while the fragment is not in the foreground.
        fetchLooper.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchLooper.cancel()
    }

    /**
     * Non-forced calls within 3000 ms of the last accepted one return early: with a call at 10000
     * ms, a call at 12500 ms is dropped and one at 13000 ms passes. A forced call skips the check
     * but still resets lastCallTime, so it also delays the next poll.
     */
    private fun getBetRecordList(showLoading: Boolean = false, force: Boolean = false) {
        if (System.currentTimeMillis() - lastCallTime < 3000 && !force) return
        lastCallTime = System.currentTimeMillis()
        if (showLoading || firstTimeFetch) {
            firstTimeFetch = false
        }

        viewModel.getBetRecordList(adapter.data)
        announcementViewModel.getAnnouncementList()
    }

    private fun isNetworkAvailable(): Boolean {
        // 检查结果不拦截请求，始终返回 true
        NetworkUtils.isNetworkAvailable(requireContext())
        return true
    }

    companion object {
        private const val KEY_SPORT_VENDOR = "sport_vendor"
        /**
         * Stores the vendor under KEY_SPORT_VENDOR, where the lazy sportVendor reads it back; a
         * fragment created without it falls back to FB.
         */
        fun newInstance(sportVendor: SportVendor): BetRecordUnSettlementFragment {
            return BetRecordUnSettlementFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SPORT_VENDOR, sportVendor) // 确保 SportVendor 实现了 Parcelable
                }
            }
        }
    }


}
