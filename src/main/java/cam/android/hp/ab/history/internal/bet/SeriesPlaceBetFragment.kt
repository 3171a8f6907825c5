/*
 * Drives a bet slip shown inside a parent dialog. It lists single event picks and combination
 * (series) bets in one RecyclerView, and combination stakes are typed through a shared keyboard
 * input view. On start it fetches the latest market data once and then polls every three seconds,
 * stopping the poll on stop; results and errors go to separate collector and handler objects. Two
 * PendingBetCar LiveData observers rebuild the list, and a balance data block feeds userBalance.
 * selectedPosition, isShowKeyboard and userBalance are shared state read by the balance getter,
 * button status, keyboard range and height logic.
 */
package cam.android.hp.ab.history.internal.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.dialog.DialogUtil
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.SyncBalanceDataBlock
import cam.android.hp.ab.history.internal.adapter.HpItemDecoration
import cam.android.hp.ab.history.internal.bet.viewmodel.PlaceBetModel
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding
import cam.android.hp.ab.history.internal.view.BetInputKeyBoardView
import cam.android.hp.ab.user.api.BR
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.getScreenHeight
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import unnamed.add
import unnamed.divide
import unnamed.fixAccuracy
import unnamed.formatDecimal
import unnamed.ignoreNotation
import unnamed.lessThan
import unnamed.multiply
import unnamed.subtract
import kotlinx.coroutines.flow.FlowCollector
import cam.android.hp.framework.loading.LoadingDialog

/**
 * 统一投注项Fragment，同时显示投注项和串关
 */
class SeriesPlaceBetFragment : VMBindingBaseFragment<OrderFragmentSeriesPlaceBetBinding, PlaceBetModel>(),
    RefreshBalance {

    /**
     * Filled from the arguments in onViewCreated before any init step runs; nearly every member
     * dereferences it with !!, including the lazy balance block, so it must be set before
     * initData, initObserver or onStart use it.
     */
    internal var sportVendor: SportVendor? = null
    /**
     * Assigned directly by newInstance and not stored in the arguments bundle; used to show error
     * toasts and to dismiss the whole slip.
     */
    internal var parentDialog: PlaceBetParentDialog? = null

    /**
     * Built on first use by getUnifiedAdapter; the callbacks use the same instance through the
     * nullable reference.
     */
    private var unifiedAdapter: SeriesUnifiedAdapter? = null

    /**
     * Guards onHandicapFirstChange so its reset runs once per view; onDestroyView sets it back to
     * false.
     */
    private var hasHandicapChangedOnce = false

    /**
     * Calls fetchBetMatchMarket every three seconds within lifecycleScope; onStart starts it and
     * onStop cancels it through stopLoop.
     */
    private val fetchLooper: GlobalLooper.Builder = GlobalLooper.getInstance()
        .newBuilder(lifecycleScope)
        .accept {
            fetchBetMatchMarket()
        }
        .period(3, TimeUnit.SECONDS)

    /** 游戏余额流 */
    private val gameBalanceDataBlock by lazy {
        // On first access, removes every tag already on the balance data block and adds this
        // vendor's tag, leaving that tag as the only one; the first access is in initObserver,
        // after sportVendor is set.
        DataCentral.getDataBlock(SyncBalanceDataBlock::class.java)?.also {
            it.getTags().toList().forEach { tag ->
                it.removeTag(tag)
            }
            it.addTag(sportVendor!!.sportVendor)
        }
    }

    /**
     * Balance as text, empty until the first balance response; all arithmetic on it goes through
     * the string math helpers.
     */
    private var userBalance = ""

    /** 当前投注列表中正在输入投注额的选项的坐标 */
    var selectedPosition = -1

    /**
     * Ignores root and attachToRoot and inflates with the fragment's own layoutInflater.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = OrderFragmentSeriesPlaceBetBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): PlaceBetModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    private val viewModel by uiViewModels<PlaceBetModel>()

    internal var matchPlayType: AppMatchPlayTypeEnum? = null

    internal var isFast = true

    /**
     * Passed by reference into the adapter and cleared in onDestroyView, so both sides see the
     * same entries.
     */
    private val betsWithChangeError = mutableSetOf<String>()

    /**
     * Shared with the adapter the same way as betsWithChangeError and cleared with it on view
     * destruction.
     */
    private val betsWithHandicapBackground = mutableSetOf<String>()

    // 用户行为日志收集
    internal val userActionLogs = mutableListOf<String>()

    companion object {
        private const val PARAMS_MATCH_PLAY_TYPE = "params_match_play_type"
        // The vendor key here is a literal string that must match the one read in onViewCreated;
        // the play type is only written when it is non-null.
        fun newInstance(
            dialog: PlaceBetParentDialog,
            sportVendor: SportVendor,
            matchPlayType: AppMatchPlayTypeEnum? = null
        ): Fragment = SeriesPlaceBetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("params_sport_vendor", sportVendor)
                matchPlayType?.let { putSerializable(PARAMS_MATCH_PLAY_TYPE, it) }
            }
            this@apply.parentDialog = dialog
        }
    }

    /**
     * Creates the adapter once with callbacks back into the fragment: height updates, focus
     * changes, the available balance getter, the shared mark sets and the first-odds-change hook.
     */
    private fun getUnifiedAdapter(): SeriesUnifiedAdapter {
        if (unifiedAdapter == null) {
            unifiedAdapter = SeriesUnifiedAdapter(
                sportVendor!!,
                true,
                {
                    updateHeight()
                },
                { p, hasFocus ->
                    handleFocusChange(p, hasFocus)
                },
                avlBalanceGetter,
                {
                    updateHeight()
                },
                betsWithChangeError,
                betsWithHandicapBackground,
                {
                    onHandicapFirstChange()
                }
            )
        }
        return unifiedAdapter!!
    }

    /**
     * The arguments are read before initData, initObserver and initListener because those steps
     * dereference sportVendor.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<SportVendor>("params_sport_vendor")?.let {
            this.sportVendor = it
        }
        this.matchPlayType = arguments?.getSerializable(PARAMS_MATCH_PLAY_TYPE) as? AppMatchPlayTypeEnum
        initData()
        initObserver()
        initListener()
    }

    /**
     * Sets up the unified list with 4dp decoration spacing and puts the combination input into
     * keyboard-only mode, showing the win amount.
     */
    private fun initData() {
        val adapter = getUnifiedAdapter()
        binding.rvUnified.layoutManager = LinearLayoutManager(binding.rvUnified.context)
        binding.rvUnified.addItemDecoration(
            HpItemDecoration(
                SmartUtil.dp2px(4F),
                SmartUtil.dp2px(4F)
            )
        )
        binding.rvUnified.adapter = adapter
        binding.bikbvCombineInput.setCanWinVisible(true)
        binding.bikbvCombineInput.setMode(BetInputKeyBoardView.Mode.KeyboardOnly)
        binding.bikbvCombineInput.setFocus(isShowKeyboard)
        // Any focus change on the combination input drops the row selection in both the fragment
        // and the adapter, so no list row stays highlighted. It then redraws the list and
        // recomputes the height.
        binding.bikbvCombineInput.setOnFocusChangeListener { focus ->
            isShowKeyboard = focus
            selectedPosition = -1
            adapter.selectedUnifiedPosition = -1
            adapter.notifyDataSetChanged()
            updateHeight()
        }
        binding.bikbvCombineInput.setOnKeyboardActionListener { action ->
            safeLaunchCatching(onError = { err ->
                LogUtils.error(
                    "SeriesPlaceBetFragment",
                    "keyboard action log error: ${err.message}"
                )
            }) {
                // Each key action is logged with a timestamp and the selected combination index;
                // betClickListener later dumps these entries.
                val ts = System.currentTimeMillis()
                val msg =
                    "[$ts] 键盘输入: $action（当前选中索引=${selectedPosition}）"
                userActionLogs.add(msg)
            }
        }
    }

    /**
     * 处理输入框的聚焦变化，更新键盘的状态
     * @param position 点击的index
     * @param hasFocus 当前focus状态
     */
    private fun handleFocusChange(position: Int, hasFocus: Boolean) {
        // Unified positions below the single-pick count are single picks, and the rest are
        // combinations. With 3 single picks, tapping position 4 gives selectedPosition 1, the
        // second combination. Tapping position 1 gives -1, while the adapter still marks position
        // 1.
        isShowKeyboard = hasFocus
        val placeBetCount = unifiedAdapter?.getPlaceBetCount() ?: 0
        selectedPosition = if (hasFocus && position >= placeBetCount) {
            // 点击的是串关项，转换为串关索引
            position - placeBetCount
        } else {
            -1
        }

        // The adapter keeps the unified index, but the fragment keeps the combination index, so
        // the two can differ.
        unifiedAdapter?.selectedUnifiedPosition = if (hasFocus) position else -1
        if (selectedPosition >= 0) {
            // Loads the stake already saved for the chosen combination into the keyboard so
            // editing continues from it.
            val currentMultipleInvestAmount = PendingBetCar.getMultipleBets(sportVendor!!)?.getOrNull(selectedPosition)
            currentMultipleInvestAmount?.let {
                binding.bikbvCombineInput.setInputAmount(
                    it.investAmount
                )
            }
        }
        unifiedAdapter?.notifyDataSetChanged()

        updateKeyboardStatus()
        updateBetBtnStatus()
    }

    /**
     * Returns the largest stake per unit for the selected combination. It subtracts the cost of
     * the other staked combinations from the balance, divides by the selected multiplier and caps
     * the result at maxBetAmount. Example: balance 100, another combination 5 × multiplier 4 = 20,
     * selected multiplier 10, max 50 gives (100−20)/10 = 8, so "8.0". It gives "0" with no
     * selection.
     */
    private val avlBalanceGetter: () -> String = {
        var maxAmount: String? = null
        val list = PendingBetCar.getMultipleBets(sportVendor!!)
        val total = list?.foldIndexed("0") { index, acc, bean ->
            if (index == selectedPosition) {
                // The selected item is skipped so its own current stake does not shrink its own
                // limit.
                acc
            } else {
                // Blank or non-numeric stakes count as 0 and add nothing.
                if ((bean.investAmount.toDoubleOrNull() ?: 0.0) > 0) {
                    acc.add(bean.investAmount.multiply(bean.seriesMulti.toString()).fixAccuracy())
                } else {
                    acc
                }
            }
        } ?: "0"

        val betInfo = PendingBetCar.getMultipleBets(sportVendor!!)?.getOrNull(selectedPosition)

        if (betInfo != null) {
            // The cost counts investAmount times seriesMulti, since one stake is placed on every
            // unit of the combination.
            maxAmount = (userBalance.subtract(total)).divide(betInfo.seriesMulti.toString())
                .formatDecimal()

            maxAmount =
                minOf(maxAmount.toDouble(), betInfo.maxBetAmount.toDouble()).toString()
        }
        maxAmount ?: "0"
    }

    /**
     * Polling stops whenever the fragment leaves the started state.
     */
    override fun onStop() {
        super.onStop()
        stopLoop()
    }

    override fun onStart() {
        super.onStart()
        // With no network it only shows a toast and the looper is not started; polling begins
        // again only on a later onStart.
        if (NetworkStateUtils.hasNetworkCapability(AppManager.getsApplication())) {
            fetchBetMatchMarket()
            fetchLooper.start()
        } else {
            showError(message = "网络异常，请检查网络")
        }
        updateHeight()

        // Requests a fresh balance and recomputes totals and the button each time the fragment
        // starts.
        gameBalanceDataBlock?.refreshByHand()
        updateInvestWinAmount()
        updateBetBtnStatus()
    }

    /**
     * Does nothing when the parent dialog or its Dialog is null.
     */
    internal fun showError(message: String) {
        safeLaunchWithBinding {
            parentDialog?.dialog?.let {
                CommonToastAlertUtil.showError(it, message)
            }
        }
    }


    internal fun stopLoop() {
        fetchLooper.cancel()
    }

    /**
     * 更新投注按钮和串关投注输入的显示状态（投注按钮/输入键盘）
     * 1.判断是否有串关
     * 2.判断余额是否足够
     *
     */
    private fun updateBetBtnStatus() {
        // With insufficient balance the button becomes a recharge shortcut. Otherwise it submits,
        // and it is enabled only when there are more than one event pick, at least one combination
        // with investReady, and at least one pick with isCanMultiple.
        safeLaunchWithBinding {
            if (!isAdded) return@safeLaunchWithBinding

            val evenBets = PendingBetCar.getEventBets(sportVendor!!)
            val investInsufficient =
                itemInsufficient()
            if (investInsufficient) {
                // 余额不足，点击跳转充值
                tvBet.text = LanguageHelper.getText("bet_footer_insufficient_balance")
                ffBet.setOnClickListener(cashInListener)
                ffBet.isSelected = true
                ffBet.isEnabled = true
            } else {
                tvBet.text = LanguageHelper.getText("bet_submit")
                ffBet.setOnClickListener(betClickListener)
                ffBet.isSelected = evenBets?.let { list ->
                    list.size > 1
                            && PendingBetCar.getMultipleBets(sportVendor!!)?.any { it.investReady() } ==
                            true && list.any { it.isCanMultiple }
                } ?: false
                // Enabled mirrors selected, so the submit button cannot be pressed while it is
                // shown unselected.
                ffBet.isEnabled = ffBet.isSelected
            }
        }
    }

    /**
     * 判断当前选中的串关项余额是否不足
     */
    private fun itemInsufficient(): Boolean {
        val betInfo =
            PendingBetCar.getMultipleBets(sportVendor!!)?.getOrNull(selectedPosition)
        // Compares how much each unit could get from the whole balance with the minimum stake.
        // Example: balance 30, multiplier 4, minimum 10 gives 7.5, which is less than 10, so the
        // balance counts as insufficient.
        return userBalance.divide(betInfo?.seriesMulti.toString()).formatDecimal()
            .lessThan(
                betInfo?.minBetAmount?.toString()
            )
    }

    /**
     * 标记同一赛事下存在多个投注项的盘口
     */
    private fun filterSameMatchBet(marketList: List<AppMarketPendingBet>) {
        // The flags are reset first so marks from an earlier list do not linger. Example: match
        // ids A, A, B mark the two A picks and leave B unmarked.
        marketList.forEach { it.hasSameMatchBet = false }
        marketList.forEach { bet ->
            marketList
                .filter { it.matchId == bet.matchId }
                .takeIf { it.size > 1 }
                ?.onEach { it.hasSameMatchBet = true }
        }
    }

    /**
     * 拉取当前投注盘口的最新数据
     */
    private fun fetchBetMatchMarket() {
        // Runs on IO. The network check is repeated here because the looper also calls this
        // method. Exceptions thrown outside the flow are only logged.
        safeLaunchCatching(
            dispatcher = Dispatchers.IO,
            onError = { throwable ->
                LogUtils.error(
                    "SeriesPlaceBetFragment",
                    "fetchBetMatchMarket error: ${throwable.message}"
                )
            }
        ) {
            // The network-error UI runs through safeLaunchWithBinding, so it touches views off the
            // IO work.
            if (!NetworkStateUtils.hasNetworkCapability(AppManager.getsApplication())) {
                safeLaunchWithBinding {
                    // 网络不可用时更新UI
                    noNetworkBlock(this@SeriesPlaceBetFragment)
                }
                return@safeLaunchCatching
            }

            // A null flow from the repository skips the fetch silently. Errors inside the flow go
            // to FetchBetMatchMarketErrorHandler, and emitted values go to
            // FetchBetMatchMarketCollector.
            SportRepository.batchBetMatchMarketOfJumpLine(
                AppBetMatchMarketRequest(
                    false,
                    sportVendor!!,
                    SportSettingCache.getLanguageTypeEnum()
                )
            )
                ?.flowOn(Dispatchers.IO)
                ?.catch(flowCatchBlock(this@SeriesPlaceBetFragment))
                ?.collect(flowCollector(this@SeriesPlaceBetFragment))
        }
    }

    /**
     * 更新投注内容可投注的总金额
     */
    private fun updateInvestWinAmount() {
        // Only combinations with a positive stake count. Example: stakes 5 × multiplier 4 and 2 ×
        // multiplier 1 give a total investment of 22. The win total adds each getWinAmount.
        safeLaunchWithBinding(block = {
            var totalInvestAmount = "0"
            var totalCanWinAmount = "0"
            PendingBetCar.getMultipleBets(sportVendor!!)
                ?.filter { (it.investAmount.toDoubleOrNull() ?: 0.0) > 0 }
                ?.forEach {
                    totalInvestAmount =
                        totalInvestAmount.add(
                            it.investAmount.multiply(
                                it.seriesMulti.toString()
                            ).fixAccuracy()
                        )
                    totalCanWinAmount =
                        totalCanWinAmount.add(it.getWinAmount(sportVendor!!).toString().formatDecimal().ignoreNotation())
                }
            totalCanWinAmount.formatDecimal().let {
                // A formatted total of exactly "0" is shown as "0.00".
                tvCanWinAmount.text = if (it == "0") "0.00" else it
            }
            binding.bikbvCombineInput.setInvestAndCanWin(
                totalInvestAmount.formatDecimal()
            )
        })
    }

    /**
     * Applies the keyboard focus flag. With a combination selected, it also applies that item's
     * min and max stake, and passes avlBalanceGetter itself so the keyboard can re-query the
     * available amount.
     */
    internal fun updateKeyboardStatus() {
        safeLaunchWithBinding {
            if (!isAdded) return@safeLaunchWithBinding

            val currentMultipleInvestAmount =
                PendingBetCar.getMultipleBets(sportVendor!!)?.getOrNull(selectedPosition)
            binding.bikbvCombineInput.setFocus(isShowKeyboard)

            currentMultipleInvestAmount?.let {
                binding.bikbvCombineInput.setRange(
                    it.minBetAmount.formatDecimal().ignoreNotation(),
                    it.maxBetAmount.formatDecimal().ignoreNotation(),
                    avlBalanceGetter
                )
            }

            updateHeight()
        }
    }

    /**
     * 初始化数据流的观测
     */
    private fun initObserver() {
        // pendingBet and multipleBets are captured by the callback and both observers, so either
        // LiveData emission rebuilds the whole list from the latest of both.
        var pendingBet: List<AppMarketPendingBet> = listOf()
        var multipleBets: List<AppBetInfoBean> = listOf()
        val callback: () -> Unit = {
            // 分别合并PlaceBet和Combine项，然后按接口顺序排列
            val unifiedList = mutableListOf<SeriesBetItem>()

            // 1. PlaceBet项按接口顺序添加
            pendingBet.forEach { item ->
                unifiedList.add(SeriesBetItem.PlaceBetItem(item))
            }

            // 2. Combine项按接口顺序添加
            multipleBets.forEach { item ->
                unifiedList.add(SeriesBetItem.CombineItem(item))
            }

            getUnifiedAdapter().setList(unifiedList)
        }

        // 观测 PlaceBet 数据
        PendingBetCar.getBetsLiveData(sportVendor!!).observe(viewLifecycleOwner) { t ->
            if (t != null) {
                // An empty pick list closes the slip; a null value is ignored.
                if (t.isEmpty()) {
                    //关闭弹窗
                    parentDialog?.dismissAllowingStateLoss()
                } else { // 1.标记同一赛事的盘口
                    // The same-match flags must be set here, before noSameBet reads them.
                    filterSameMatchBet(t)
                    pendingBet = t
                    // 2.位数等于1不能串关

                    val pendingBetAll = t.all { it.isCanMultiple }
                    //没有重复赛事
                    val noSameBet = t.none { it.hasSameMatchBet == true }
                    //没有收盘的
                    val noClose = t.none { it.isClose }
                    // Combination input appears only with at least two picks, all combinable, none
                    // sharing a match and none closed. Otherwise multipleBets is emptied so the
                    // rebuilt list has no combination rows until the combination LiveData emits
                    // again.
                    if (pendingBetAll && noSameBet && noClose && t.size > 1) {
                        binding.bikbvCombineInput.visible()
                    } else {
                        binding.bikbvCombineInput.gone()
                        multipleBets = listOf()
                    }
                    callback.invoke()
                }
            }
        }

        // 观测 Combine 数据
        PendingBetCar.getMultipleLiveData(sportVendor!!).observe(viewLifecycleOwner) { t ->
            multipleBets = t ?: listOf()
            // A null combination list is treated as empty.
            callback.invoke()
        }

        // 观测余额变化
        gameBalanceDataBlock?.refreshAndWatch(this) { response ->
            (parentFragment as? OnRefreshBalanceListener)?.onRefreshBalance(
                response?.balance?.toString() ?: ""
            )
            // The same balance text is first forwarded to a parent fragment implementing
            // OnRefreshBalanceListener, then stored here, then used to refresh the button.
            userBalance = response?.balance?.toString() ?: ""
            updateBetBtnStatus()
        }
    }

    /**
     * 输入金额与清空按钮的监听
     */
    private fun initListener() {
        // The typed amount is written to the combination at selectedPosition, and the totals and
        // button are then recomputed.
        binding.bikbvCombineInput.setInputAmountListener { amount ->
            PendingBetCar.setMultipleInvestAmount(sportVendor!!, selectedPosition, amount)
            updateInvestWinAmount()
            updateBetBtnStatus()
        }

        binding.btnClean.setOnClickListener {
            // Clears every pending pick for this vendor before closing the slip.
            PendingBetCar.clear(sportVendor!!)
            parentDialog?.dismiss()
        }
    }

    /**
     * Opens the recharge page from the current activity and closes the slip.
     */
    private val cashInListener = View.OnClickListener {
        HPRouter.service(IFundRouter::class.java).toRechargePage(AppManager.currentActivity())
        parentDialog?.dismissAllowingStateLoss()
    }

    private val betClickListener = View.OnClickListener {
        // 存在赔率为0的盘口时不允许投注
        val evenBetCatch = PendingBetCar.getEventBets(
            sportType = sportVendor!!
        )
        // When any pick has odds of 0.0 the click does nothing, and no loading dialog or log is
        // produced.
        if (evenBetCatch?.any { it.odd == 0.0 } == true) return@OnClickListener

        // The same loading dialog is handed to both the bet coroutine and the failure handler.
        val loadingDialog = DialogUtil.getLoadingDialog(requireActivity())
        loadingDialog.show()
        
        // 记录提交按钮点击
        val ts = System.currentTimeMillis()
        userActionLogs.add("[$ts] 点击投注按钮")
        
        // 构建用户操作日志并记录到现有日志系统中
        val logBuilder = StringBuilder()
        // The log lists the vendor, pick and combination counts, each pick's league, teams, play
        // and odds, and then every recorded user action.
        logBuilder.appendLine("=== 串关投注用户操作日志 ===")
        
        // 基本信息
        logBuilder.appendLine("投注厂商: ${sportVendor?.sportVendor ?: ""}")
        logBuilder.appendLine("赛事数量: ${PendingBetCar.getEventBets(sportVendor!!)?.size ?: 0}")
        logBuilder.appendLine("串关组合数量: ${PendingBetCar.getMultipleBets(sportVendor!!)?.size ?: 0}")
        
        logBuilder.appendLine()
        logBuilder.appendLine("所选赛事:")
        PendingBetCar.getEventBets(sportVendor!!)?.forEachIndexed { index, betInfo ->
            logBuilder.appendLine("  ${index + 1}. ${betInfo.leagueName} ${betInfo.homeTeam} vs ${betInfo.awayTeam}")
            logBuilder.appendLine("     ${betInfo.playName} ${betInfo.selectSimpleTeamName} @${betInfo.odd}")
        }
        
        // 用户交互记录
        logBuilder.appendLine()
        logBuilder.appendLine("操作记录:")
        userActionLogs.forEach { action ->
            logBuilder.appendLine("  $action")
        }
        
        logBuilder.appendLine("=== 日志结束 ===")
        
        val logContent = logBuilder.toString()
        
        LogUtils.log(
            LogUtils.LogLevel.BET,
            "SeriesPlaceBetDialog:${sportVendor?.sportVendor} placeBet:点击串关投注\n$logContent"
        )
        
        // Placement runs on IO. A failure is sent back through safeLaunchWithBinding to
        // BetFailureHandler together with the loading dialog.
        safeLaunchCatching(
            dispatcher = Dispatchers.IO,
            onError = { throwable ->
                safeLaunchWithBinding {
                    placeBetFailureBlock(loadingDialog, throwable)
                }
            }
        ) {
            placeBetBlock(this@SeriesPlaceBetFragment, loadingDialog)
        }
    }

    /**
     * Each of these helpers wraps one action object so the fetch and bet code above stays short.
     */
    private suspend fun noNetworkBlock(fragment: SeriesPlaceBetFragment) = ShowNetworkErrorAction(fragment).invoke(binding)

    private fun flowCatchBlock(fragment: SeriesPlaceBetFragment): suspend FlowCollector<String>.(Throwable) -> Unit =
        { e -> FetchBetMatchMarketErrorHandler(fragment).onError(e) }

    private fun flowCollector(fragment: SeriesPlaceBetFragment) = FetchBetMatchMarketCollector(fragment)

    private suspend fun placeBetFailureBlock(dialog: LoadingDialog, e: Throwable) = BetFailureHandler(dialog, e).invoke(binding)

    private suspend fun placeBetBlock(fragment: SeriesPlaceBetFragment, dialog: LoadingDialog) = BetPlaceCoroutine(fragment, dialog).invoke()

    /**
     * 根据初始化列表数量和键盘的展开情况，更新弹窗的高度
     */
    internal fun updateHeight() {
        // With fewer than 3 picks the list wraps its content. Otherwise its height is a share of
        // the screen. Example: on a 2000px screen, combinations present with 4 items and the
        // keyboard hidden give 0.65, so 1300px; the keyboard shown gives 0.35, so 700px.
        safeLaunchWithBinding(
            16L,
            block = {
                if (!isAdded) return@safeLaunchWithBinding
                // 计算列表项数量
                val evenBets = PendingBetCar.getEventBets(sportVendor!!)
                val itemCount = evenBets?.size ?: 0
                val listHeightRatio: Double

                if (itemCount >= 3) {
                    // 列表 >=3 的情况
                    val hasBetItem = PendingBetCar.getMultipleBets(sportVendor!!)?.isNotEmpty() == true
                    listHeightRatio = if (isShowKeyboard && hasBetItem) {
                        0.35 // 键盘展开时，集合盘口的列表高度占屏幕高度的35%
                    } else if (!hasBetItem) {
                        0.42 // 键盘收起且集合盘口不存在，列表高度占屏幕高度的42%
                    } else {
                        // 键盘收起且集合盘口存在时，根据内部 item 数量设置高度
                        val innerItemCount = PendingBetCar.getMultipleBets(sportVendor!!)?.size ?: 0 // 内部 item 数量
                        if (innerItemCount > 3) {
                            0.65
                        } else {
                            0.60
                        }
                    }
                } else {
                    // 列表 <3 的情况，包裹内容
                    this.rvUnified.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dp2px(16) // 设置顶部 margin
                    }
                    return@safeLaunchWithBinding
                }

                // 获取屏幕总高度
                val screenHeight = getScreenHeight(requireActivity())
                // 计算列表高度
                val rvHeight = (screenHeight * listHeightRatio).toInt()

                // 设置 RecyclerView 高度
                this.rvUnified.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    rvHeight
                ).apply {
                    topMargin = dp2px(16) // 设置顶部 margin
                }
            }
        )
    }

    /**
     * Manual balance refresh, callable from outside through RefreshBalance.
     */
    override fun refresh() {
        gameBalanceDataBlock?.refreshByHand()
    }

    // 键盘是否展开
    private var isShowKeyboard = false

    /**
     * Resets the per-view flags, mark sets and action log. It also clears
     * SportRepository.oddSecondaryCache, which is a repository-level cache rather than fragment
     * state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 重置首次赔率变更标志
        hasHandicapChangedOnce = false
        // 清理投注项标记集合
        betsWithChangeError.clear()
        betsWithHandicapBackground.clear()
        // 清理二级赔率缓存
        SportRepository.oddSecondaryCache.clear()
        userActionLogs.clear()
    }

    /**
     * 当第一次检测赔率变更的时候, 让所有盘口失去焦点
     */
    private fun onHandicapFirstChange() {
        // Runs once per view, on the first odds change. It wipes every combination stake and drops
        // keyboard focus and selection, so no stake typed before the change remains.
        if (hasHandicapChangedOnce) return

        hasHandicapChangedOnce = true
        // 清除所有列表中投注内容缓存
        PendingBetCar.getMultipleBets(sportVendor!!)?.forEach { bet ->
            bet.investAmount = ""
        }

        // 让键盘失去焦点
        isShowKeyboard = false
        selectedPosition = -1
        binding.bikbvCombineInput.setFocus(false)
        // The height is recomputed now, and the adapter redraw and button update are deferred
        // through safeLaunchWithBinding.
        updateHeight()

        // 刷新Adapter显示
        safeLaunchWithBinding(16L, block = {
            if (!isAdded) return@safeLaunchWithBinding
            unifiedAdapter?.notifyDataSetChanged()
            updateBetBtnStatus()
        })
    }

}
