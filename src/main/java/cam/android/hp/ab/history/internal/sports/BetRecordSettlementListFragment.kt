/*
 * Shows a paged list of settled bet records for one sport vendor over a start–end time range, with
 * win/loss, bet count and bet amount totals, an announcement marquee and a screenshot share
 * button. The range and vendor come from the arguments Bundle built by newInstance, and init
 * copies the range into startTime and endTime, which every request to
 * SportsBetSlipSettlementViewModel reuses. Requests start from getBetRecordList, pull-to-refresh,
 * load-more and the status view, and results return through sharedFlow for the first page,
 * moreSharedFlow for later pages and errorFlow. registerObservers collects these flows and writes
 * them into the binding and adapter. Picking a date replaces currentDate and calls updateTime,
 * which reloads the first page.
 */
package cam.android.hp.ab.history.internal.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.timeCost
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.adapter.SettlementBetSlipListAdapter
import cam.android.hp.ab.history.internal.data.SettledDate
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipSettledListBinding
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.dialog.SettledDateDialog
import cam.android.hp.ab.history.internal.dialog.ValidBetsAmountPopupWindow
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.ab.history.internal.utils.BetRecordScreenshotGenerator
import cam.android.hp.ab.history.internal.utils.BetSportType
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipSettlementViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.language.setLangPackText
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class BetRecordSettlementListFragment : VMBindingBaseFragment<FragmentSportsBetSlipSettledListBinding, SportsBetSlipSettlementViewModel>() {
    private val viewModel by uiViewModels<SportsBetSlipSettlementViewModel>()

    private val adapter by lazy { SettlementBetSlipListAdapter() }
    private var validBetsAmountPopupWindow: ValidBetsAmountPopupWindow? = null
    /**
     * Placeholder range from today to the next day; init overwrites both values before any request
     * is made.
     */
    private var startTime: Long = TimeUtils.getCurrentDayNoTimeZone()
    private var endTime: Long = TimeUtils.getNextDayNoTimeZone()
    /**
     * Holds the range and label shown in the date dialog. No type is passed here, so the first
     * label written to tvDaySelect is whatever SettledDate defaults to.
     */
    var currentDate = SettledDate(
        startDate = TimeUtils.getCurrentDayNoTimeZone(),
        endDate = TimeUtils.getNextDayNoTimeZone()
    )

    companion object {
        // Every argument goes into the Bundle, so init and the sportVendor delegate find all of
        // their keys when the fragment is built here.
        fun newInstance(startTime: Long, endTime: Long, sportVendor: SportVendor, fromMain: Boolean = false): BetRecordSettlementListFragment {
            val fragment = BetRecordSettlementListFragment()
            fragment.arguments = Bundle().apply {
                putLong(KEY_START_TIME, startTime)
                putLong(KEY_END_TIME, endTime)
                putParcelable(KEY_SPORT_VENDOR, sportVendor)
                putBoolean(FROM_MAIN, fromMain)
            }
            return fragment
        }

        private const val KEY_START_TIME = "start_time"
        private const val KEY_END_TIME = "end_time"
        private const val KEY_SPORT_VENDOR = "sport_vendor"
        private const val FROM_MAIN = "from_main"
    }

    /**
     * Resolved on first access and falls back to SportVendor.FB when the Bundle holds no vendor.
     */
    private val sportVendor: SportVendor by lazy { arguments?.getParcelable(KEY_SPORT_VENDOR) ?: SportVendor.FB }

    private val announcementViewModel by uiViewModels<AnnouncementViewModel>()

    /**
     * The passed inflater, root and attachToRoot are ignored, and the layout is inflated from the
     * fragment's own layoutInflater without a parent.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportsBetSlipSettledListBinding
    = FragmentSportsBetSlipSettledListBinding.inflate(layoutInflater)
    override fun getBindingViewModel(): SportsBetSlipSettlementViewModel = viewModel

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Exposes an AnnouncementViewModel to the layout under BR.announcement, next to the main view
     * model bound through getBindingViewModelId.
     */
    override fun provideOtherViewModels(): Map<Int, ViewModel> {
        return mapOf(
            BR.announcement to ViewModelProvider(this).get(AnnouncementViewModel::class.java)
        )
    }

    /**
     * Order matters here. init must set the time range before any listener or request reads it,
     * and both view models receive the vendor before the first getBetRecordList call. Without a
     * network connection no initial load is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initView()
        registerObservers()
        viewModel.setSportVendor(sportVendor)
        announcementViewModel.setSportVendor(sportVendor)
        if (isNetworkAvailable()) {
            getBetRecordList(true)
        }
        registerMarqueeObservers()
    }

    /**
     * The marquee is tied to the view lifecycle. Only Success and EmptyData change the UI; the
     * other announcement states are only logged.
     */
    private fun registerMarqueeObservers() {
        binding.marqueeView.bindToLifeCycle(viewLifecycleOwner.lifecycle)
        safeCollectWithBinding(announcementViewModel.announcementFlow) {binding, result ->
            when (result) {
                is AnnouncementViewModel.AnnouncementResult.Loading -> {
                    LogUtils.d(this.javaClass.simpleName, "loading")
                }

                is AnnouncementViewModel.AnnouncementResult.Success -> {
                    // The notice row becomes visible only after announcements arrive, and
                    // EmptyData later makes it INVISIBLE, which keeps its layout space.
                    binding.actNotice.visibility = View.VISIBLE
                    announcementViewModel.bindOnce(true)
                    val tickerItems = announcementViewModel.processMarqueeSuc(result)
                    binding.marqueeView.text = tickerItems
                    binding.marqueeView.run {
                        // Tapping any marquee item opens the announcement list for the same
                        // sportVendor through the history router.
                        setOnItemClickListener {
                            safeLaunchWithBinding {
                                HPRouter.service(IHistoryRouter::class.java).startSportsAnnouncementListActivity(
                                    requireActivity(),sportVendor
                                )
                            }
                        }
                    }
                }

                is AnnouncementViewModel.AnnouncementResult.Error -> {
                    LogUtils.d(this.javaClass.simpleName, "Error")
                }

                is AnnouncementViewModel.AnnouncementResult.NotLogin -> {
                    LogUtils.d(this.javaClass.simpleName, "NotLogin")
                }

                is AnnouncementViewModel.AnnouncementResult.Refreshing -> {
                    LogUtils.d(this.javaClass.simpleName, "Refreshing")
                }

                is AnnouncementViewModel.AnnouncementResult.EmptyData -> {
                    LogUtils.d(this.javaClass.simpleName, "EmptyData")
                    binding.actNotice.visibility = View.INVISIBLE
                }

                is AnnouncementViewModel.AnnouncementResult.LoadMoreLoading -> {
                    LogUtils.d(this.javaClass.simpleName, "LoadMoreLoading")
                }

                is AnnouncementViewModel.AnnouncementResult.NoMoreData -> {
                    LogUtils.d(this.javaClass.simpleName, "NoMoreData")
                }
            }
        }

        //延迟加载
        safeLaunch(400L) {
            // The announcement list is requested here and again on every getBetRecordList call, so
            // each reload also refreshes the marquee.
            announcementViewModel.getAnnouncementList()
        }
    }

    private fun init() {
        // The fallback applies only when arguments is null. If a Bundle exists, getLong returns 0
        // for a missing key.
        startTime = arguments?.getLong(KEY_START_TIME) ?: TimeUtils.getCurrentDayNoTimeZone()
        endTime = arguments?.getLong(KEY_END_TIME) ?: TimeUtils.getNextDayNoTimeZone()
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // The "load end" footer is inflated against the RecyclerView without attaching it, so the
        // adapter manages it as its footer.
        adapter.addFooterView(layoutInflater.inflate(cam.android.hp.ab.history.internal.R.layout.layout_load_end, binding.recyclerView, false))
        adapter.setOnItemClickListener { _, _, _ ->
        }

        // Pull-to-refresh reloads the first page without the loading dialog and keeps the current
        // startTime and endTime.
        binding.smartRefreshLayout.setOnRefreshListener {
            if (isNetworkAvailable()) {
                getBetRecordList()
            }
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (isNetworkAvailable()) {
                // Load-more asks for the next page with the same range, and its result arrives on
                // moreSharedFlow.
                viewModel.getMoreBetRecordList(startTime, endTime)
            }
        }

        binding.layoutTotal.llDateSelect.setOnClickListener {
            SettledDateDialog(currentDate, object : SettledDateDialog.OnSettledDateSelected {
                override fun onDateSelected(settledDate: SettledDate) {
                    // currentDate keeps the translated label, but the visibility check reads the
                    // untranslated settledDate.type. The explicit from-to line shows only for the
                    // "select_date" choice.
                    currentDate = settledDate.copy(type = LanguageHelper.getText(settledDate.type))
                    binding.layoutTotal.tvDateDisplay.visibility =
                        if (settledDate.type == "select_date") View.VISIBLE else View.GONE
                    // If there is no network, updateTime returns early, so currentDate changes
                    // while startTime and endTime keep the old range.
                    updateTime(currentDate.startDate, currentDate.endDate)
                }
            }).show()
        }

        // Empty and retry taps go straight to the view model, skipping the loading dialog and the
        // header text update that getBetRecordList performs.
        binding.statusView.setEmptyListener {
            viewModel.getBetRecordList(startTime, endTime)
        }
        binding.statusView.setOnRetryListener {
            viewModel.getBetRecordList(startTime, endTime)
        }
        binding.statusView.emptyView.findViewById<TextView>(R.id.text_message)?.text = "暂无数据"
        binding.statusView.emptyView.findViewById<View>(R.id.stvRefresh).visibility = View.INVISIBLE
        binding.statusView.errorView.findViewById<View>(R.id.stvRefresh).visibility = View.INVISIBLE

        binding.layoutTotal.ivBetAmountInfo.setOnClickListener {
            // The popup is created once and reused. If context is null no popup is shown, but the
            // amount is still fetched.
            if (validBetsAmountPopupWindow == null) {
                context?.let { validBetsAmountPopupWindow = ValidBetsAmountPopupWindow(it) }
            }
            validBetsAmountPopupWindow?.showTop(binding.layoutTotal.ivBetAmountInfo, 2)
            // The fetched amount reaches the popup through the validBetAmount observer registered
            // below.
            viewModel.fetchUserOrderAmount(startTime, endTime)
        }

        binding.acbBetOrderShare.setOnClickListener {
            shareBetRecords()
        }
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sharedFlow.collect {
                binding.smartRefreshLayout.finishRefresh()
                // With no records the totals are zeroed, the status view shows empty, and both
                // the list and the share button are hidden.
                if (it.records.isNullOrEmpty()) {
                    emptyOrderView()
                    binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                    binding.recyclerView.visibility = View.GONE
                    binding.acbBetOrderShare.visibility = View.GONE
                } else {
                    // With records present, the totals come from statisticsByCoins. If that is
                    // empty, the totals are zeroed while the list is still shown.
                    isNetworkAvailable()
                    if (it.statisticsByCoins.isNullOrEmpty()) {
                        emptyOrderView()
                    } else {
                        // Result and count use only the first coin entry. For example, winLose
                        // "12.5" gives compareTo 1 and shows "+" with the formatted 12.5; "-3"
                        // gives -1 and no prefix; a missing value falls back to "0", which gives
                        // 0.
                        val winLoseStr = it.statisticsByCoins?.firstOrNull()?.winLose ?: "0"
                        val winLose = BigDecimal(winLoseStr)
                        binding.layoutTotal.textResultValue.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                BetSportType.FBSport.profitTextColor(winLose.compareTo(BigDecimal.ZERO))
                            )
                        )
                        val resultStr = if (winLose.compareTo(BigDecimal.ZERO) == 1) {
                            "+" + StringUtils.formatString(winLoseStr)
                        } else {
                            StringUtils.formatString(winLoseStr)
                        }
                        binding.layoutTotal.textResultValue.text = resultStr
                        binding.layoutTotal.textTotalValue.text = StringUtils.formatDoubleDown(it.statisticsByCoins?.firstOrNull()?.betCount?.toDouble() ?: 0.0)
                        // Bet amount sums betAmount across every coin entry, not just the first.
                        // For example, entries "10" and "5.5" fold to 15.5 before formatting.
                        binding.layoutTotal.textBetAmountValue.text = StringUtils.formatString(it.statisticsByCoins.orEmpty().fold(BigDecimal.valueOf(0)) { acc, bet -> acc + bet.betAmount.toSafeBigDecimal() }.getSafeZero().toPlainString())
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    // setList replaces the whole list, so a refresh or date change drops any pages
                    // loaded earlier.
                    adapter.setList(it.records)
                    binding.acbBetOrderShare.visibility = BetOrderShare.getSettlementShareVisibility(adapter.data)
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                    // Paging stops once the adapter holds at least total items. For example, 20
                    // loaded with total 20 marks no more data.
                    if (adapter.data.size >= it.total) {
                        binding.smartRefreshLayout.finishLoadMore()
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }

                }
            }
        }

        /**
         * 获取投注总额
         */
        viewModel.validBetAmount.observe(viewLifecycleOwner) { amount ->
            amount?.let { validBetsAmountPopupWindow?.setValidBetAmount(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moreSharedFlow.collect {
                // Later pages are appended. A null records list adds nothing, but load-more still
                // finishes and the share visibility is recomputed.
                it.records?.let { it1 -> adapter.addData(it1) }
                binding.smartRefreshLayout.finishLoadMore()
                binding.acbBetOrderShare.visibility = BetOrderShare.getSettlementShareVisibility(adapter.data)
                if (adapter.data.size >= it.total) {
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorFlow.collect {
                binding.smartRefreshLayout.finishRefresh()
                // Any error ends the refresh spinner and switches the status view to error.
                binding.statusView.setStatus(StatusViewLayout.STATUS_ERROR)
            }
        }
    }

    /**
     * 生成并分享投注记录截图
     */
    private fun shareBetRecords() {
        // The share works from everything currently in the adapter, including appended pages.
        val records = adapter.data
        if (records.isEmpty()) {
            viewModel.showToast("暂无注单可分享")
            return
        }

        // 显示加载状态
        viewModel.showLoadingDialog()

        // Screenshot generation runs on the IO dispatcher inside the fragment's lifecycleScope. It
        // switches back to Main for the dialog and toast, because those touch views.
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = timeCost("screenshotBitmap","generateSettledScreenshot") {
                BetRecordScreenshotGenerator.generateSettledScreenshot(
                    BetOrderShare.processSettledData(records), requireContext())
            }
            withContext(Dispatchers.Main) {
                viewModel.hideLoadingDialog()
                // A null bitmap from the generator is reported with its own toast, separate from
                // the empty-list check above.
                if (bitmap == null) {
                    viewModel.showToast("暂无赢单可分享")
                    return@withContext
                }
                BetRecordShareDialog.newInstance(bitmap, true).show(childFragmentManager)
            }
        }
    }


    /**
     * Writes the date label and the from-to text before requesting, so the header matches the
     * range being loaded. The loading dialog shows only when showLoading is true, as it is for the
     * first load and for date changes.
     */
    private fun getBetRecordList(showLoading: Boolean = false) {
        binding.layoutTotal.tvDaySelect.text = currentDate.type
        binding.layoutTotal.tvDateDisplay.setLangPackText(
            "order_dispay_bet_from_to",
            placeholderArray = arrayOf(TimeUtils.getFormatDate(startTime), TimeUtils.getFormatDate(endTime))
        )
        if (showLoading) {
            viewModel.showLoadingDialog()
        }
        viewModel.getBetRecordList(startTime, endTime)
        announcementViewModel.getAnnouncementList()
    }

    /**
     * The new range is applied only when the network is available. After that, the first page
     * reloads with the loading dialog.
     */
    fun updateTime(startTime: Long, endTime: Long) {
        if (!isNetworkAvailable()) {
            return
        }
        this.startTime = startTime
        this.endTime = endTime
        getBetRecordList(true)
    }


    /**
     * Zeroes all three totals. profitTextColor(0) gives the same colour as a winLose that compares
     * equal to zero.
     */
    fun emptyOrderView() {
        val formattedStr: String = StringUtils.formatString(BigDecimal.ZERO.toString())
        binding.layoutTotal.textTotalValue.text = "0"
        binding.layoutTotal.textBetAmountValue.text = formattedStr
        binding.layoutTotal.textResultValue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                BetSportType.FBSport.profitTextColor(0)
            )
        )
        binding.layoutTotal.textResultValue.text = formattedStr
    }



    private fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(requireContext())
    }

    /**
     * The popup is dismissed and released when the fragment is destroyed. Otherwise it would
     * outlive the view it was anchored to.
     */
    override fun onDestroy() {
        super.onDestroy()
        validBetsAmountPopupWindow?.dismiss()
        validBetsAmountPopupWindow = null
    }
}
