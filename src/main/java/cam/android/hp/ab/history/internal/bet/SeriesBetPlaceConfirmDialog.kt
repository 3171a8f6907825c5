/*
 * Shows the outcome of a series bet: a status header, the event legs, one row per series option
 * with its amount, and totals, all read from PendingBetCar for the given sportVendor.
 * onConfirmStart takes the binding from the base dialog, sizes the content, renders the first
 * multiple bet's stored result, fills both lists, wires the buttons and starts fetchLooper.
 * checkBetPlaceState queries the status of unconfirmed bet ids and re-renders the header,
 * cancelling fetchLooper once every returned entry reports finished. On dismiss the pending bets
 * are either reset so betting can continue in a new PlaceBetParentDialog, or handed to
 * BetStatusUtil before the car is cleared.
 */
package cam.android.hp.ab.history.internal.bet

import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.HpItemDecoration
import cam.android.hp.ab.history.internal.databinding.OrderDialogConfirmSeriesBetItemBinding
import cam.android.hp.ab.history.internal.databinding.OrderDialogSeriesBetConfirmBinding
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesOddsConfirmBinding
import cam.android.hp.ab.history.internal.extension.setStateText
import cam.android.hp.ab.history.internal.extension.setStateTextColor
import cam.android.hp.ab.history.internal.utils.BetStatusUtil
import cam.android.hp.ab.history.internal.view.PlaceBetItemView
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import me.jessyan.autosize.utils.ScreenUtils
import unnamed.add
import unnamed.fixAccuracy
import unnamed.formatDecimal
import unnamed.ignoreNotation
import unnamed.multiply
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils

/**
 * matchPlayType is passed on to the state text and to the PlaceBetParentDialog reopened by the
 * continue button.
 */
internal class SeriesBetPlaceConfirmDialog constructor(
    val betResult: BaseResponse<List<PlaceBetResultResponse>>, val sportVendor: SportVendor,
    val matchPlayType: AppMatchPlayTypeEnum? = null
) :
    BasePlaceBetConfirmDialog(R.layout.order_dialog_series_bet_confirm) {

    /**
     * Stays null until onConfirmStart casts the base binding; initMaxHeight and renderBetState
     * return early while it is null.
     */
    private var binding: OrderDialogSeriesBetConfirmBinding? = null

    private val betStatusAdapter by lazy {
        // Each event leg is drawn by PlaceBetItemView.bind with the flags false and true.
        BaseRecycleAdapter(R.layout.order_dialog_confirm_series_bet_item) { binding: OrderDialogConfirmSeriesBetItemBinding, data: AppMarketPendingBet, _: Int ->
            binding.pbivBetItem.bind(data, false, true)
        }
    }

    private val oddsAdapter by lazy {
        BaseRecycleAdapter(
            R.layout.order_item_series_odds_confirm
        ) { binding: OrderItemSeriesOddsConfirmBinding, data: AppBetInfoBean, idx: Int ->
            val betSeries = if (data.seriesNum == 0) {
                PendingBetCar.getMultipleBets(sportType = sportVendor)?.size
            } else data.seriesNum
            val betCount = if (data.seriesNum == 0) data.seriesMulti else 1

            binding.tvBetSeries.text = "${betSeries}串$betCount*${data.seriesMulti}"
            binding.tvBetOdds.text = "@" + StringUtils.twoDecimalPlaceN(data.odd.toString())
            // The row amount is the stake times seriesMulti, so a stake of 10 with seriesMulti 3
            // shows 30; a null product shows "0".
            val betAmount =
                data.investAmount.multiply(data.seriesMulti.toString())?.ignoreNotation()
                    ?: "0"
            binding.tvBetAmount.text = StringUtils.formatString(betAmount)
        }
    }

    /**
     * Set only by the continue button and read by the dismiss listener to choose between resetting
     * the bets and clearing them.
     */
    private var isContinueBet = false

    private fun initMaxHeight() {
        val binding = this.binding ?: return
        val eventListSize = PendingBetCar.getEventBets(sportVendor)?.size ?: 0
        // With more than four event bets the content gets a fixed height of the screen height
        // minus 88dp, so the dialog never grows past the screen. With four or fewer, it matches
        // the parent's width and wraps its content's height.
        if (eventListSize > 4) {
            val height = ScreenUtils.getScreenSize(context)[1] - SmartUtil.dp2px(88f)
            binding.llPlaceBetContent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        } else {
            binding.llPlaceBetContent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onConfirmStart() {
        // If the base binding is null or of another type, the text, buttons, lists and fetchLooper
        // start below are all skipped.
        binding = getBinding() as OrderDialogSeriesBetConfirmBinding?
        initMaxHeight()
        // Renders the header from any result already stored before the first status query runs.
        updateBetState()
        // Only bets whose investReady() is true are listed and summed, so the totals match the
        // rows shown.
        val mBets = PendingBetCar.getMultipleBets(sportType = sportVendor)?.filter { it.investReady() }
        oddsAdapter.setList(mBets)
        var betAmountSum = "0"
        var canWinAmountSum = "0"
        mBets?.forEach {
            // Each bet adds its stake times seriesMulti, so stakes 10×3 and 5×2 give a total of
            // 40; the possible win is summed from getWinAmount in the same pass.
            betAmountSum = betAmountSum.add(it.investAmount.multiply(it.seriesMulti.toString()).fixAccuracy())
            canWinAmountSum = canWinAmountSum.add(
                it.getWinAmount(sportVendor).toString().formatDecimal().ignoreNotation()
            )
        }

        binding?.let {
            it.tvTotalBetAmount.text = StringUtils.formatString(betAmountSum)
            it.tvCanWinAmount.text = StringUtils.formatString(canWinAmountSum)
            it.ivBetCancel.setOnClickListener {
                dismiss()
            }
        }
        binding?.apply {
            tvBetConfirm.setOnClickListener {
                dismiss()
            }
            tvBetContinue.setOnClickListener {
                // The flag is set before dismiss() so the dismiss listener sees it and keeps the
                // pending bets instead of clearing them.
                isContinueBet = true
                dismiss()
                // The next dialog opens only when the current activity is a FragmentActivity;
                // otherwise this dialog just closes.
                val activity = AppManager.currentActivity()
                if (activity is FragmentActivity) {
                    PlaceBetParentDialog.newInstance(sportVendor, matchPlayType).show(activity.supportFragmentManager, "PlaceBetParentDialog")
                }
            }
            // 投注列表
            rvEvents.apply {
                layoutManager = LinearLayoutManager(context)
                betStatusAdapter.setList(PendingBetCar.getEventBets(sportType = sportVendor))
                addItemDecoration(HpItemDecoration(SmartUtil.dp2px(4f), SmartUtil.dp2px(4f)))
                adapter = betStatusAdapter
            }
            // 赔率列表
            rvOdds.apply {
                layoutManager = LinearLayoutManager(context)
                betStatusAdapter.setList(PendingBetCar.getEventBets(sportType = sportVendor))
                addItemDecoration(HpItemDecoration(SmartUtil.dp2px(4f), SmartUtil.dp2px(4f)))
                adapter = oddsAdapter
            }
            // Polling starts only after the binding exists and both lists are filled.
            fetchLooper.start()
        }

        // 关闭secondary dialog的时候，消除bet result对其最prima dialog的影响
        setOnDismissListener {
            userDataDataBlock?.refresh()
            // On the continue path the legs stay in the car, but every result is cleared and the
            // multiple bets' stakes are emptied so the next dialog starts from blank amounts.
            if (isContinueBet) {
                PendingBetCar.getEventBets(sportVendor)?.onEach {
                    it.betResult = null
                }
                PendingBetCar.getMultipleBets(sportVendor)?.onEach {
                    it.betResult = null
                    it.investAmount = ""
                }
                return@setOnDismissListener
            }

            // Picks the first event bet that is not confirmed and has a non-empty betId. If there
            // is none, the car is cleared without any follow-up lookup.
            val firstBetResult = PendingBetCar.getEventBets(sportVendor)?.filter {
                it.betResult?.betStatus != AppOrderStatus.Confirmed
            }?.firstOrNull { !it.betResult?.betId.isNullOrEmpty() }
            if (firstBetResult == null) {
                PendingBetCar.clear(sportVendor)
                return@setOnDismissListener
            }
            // Every unconfirmed multiple bet starts a lookup with its betId ("" when absent)
            // against that event bet, and only then is the car cleared.
            PendingBetCar.getMultipleBets(sportVendor)?.filter { it.betResult?.betStatus != AppOrderStatus.Confirmed }?.forEach {
                val betId = it.betResult?.betId ?: ""
                BetStatusUtil.launchGetPurchases(betId, firstBetResult, false, sportVendor)
            }
            PendingBetCar.clear(sportVendor)
        }
    }

    private fun updateBetState() {
        // Only the first multiple bet's result drives the header; nothing is rendered when it has
        // none.
        val currentBet = PendingBetCar.getMultipleBets(sportVendor)?.getOrNull(0)?.betResult ?: return
        renderBetState(currentBet)
    }

    private fun renderBetState(betResult: PlaceBetResultResponse) {
        val binding = this.binding ?: return
        binding.clBetResultState.visibility = View.VISIBLE
        betResult.confirmState.setStateTextColor(binding.tvBetState)
        val livingEvent = PendingBetCar.getEventBets(sportVendor)?.any { it.isLiving } ?: false
        betResult.confirmState.setStateText(binding.tvBetState, matchPlayType, livingEvent)
        // Betting starts a 360° rotation over 1200 on ivLoading and stores the animator in
        // ivBetStateFlag's tag, so a later Fail or Success render can find it there and cancel it.
        when (betResult.confirmState) {
            BetConfirmState.Betting -> {
                // 下注中状态
                binding.ivBetStateFlag.gone()
                binding.ivLoading.visible()
                val animator = AnimationUtils.rotationAnim(binding.ivLoading, 360f, 1200)
                binding.ivLoading.setImageResource(R.drawable.icon_bet_processing)
                binding.ivBetStateFlag.tag = animator
            }
            BetConfirmState.Fail -> {
                // 下注失败状态
                binding.ivLoading.gone()
                binding.ivBetStateFlag.visible()
                val animator = binding.ivBetStateFlag.tag as? ObjectAnimator
                animator?.cancel()
                binding.ivBetStateFlag.setImageResource(R.drawable.icon_bet_fail)
            }
            BetConfirmState.Success -> {
                // 下注成功状态
                binding.ivLoading.gone()
                binding.ivBetStateFlag.visible()
                val animator = binding.ivBetStateFlag.tag as? ObjectAnimator
                animator?.cancel()
                binding.ivBetStateFlag.setImageResource(R.drawable.icon_bet_success)
            }
        }
    }

    override fun checkBetPlaceState() {
        lifecycleScope.launch {
            // Collects the ids of multiple bets that are not confirmed and have a non-empty betId.
            val betIds = PendingBetCar.getMultipleBets(sportVendor)
                ?.filter { it.betResult?.betStatus != AppOrderStatus.Confirmed }
                ?.filter { !it.betResult?.betId.isNullOrEmpty() }
                ?.map { it.betResult?.betId ?: "" }

            // Each response is written onto the first event bet only.
            val bet = PendingBetCar.getEventBets(sportVendor)?.firstOrNull()

            // With no pending ids no request is made and fetchLooper keeps running.
            if (betIds.isNullOrEmpty()) return@launch
            val realBetIds = betIds.filter { it.isNotBlank() }
            if (realBetIds.isEmpty()) return@launch
            SportRepository
                .checkBetOrderStatus(
                    AppBetOrderStatusRequest(
                        realBetIds, sportVendor, SportSettingCache.getLanguageTypeEnum()
                    )
                )
                ?.flowOn(Dispatchers.IO)?.catch {
                    LogUtils.i("checkBetPlaceState", "$sportVendor:${it.stackTraceToString()}")
                    CommonToastAlertUtil.showError(this@SeriesBetPlaceConfirmDialog, it.message ?: "")
                }?.collect {
                    LogUtils.i("checkBetPlaceState", "$sportVendor:${GsonUtils.toJson(it)}")
                    withContext(Dispatchers.Main) {
                        // The first entry of the response replaces the event bet's result before
                        // BetStatusUtil shows its message.
                        bet?.betResult = it.data?.firstOrNull()
                        BetStatusUtil.showMessage(
                            sportVendor, bet, bet?.betResult, false, this@SeriesBetPlaceConfirmDialog
                        )
                        // This is null when every returned entry reports confirmFinished(), or
                        // when data is null or empty. Only then does polling stop and user data
                        // refresh. Otherwise the header is rendered from the first unfinished entry.
                        val confirmFinishedBet = it.data?.firstOrNull { betBean ->
                            !betBean.confirmFinished()
                        }
                        if (confirmFinishedBet == null) {
                            // When all entries are finished the header shows the first entry, user
                            // data refreshes and polling stops.
                            it.data?.firstOrNull()?.let { lastStatus -> renderBetState(lastStatus) }
                            userDataDataBlock?.refresh()
                            fetchLooper.cancel()
                        } else renderBetState(confirmFinishedBet)
                    }
                }
        }
    }
}
