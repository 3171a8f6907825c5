/*
 * Shows a vendor's reserved sports bets in a two-tab list (in progress and failed), and lets the
 * user cancel, modify or share them. The fragment asks SportsBetSlipReserveViewModel to fetch. It
 * collects the first page from sharedFlow and further pages from moreSharedFlow into the adapter,
 * the status view and the summary block. While the fragment is resumed, a GlobalLooper calls
 * getBetRecordList every 5 seconds, and getBetRecordList drops non-forced calls made within 3
 * seconds of the previous one, so polling, onResume and status-view taps do not stack requests.
 * currentIsFailed holds the selected tab; it is shared with the adapter through a lambda and
 * drives the summary and share-button visibility.
 */
package cam.android.hp.ab.history.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.extension.timeCost
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.provider.ReserveBetSlipListAdapter
import cam.android.hp.ab.history.internal.bet.PlaceBetParentDialog
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipReserveBinding
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.dialog.CancelReserveDialog
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.ab.history.internal.utils.BetRecordScreenshotGenerator
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipReserveViewModel
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cam.android.hp.ab.common.R as CommonR

/**
 * 体育投注记录预约投注Fragment
 */
class BetRecordReserveFragment :
        VMBindingBaseFragment<FragmentSportsBetSlipReserveBinding, SportsBetSlipReserveViewModel>() {

    /**
     * Reads the vendor that newInstance put into the arguments and falls back to SportVendor.FB
     * when there are none; being lazy, it is read only after the arguments are attached.
     */
    private val sportVendor: SportVendor by lazy {
        arguments?.getParcelable(KEY_SPORT_VENDOR) ?: SportVendor.FB
    }

    // 跳过重复的拉取数据请求
    private var lastCallTime = 0L

    // 是否属于失败状态
    var currentIsFailed = false

    private val viewModel: SportsBetSlipReserveViewModel by uiViewModels()

    // 预约投注记录列表
    val adapter: ReserveBetSlipListAdapter by lazy {
        // The adapter gets lambdas instead of values, so it reads the current vendor and tab each
        // time it needs them. The third lambda opens CancelReserveDialog, which cancels by betId;
        // a failure message that is null is shown as an empty string. The fourth lambda opens the
        // modify flow.
        ReserveBetSlipListAdapter(
            { sportVendor },
            { currentIsFailed },
            { record: BetOrderRecord ->
                CancelReserveDialog {
                            viewModel.cancelReserveBet(
                                    record.betId,
                                    {
                                        // 手动刷新一次列表（绕过频率限制）
                                        getBetRecordList(force = true)
                                    },
                                    {
                                        CommonToastAlertUtil.showError(
                                                requireActivity(),
                                                it ?: "",
                                        )
                                    }
                                )
                        }
                        .show(childFragmentManager, "CancelReserveDialog")
            },
            { record: BetOrderRecord -> openModifyReserveDialog(record) },
        )
    }

    // 循环拉取数据
    private val fetchLooper =
        GlobalLooper.getInstance()
            .newBuilder(lifecycleScope)
            .accept { getBetRecordList(false) }
            .period(5, TimeUnit.SECONDS)

    // 是否首次拉取数据
    private var firstTimeFetch = true

    companion object {
        private const val KEY_SPORT_VENDOR = "sport_vendor"

        /**
         * This is where the vendor is passed in; it is stored in the arguments Bundle as a
         * Parcelable, so it is restored with the fragment.
         */
        fun newInstance(sportVendor: SportVendor): BetRecordReserveFragment {
            return BetRecordReserveFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_SPORT_VENDOR, sportVendor) }
            }
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
    ): FragmentSportsBetSlipReserveBinding {
        return FragmentSportsBetSlipReserveBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): SportsBetSlipReserveViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The vendor reaches the view model before the views, observers and looper are set up, and
        // the observers are registered before the looper starts, so responses triggered by polling
        // have a collector.
        viewModel.setSportVendor(sportVendor)
        initView()
        registerObservers()
        fetchLooper.start()
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // Starts in the content state with an empty list; the first response switches it to empty
        // or content.
        binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
        // The load-end layout is added as a footer under the records.
        adapter.addFooterView(
                layoutInflater.inflate(
                        R.layout.layout_load_end,
                        binding.recyclerView,
                        false,
                ),
        )
        // 设置下拉刷新上拉加载
        binding.smartRefreshLayout.setOnRefreshListener {
            if (isNetworkAvailable()) {
                // Pull-to-refresh forces the fetch, so it is never dropped by the 3-second
                // throttle.
                getBetRecordList(force = true)
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (isNetworkAvailable()) {
                // Loading more goes straight to the view model and is not throttled; its pages
                // arrive through moreSharedFlow.
                viewModel.getMoreBetRecordList()
            }
        }
        binding.statusView.setEmptyListener {
            if (isNetworkAvailable()) {
                // Not forced, so a tap within 3 seconds of the last fetch is ignored.
                getBetRecordList()
            }
        }
        binding.statusView.setOnRetryListener {
            if (isNetworkAvailable()) {
                getBetRecordList()
            }
        }
        // 重设空页面为”暂无预约投注“
        binding.statusView.emptyView.findViewById<TextView>(CommonR.id.text_message)?.text =
            "暂无预约投注"
        // 隐藏刷新按钮
        binding.statusView.emptyView.findViewById<View>(CommonR.id.stvRefresh).visibility =
            View.INVISIBLE
        // The error view's refresh button is hidden the same way; retry goes through
        // setOnRetryListener.
        binding.statusView.errorView.findViewById<View>(CommonR.id.stvRefresh).visibility =
            View.INVISIBLE

        // Each tab calls updateTabSelection with the flag that selects the failed tab.
        binding.llInProgress.setOnClickListener { updateTabSelection(false) }
        binding.llFailed.setOnClickListener { updateTabSelection(true) }

        // 分享按钮点击事件
        binding.acbBetOrderShare.setOnClickListener {
            shareReservedBetRecords()
        }
    }

    /**
     * 分享预约投注注单
     */
    private fun shareReservedBetRecords() {
        // Copies the adapter's data into a new list before the background work starts, so later
        // changes to the adapter list do not reach the screenshot.
        val records = adapter.data.toMutableList()
        if (records.isEmpty()) {
            viewModel.showToast("暂无预约注单可分享")
            return
        }
        // 显示生成中 loading
        viewModel.showLoadingDialog()
        // The conversion and bitmap generation run on the IO dispatcher while the loading dialog
        // is shown.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = timeCost("screenshotBitmap", "generateReservedScreenshot") {
                // 转换数据
                val shareData = BetOrderShare.processReservedData(records)
                BetRecordScreenshotGenerator.generateReservedScreenshot(shareData, requireContext())
            }
            // Back on the main thread the loading dialog is always hidden first; a null bitmap
            // gets the same toast as an empty list.
            withContext(Dispatchers.Main) {
                viewModel.hideLoadingDialog()
                if (bitmap == null) {
                    viewModel.showToast("暂无预约注单可分享")
                    return@withContext
                }
                val dialog = BetRecordShareDialog.newInstance(bitmap, isReserved = true)
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * currentIsFailed is set first because the adapter and the share-visibility check read it. The
     * list is cleared and the share button hidden until the next response for this tab arrives
     * through sharedFlow, which recomputes them.
     */
    private fun updateTabSelection(failed: Boolean) {
        currentIsFailed = failed
        // 更新指示器显示
        binding.indicatorInProgress.visibility = if (failed) View.INVISIBLE else View.VISIBLE
        binding.indicatorFailed.visibility = if (failed) View.VISIBLE else View.INVISIBLE
        // 更新文字颜色
        binding.tvInProgress.setTextColor(resources.getColor(if (failed) CommonR.color.color_888888 else CommonR.color.color_000000_ffffff))
        binding.tvFailed.setTextColor(resources.getColor(if (failed) CommonR.color.color_000000_ffffff else CommonR.color.color_888888))
        // 设置粗体
        binding.tvInProgress.paint.isFakeBoldText = !failed
        binding.tvFailed.paint.isFakeBoldText = failed
        // 预约失败页面隐藏汇总
        binding.clSummary.root.visibility = if (failed) View.GONE else View.VISIBLE
        binding.acbBetOrderShare.visibility = View.GONE

        adapter.setList(null)
        // Passes the selected tab to the view model.
        viewModel.setIsFailed(failed)
    }

    private fun registerObservers() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Each emission is a fresh first page and replaces the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sharedFlow.collect { response ->
                binding.smartRefreshLayout.finishRefresh()
                // 根据 tab 和数据状态控制分享按钮显示/隐藏
                binding.acbBetOrderShare.visibility =
                    BetOrderShare.getReservedShareVisibility(currentIsFailed, response.records)
                // 更新界面
                if (!response.records.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                    adapter.setList(response.records)
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                    // Only the first entry of statisticsByCoins feeds the summary amount and order
                    // count.
                    viewModel.betAmount.value =
                        StringUtils.formatString(
                            response.statisticsByCoins?.getOrNull(0)?.betAmount.toString(),
                        )
                    viewModel.betOrder.value =
                        StringUtils.formatDoubleDown(response.statisticsByCoins?.getOrNull(0)?.betCount?.toDouble() ?: 0.0)
                    // Stops further paging once all records are loaded; for example, with total 12
                    // and 12 records in the adapter, load-more is marked as having no more data.
                    if (adapter.data.size >= response.total) {
                        binding.smartRefreshLayout.finishLoadMore()
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // The empty branch shows amount "0" and hides the list behind the empty
                    // status.
                    viewModel.betAmount.value = "0"
                    viewModel.betOrder.value = StringUtils.formatDoubleDown(response.total.toDouble())
                    binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                    binding.recyclerView.visibility = View.GONE
                    // Also writes "0" straight into both summary texts, besides the values set on
                    // the view model above.
                    emptySummary()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Appends each extra page; when records is null nothing is added, but the load-more
            // spinner is still finished.
            viewModel.moreSharedFlow.collect { response ->
                response.records?.let {
                    adapter.addData(it)
                }
                binding.smartRefreshLayout.finishLoadMore()
                // 分页加载完毕时，标记没有更多数据
                if (adapter.data.size >= response.total) {
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // betAmount and betOrder are observed with the view lifecycle owner and copied into the
        // summary texts.
        viewModel.betAmount.observe(viewLifecycleOwner) {
            binding.clSummary.tvBetAmtValue.text = it
        }
        viewModel.betOrder.observe(viewLifecycleOwner) {
            binding.clSummary.textTotalValue.text = it
        }
    }

    /**
     * Sets both summary values to "0"; the binding returned by also is not used by the caller.
     */
    private fun emptySummary() =
        binding.also {
            it.clSummary.tvBetAmtValue.text = "0"
            it.clSummary.textTotalValue.text = "0"
        }

    override fun onResume() {
        super.onResume()
        // Not forced, so if the looper or another call fetched within the last 3 seconds this
        // fetch is skipped.
        if (isNetworkAvailable()) {
            getBetRecordList(false)
        }
        // Polling resumes here and pauses in onPause, so it only runs while the fragment is
        // resumed.
        fetchLooper.resume()
    }

    override fun onPause() {
        super.onPause()
        fetchLooper.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The looper is cancelled in onDestroy.
        fetchLooper.cancel()
    }

    /**
     * Throttles non-forced calls. With a fetch at 10,000 ms, a looper tick at 12,500 ms differs by
     * 2,500 ms, which is under 3,000, so it returns early; a tick at 15,000 ms passes and becomes
     * the new lastCallTime. A forced call always passes and also resets the timestamp.
     */
    private fun getBetRecordList(showLoading: Boolean = false, force: Boolean = false) {
        // 若未超过3秒，跳过本次请求（除非手动强制刷新）
        if (System.currentTimeMillis() - lastCallTime < 3000 && !force) return
        lastCallTime = System.currentTimeMillis()
        if (showLoading || firstTimeFetch) {
            firstTimeFetch = false
        }
        viewModel.getBetRecordList()
    }

    // 网络检查结果暂不生效，始终视为可用
    private fun isNetworkAvailable(): Boolean {
        NetworkUtils.isNetworkAvailable(requireContext())
        return true
    }

    /**
     * 打开改单弹窗
     * 将预约记录转为 PendingBet 后复用 PlaceBetParentDialog
     */
    private fun openModifyReserveDialog(record: BetOrderRecord) {
        // Only the first bet option is used; a record with no options leaves the method without
        // opening anything.
        val op = record.betOps?.firstOrNull() ?: return
        val matchResult = op.teams
        // The pending-bet id joins the market id and the option type; for marketId 1001 and ty 2
        // it is "1001_2".
        val subCategoryKey = "${op.marketId}_${op.ty}"
        val matchName = op.marchName ?: ""
        // Team index 0 is used as home and 1 as away; a missing team yields an empty name.
        val homeTeam = matchResult?.getOrNull(0)?.teamName ?: ""
        val awayTeam = matchResult?.getOrNull(1)?.teamName ?: ""
        val leagueName = op.leagueName ?: ""

        // 将 BetOrderRecord 字段映射到 PendingBet 字段名
        val pendingBet =
            AppMarketPendingBet(
                id = subCategoryKey,
                matchTitle = matchName,
                homeTeam = homeTeam,
                awayTeam = awayTeam,
                playName = op.betMarket ?: "",
                selectFullTeamName = op.handicaps,
                leagueName = leagueName,
                odd = op.europeanOdds,
                matchId = op.marchId.toString(),
                sportId = op.sportId,
                marketId = op.marketId.toString(),
                selectionType = op.ty.toString(),
                investAmount = record.betAmount,
                orderId = record.betId,
                isFromBetRecord = true,
                sportVendor = sportVendor,
            )

        // 写入 PendingBetCar，成功后打开改单弹窗
        PendingBetCar.addOrReplaceBet(
            pendingBet,
            sportVendor,
            {
                // 打开预约投注弹窗
                PlaceBetParentDialog.newInstance(
                    sportVendor = sportVendor,
                    initialReserveAmount = record.betAmount,  // 当前预约金额
                    initialReserveOdds = op.europeanOdds,
                ).apply {
                    // On a successful change the record is replaced in place by a copy with the
                    // new amount, found by betId, rather than by a fetch. If the list has been
                    // cleared or refreshed and the betId is gone, the index is -1 and nothing is
                    // changed.
                    onModifySuccess = { newAmount ->
                        // 找到旧记录，用新金额更新后替换
                        val index = adapter.data.indexOfFirst { it.betId == record.betId }
                        if (index >= 0) {
                            val updated = adapter.data[index].copy(betAmount = newAmount)
                            adapter.data[index] = updated
                            // The change notification is posted to the RecyclerView's queue, so it
                            // runs after the current callback returns.
                            binding.recyclerView.post { adapter.notifyItemChanged(index) }
                        }
                    }
                }.show(childFragmentManager, "PlaceBetParentDialog")
            },
            {
                // If adding to PendingBetCar fails, the error is shown and the modify dialog is
                // not opened.
                CommonToastAlertUtil.showError(
                    requireActivity(),
                    it,
                )
            },
        )
    }
}
