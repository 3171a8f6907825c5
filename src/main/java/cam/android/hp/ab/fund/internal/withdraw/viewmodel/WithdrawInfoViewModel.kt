/*
 * Backs a withdrawal-detail screen with LiveData fields that the layout binds to.
 * fetchWithDrawStatus loads the latest order into widthDrawStatusResp, and refreshUI derives the
 * visibility flags and display strings from that single response, so any code that changes the
 * response must call refreshUI afterwards. When the server reports no open order, a second request
 * patches the stored response's status and signals the parent fragment through
 * refreshWithdrawParentFragment. Confirm-receipt and appeal clicks open a dialog whose confirm
 * callback posts to the server and then reloads. For quick payment methods awaiting confirmation,
 * a coroutine counts down to expireTime and polls again once it reaches zero.
 */
package cam.android.hp.ab.fund.internal.withdraw.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.ImagePreviewDialog
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.internal.dialog.ConfirmationReceiptPaymentDialog
import cam.android.hp.ab.fund.internal.dialog.ConfirmingFilingAppealDialog
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.math.BigDecimal
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements UiEventExtensions so that the showToast extension can be called here to report
 * request errors.
 */
class WithdrawInfoViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {
    // 提现状态栏
    /**
     * 提现状态样式
     */
    val isShowWithdrawStatus = MutableLiveData<Boolean>()
    val withdrawStateValue = MutableLiveData<String?>()
    val isShowProgress = MutableLiveData<Boolean>()
    val isShowExpireTime = MutableLiveData<Boolean>()
    /**
     * Filled only by the countdown coroutine, not by refreshUI.
     */
    val expireTimeValue = MutableLiveData<String?>(null)
    /**
     * 提现金额
     */
    val amountStr = MutableLiveData<String>()
    /**
     * 到账银行
     */
    val isShowWithdrawBank = MutableLiveData<Boolean>()
    val withdrawBankValue = MutableLiveData<String?>()
    /**
     * 到账支付宝/微信/USDT
     */
    val isShowWithdrawTarget = MutableLiveData<Boolean>()
    val withdrawTargetValue = MutableLiveData<String?>()

    /**
     * USDT/EBpay/FLI 数字货币金额
     */
    val isShowDigitalAmount = MutableLiveData<Boolean>()
    val digitalAmountTitle = MutableLiveData<String?>()
    val digitalAmountValue = MutableLiveData<String?>()

    /**
     *  汇率
     */
    val isShowExchangeRate = MutableLiveData<Boolean>()
    val exchangeRateTitle = MutableLiveData<String?>()
    val exchangeRateValue = MutableLiveData<String?>()
    /**
     * 到账协议
     */
    val isShowWithdrawProtocol = MutableLiveData<Boolean>()
    val withdrawProtocolValue = MutableLiveData<String?>()
    /**
     * 收款地址/提现卡号
     */
    val isShowWithdrawCardNumber = MutableLiveData<Boolean?>()
    val withdrawCardNumberTitle = MutableLiveData<String?>()
    val withdrawCardNumberValue = MutableLiveData<String?>()
    /**
     * 普通文字
     */
    val isShowWithdrawCardNumberValue = MutableLiveData<Boolean?>()
    /**
     * 二维码
     */
    val isShowWithdrawCardNumberImage = MutableLiveData<Boolean?>()
    /**
     * 二维码独占一行
     */
    val isShowWithdrawCardNumberImageSecondLine = MutableLiveData<Boolean>()
    val withdrawCardNumberImageValue = MutableLiveData<String?>()
    /**
     * 订单号
     */
    val isShowOrderNumber = MutableLiveData(true)
    val orderNumberValue = MutableLiveData<String?>()
    /**
     * 提现方式/提现类型
     */
    val isShowWithdrawMethod = MutableLiveData<Boolean>()
    val withdrawMethodTitle = MutableLiveData<String?>()
    val withdrawMethodValue = MutableLiveData<String?>()
    /**
     * 提现手续费
     */
    val isShowWithdrawFee = MutableLiveData<Boolean>()
    val withdrawFeeValue = MutableLiveData<String?>()
    /**
     * 提交时间
     */
    val withdrawTimeValue = MutableLiveData<String?>()
    /**
     * 温馨提示
     */
    val isShowRemind = MutableLiveData<Boolean?>()
    /**
     * 确认收款/申诉
     */
    val isShowConfirmReceipt = MutableLiveData<Boolean?>()
    val isShowAppeal = MutableLiveData<Boolean?>()

    /**
     * Posts the current time in milliseconds, so each signal carries a different value and
     * observers see it as a change.
     */
    var refreshWithdrawParentFragment = MutableLiveData<Long>()

    /**
     * Kept so that starting a new countdown cancels the previous one instead of running two loops
     * that write expireTimeValue.
     */
    var startExpireTimeCountdownJob : Job?= null
    private var orderFinish = false
    /**
     * Holds the existWithdraw flag from the last status response.
     */
    private var existOrder = true
    var widthDrawStatusResp = MutableLiveData<WithdrawOrderResp?>(null)


    /**
     * The request is bound to viewModelScope through AutoDispose, so the subscription is disposed
     * when the view model is cleared. A response with null data ends the callback without touching
     * any state.
     */
    fun fetchWithDrawStatus(){
         FundRepository.getLastOrderWithdrawStatus().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                LogUtils.i(WithdrawInfoViewModel::class.java.simpleName, "提现response:$it")
                val resp  = it.data?: return@subscribe
                existOrder = resp.existWithdraw
                if (existOrder){
                    widthDrawStatusResp.value = resp
                    refreshUI()
                    // Must come after refreshUI, because isShowExpireTime is only recomputed
                    // there.
                    if (isShowExpireTime.value == true){
                        startExpireTimeCountdown()
                    }
                } else {//无订单
                    // Keeps the previously stored response, if there is one, and only flips
                    // existWithdraw, so the screen keeps the last order's details while its final
                    // status is fetched.
                    widthDrawStatusResp.value = (widthDrawStatusResp.value?: resp).apply {
                        existWithdraw = existOrder
                    }
                    refreshUI()
                    getLastWithdrawOrderStatus()
                }
            }, {
                LogUtils.i(WithdrawInfoViewModel::class.java.simpleName, "获取提现单失败: ${it.message}")
                it.message?.let { message -> showToast(message) }
            })
    }

    /**
     * Copies only the status onto the stored response. If nothing is stored, orderResp is null and
     * refreshUI returns early.
     */
    private fun getLastWithdrawOrderStatus(){
        FundRepository.getLastWithdrawOrderStatus().`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            val resp  = it.data?: return@subscribe
            orderFinish = true
            val orderResp = widthDrawStatusResp.value?.apply {
                status = resp.status
                // Status 30 forces confirmStatus to 2, which hides both the confirm button and the
                // expiry countdown, since each of them requires confirmStatus 1.
                if (resp.status == 30){
                    this.confirmStatus = 2
                }
            }
            widthDrawStatusResp.value = orderResp
            refreshUI()
            refreshWithdrawParentFragment.value = System.currentTimeMillis()
        },{
            LogUtils.error(this@WithdrawInfoViewModel, "获取最后提现单失败: ${it.message}")
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * Returns early when no response is stored. If paymentMethod is null, orFalse turns every
     * method check into false: the status bar is shown, the progress view is hidden and the card
     * title becomes "提现卡号".
     */
    fun refreshUI(){
        val resp = widthDrawStatusResp.value?: return
        val paymentMethod = resp.paymentMethod
        isShowProgress.value = paymentMethod?.isQuick().orFalse()
        isShowWithdrawStatus.value = paymentMethod?.isQuick().orFalse().not()
        withdrawStateValue.value = if(resp.status == 30) LanguageHelper.getText("finance_withdraw_success") else "提现进行中"
        // Needs all four conditions. appeal must be exactly false, so a null appeal hides the
        // countdown. For example, a quick order with expireTime 0 stays hidden.
        isShowExpireTime.value = paymentMethod?.isQuick().orFalse()
            .and(resp.expireTime?.let { it > 0L } == true)
            .and(resp.appeal == false)
            .and(resp.confirmStatus == 1)
        // A null amount is shown as the formatted 0.0.
        amountStr.value = (resp.amount ?: 0.0).formatBalance().toString()
        isShowWithdrawBank.value = paymentMethod?.isBankTransfer().orFalse().or(paymentMethod?.isQuickBankCard().orFalse())
        withdrawBankValue.value = resp.bankName
        isShowWithdrawTarget.value =paymentMethod?.isAliPayTransfer().orFalse()
            .or(paymentMethod?.isWeChatScan().orFalse())
            .or(paymentMethod?.isOuGods().orFalse())
            .or(paymentMethod?.isQuickAlipay().orFalse())
        withdrawTargetValue.value = when{
            paymentMethod?.isWeChatScan().orFalse() -> "微信"
            paymentMethod?.isAliPayTransfer().orFalse() -> "支付宝"
            paymentMethod?.isOuGodsUSDT().orFalse() -> "欧神USDT"
            paymentMethod?.isOuGodsFLI().orFalse() -> "欧神FLI"
            paymentMethod?.isQuickAlipay().orFalse() -> "支付宝"
            else -> null
        }
        isShowDigitalAmount.value = paymentMethod?.isVirtualCurrency().orFalse().or(paymentMethod?.isEBPay().orFalse())
            .or(paymentMethod?.isOuGods().orFalse())
        digitalAmountTitle.value = when{
            paymentMethod?.isEBPay().orFalse() -> "EBpay金额"
            paymentMethod?.isOuGodsUSDT().orFalse() -> "USDT金额"
            paymentMethod?.isOuGodsFLI().orFalse() -> "FLI金额"
            else -> "USDT金额"
        }
        digitalAmountValue.value = when{
            // EBpay shows resp.amount, while the other branches show digitalAmount.
            paymentMethod?.isEBPay().orFalse() -> StringUtils.formatString("${resp.amount}") + " EBpay"
            paymentMethod?.isOuGodsFLI().orFalse() -> "${resp.digitalAmount} FLI"
            else -> "${resp.digitalAmount} USDT"
        }
        isShowExchangeRate.value = paymentMethod?.isVirtualCurrency().orFalse().or(paymentMethod?.isEBPay().orFalse())
            .or(paymentMethod?.isOuGods().orFalse())
        exchangeRateTitle.value = when{
            paymentMethod?.isOuGodsFLI().orFalse() -> "汇率(1人民币兑FLI）"
            else -> "汇率"
        }
        // EBpay always shows "1.00". Otherwise the rate must be above zero: a null, zero or
        // negative rate, or a null from formatString, gives "--". A rate of 7.10 passes through as
        // "7.10" before formatting.
        exchangeRateValue.value = when{
            paymentMethod?.isEBPay().orFalse() -> "1.00"
            else -> resp.rate?.takeIf { it > BigDecimal.ZERO }
                ?.let { StringUtils.formatString(it.toPlainString()) ?: "--" } ?: "--"
        }
        // Virtual-currency orders with aisleType 4 hide the protocol row.
        isShowWithdrawProtocol.value =resp.aisleType != 4 && paymentMethod?.isVirtualCurrency().orFalse()
        withdrawProtocolValue.value = resp.protocol
        // A null cardNo yields null rather than false, which is why this LiveData holds a nullable
        // Boolean.
        isShowWithdrawCardNumber.value = resp.cardNo?.isNotEmpty()
        withdrawCardNumberTitle.value = when{
            paymentMethod?.isVirtualCurrency().orFalse() -> "提现地址"
            paymentMethod?.isEBPay().orFalse() -> "提现地址"
            paymentMethod?.isWeChatScan().orFalse() -> "提现地址"
            paymentMethod?.isAliPayTransfer().orFalse() -> "提现地址"
            paymentMethod?.isQuickAlipay().orFalse() -> "提现地址"
            paymentMethod?.isOuGods().orFalse() -> "提现地址"
            else -> "提现卡号"
        }
        withdrawCardNumberValue.value = resp.cardNo
        // For WeChat scan, cardNo is shown as an image rather than as text, and it is reused below
        // as the image path.
        isShowWithdrawCardNumberValue.value = paymentMethod?.isWeChatScan().orFalse().not()
        isShowWithdrawCardNumberImage.value = paymentMethod?.isWeChatScan().orFalse()
        // Only quick Alipay orders with a non-empty qrCodeUrl put the image on its own line.
        isShowWithdrawCardNumberImageSecondLine.value = paymentMethod?.isQuickAlipay().orFalse().and(resp.qrCodeUrl.isNullOrEmpty().not())
        withdrawCardNumberImageValue.value =  when {
            paymentMethod?.isWeChatScan().orFalse() -> resp.cardNo
            paymentMethod?.isQuickAlipay().orFalse() -> resp.qrCodeUrl
            else -> null
        }
        orderNumberValue.value = resp.orderId
        // Shown only for aisleType 2 to 4 on non-quick methods. aisleType 1 hides the row and
        // leaves its value as "".
        isShowWithdrawMethod.value =  resp.aisleType in 2..4 && paymentMethod?.isQuick().orFalse().not()
        withdrawMethodTitle.value = when (resp.aisleType) {
            4 -> "提现类型"
            else -> "提现方式"
        }
        withdrawMethodValue.value =  when (resp.aisleType) {
            2 -> "普通提现"
            3 -> "大额提现"
            4 -> "代理代提"
            else -> ""
        }
        // handlingFee is compared by signum, so a null or zero fee hides the row.
        isShowWithdrawFee.value =  resp.handlingFee?.let { it.signum() > 0 } ?: false
        withdrawFeeValue.value = StringUtils.formatString("${resp.handlingFee}")
        withdrawTimeValue.value =resp.createTime?.let { TimeUtils.getFormatDate(it, "yyyy-MM-dd HH:mm:ss") }
        // The reminder, confirm and appeal rows apply only to quick methods: confirmStatus 0 shows
        // the reminder, and confirmStatus 1 with appeal false shows the confirm button.
        isShowRemind.value = paymentMethod?.isQuick().orFalse().and(resp.confirmStatus == 0)
        isShowConfirmReceipt.value = paymentMethod?.isQuick().orFalse().and(resp.confirmStatus == 1).and(resp.appeal == false)
        isShowAppeal.value = paymentMethod?.isQuick().orFalse().and(resp.appeal == true)
    }

    /**
     * Falls back to an empty order id when nothing is stored. On success it reloads through
     * getLastWithdrawOrderStatus, which updates the status and signals the parent fragment.
     */
    private fun fetchConfirmWithdraw(){
        FundRepository.confirmWithdraw(widthDrawStatusResp.value?.orderId?:"").`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            LogUtils.i("${this::class.java.simpleName}", "确认到账 Resp:$it")
            CommonToastAlertUtil.showSuccess(AppManager.currentActivity(),"确认收款成功")
            getLastWithdrawOrderStatus()
        },{
            LogUtils.i("${this::class.java.simpleName}", "确认到账 Error: ${it.message}")
            it.message?.let { message -> showToast(message) }
        })
    }

    /**
     * After a successful appeal it reloads the whole order, so refreshUI recomputes the appeal and
     * confirm rows.
     */
    private fun fetchAppeal(){
        FundRepository.appeal(widthDrawStatusResp.value?.orderId?:"").`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider())).subscribe({
            LogUtils.i("${this::class.java.simpleName}", "发起申诉 Resp:$it")
            CommonToastAlertUtil.showSuccess(AppManager.currentActivity(),"已发起申诉")
            fetchWithDrawStatus()
        },{
            LogUtils.i("${this::class.java.simpleName}", "发起申诉 Error: ${it.message}")
            it.message?.let { message -> showToast(message) }
        })
    }

    ///// 交互事件开始 ////////////////////////////
    fun onCopyOrderIdClick(view: View) {
        widthDrawStatusResp.value?.orderId?.apply {
            ClipboardUtils.copyToClipboard(this, LanguageHelper.getText("copy_success"))
        }
    }

    fun onQrCodeClick(view: View) {
        // Appends the stored image path to the static resource base URL, separated by a slash.
        ImagePreviewDialog("${HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl()}/${withdrawCardNumberImageValue.value}").show()
    }

    fun onConfirmReceiptClick(view: View) {
        // The trailing lambda sends the request; the first lambda passed to the dialog does
        // nothing.
        ConfirmationReceiptPaymentDialog({}) {
            fetchConfirmWithdraw()
        }.show()
    }

    fun onAppealClick(view: View) {
        ConfirmingFilingAppealDialog({}) {
            fetchAppeal()
        }.show()
    }

    /**
     * 联系客服
     */
    fun onServiceClick(view: View){
        HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
    }
    ///// 交互事件结束 ////////////////////////////

    fun startExpireTimeCountdown(){
        startExpireTimeCountdownJob?.cancel()
        var expireTime = 0L
        // Each tick recomputes the time left as expireTime minus now, floored at 0. It is
        // formatted in GMT+0 so the millisecond count renders as minutes and seconds with no local
        // offset; for example, 125000 ms left shows "02分05秒". The loop ticks every second, and
        // once the time reaches zero it waits 5 seconds before polling.
        startExpireTimeCountdownJob = viewModelScope.launch {
            while (this.isActive){
                expireTime = (widthDrawStatusResp.value?.expireTime?:0L) - System.currentTimeMillis()
                expireTime = expireTime.coerceAtLeast(0)
                expireTimeValue.value = TimeUtils.getFormatDate(expireTime, "mm分ss秒", TimeZone.getTimeZone("GMT+0"))
                val countdownTimeSeconds = if(expireTime <= 0L) {
                    5_000L
                }else{
                    1_000L
                }
                delay(countdownTimeSeconds)
                if (expireTime <= 0){
                    // Cancelling its own job does not stop the rest of this iteration, because the
                    // following calls do not suspend. fetchWithDrawStatus can start a fresh
                    // countdown if the reloaded order still shows an expiry time.
                    stopExpireTimeCountdown()
                    fetchWithDrawStatus()//再轮询一下
                    break
                }
            }
        }
    }

    /**
     * Only cancels the job; expireTimeValue keeps its last text.
     */
    fun stopExpireTimeCountdown(){
        startExpireTimeCountdownJob?.cancel()
    }
}
