/*
 * Drives a single-bet placement screen inside a parent dialog. It lists the vendor's pending event
 * bets from PendingBetCar, lets the user type a stake on each row, and switches the footer button
 * between submit, top-up and reserve actions based on balance and mode. A 3-second looper
 * re-fetches market data while the fragment is started, and a shared balance data block feeds
 * userBalance, which drives the button state and each row's stake ceiling. Reserve mode is a
 * second path: reserve limits are loaded, rows show a reserve layout bound to reserveAmount and
 * reserveOdds, and the bet button then creates or modifies a reservation instead of placing a bet.
 * onViewCreated must set sportVendor before initData and initObserver run, because both use it
 * with !!.
 */
package cam.android.hp.ab.history.internal.bet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.dialog.DialogUtil
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.SyncBalanceDataBlock
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.HpItemDecoration
import cam.android.hp.ab.history.internal.bet.viewmodel.PlaceBetModel
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesPlaceBetBinding
import cam.android.hp.ab.history.internal.view.BetInputKeyBoardView
import cam.android.hp.ab.user.api.BR
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import cam.android.hp.sport.core.generic.request.AppReserveBetRequest
import com.kongqw.network.monitor.util.NetworkStateUtils
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.math.BigDecimal
import unnamed.fixAccuracy
import unnamed.formatDecimal
import unnamed.multiply
import cam.android.hp.framework.viewmodel.uiViewModels
import unnamed.greaterAndEqual
import unnamed.ignoreNotation
import unnamed.toSafeDouble
import unnamed.divide
import unnamed.subtract
import unnamed.add
import unnamed.lessThan
import unnamed.greaterThan
import kotlinx.coroutines.coroutineScope
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.framework.loading.LoadingDialog

/**
 * Implements RefreshBalance through refresh(), which asks the balance data block to reload on
 * demand.
 */
class SinglePlaceBetFragment :
    VMBindingBaseFragment<OrderFragmentSinglePlaceBetBinding, PlaceBetModel>(), RefreshBalance {
    companion object {
        /**
         * Argument keys for values prefilled into the reserve layout. newInstance stores them only
         * when they carry a value, so their mere presence makes initData open reserve mode.
         */
        private const val PARAMS_INITIAL_RESERVE_AMOUNT = "initial_reserve_amount"
        private const val PARAMS_INITIAL_RESERVE_ODDS = "initial_reserve_odds"

        /**
         * Sets the parent dialog as a field on the instance and puts everything else in arguments.
         * matchPlayType is left out when null, initialReserveAmount when empty, and
         * initialReserveOdds unless it is above zero, so 0.0 or -1.5 is not stored.
         */
        fun newInstance(
            placeBetParentDialog: PlaceBetParentDialog,
            sportVendor: SportVendor,
            matchPlayType: AppMatchPlayTypeEnum? = null,
            initialReserveAmount: String = "",
            initialReserveOdds: Double = 0.0,
        ): Fragment {
            return SinglePlaceBetFragment().apply {
                this.parentDialog = placeBetParentDialog
                arguments = Bundle().apply {
                    putParcelable("params_sport_vendor", sportVendor)
                    matchPlayType?.let {
                        putSerializable(PARAMS_MATCH_PLAY_TYPE, it)
                    }
                    if (initialReserveAmount.isNotEmpty()) {
                        putString(PARAMS_INITIAL_RESERVE_AMOUNT, initialReserveAmount)
                    }
                    if (initialReserveOdds > 0) {
                        putDouble(PARAMS_INITIAL_RESERVE_ODDS, initialReserveOdds)
                    }
                }
            }
        }

        private const val PARAMS_MATCH_PLAY_TYPE = "params_match_play_type"
    }

    // 修改预约模式：首个注单来自投注记录
    private fun isModifyReserveMode() =
        getValidBets()?.firstOrNull()?.isFromBetRecord == true

    /**
     * Filled from the parcelable argument in onViewCreated; fetchBetMatchMarket, initObserver,
     * getValidBets and the balance block all dereference it with !!, so none of them may run
     * before that.
     */
    internal var sportVendor: SportVendor? = null
    /**
     * Read from the serialized argument; it stays null when none was passed or the cast fails.
     */
    internal var matchPlayType: AppMatchPlayTypeEnum? = null
    /**
     * Polls fetchBetMatchMarket every 3 seconds on lifecycleScope. It is started from initData and
     * again from onStart when a network is present, and cancelled in onStop.
     */
    private val fetchLooper =
        GlobalLooper.getInstance().newBuilder(lifecycleScope)
            .accept { fetchBetMatchMarket() }
            .period(3, TimeUnit.SECONDS)
    /**
     * On first use, fetches the balance block and replaces all of its tags with this vendor's
     * code. It iterates a copy of the tags (toList) while removing them. It stays null if
     * DataCentral has no such block; then no balance callback arrives and userBalance keeps its
     * initial "0".
     */
    private val gameBalanceDataBlock by lazy {
        DataCentral.getDataBlock(
            SyncBalanceDataBlock::class.java
        )?.apply {
            getTags().toList().forEach {
                removeTag(it)
            }
            addTag(sportVendor!!.sportVendor)
        }
    }
    /**
     * Set by newInstance. Used to dismiss the dialog, report reserve mode changes and anchor error
     * toasts; showError does nothing while it or its dialog is null.
     */
    internal var parentDialog: PlaceBetParentDialog? = null
    private val viewModel: PlaceBetModel by uiViewModels()
    /**
     * Passed to every row on bind. A row's focus listener updates it, and the first handicap
     * change clears it so rebound rows drop focus.
     */
    private var isShowKeyboard = true
    /**
     * Makes onHandicapFirstChange wipe stakes only once per view; onDestroyView resets it.
     */
    private var hasHandicapChangedOnce = false
    /**
     * Ids of bets that have shown a handicap or odds change. Entries are only cleared in
     * onDestroyView, so the warning stays even if the odds later match again.
     */
    private val betsWithChangeError = mutableSetOf<String>()
    /**
     * Ids whose row draws the handicap-change background; it persists in the same way as
     * betsWithChangeError.
     */
    private val betsWithHandicapBackground = mutableSetOf<String>()

    private var isReserveMode = false
    /**
     * True only for the FB vendor with its setting on, or when initData sees initial reserve
     * values; it controls the reserve button on every row.
     */
    private var isReserveBetEnabled = false
    /**
     * Makes the initial reserve values reach the row inputs only once, because bindBetItem runs on
     * every rebind. closeReserveMode resets it, so reopening applies them again.
     */
    private var initialReserveApplied = false
    /**
     * Reserve limits. Rows draw the reserve layout only while this is non-null.
     * updateReserveBetBtnStatus treats null as a minimum of 0 and no maximum. closeReserveMode
     * clears it.
     */
    internal var reserveBetParams: ReserveBetParamsResponse? = null
    /**
     * Appended on each bet click and written out in full in every bet log; cleared in
     * onDestroyView.
     */
    val userActionLogs = mutableListOf<String>()
    var reserveAmount = ""
    /**
     * Stays 0.0 until the row's odds listener fires. At 0.0 the can-win formula gives a negative
     * result, which is shown as 0.00.
     */
    var reserveOdds = 0.0

    /**
     * Created on first access. Each row is bound by bindBetItem, which also gets the adapter
     * position for keyboard logging.
     */
    private val betAdapter by lazy {
        BaseRecycleAdapter<OrderItemSeriesPlaceBetBinding, AppMarketPendingBet>(R.layout.order_item_series_place_bet) { binding, item, pos ->
            bindBetItem(binding, item, pos)
        }
    }

    /**
     * Binds one pending bet row. It compares the cached secondary odds for the id with item.odd
     * and treats a cached 0.0 as no data. For example, a cache of 1.95 against an odd of 1.90
     * marks the id in betsWithChangeError. It then wires stake input, range, keyboard logging and
     * the reserve button, draws the reserve layout when active, and finally picks a single error
     * message.
     */
    private fun bindBetItem(binding: OrderItemSeriesPlaceBetBinding, item: AppMarketPendingBet, position: Int) {
        val obVoteOdds = SportRepository.oddSecondaryCache[item.id].toSafeDouble()
        val oddsChanged = (obVoteOdds != item.odd) && (obVoteOdds != 0.0)

        // Once recorded, the id keeps its warning on later binds, even if this bind sees no
        // change.
        if (item.isHandicapChanged || oddsChanged) {
            betsWithChangeError.add(item.id)
        }

        val showChangeError = betsWithChangeError.contains(item.id)
        val hasHandicapBackground = betsWithHandicapBackground.contains(item.id)

        // The first handicap change seen for an id calls onHandicapFirstChange, which itself acts
        // only once per view.
        if (item.isHandicapChanged && !hasHandicapBackground) {
            betsWithHandicapBackground.add(item.id)
            onHandicapFirstChange()
        } else if (item.isHandicapChanged) {
            betsWithHandicapBackground.add(item.id)
        }

        val showHandicapBackground = betsWithHandicapBackground.contains(item.id)

        binding.pbivSeriesPlaceBet.bind(item, false, false, showHandicapBackground)
        binding.pbivSeriesPlaceBet.onDeleteClick {
            sportVendor?.let { PendingBetCar.delete(item, it) }
        }
        // Closed bets hide the stake input entirely; the error branch below then shows the closed
        // message.
        binding.llBetInputContainer.isVisible = !item.isClose
        binding.bikbvItem.setFocus(isShowKeyboard)
        binding.bikbvItem.setInputAmount(item.investAmount ?: "")
        binding.bikbvItem.setCanWinVisible(true)
        binding.bikbvItem.setMode(
            BetInputKeyBoardView.Mode.InputAndKeyboard,
            isReserveMode
        )
        binding.bikbvItem.setOnFocusChangeListener { hasFocus ->
            isShowKeyboard = hasFocus
        }
        // The upper bound is computed when the view asks for it: the smaller of this row's spare
        // balance and maxBetAmount. A negative spare balance is clamped to 0. Example: a balance
        // of 100 with other rows staking 30 and 50 leaves 20; against a max of 500 the bound is
        // "20.0".
        binding.bikbvItem.setRange(item.minBetAmount, item.maxBetAmount) {
            val balanceForItem = getBalanceForItem(item).takeIf { it.greaterAndEqual("0") } ?: "0"
            min(
                balanceForItem.toDouble(),
                item.maxBetAmount.toDouble()
            ).toString()
        }
        binding.bikbvItem.setShowTotalBet(false)
        // Writes the typed stake into the item, where getBalanceForItem and updateBetBtnStatus
        // read it back, then refreshes the footer.
        binding.bikbvItem.setInputAmountListener {
            item.investAmount = it
            updateBetBtnStatus()
        }
        // Keyboard actions go to handleKeyboardAction for logging; any failure there is only
        // logged and never reaches the user.
        binding.bikbvItem.setOnKeyboardActionListener { action ->
            safeLaunchCatching(
                onError = { e ->
                    LogUtils.error(
                        "SinglePlaceBetFragment",
                        "keyboard action log error: ${e.message}"
                    )
                }
            ) {
                handleKeyboardAction(position, action, item)
            }
        }

        // 设置预约按钮可见性和点击事件
        binding.bikbvItem.setReserveBtnVisible(isReserveBetEnabled)
        // Toggles reserve mode. Opening only starts the reserve limits request.
        binding.bikbvItem.setOnReserveBtnClickListener {
            toggleReserveMode()
        }

        // 设置预约模式显示和数据绑定
        if (isReserveMode) {
            // In reserve mode, if the limits have not loaded yet, neither showReserveBetLayout nor
            // hideReserveBetLayout is called for the row.
            reserveBetParams?.let { params ->
                binding.bikbvItem.setOnReserveOddsChangeListener { odds ->
                    reserveOdds = odds
                    updateBetBtnStatus()
                }
                // The balance is passed as a lambda, so the layout reads userBalance at the moment
                // it needs it, not at bind time.
                binding.bikbvItem.showReserveBetLayout(params, item.odd) { userBalance }
                binding.bikbvItem.setOnReserveAmountChangeListener { amount ->
                    reserveAmount = amount
                    updateBetBtnStatus()
                }

                // 直接通过binding设置初始值
                val initialAmount = arguments?.getString(PARAMS_INITIAL_RESERVE_AMOUNT) ?: ""
                val initialOdds = arguments?.getDouble(PARAMS_INITIAL_RESERVE_ODDS, 0.0) ?: 0.0
                // Applied to the first row bound after reserve mode opens. Only reserveAmount is
                // copied into memory here; reserveOdds changes only through the odds listener.
                if (!initialReserveApplied && (initialAmount.isNotEmpty() || initialOdds > 0)) {
                    initialReserveApplied = true
                    // 直接设置到binding中
                    binding.bikbvItem.setInitialReserveValues(initialAmount, initialOdds)
                    // 同时更新内存中的值
                    reserveAmount = initialAmount
                    updateBetBtnStatus()
                }
            }
        } else {
            binding.bikbvItem.hideReserveBetLayout()
        }
        // Rows are recycled, so the error views are reset before the checks. The priority is
        // closed, then data error, then changed handicap or odds.
        binding.llcBetError.visibility = View.GONE
        binding.tvBetError.text = ""
        if (item.isClose) {
            binding.llcBetError.visibility = View.VISIBLE
            binding.tvBetError.text = "投注已结束"
        } else if (item.isError) {
            binding.llcBetError.visibility = View.VISIBLE
            binding.tvBetError.text = "盘口数据变更 请重新添加"
        } else if (showChangeError) {
            binding.llcBetError.visibility = View.VISIBLE
            binding.tvBetError.text = "盘口或赔率已变更"
        }
    }

    /**
     * Moves focus to the list so the row inputs lose it, then uses the first valid bet. If there
     * is no bet or its marketId is not numeric, it returns before showing the loading dialog. A
     * bet from the bet record is updated by its orderId; any other bet creates a new reservation.
     * Failures from the flow's catch and from the coroutine itself both go to
     * handleReserveBetError.
     */
    private fun placeReserveBet() {
        binding.rvSinglePlaceBet.requestFocus()
        val bet = getValidBets()?.firstOrNull() ?: return
        val marketId = bet.marketId.toIntOrNull() ?: return
        val dialog = DialogUtil.getLoadingDialog(requireActivity())
        dialog.show()

        if (isModifyReserveMode()) {
            // 修改已有预约
            val reserveId = bet.orderId ?: return
            safeLaunchCatching(
                dispatcher = Dispatchers.IO,
                onError = { e ->
                    safeLaunchWithBinding {
                        handleReserveBetError(dialog, e)
                    }
                }
            ) {
                // A null vendor falls back to FB. The odds are sent as the Double's string, so 2.5
                // becomes "2.5".
                SportRepository.updateReserveBet(
                    sportVendor ?: SportVendor.FB,
                    reserveId,
                    reserveAmount,
                    reserveOdds.toString()
                )?.flowOn(Dispatchers.IO)
                    ?.catch { e -> handleReserveBetError(dialog, e) }
                    ?.collect { handleUpdateReserveBetResponse(dialog, it) }
            }
        } else {
            // 新建预约
            safeLaunchCatching(
                dispatcher = Dispatchers.IO,
                onError = { e ->
                    safeLaunchWithBinding {
                        handleReserveBetError(dialog, e)
                    }
                }
            ) {
                // A selectionType that is missing or not numeric is sent as 0. The odds display
                // type is converted with toFB before it is sent.
                val request = AppReserveBetRequest(
                    reserveAmount,
                    reserveOdds,
                    marketId,
                    bet.selectionType?.toIntOrNull() ?: 0,
                    SportSettingCache.oddsTypeEnum.toFB(),
                    sportVendor ?: SportVendor.FB,
                    SportSettingCache.languageTypeEnum
                )
                SportRepository.reserveBet(request)
                    ?.flowOn(Dispatchers.IO)
                    ?.catch { e -> handleReserveBetError(dialog, e) }
                    ?.collect { handleReserveBetResponse(dialog, it) }
            }
        }
    }

    /**
     * Ignores root and attachToRoot and inflates from the fragment's own layoutInflater with no
     * parent.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = OrderFragmentSinglePlaceBetBinding.inflate(layoutInflater)

    override fun getBindingViewModel() = viewModel
    override fun getBindingViewModelId() = BR.viewModel

    /**
     * The order matters: the vendor is read first because isReserveBetEnabled, initData and
     * initObserver all depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<SportVendor>("params_sport_vendor")?.let {
            sportVendor = it
        }
        matchPlayType = arguments?.getSerializable(PARAMS_MATCH_PLAY_TYPE) as? AppMatchPlayTypeEnum
        // initData may raise this to true afterwards when initial reserve values are present.
        isReserveBetEnabled =
            sportVendor == SportVendor.FB && SportSettingCache.isFBReserveBetEnabled
        initData()
        initObserver()
        initListener()
    }

    private fun initObserver() {
        PendingBetCar.getBetsLiveData(sportVendor!!).observe(viewLifecycleOwner) {
            if (isReserveMode) {
                // 预约模式下直接替换适配器数据，不调用setList。The 3-second poll keeps the rows as
                // they are; only an added or deleted bet rebinds them.
                val sizeChanged = betAdapter.data.size != it.size
                betAdapter.data.clear()
                betAdapter.data.addAll(it)
                if (sizeChanged) betAdapter.notifyDataSetChanged()
            } else {
                // 普通模式下正常设置列表
                betAdapter.setList(it)
            }
            // Runs after every list change in both modes, so adding or removing a bet updates the
            // footer.
            updateBetBtnStatus()
        }
        // On each balance update it tells the parent fragment and stores the balance as text, or
        // "" when none is reported. It then rebinds all rows so their reserve layouts and stake
        // ranges use the new balance.
        gameBalanceDataBlock?.refreshAndWatch(this) {
            // 将用户余额通知到父元素上
            (parentFragment as? OnRefreshBalanceListener)?.onRefreshBalance(
                it?.balance?.toString() ?: ""
            )
            userBalance = it?.balance?.toString() ?: ""
            updateBetBtnStatus()
            betAdapter.notifyDataSetChanged()
        }
    }

    // 用户余额
    private var userBalance: String = "0"

    /**
     * Sets up the list with 4 dp spacing. When a network is present, it fetches market data once
     * right away, starts the looper, and opens reserve mode if initial reserve values were passed.
     * Without a network it only shows an error; onStart may start the looper later.
     */
    private fun initData() = with(binding.rvSinglePlaceBet) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(HpItemDecoration(SmartUtil.dp2px(4f), SmartUtil.dp2px(4f)))
        adapter = betAdapter

        if (NetworkStateUtils.hasNetworkCapability(AppManager.getsApplication())) {
            fetchBetMatchMarket()
            fetchLooper.start()
            // 检查是否有初始预约值，如果有则自动初始化预约模式
            val initialAmount = arguments?.getString(PARAMS_INITIAL_RESERVE_AMOUNT) ?: ""
            val initialOdds =
                arguments?.getDouble(PARAMS_INITIAL_RESERVE_ODDS, 0.0) ?: 0.0
            // Forcing the flag on shows the reserve button even when the vendor setting is off.
            // Reserve mode opens before the limits arrive, so rows draw no reserve layout until
            // then.
            if (initialAmount.isNotEmpty() || initialOdds > 0) {
                isReserveBetEnabled = true
                // 直接进入预约模式
                openReserveMode()
                // 拉取预约参数信息
                fetchReserveBetParams()
            }
        } else {
            showError("网络异常，请检查网络")
        }
    }

    /**
     * ffBet starts on betClickListener; updateBetBtnStatus later swaps it with cashInListener
     * depending on balance.
     */
    private fun initListener() = with(binding) {
        ffBet.setOnClickListener(betClickListener)
        // Three outcomes: a new reservation closes reserve mode; modifying an existing one
        // dismisses the dialog; normal mode switches PendingBetCar to multiple bets and dismisses.
        btnSeries.setOnClickListener {
            if (isReserveMode) {
                if (!isModifyReserveMode()) {
                    // 关闭预约模式
                    closeReserveMode()
                } else {
                    parentDialog?.dialog?.dismiss()
                }
            } else {
                PendingBetCar.setMultipleBets(sportVendor!!, true)
                parentDialog?.dialog?.dismiss()
            }
        }
    }

    /**
     * Does not set isReserveMode itself when opening; it only requests the reserve limits.
     */
    private fun toggleReserveMode() {
        if (isReserveMode) {
            closeReserveMode()
        } else {
            // 拉取预约参数信息
            fetchReserveBetParams()
        }
    }

    /**
     * Resets the reserve flags and limits, tells the parent dialog, restores button texts and
     * rebinds rows so they hide the reserve layout. reserveAmount and reserveOdds keep their last
     * values.
     */
    private fun closeReserveMode() {
        isReserveMode = false
        initialReserveApplied = false
        reserveBetParams = null
        parentDialog?.updateReserveMode(false)
        updateBtnSeriesState()
        updateBetButtonState()
        betAdapter.notifyDataSetChanged()
    }

    /**
     * Public so other code can enter reserve mode; it only changes the UI state and does not load
     * limits.
     */
    fun openReserveMode() {
        isReserveMode = true
        parentDialog?.updateReserveMode(true)
        updateBtnSeriesState()
        updateBetButtonState()
        betAdapter.notifyDataSetChanged()
    }

    /**
     * Only the text differs between modes; both set the same background.
     */
    private fun updateBtnSeriesState() {
        if (isReserveMode) {
            binding.btnSeries.text = "关闭预约"
            binding.btnSeries.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_373840_r16)
        } else {
            binding.btnSeries.text = "+串"
            binding.btnSeries.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_373840_r16)
        }
    }

    private fun updateBetButtonState() {
        if (isReserveMode) {
            binding.tvBet.text = LanguageHelper.getText("bet_reserve")
        } else {
            binding.tvBet.text = LanguageHelper.getText("bet_submit")
        }
    }

    /**
     * Uses the first valid bet and returns silently when its marketId or matchId is not numeric;
     * selectionType may be null. On failure it logs the error, then passes it to
     * handleFetchParamsError in the binding scope.
     */
    private fun fetchReserveBetParams() {
        val bet = getValidBets()?.firstOrNull() ?: return
        val marketId = bet.marketId.toIntOrNull() ?: return
        val matchId = bet.matchId.toIntOrNull() ?: return
        val selectionType = bet.selectionType?.toIntOrNull()

        safeLaunchCatching(
            dispatcher = Dispatchers.IO,
            onError = { e ->
                LogUtils.error("SinglePlaceBetFragment", "fetchReserveBetParams error: ${e.message}")
                safeLaunchWithBinding {
                    handleFetchParamsError(e)
                }
            }
        ) {
            requestReserveBetParams(matchId, marketId, selectionType, bet)
        }
    }

    /**
     * Runs in the binding scope and skips the work once the fragment is detached. Reserve mode is
     * delegated elsewhere. Otherwise, if any balance check reports a shortfall, the button stays
     * enabled and selected but opens the recharge page. If not, it submits bets and is enabled
     * only when some bet passes singleReadyBet.
     */
    fun updateBetBtnStatus() {
        safeLaunchWithBinding {
            if (!isAdded) return@safeLaunchWithBinding

            if (isReserveMode) {
                updateReserveBetBtnStatus(binding)
                return@safeLaunchWithBinding
            }

            if (allItemInsufficient() || itemInsufficient() || allInsufficient()) {
                // 余额不足
                binding.ffBet.isSelected = true
                binding.ffBet.isEnabled = true
                binding.tvBet.text = LanguageHelper.getText("bet_footer_insufficient_balance")

                // 设置充值按钮点击事件
                binding.ffBet.setOnClickListener(cashInListener)
            } else {
                // 恢复投注按钮状态
                binding.tvBet.text = LanguageHelper.getText("bet_submit")
                // 重置投注按钮点击事件为默认的投注事件
                binding.ffBet.setOnClickListener(betClickListener)

                val isSingleReadyBet = getValidBets()?.any { it.singleReadyBet() } == true
                binding.ffBet.isSelected = isSingleReadyBet
                binding.ffBet.isEnabled = isSingleReadyBet
            }

            // The can-win amount comes from the first valid bet only. For example, odds 1.85 give
            // a base of 0.85, and a stake of 100 gives 85 before two-decimal formatting. A "0"
            // result is shown as "0.00".
            val bet = getValidBets()?.firstOrNull()
            bet?.run {
                val winAmount = StringUtils.twoDecimalPlace(
                    bet.getSingleCanWinBase().multiply(bet.investAmount).fixAccuracy()
                        .formatDecimal().ignoreNotation()
                ).let { if (it == "0") "0.00" else it }
                binding.tvCanWinAmount.text = winAmount
            }
        }
    }

    /**
     * The button is enabled when the amount is above 0 and within [min, max], where max depends on
     * reserveOdds. Example: amount 50, min 10, max 200 passes. A balance of 30 below 50 instead
     * turns the button into a top-up action. The can-win text is 50 × (2.2 − 1) = 60 before
     * formatting.
     */
    private fun updateReserveBetBtnStatus(binding: OrderFragmentSinglePlaceBetBinding) {
        val amount = reserveAmount.toDoubleOrNull() ?: 0.0
        val minAmount = reserveBetParams?.mis ?: 0.0
        // With no limits loaded, or no computed maximum, there is no upper bound.
        val maxAmount = reserveBetParams?.calculateMaxBetAmount(reserveOdds)?.toDouble() ?: Double.MAX_VALUE
        val balance = userBalance.toDoubleOrNull() ?: 0.0
        val canReserve = amount >= minAmount && amount <= maxAmount && amount > 0

        // A balance of "" or non-numeric text counts as 0, so any positive amount shows the top-up
        // state.
        val isBetAmountValid = balance >= amount

        binding.tvBet.text = LanguageHelper.getText("bet_reserve")
        binding.ffBet.setOnClickListener(betClickListener)

        if (!isBetAmountValid && amount > 0) {
            // 余额不足
            binding.ffBet.isSelected = true
            binding.ffBet.isEnabled = true
            binding.tvBet.text = LanguageHelper.getText("bet_footer_insufficient_balance")

            // 设置充值按钮点击事件
            binding.ffBet.setOnClickListener(cashInListener)
        } else {
            binding.ffBet.isSelected = canReserve
            binding.ffBet.isEnabled = canReserve
        }
        // 计算预约可赢金额 = 预约金额 * (预约赔率 - 1)
        val canWinAmount = (amount * (reserveOdds - 1))
        val canWinString = StringUtils.twoDecimalPlace(canWinAmount.toString())
            .let { if (it == "0" || canWinAmount < 0) "0.00" else it }
        binding.tvCanWinAmount.text = canWinString
    }

    /**
     * Looks only at the first selected bet. It is short when its positive minimum exceeds the
     * balance left after other rows' stakes. Example: a balance of 100 with 95 staked elsewhere
     * leaves 5, which is below a minimum of 10.
     */
    private fun itemInsufficient(): Boolean {
        getValidBets()?.firstOrNull { it.isSelect }?.let { item ->
            return item.minBetAmount.toSafeDouble() > 0 && item.minBetAmount.greaterThan(
                getBalanceForItem(item)
            )
        }
        return false
    }

    // 比较结果不参与判断，始终返回false
    private fun allInsufficient(): Boolean {
        getAllLimitRange().first.greaterThan(getBalanceForAll())
        return false
    }

    /**
     * Finds the smallest minBetAmount across all bets and compares it with the whole balance.
     * Example: minimums 10, 5 and 20 with a balance of 3 report a shortfall.
     */
    private fun allItemInsufficient(): Boolean {
        var min = getValidBets()?.getOrNull(0)?.minBetAmount
        getValidBets()?.forEach {
            if (it.minBetAmount.lessThan(min)) {
                min = it.minBetAmount
            }
        }

        return userBalance.lessThan(min)
    }

    // 获取该event的余额
    private fun getBalanceForItem(item: AppMarketPendingBet): String {
        var useInputAmount: String? = null
        getValidBets()?.forEach {
            if (it != item) {
                useInputAmount = useInputAmount.add(it.investAmount)
            }
        }
        return userBalance.subtract(useInputAmount)
    }

    /**
     * Reads PendingBetCar on every call, so each helper sees the current list instead of the
     * adapter's copy.
     */
    private fun getValidBets(): List<AppMarketPendingBet>? =
        PendingBetCar.getEventBets(sportVendor!!)

    /**
     * An even share of the balance per bet, e.g. 90 over 3 bets gives 30; a null list counts as 1.
     */
    private fun getBalanceForAll(): String {
        val count = getValidBets()?.size ?: 1
        return userBalance.divide(count.toString()).formatDecimal()
    }

    /**
     * Opens the recharge page on the current activity, then dismisses the bet dialog.
     */
    private val cashInListener = View.OnClickListener {
        HPRouter.service(IFundRouter::class.java).toRechargePage(AppManager.currentActivity())
        parentDialog?.dialog?.dismiss()
    }

    private fun getAllLimitRange(): Pair<String, String> {
        var min: String? = null
        var max: String? = null
        getValidBets()?.let {
            min = it.getOrNull(0)?.minBetAmount
            max = it.getOrNull(0)?.maxBetAmount
            it.forEach {
                if (it.maxBetAmount.greaterThan(min)) min = it.minBetAmount
                if (it.maxBetAmount.lessThan(max)) max = it.maxBetAmount
            }
        }
        return Pair(min ?: "", max ?: "")
    }

    override fun onStart() {
        super.onStart()
        // The parent dialog keeps this fragment across a stop, so the loop cancelled in onStop
        // starts again here.
        if (NetworkStateUtils.hasNetworkCapability(AppManager.getsApplication())) fetchLooper.start()
    }

    /**
     * Polling stops whenever the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        stopLoop()
    }

    /**
     * Clears the per-view change tracking and the shared secondary odds cache, so a new view
     * compares against fresh odds and flags no stale changes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hasHandicapChangedOnce = false
        betsWithChangeError.clear()
        betsWithHandicapBackground.clear()
        SportRepository.oddSecondaryCache.clear()
        userActionLogs.clear()
    }

    /**
     * Public so the parent can stop polling without stopping the fragment.
     */
    fun stopLoop() {
        fetchLooper.cancel()
    }

    /**
     * Reserve mode goes straight to placeReserveBet. Otherwise, bets with zero odds block the
     * click before any dialog appears. The listener then logs the vendor, each bet and every
     * recorded action, and runs PlaceBetFlow on IO; failures return to the binding scope.
     */
    private val betClickListener = View.OnClickListener {
        // 预约模式处理
        if (isReserveMode) {
            placeReserveBet()
            return@OnClickListener
        }

        // 存在赔率为0的投注时直接返回
        if (getValidBets()?.any { it.odd == 0.0 } == true) return@OnClickListener
        // 显示加载框
        val dialog = DialogUtil.getLoadingDialog(requireActivity())
        dialog.show()

        // 记录用户操作日志
        val timestamp = System.currentTimeMillis()
        // Milliseconds since epoch, stored in the entry so the dumped log shows when each click
        // happened.
        userActionLogs.add("[$timestamp] 点击投注按钮")

        val logBuilder = StringBuilder()
        logBuilder.appendLine("=== 单关投注用户操作日志 ===")
        logBuilder.appendLine("投注厂商: ${sportVendor?.sportVendor ?: ""}")
        logBuilder.appendLine("投注数量: ${getValidBets()?.size ?: 0}")
        logBuilder.appendLine("")
        logBuilder.appendLine("所选赛事:")
        getValidBets()?.forEachIndexed { index, bet ->
            logBuilder.appendLine("  ${index + 1}. ${bet.leagueName} ${bet.homeTeam} vs ${bet.awayTeam}")
            logBuilder.appendLine("     ${bet.playName} ${bet.selectSimpleTeamName} @${bet.odd}, 投注金额: ${bet.investAmount ?: ""}")
        }
        logBuilder.appendLine("")
        logBuilder.appendLine("操作记录:")
        userActionLogs.forEach { action ->
            logBuilder.appendLine("  $action")
        }
        logBuilder.appendLine("=== 日志结束 ===")

        LogUtils.log(
            LogUtils.LogLevel.BET,
            "SinglePlaceBetFragment:${sportVendor?.sportVendor} placeBet:点击单关投注\n${logBuilder}"
        )

        safeLaunchCatching(
            dispatcher = Dispatchers.IO,
            onError = { e ->
                safeLaunchWithBinding {
                    handleBetClickError(dialog, e)
                }
            }
        ) {
            handleBetClick(dialog)
        }
    }

    /**
     * Called once by initData and then on each looper tick. The network check is repeated inside
     * the coroutine; without a network, handleNoNetwork runs on the binding scope. Otherwise it
     * requests jump-line market data and hands errors and results to separate catch and collector
     * objects that get this fragment. Unexpected failures are only logged.
     */
    private fun fetchBetMatchMarket() {
        safeLaunchCatching(
            dispatcher = Dispatchers.IO,
            onError = { e ->
                // 记录错误日志
                LogUtils.error("SinglePlaceBetFragment", "fetchBetMatchMarket error: ${e.message}")
            }
        ) {
            if (!NetworkStateUtils.hasNetworkCapability(AppManager.getsApplication())) {
                // 无网络时在Binding作用域中处理
                safeLaunchWithBinding {
                    handleNoNetwork()
                }
                return@safeLaunchCatching
            }

            SportRepository.batchBetMatchMarketOfJumpLine(
                AppBetMatchMarketRequest(
                    true,
                    sportVendor!!,
                    SportSettingCache.languageTypeEnum
                )
            )?.flowOn(Dispatchers.IO)
                ?.catch(FetchBetMatchMarketCatch(this@SinglePlaceBetFragment))
                ?.collect(BetMatchMarketCollector(this@SinglePlaceBetFragment))
        }
    }

    /**
     * Returns silently when there is no parent dialog to attach the toast to.
     */
    fun showError(message: String) {
        safeLaunchWithBinding {
            CommonToastAlertUtil.showError(parentDialog?.dialog ?: return@safeLaunchWithBinding, message)
        }
    }

    // 首次盘口变更处理
    private fun onHandicapFirstChange() {
        // 只处理第一次翻转
        if (hasHandicapChangedOnce) return
        // Set before any other step, so binds that follow in the same pass do not wipe the stakes
        // again.
        hasHandicapChangedOnce = true

        // 1. 清空所有球队的输入金额
        getValidBets()?.forEach { it.investAmount = "" }

        // 2. 隐藏键盘
        isShowKeyboard = false

        // 3. 延迟16毫秒后刷新列表和按钮状态
        safeLaunchWithBinding(delayMillis = 16L) {
            // The fragment may be detached by the time the delay ends.
            if (isAdded) {
                // Deferred rather than called directly: the call comes from bindBetItem, and
                // RecyclerView rejects notify calls made while it computes a layout.
                betAdapter.notifyDataSetChanged()
                updateBetBtnStatus()
            }
        }
    }

    /**
     * The reserve handlers re-enter the binding scope themselves, so they can be called straight
     * from the IO flow's catch and collect.
     */
    private fun handleReserveBetError(dialog: LoadingDialog, e: Throwable) {
        safeLaunchWithBinding { PlaceReserveBetErrorAction(dialog, this@SinglePlaceBetFragment, e).invoke(it) }
    }

    private fun handleReserveBetResponse(dialog: LoadingDialog, response: BaseResponse<ReserveBetResponse>) {
        safeLaunchWithBinding { PlaceReserveBetSuccessAction(dialog, response, this@SinglePlaceBetFragment).invoke(it) }
    }

    private fun handleUpdateReserveBetResponse(dialog: LoadingDialog, response: BaseResponse<Any>) {
        safeLaunchWithBinding { ModifyReserveBetResultAction(dialog, response, this@SinglePlaceBetFragment).invoke(it) }
    }

    private suspend fun handleFetchParamsError(e: Throwable) = FetchReserveBetParamsErrorBlock(this, e).invoke(binding)

    private suspend fun requestReserveBetParams(matchId: Int, marketId: Int, selectionType: Int?, bet: AppMarketPendingBet) =
        loadReserveBetParams(matchId, marketId, selectionType, bet)

    /**
     * Each suspend helper hands the binding, or a coroutine scope, to a separate action object
     * built with this fragment or the loading dialog.
     */
    private suspend fun handleBetClickError(dialog: LoadingDialog, e: Throwable) = SingleBetFailureHandler(dialog, e).invoke(binding)

    /**
     * coroutineScope makes handleBetClick wait until every child coroutine launched by
     * PlaceBetFlow has finished.
     */
    private suspend fun handleBetClick(dialog: LoadingDialog) = coroutineScope { PlaceBetFlow(this@SinglePlaceBetFragment, dialog).invoke(this) }

    private suspend fun handleNoNetwork() = FetchBetMatchMarketFailureBlock(this).invoke(binding)

    private suspend fun handleKeyboardAction(position: Int, action: String, item: AppMarketPendingBet) =
        coroutineScope { BetActionLogger(position, action, item, this@SinglePlaceBetFragment).invoke(this) }

    /**
     * Does nothing when the balance block is unavailable.
     */
    override fun refresh() {
        gameBalanceDataBlock?.refreshByHand()
    }
}

//获取单关下注可赢金额
fun AppMarketPendingBet.getSingleWinAmount() = if (investAmount.isNullOrEmpty())"0" else  (investAmount?.let { it.multiply(getSingleCanWinBase()) }).fixAccuracy().formatDecimal()

///获取投资可赢base金额，不包含投资金
fun AppMarketPendingBet.getSingleCanWinBase():String{
    // Negative odds give a base of "0.0", so no win amount is shown.
    if (odd < 0){
        return "0.0"
    }
    // Building the BigDecimal from the odds' string keeps decimal digits exact: 1.85 becomes 1.85
    // − 1.0 = 0.85, not a binary approximation.
    return (BigDecimal(odd.toString()).subtract(BigDecimal("1.0"))).toString().fixAccuracy()
}
