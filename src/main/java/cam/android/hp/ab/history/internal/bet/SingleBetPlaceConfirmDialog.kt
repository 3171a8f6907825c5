/*
 * Shows the outcome of placing single bets, or of a reservation, and tracks that outcome until it
 * is final. It lists the vendor's pending bets from PendingBetCar. onConfirmStart binds the views,
 * takes either the reserve setup or the normal one (totals, badge, state, list), starts
 * fetchLooper and installs a dismiss listener. The checkBetPlaceState override queries either the
 * bet order status or the reservation status, redraws, and cancels fetchLooper once a final state
 * arrives. The isContinueBet flag, set by the continue button, decides on dismiss whether the bets
 * are kept with prefilled stakes or cleared from PendingBetCar after a last purchase lookup.
 */
package cam.android.hp.ab.history.internal.bet

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.fund.api.router.SyncBalanceDataBlock
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.HpItemDecoration
import cam.android.hp.ab.history.internal.databinding.OrderDialogConfirmBetItemBinding
import cam.android.hp.ab.history.internal.databinding.OrderDialogSingleBetConfirmBinding
import cam.android.hp.ab.history.internal.extension.setStateText
import cam.android.hp.ab.history.internal.extension.setStateTextColor
import cam.android.hp.ab.history.internal.utils.BetStatusUtil
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import unnamed.formatDecimal
import unnamed.formatDecimal2
import unnamed.toSafeDouble

/**
 * 单注投注确认弹窗
 */
internal class SingleBetPlaceConfirmDialog(
    val sportVendor: SportVendor,
    // 比赛玩法类型
    val matchPlayType: AppMatchPlayTypeEnum? = null,
    // 是否预约模式
    val isReserveMode: Boolean = false,
    // 预约编号（reserveMode=true 时有值）
    val reserveId: String = "",
    // 预约金额（reserveMode=true 时有值）
    val reserveAmount: String = "",
    // 预约赔率（reserveMode=true 时有值）
    val reserveOdds: Double = 0.0,
) : BasePlaceBetConfirmDialog(R.layout.order_dialog_single_bet_confirm) {

    /**
     * Null until onConfirmStart assigns it. Every view access goes through ?. so calls made before
     * that point do nothing.
     */
    private var binding: OrderDialogSingleBetConfirmBinding? = null

    /** 是否选择继续投注（继续投注时不删除盘口数据） */
    private var isContinueBet = false

    /**
     * 投注状态适配器
     */
    private val betStatusAdapter by lazy {
        // Built on first use. Only the normal path touches it, because reserve mode builds its own
        // adapter in initReserveMode. Each row binds its bet with both flags false.
        BaseRecycleAdapter<OrderDialogConfirmBetItemBinding, AppMarketPendingBet>(
            R.layout.order_dialog_confirm_bet_item
        ) { vb, item, _ ->
            vb.pbivBetItem.bind(item, false, false)
        }
    }

    // 已注盘口数据（注单盘口）
    private val placedBets: List<AppMarketPendingBet> by lazy {
        // Reserve mode keeps every event bet; normal mode keeps only bets whose singleReadyBet()
        // is true. A null list from PendingBetCar becomes empty. Being lazy, the list is fixed at
        // first read, so later additions to PendingBetCar never appear here.
        val bets: MutableList<AppMarketPendingBet> = if (isReserveMode) {
            PendingBetCar.getEventBets(sportVendor)?.toMutableList()
                ?: mutableListOf()
        } else {
            PendingBetCar.getEventBets(sportVendor)
                ?.filter { it.singleReadyBet() }
                ?.toMutableList()
                ?: mutableListOf()
        }
        bets
    }

    override fun onConfirmStart() {
        // Must run first: initMaxHeight, the reserve setup and every later step read binding, and
        // with it still null they would silently do nothing.
        binding = getBinding() as OrderDialogSingleBetConfirmBinding
        // Runs before the mode split, so the list height rule applies in both modes.
        initMaxHeight()

        // Reserve mode returns here, so the totals, listeners and dismiss listener below are never
        // installed for it; initReserveMode sets up its own.
        if (isReserveMode) {
            initReserveMode()
            return
        }

        initBetTypeBadge()
        updateBetState()

        // 计算总投注金额
        var betAmountTotal = 0.0
        // Each stake string is summed through toSafeDouble. For example, stakes "30" and "50" give
        // 80.0, which is turned into text and then formatted.
        placedBets.forEach { bet ->
            betAmountTotal += bet.investAmount.toSafeDouble()
        }
        val betAmountTotalText: String = betAmountTotal.toString().formatDecimal()
        binding?.tvTotalBetAmount?.text = StringUtils.formatString(betAmountTotalText)

        // 计算可赢金额
        var canWinAmount = 0.0
        // The win figure is the plain sum of each bet's own single win amount, not a combined
        // payout.
        placedBets.forEach { bet ->
            canWinAmount += bet.getSingleWinAmount().toSafeDouble()
        }
        val canWinAmountText = canWinAmount.toString().formatDecimal()
        binding?.tvCanWinAmount?.text = StringUtils.formatString(canWinAmountText)

        // Named alias so the lambdas below reach the dialog rather than the binding receiver or
        // the listener.
        val dialog = this@SingleBetPlaceConfirmDialog

        binding?.let { vb ->
            vb.ivBetCancel.setOnClickListener {
                dialog.dismiss()
            }
            vb.tvBetConfirm.setOnClickListener {
                dialog.dismiss()
            }

            // The flag is set before dismiss because the dismiss listener reads it. If the current
            // activity is not a FragmentActivity, the dialog still closes but no new bet dialog
            // opens.
            vb.tvBetContinue.setOnClickListener {
                dialog.isContinueBet = true
                dialog.dismiss()
                val ctx = AppManager.currentActivity() as? FragmentActivity ?: return@setOnClickListener
                PlaceBetParentDialog.newInstance(dialog.sportVendor, dialog.matchPlayType)
                    .show(ctx.supportFragmentManager, "PlaceBetParentDialog")
            }

            // The decoration spacing is HORIZONTAL_ITEM_DECORATION and VERTICAL_ITEM_DECORATION in
            // dp, 4 each.
            vb.rvPlaceBet.run {
                layoutManager = LinearLayoutManager(context)
                betStatusAdapter.setList(placedBets)
                addItemDecoration(
                    HpItemDecoration(
                        SmartUtil.dp2px(HORIZONTAL_ITEM_DECORATION),
                        SmartUtil.dp2px(VERTICAL_ITEM_DECORATION)
                    )
                )
                adapter = betStatusAdapter
            }
        }

        // 启动循环请求，查询投注结果
        fetchLooper.start()
        // The user data block is refreshed on every dismiss, before the continue-or-clear
        // decision.
        setOnDismissListener {
            dialog.userDataDataBlock?.refresh()
            if (dialog.isContinueBet) {
                // 用户选择继续投注：保留盘口数据，根据余额计算下一次可用金额并预填充
                val syncBalance = DataCentral.getDataBlock(SyncBalanceDataBlock::class.java)?.value
                // Missing balance data counts as 0, so maxAvailableAmount becomes 0 and every
                // prefilled stake is 0.
                val balance = syncBalance?.balance ?: 0.0
                var totalInvestAmount = 0.0
                dialog.placedBets.forEach { bet -> totalInvestAmount += bet.investAmount.toSafeDouble() }
                // This is floored at zero when the balance is below the summed stakes, so no bet is
                // prefilled with a negative amount. Example: balance 100 with stakes 30
                // and 50 gives 20. A bet with last stake 30 and max 500 becomes min(20, min(30,
                // 500)) = 20. The same 20 caps each bet, not a share of it.
                val maxAvailableAmount = (balance - totalInvestAmount).coerceAtLeast(0.0)
                dialog.placedBets.forEach { bet ->
                    // 清除投注状态，允许重新投注
                    bet.betResult = null
                    // 投注金额不超过可用余额、上一次投注金额和最大投注额
                    val lastAmount = bet.investAmount.toSafeDouble()
                    val betAmount = minOf(maxAvailableAmount, minOf(lastAmount, bet.maxBetAmount.toSafeDouble()))
                    bet.investAmount = betAmount.toString().formatDecimal2()
                }
            } else {
                // Uses the same selection as checkBetPlaceState: the first bet that is not
                // Confirmed and already has a betId. Only that one bet is passed on for a purchase
                // lookup.
                val queryList = dialog.placedBets
                    .filter { it.betResult?.betStatus != AppOrderStatus.Confirmed }
                    .firstOrNull { !it.betResult?.betId.isNullOrEmpty() }
                if (queryList == null) {
                    // 暂无要查询的投注单
                    PendingBetCar.clear(dialog.sportVendor)
                } else {
                    BetStatusUtil.launchGetPurchases(
                        queryList.betResult?.betId.orEmpty(),
                        queryList,
                        true,
                        dialog.sportVendor
                    )
                    // Pending bets are cleared in both branches; the lookup is launched first with
                    // the bet object already in hand.
                    PendingBetCar.clear(dialog.sportVendor)
                }
            }
        }
    }

    // ----------------- 预约模式 -----------------

    /** 预约模式初始化：直接显示预约成功并展示预约信息 */
    private fun initReserveMode() {
        val dialog = this@SingleBetPlaceConfirmDialog

        // Binds each row as the normal adapter does, then adds the reserve odds and amount to the
        // row, so every row shows the same reserve values.
        val reserveAdapter = BaseRecycleAdapter<OrderDialogConfirmBetItemBinding, AppMarketPendingBet>(
            R.layout.order_dialog_confirm_bet_item
        ) { vb, item, _ ->
            // 预约模式：额外显示预约赔率和金额
            vb.pbivBetItem.bind(item, false, false)
            vb.pbivBetItem.bindReserveResult(dialog.reserveOdds, dialog.reserveAmount)
        }

        // Reserve mode shows success at once, with a fixed green text colour and the loading icon
        // hidden; it does not wait for the status poll.
        binding?.apply {
            tvReserveBadge.visibility = View.VISIBLE
            tvReserveBadge.setBackgroundResource(R.drawable.shape_circle_bg_reserve)
            tvReserveBadge.text = "预"
            // 体育名称
            tvBetOrder.text = SportConstant.getSportName(sportVendor)

            clBetResultState.visibility = View.VISIBLE
            ivLoading.gone()
            ivBetStateFlag.visible()
            ivBetStateFlag.setImageResource(R.drawable.icon_bet_success)
            tvBetState.text = "预约成功"
            tvBetState.setTextColor(Color.parseColor("#4CAF50"))

            // 隐藏普通投注结果区
            clSingleTotalResult.visibility = View.GONE

            // 预约金额文本
            tvReserveTotalAmount.visibility = View.VISIBLE
            // reserveAmount is formatted as given, with no totalling over the bets.
            tvReserveTotalAmount.text = "预约金额：${StringUtils.formatString(reserveAmount)}"

            // 显示继续投注
            tvBetContinue.visibility = View.VISIBLE
            // 确认完成
            tvBetConfirm.text = "确认"

            ivBetCancel.setOnClickListener { dialog.dismiss() }
            tvBetConfirm.setOnClickListener { dialog.dismiss() }
            tvBetContinue.setOnClickListener {
                dialog.isContinueBet = true
                dialog.dismiss()
                val ctx = AppManager.currentActivity() as? FragmentActivity ?: return@setOnClickListener
                PlaceBetParentDialog.newInstance(dialog.sportVendor, dialog.matchPlayType)
                    .show(ctx.supportFragmentManager, "PlaceBetParentDialog")
            }

            // Same layout manager and spacing as the normal list, but fed through reserveAdapter.
            rvPlaceBet.run {
                layoutManager = LinearLayoutManager(context)
                reserveAdapter.setList(placedBets)
                addItemDecoration(
                    HpItemDecoration(
                        SmartUtil.dp2px(HORIZONTAL_ITEM_DECORATION),
                        SmartUtil.dp2px(VERTICAL_ITEM_DECORATION)
                    )
                )
                adapter = reserveAdapter
            }
        }

        // 启动循环请求，查询预约单结果
        fetchLooper.start()

        // When continuing, the bets are kept as they are: unlike normal mode, no stake is
        // prefilled, no result is cleared and the user data block is not refreshed.
        setOnDismissListener {
            if (dialog.isContinueBet) return@setOnDismissListener
            PendingBetCar.clear(dialog.sportVendor)
        }
    }

    // ----------------- 普通模式辅助方法 -----------------

    private fun initBetTypeBadge() {
        // A null value from isMultipleLiveData counts as false, which gives the "单" badge.
        binding?.apply {
            // 是否是串关
            val isOverUnder = PendingBetCar.isMultipleLiveData(sportVendor).value ?: false
            // 体育名称
            val sportName = SportConstant.getSportName(sportVendor)

            tvReserveBadge.visibility = View.VISIBLE
            tvReserveBadge.setBackgroundResource(R.drawable.shape_circle_bg_with_stroke)

            // when(true) takes the first branch whose condition is true, so "串" wins whenever
            // isOverUnder is set.
            val badge = when (true) {
                isOverUnder -> "串"
                else -> "单"
            }
            tvReserveBadge.text = badge

            tvBetOrder.text = sportName
        }
    }

    /**
     * 更新投注状态
     */
    private fun updateBetState() {
        // This reads the first bet of the filtered placedBets. Nothing
        // is drawn until that bet has a result.
        val betResult = placedBets.getOrNull(0)?.betResult
        betResult?.let {
            renderBetState(it)
        }
    }

    /**
     * The text colour and text come from confirmState. isInPlay is true when any listed bet
     * isLiving, and setStateText uses it together with matchPlayType.
     */
    private fun renderBetState(betResult: PlaceBetResultResponse) {
        binding?.apply {
            clBetResultState.visibility = View.VISIBLE
            val betConfirmState = betResult.confirmState
            betConfirmState.setStateTextColor(tvBetState)
            // 是否有滚球盘口注单
            val isInPlay = placedBets.any { it.isLiving }
            betConfirmState.setStateText(tvBetState, matchPlayType, isInPlay)
            when (betConfirmState) {
                BetConfirmState.Betting -> {
                    ivBetStateFlag.gone()
                    // 开启旋转动画
                    ivLoading.visible()
                    // A rotating animation runs on ivLoading. The animator is stored in
                    // ivBetStateFlag.tag so a later Success or Fail render can find and cancel it.
                    val rotateAnimator = AnimationUtils.rotationAnim(ivLoading, 360f, 1200L)
                    ivLoading.setImageResource(R.drawable.icon_bet_processing)
                    ivBetStateFlag.tag = rotateAnimator
                }

                BetConfirmState.Success -> {
                    ivLoading.gone()
                    ivBetStateFlag.visible()
                    // A safe cast: if no Betting render ever stored an animator, the tag is not an
                    // ObjectAnimator and nothing is cancelled.
                    val rotateAnimator = ivBetStateFlag.tag as? ObjectAnimator
                    rotateAnimator?.cancel()
                    ivBetStateFlag.setImageResource(R.drawable.icon_bet_success)
                }

                BetConfirmState.Fail -> {
                    ivLoading.gone()
                    ivBetStateFlag.visible()
                    val rotateAnimator = ivBetStateFlag.tag as? ObjectAnimator
                    rotateAnimator?.cancel()
                    ivBetStateFlag.setImageResource(R.drawable.icon_bet_fail)
                }
            }
        }
    }

    // ----------------- checkBetPlaceState 分支 -----------------

    override fun checkBetPlaceState() {
        // Reserve dialogs poll the reservation instead of bet orders.
        if (isReserveMode) {
            checkReserveBetPlaceState()
            return
        }
        // Launched in lifecycleScope, so the query stops when the owner's lifecycle is destroyed.
        lifecycleScope.launch {
            val firstBet = placedBets
                .filter { it.betResult?.betStatus != AppOrderStatus.Confirmed }
                .firstOrNull { !it.betResult?.betId.isNullOrEmpty() }
            if (firstBet == null) return@launch
            if (firstBet.betResult?.betId.isNullOrEmpty()) return@launch
            // Only one betId is queried per poll: the first unconfirmed bet that has an id.
            val queryBetId = arrayListOf(firstBet.betResult?.betId.orEmpty())
            val request = AppBetOrderStatusRequest(queryBetId, sportVendor, SportSettingCache.getLanguageTypeEnum())
            // A null flow from the repository means nothing is collected this round. Errors are
            // logged and shown as a toast, but they do not cancel fetchLooper, so polling
            // continues.
            SportRepository.checkBetOrderStatus(request)
                ?.flowOn(Dispatchers.IO)
                ?.catch { err ->
                    LogUtils.i("SingleBetPlaceConfirmDialog", "handleBetException:" + err.stackTraceToString())
                    CommonToastAlertUtil.showError(this@SingleBetPlaceConfirmDialog, err.message ?: "")
                }?.collect { response ->
                    // 展示投注结果
                    BetStatusUtil.showMessage(
                        sportVendor,
                        firstBet,
                        firstBet.betResult,
                        true,
                        this@SingleBetPlaceConfirmDialog
                    )
                    // The list is rebound on every response, so rows pick up any results that
                    // showMessage changed on the bets.
                    betStatusAdapter.setList(placedBets)
                    // 所有注单确认完成后停止轮询
                    val otherNonBet = response.data?.firstOrNull { !it.confirmFinished() }
                    if (otherNonBet == null) {
                        // On completion the state is drawn from the first response item, not from
                        // placedBets.
                        val firstResult = response.data?.firstOrNull()
                        firstResult?.let {
                            renderBetState(firstResult)
                        }
                        userDataDataBlock?.refresh()
                        fetchLooper.cancel()
                    } else {
                        // While any result is still pending, the state is redrawn from
                        // placedBets[0].betResult rather than from this response.
                        updateBetState()
                    }
                }
        }
    }

    private fun checkReserveBetPlaceState() {
        // With an empty reserveId no request is ever made, so the looper runs without a result.
        if (reserveId.isEmpty()) return
        lifecycleScope.launch {
            SportRepository.checkReserveOrderStatus(reserveId, SportSettingCache.getLanguageTypeEnum().toFB())
                ?.flowOn(Dispatchers.IO)
                ?.catch { err ->
                    LogUtils.i("SingleBetPlaceConfirmDialog", "checkReserveBetPlaceState: ${err.message}")
                }?.collect { response ->
                    val status = response.data?.firstOrNull()?.rst ?: return@collect
                    // An rst of 1 stops polling with the success toast. An rst of 0 does nothing,
                    // so the next poll runs. Any other value stops polling with the failure toast.
                    when (status) {
                        1 -> {
                            fetchLooper.cancel()
                            val queryMarketBet = placedBets.firstOrNull()
                            val sportName = SportConstant.getSportName(sportVendor)
                            val markets = "${queryMarketBet?.homeTeam} VS ${queryMarketBet?.awayTeam}"

                            CommonToastAlertUtil.showMessage(
                                dialog = this@SingleBetPlaceConfirmDialog,
                                title = "投注成功",
                                content = "【$sportName】预约单 $markets 投注成功",
                                drawable1 = ContextCompat.getDrawable(
                                    AppManager.currentActivity(),
                                    cam.android.hp.ab.common.R.drawable.icon_toast_succeed
                                )
                            )
                        }
                        0 -> {}
                        else -> {
                            fetchLooper.cancel()
                            val queryMarketBet = placedBets.firstOrNull()
                            val sportName = SportConstant.getSportName(sportVendor)
                            val markets = "${queryMarketBet?.homeTeam} VS ${queryMarketBet?.awayTeam}"

                            CommonToastAlertUtil.showMessage(
                                dialog = this@SingleBetPlaceConfirmDialog,
                                title = "投注失败",
                                content = "【$sportName】预约单 $markets 投注失败",
                                drawable1 = ContextCompat.getDrawable(
                                    AppManager.currentActivity(),
                                    cam.android.hp.ab.common.R.drawable.icon_toast_error
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * With more than two bets, the content gets a fixed height of screen height minus 88 dp. For
     * example, a 2400 px screen at density 3 gives 2400 − 264 = 2136 px. With two or fewer bets,
     * the content wraps.
     */
    private fun initMaxHeight() {
        binding?.let { vb ->
            if (placedBets.size > 2) {
                val maxHeight =
                    ScreenUtils.getScreenSize(context)[Y_INDEX] - SmartUtil.dp2px(SOME_ELEMENT_HEIGHT)
                vb.llPlaceBetContent.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    maxHeight
                )
            } else {
                vb.llPlaceBetContent.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        private const val HORIZONTAL_ITEM_DECORATION = 4f
        private const val VERTICAL_ITEM_DECORATION = 4f
        /**
         * Index into the screen size array, used as the screen height by initMaxHeight.
         */
        private const val Y_INDEX = 1
        // 除了注单列表之外的其他可视元素高度之和
        private const val SOME_ELEMENT_HEIGHT = 88f
    }
}
