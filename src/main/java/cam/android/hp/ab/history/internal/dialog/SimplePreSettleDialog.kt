/*
 * Shows a bottom-anchored dialog that quotes an early-settlement amount for one bet order and lets
 * the user confirm it. onStart styles the window, wires the buttons, fetches a quote at once and
 * starts a looper that fetches again every 3 seconds until onStop cancels it. Each quote replaces
 * preSettlePrice and settlePriceUnit, which the confirm click later reads to build the settle
 * request. The submit result shows an error or a success dialog, may call refreshBetRecord, and
 * then closes this dialog.
 */
package cam.android.hp.ab.history.internal.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.OrderDialogPreSettleSimpleBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.PreSettlePrice
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.request.PreSettlePriceRequest
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import me.jessyan.autosize.utils.ScreenUtils
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import unnamed.toSafeDouble

/**
 * 自定义提前结算弹窗
 */
class SimplePreSettleDialog(
    private val sportVendor: SportVendor = SportVendor.FB,
    private val isSingle: Boolean = false,
    private val betOrderRecord: BetOrderRecord? = null,
    private val amount: String = "",
    private val refreshBetRecord: () -> Unit = {}
) : BaseDialogFragment(R.layout.order_dialog_pre_settle_simple, closesWhenRebuilt = true) {

    // Assigned in onStart, so it is null before then and every later use goes through a safe call.
    private var binding: OrderDialogPreSettleSimpleBinding? = null

    // Latest quote entry; stays null until a response carries at least one price.
    private var preSettlePrice: PreSettlePrice? = null

    // Built once per dialog and bound to lifecycleScope; it only runs after start() and repeats
    // fetchSettlePrice every 3 seconds.
    private val fetchLooper =
        GlobalLooper.getInstance().newBuilder(lifecycleScope).accept { fetchSettlePrice() }
            .period(3, TimeUnit.SECONDS)

    // Per-unit payout from the latest quote, sent as unitCashOutPayoutStake; the 1.0 default is
    // never sent because confirm stays disabled until a quote arrives.
    private var settlePriceUnit = 1.0

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog, so only the cancel controls or a
        // submit result dismiss it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.gravity = Gravity.BOTTOM
            // Width is the full screen width taken from the application context.
            params.width = ScreenUtils.getScreenSize(AppManager.getsApplication())[0]
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Must run before initView, which does nothing while binding is null.
        binding = getBinding() as OrderDialogPreSettleSimpleBinding
        initView()
        // The first quote is fetched directly here instead of being left to the looper.
        fetchSettlePrice()
        fetchLooper.start()
    }

    private fun initView() = binding?.apply {
        ivSettleCancel.setOnClickListener {
            dismiss()
        }
        tvPreSettleCancel.setOnClickListener {
            dismiss()
        }
        // fetchSettlePrice enables it once a response holds a price entry.
        tvPreSettleConfirm.isEnabled = false
        // The empty listener makes the loading overlay absorb taps, so controls beneath it cannot
        // be pressed during a request.
        flLoading.setOnClickListener { }
        // Null only in a dialog the system rebuilt, which closes before onStart.
        val order = betOrderRecord!!
        tvAmount.text = StringUtils.formatString(amount)

        tvPreSettleConfirm.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                LogUtils.log(LogUtils.LogLevel.BET, "点击提前结算 orderId=${order.betId}")
                // 提前结算
                val preSettleRequest = PreSettleRequest(
                    orderId = order.betId,
                    cashOutStake = StringUtils.twoDecimalPlaceN(amount)!!,
                    unitCashOutPayoutStake = settlePriceUnit.toString(),
                    acceptOddsChange = true,
                    parlay = !isSingle,
                    preSettlePriceType = preSettlePrice?.priceType,
                    fullPrice = preSettlePrice?.fullPrice,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum(),
                    sportVendor = sportVendor
                )
                // The overlay is hidden again in both the catch and the collect branches.
                flLoading.visibility = View.VISIBLE
                SportRepository.preSettle(params = preSettleRequest)
                    ?.flowOn(Dispatchers.IO)
                    ?.catch {
                        flLoading.visibility = View.GONE
                        LogUtils.error("SinglePlaceBetDialog", "handleBetException:${it.stackTraceToString()}")
                        val msg = it.message
                        CommonToastAlertUtil.showError(AppManager.currentActivity(), msg ?: "")
                        // After the error toast the dialog waits one second, then closes even if
                        // its state is already saved.
                        delay(1000)
                        dismissAllowingStateLoss()
                    }
                    ?.collect {
                        withContext(Dispatchers.Main) {
                            flLoading.visibility = View.GONE
                            // A 400 response shows the server message and refreshes the records,
                            // then waits one second before the shared dismiss below.
                            if (it.code == 400) {
                                CommonToastAlertUtil.showError(AppManager.currentActivity(), it.message ?: "")
                                refreshBetRecord()
                                delay(1000)
                            } else if (it.data == true) {
                                refreshBetRecord()
                                val preSettleSucDialog = PreSettleSuccessDialog()
                                preSettleSucDialog.show()
                            } else {
                                CommonToastAlertUtil.showError(AppManager.currentActivity(), "提前结算失敗")
                            }
                            // Reached on every branch, so each response closes this dialog.
                            dismissAllowingStateLoss()
                        }
                    }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops polling while the dialog is not visible; the next onStart starts it again.
        fetchLooper.cancel()

    }

    // Requests the quote for this single betId. Errors are only logged, so the previous quote and
    // the polling both stay in place.
    private fun fetchSettlePrice() = viewLifecycleOwner.lifecycleScope.launch {
        SportRepository.getPreSettlePrice(
            request = PreSettlePriceRequest(
                listOf(betOrderRecord!!.betId),
                sportVendor,
                SportSettingCache.getLanguageTypeEnum()
            )
        )?.flowOn(Dispatchers.IO)
            ?.catch {
                LogUtils.i("SinglePlaceBetDialog", "fetchBetMatchMarket:${it.stackTraceToString()}")
            }
            ?.collect {
                withContext(Dispatchers.Main) {
                    // Only the first price entry is used.
                    preSettlePrice = it.data?.settlePrices?.getOrNull(0)
                    settlePriceUnit = preSettlePrice?.settlePriceUnit.toSafeDouble()
                    // The refund is truncated, not rounded, to 2 decimals: for amount 100 and unit
                    // 0.95678, the product 95.678 becomes "95.67".
                    val realRefundAmount =
                        (amount.toSafeBigDecimal() * preSettlePrice?.settlePriceUnit.toSafeBigDecimal())
                            .setScale(2, RoundingMode.DOWN).toPlainString()
                    // A FullPrice quote shows the server's fullPrice, or "0" when it is absent.
                    // Every other price type shows the truncated product computed above.
                    if (preSettlePrice?.priceType == PreSettlePriceType.FullPrice) {
                        val refundAmount = preSettlePrice?.fullPrice ?: "0"
                        binding?.tvBetRefundAmount?.text =
                            StringUtils.formatString(refundAmount)
                    } else {
                        binding?.tvBetRefundAmount?.text =
                            StringUtils.formatString(realRefundAmount)
                    }
                    // Enabled only when the response holds a price entry.
                    binding?.tvPreSettleConfirm?.isEnabled = preSettlePrice != null
                }
            }
    }

}
