/*
 * Backs the recharge order detail screen. getLastOrderRechargeStatus fetches the pending order and
 * spreads its fields into many LiveData properties that the layout binds to, choosing titles and
 * visibility from the payment method and confirmStatus. While an order can still be paid, a
 * main-looper Handler ticks once a second: it counts down expiredDate and rewrites the
 * red-highlighted payment tip and payTime. When no order is pending, getLastRecharge fetches the
 * last finished one, sets its result text and posts 1 to cancel. Cancelling or confirming a
 * payment goes through FundRepository and then posts to cancel or refetches the status, and every
 * Rx chain is tied to viewModelScope through AutoDispose.
 */
package cam.android.hp.ab.fund.internal.recharge.viewmodel

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.dialog.ImagePreviewDialog
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.qrcode.QRCodeEncoder
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.SavePictureToPhoto
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.internal.dialog.RechargeCancelDialog
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeInfoViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /** 充值订单状态 */
    val rechargeStatusResp = MutableLiveData<RechargeStatusResp?>()
    /**
     * Receives 1 after a successful cancellation and after getLastRecharge gets a response,
     * whether the recharge succeeded or failed. Nothing else in this class posts to it.
     */
    val cancel = MutableLiveData<Int>()

    /** 充值类型 */
    val type = ObservableInt()

    /** 需要显示 付款/摘要 操作步骤（快充方式） */
    val paymentStepInfoVisible = MutableLiveData(false)
    val step1 = MutableLiveData(true)
    val step2 = MutableLiveData(false)
    val iAlreadyPayVisible = MutableLiveData(false)
    val iAlreadyPayWaitConfirmVisible = MutableLiveData(false)
    val cancelRechargeVisible = MutableLiveData(false)

    /** 状态 */
    val statusValue = MutableLiveData<String>()

    /** 订单号 */
    val orderIdValue = MutableLiveData<String>()

    /** 付款提示 */
    val tipsValue = MutableLiveData<SpannableString>()

    /** 付款提示 显示 */
    val tipsVisible = MutableLiveData(View.GONE)

    /** 商户账户名 */
    val payeeAccountNameTitle = MutableLiveData<String>()
    val payeeAccountNameValue = MutableLiveData<String>()

    /** 商户账号 */
    val payeeAccountTitle = MutableLiveData<String>()
    val payeeAccountValue = MutableLiveData<String>()

    /** 商户开户行 */
    val isShowPayeeBankName = MutableLiveData<Boolean>()
    val payeeBankNameValue = MutableLiveData<String>()

    /** 收款银行卡信息 */
    val showBank = MutableLiveData(View.GONE)

    /** QRCode */
    val isShowPayeeQRCode = MutableLiveData<Boolean>()
    val payeeQRCodeValue = MutableLiveData<String>()

    /** 付款金额 */
    val rechargeAmountValue = MutableLiveData<String>()

    /** 付款方式 */
    val rechargeMethodValue = MutableLiveData<String>()

    /** 交易金额 */
    val isShowUSDTReceivedAmountValue = MutableLiveData<Boolean>()
    val usdtReceivedAmountTitle = MutableLiveData<String>()
    val usdtReceivedAmountValue = MutableLiveData<String>()

    /** 汇率 */
    val isShowExchangeRate = MutableLiveData<Boolean>()
    val exchangeRateTitle = MutableLiveData<String>()
    val exchangeRateValue = MutableLiveData<String>()

    /** 网络 */
    val isShowNetWork = MutableLiveData<Boolean>()
    val netWorkValue = MutableLiveData<String>()

    /** 充值地址 */
    val isShowRechargeAddress = MutableLiveData<Boolean>()
    val rechargeAddressValue = MutableLiveData<String>()

    /** 藕神充值链接 */
    val isShowOuShenRechargeLink = MutableLiveData<Boolean>()
    val ouShenRechargeLink = MutableLiveData<String>()

    /** 下单时间 */
    val timeValue = MutableLiveData<String>()

    /** 二维码 */
    val qrCode = MutableLiveData<Bitmap?>()
    val qrCodeVisible = MutableLiveData(false)

    /**
     * Countdown for the view as (minutes, seconds, running). The handler posts it on each tick,
     * and posts (0, 0, false) once time runs out.
     */
    val payTime = MutableLiveData<Triple<Long, Long, Boolean>>()
    /**
     * Remaining milliseconds until the order expires, not a timestamp. It is set from the order's
     * expiredDate minus the current time and drops by 1000 on each tick.
     */
    private var expiredDate = 0L

    /**
     * True while a pull-to-refresh request is in flight. Both fetch chains reset it to false in
     * doFinally, on success and on error alike.
     */
    var autoRefresh = MutableLiveData(false)
    var refreshCommand = BindingCommand {
        autoRefresh.value = true
        getLastOrderRechargeStatus()
    }

    /**
     * Set to 1 when fetching the order fails and to 3 when any response arrives, including a
     * response without data.
     */
    val state = MutableLiveData(0)

    override fun onCleared() {
        super.onCleared()
        // Drops every pending tick so the handler stops touching this ViewModel.
        // getLastOrderRechargeStatus also calls onCleared directly to stop the countdown.
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Runs the same fetch as refreshCommand but does not raise autoRefresh.
     */
    val onRetry = BindingCommand {
        getLastOrderRechargeStatus()
    }

    /**
     * Message 0 is one tick, and it re-sends itself one second later while time remains. A single
     * sendEmptyMessage(0) therefore starts a loop that ends on its own.
     */
    private val handle = @SuppressLint("HandlerLeak") (object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var timeClock = Triple(0L, 0L, false)
            if (expiredDate > 0L) {
                // The value drops before it is formatted, so the first tick shows one second less.
                // Example: 125000 ms left becomes 124000, giving tempM = 2 and tempS = 4, and the
                // tip reads 请在2分4秒前完成付款… with 2分4秒 in red. A remainder that isn't a multiple of
                // 1000 falls below zero, and the next tick takes the else branch.
                expiredDate -= 1000
                sendEmptyMessageDelayed(0, 1000)
                val tempM = (expiredDate / 1000 / 60)
                val tempS = (expiredDate / 1000 % 60)
                timeClock = Triple(tempM, tempS, true)

                payTime.postValue(timeClock)
                val payTime = "${tempM}分${tempS}秒"
                val content = "请在${payTime}前完成付款，付款金额必须与订单金额一致"
                val stringBuffer = SpannableString(content)
                // The red span covers exactly the formatted time, which the code finds by
                // searching the content for it.
                val start = content.indexOf(payTime)
                val end = start + payTime.length
                val span = ForegroundColorSpan(Color.parseColor("#FF0000"))
                stringBuffer.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tipsValue.value = stringBuffer
                tipsVisible.value = View.VISIBLE
            } else {
                // Out of time: reports (0, 0, false) and does not reschedule, which ends the loop.
                // The tip keeps the last text it showed.
                payTime.postValue(timeClock)
                removeMessages(1)
            }
        }

    })

    fun getLastOrderRechargeStatus() {
        // On error, state becomes 1 and the message is logged and toasted. On any response, state
        // becomes 3 before the data is inspected.
        FundRepository.getLastOrderRechargeStatus()
            .doOnSubscribe {
            }
            .doFinally {
                autoRefresh.value = false
            }
            .doOnError { throwable ->
                state.value = 1

                LogUtils.error(
                    who = this@RechargeInfoViewModel,
                    message = "取得充值单失败: ${throwable.message}"
                )
                throwable.message?.let { message ->
                    showToast(message)
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { response ->
                state.value = 3

                response.data?.let {
                    if (it.existRecharge) {
                        // An order with a non-positive amount is ignored: no fields are updated
                        // and no countdown starts, although state is already 3.
                        if (it.amount <= 0) {
                            return@subscribe
                        }
                        tipsVisible.value = View.VISIBLE

                        rechargeStatusResp.value = it
                        statusValue.value = it.orderState()

                        paymentStepInfoVisible.value = it.paymentMethod?.isQuick()
                        step2.value = it.paymentMethod?.isQuick().orFalse() && it.confirmStatus == 2
                        iAlreadyPayVisible.value = it.paymentMethod?.isQuick().orFalse() && it.confirmStatus == 1
                        iAlreadyPayWaitConfirmVisible.value = it.paymentMethod?.isQuick().orFalse() && it.confirmStatus == 2
                        // Cancel stays available for non-quick methods, and for quick methods
                        // unless confirmStatus is 2 or 3. Example: a quick order with
                        // confirmStatus 1 shows both cancel and iAlreadyPay, while confirmStatus 2
                        // shows step2 and the waiting-for-confirmation state with no cancel.
                        cancelRechargeVisible.value = it.paymentMethod?.isQuick().orFalse().not() || arrayListOf(2, 3).contains(it.confirmStatus).not()

                        rechargeAmountValue.value = it.formatAmt()
                        rechargeMethodValue.value = it.paymentName
                        orderIdValue.value = it.orderId
                        timeValue.value = it.formatTime()

                        // Bank fields are filled only when bankInfo is present, and the bank card
                        // block is shown only for non-quick methods. Quick Alipay switches the
                        // titles to Alipay wording and hides the bank name. It is also the only
                        // case that can show the payee QR image.
                        it.bankInfo?.let { bankInfo ->
                            if (!it.paymentMethod?.isQuick().orFalse()) {
                                showBank.value = View.VISIBLE
                            }
                            payeeAccountNameTitle.value = if (it.paymentMethod?.isQuickAlipay().orFalse()) "支付宝姓名" else "收款账户名"
                            payeeAccountNameValue.value = bankInfo.owner
                            payeeAccountTitle.value = if (it.paymentMethod?.isQuickAlipay().orFalse()) "支付宝账号" else "收款账号"
                            payeeAccountValue.value = bankInfo.bankcardNo

                            isShowPayeeBankName.value = !it.paymentMethod?.isQuickAlipay().orFalse()
                            payeeBankNameValue.value = bankInfo.bankcardName
                            isShowPayeeQRCode.value = it.paymentMethod?.isQuickAlipay().orFalse() && !bankInfo.qrCodeUrl.isNullOrEmpty()
                            payeeQRCodeValue.value = bankInfo.qrCodeUrl
                        }

                        // Digital payment fields. For OuGods methods, the network and address rows
                        // are hidden and the block address is offered as an external link instead.
                        // For the FLI variant, the amount title, its unit and the rate title use
                        // FLI rather than USDT.
                        it.digitalInfo?.let { digitalInfo ->
                            isShowUSDTReceivedAmountValue.value = true
                            usdtReceivedAmountTitle.value = if (it.paymentMethod?.isOuGodsFLI().orFalse()) "FLI到账金额（不包含手续费）" else "USDT到账金额（不包含手续费）"
                            usdtReceivedAmountValue.value = if (it.paymentMethod?.isOuGodsFLI().orFalse()) "${it.digitalAmount}FLI" else "${it.digitalAmount}USDT"

                            isShowNetWork.value = !it.paymentMethod?.isOuGods().orFalse()
                            netWorkValue.value = digitalInfo.protocol
                            isShowRechargeAddress.value = !it.paymentMethod?.isOuGods().orFalse()
                            rechargeAddressValue.value = digitalInfo.blockAddress
                            isShowExchangeRate.value = true
                            exchangeRateTitle.value = if (it.paymentMethod?.isOuGodsFLI().orFalse()) "汇率(1人民币兑FLI）" else "汇率"
                            val rate = digitalInfo.rate
                            // A missing or zero rate shows "--". Any other rate's plain string
                            // goes through StringUtils.formatString.
                            exchangeRateValue.value = if (rate == null || rate.signum() == 0) {
                                "--"
                            } else {
                                rate.toString().let { rateText ->
                                    StringUtils.formatString(rateText)
                                } ?: "--"
                            }

                            isShowOuShenRechargeLink.value = it.paymentMethod?.isOuGods().orFalse()
                            ouShenRechargeLink.value = digitalInfo.blockAddress
                        }

                        // The QR bitmap is built in a coroutine, so this call returns before the
                        // image is ready.
                        showQrCode(it)

                        // Clears any running countdown before possibly starting a new one, so
                        // repeated refreshes keep a single tick loop.
                        handle.removeCallbacksAndMessages(null)
                        // Picks the deadline. Quick methods count down only while confirmStatus is
                        // at most 1; after that 0 is used, which makes the remaining time negative
                        // and hides the tip. Other methods always use expiredDate. Example: an
                        // expiredDate ten minutes ahead gives about 600000 ms and starts the
                        // handler.
                        when {
                            it.paymentMethod?.isQuick().orFalse() -> {
                                if (it.confirmStatus <= 1)
                                    it.expiredDate
                                else
                                    0L
                            }
                            else -> it.expiredDate
                        }.minus(System.currentTimeMillis()).takeIf { it > 0 }?.let {
                            expiredDate = it
                            handle.sendEmptyMessage(0)
                        } ?: {
                            // Runs only when no positive time remains: the trailing () invokes the
                            // lambda immediately.
                            tipsVisible.value = View.GONE
                        }()
                    } else {
                        // No pending recharge: stop any countdown, hide the tip and look up the
                        // last finished recharge instead.
                        onCleared()
                        tipsVisible.value = View.GONE
                        getLastRecharge()
                    }
                }
            }

    }

    /**
     * Called once no order is pending. Errors are logged and toasted, but statusValue and cancel
     * are left untouched.
     */
    private fun getLastRecharge() {
        FundRepository.getLastRecharge()
            .doOnSubscribe {
            }
            .doFinally {
                autoRefresh.value = false
            }
            .doOnError { throwable ->
                LogUtils.error(
                    who = this@RechargeInfoViewModel,
                    message = "取得充值单状态失败: ${throwable.message}"
                )
                throwable.message?.let { message ->
                    showToast(message)
                }
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { response ->
                if (response.data == null) {
                    statusValue.value = "充值失败"
                }
                val data = response?.data
                // Any response that isn't a success, including one without data, is reported as
                // failed. cancel receives 1 in both outcomes.
                if (data != null && data.isSuccess()) {
                    statusValue.value = "充值成功"
                    cancel.postValue(1)
                } else {
                    statusValue.value = "充值失败"
                    cancel.postValue(1)
                }
            }
    }

    fun copyToClipboard(msg: String) {
        ClipboardUtils.copyToClipboard(msg, LanguageHelper.getText("copy_success"))
    }


    fun ouShenRechargeLinkGotoPay() {
        // Opens the OuShen link, which holds the digital block address, in an external browser
        // from the current activity. If the link was never set, an empty string is passed.
        HPRouter.service(IHybridRouter::class.java).toExternalBrowser(AppManager.currentActivity(), ouShenRechargeLink.value.orEmpty())
    }

    /**
     * This and the copy helpers below pass the current LiveData value from the last status update,
     * with the localized copy_success message.
     */
    fun copyAddress() {
        ClipboardUtils.copyToClipboard(
            rechargeAddressValue.value,
            LanguageHelper.getText("copy_success")
        )
    }

    fun copyPayeeAccountName() {
        ClipboardUtils.copyToClipboard(
            payeeAccountNameValue.value,
            LanguageHelper.getText("copy_success")
        )
    }

    fun copyPayeeAccount() {
        ClipboardUtils.copyToClipboard(
            payeeAccountValue.value,
            LanguageHelper.getText("copy_success")
        )
    }

    fun copyPayeeBank() {
        ClipboardUtils.copyToClipboard(
            payeeBankNameValue.value,
            LanguageHelper.getText("copy_success")
        )
    }

    fun qRCodeOnClick() {
        // The stored qrCodeUrl is a path relative to the configured static resource base, joined
        // with "/". Nothing happens when the order or its QR path is absent.
        rechargeStatusResp.value?.bankInfo?.qrCodeUrl?.let { qrCode ->
            val url = HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl() + "/" + qrCode
            ImagePreviewDialog(url).show()
        }
    }

    fun saveQRCodeOnClick() {
        rechargeStatusResp.value?.bankInfo?.qrCodeUrl?.let { qrCode ->
            val url = HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl() + "/" + qrCode
            // Downloads the same URL that qRCodeOnClick previews and saves it to the device's
            // pictures.
            SavePictureToPhoto.downloadPicture(AppManager.currentActivity(), null, url)
        }
    }

    /**
     * For digital recharges, the block address is encoded as a 120 dp QR code. Otherwise the bank
     * QR image is decoded from its Base64 payload. Any exception is swallowed, so a bad payload
     * just leaves the QR hidden.
     */
    fun showQrCode(rechargeStatus: RechargeStatusResp) {
        if (rechargeStatus.showQrcode()) {
            viewModelScope.launch {
                try {
                    if (rechargeStatus.digitalRecharge()) {
                        val blockAddress = rechargeStatus.digitalInfo?.blockAddress.toString()
                        val bitmap = QRCodeEncoder.syncEncodeQRCode(
                            blockAddress,
                            dp2px(120)
                        )
                        // The bitmap is posted while qrCodeVisible is set directly, which this
                        // main-thread block allows.
                        withContext(Dispatchers.Main) {
                            bitmap?.run {
                                qrCode.postValue(this)
                                qrCodeVisible.value = true
                            }
                        }
                    } else {
                        // bank QR code comes as a data URI; only the part after the comma is Base64
                        val slatEc = rechargeStatus.bankInfo?.qrCode.toString()
                        // When the string has no comma, indexOf returns -1, so the substring
                        // starts at 0 and the whole string is decoded.
                        val base64Data = slatEc.substring(
                            rechargeStatus.bankInfo?.qrCode.toString().indexOf(",") + 1
                        )
                        val loadedImage = Base64.decode(base64Data, Base64.DEFAULT)
                        // decodeByteArray returns null for bytes that aren't an image. In that
                        // case nothing is posted and qrCodeVisible keeps its previous value.
                        val bitmap = BitmapFactory.decodeByteArray(loadedImage, 0, loadedImage.size)
                        withContext(Dispatchers.Main) {
                            bitmap?.run {
                                qrCode.postValue(this)
                                qrCodeVisible.value = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 上传凭证
     */
    fun uploadPaymentReceipt(uri: Uri, success: () -> Unit) {
        // Two-step confirmation: upload the receipt image first, then send the returned data with
        // the current orderId to confirmPayment. Each step shows and hides its own loading dialog.
        FundRepository.uploadImageV2(AppManager.currentActivity(), uri)
            .doOnSubscribe {
                showLoadingDialog()
            }
            .doFinally {
                hideLoadingDialog()
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                FundRepository.confirmPayment(
                    rechargeStatusResp.value?.orderId,
                    response.data
                )
                    .doOnSubscribe {
                        showLoadingDialog()
                    }
                    .doFinally {
                        hideLoadingDialog()
                    }
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe({
                        // After confirmation, the caller's success callback runs first, then a
                        // success toast. The order is then refetched so the steps and buttons
                        // follow the new confirmStatus.
                        success()
                        CommonToastAlertUtil.showSuccess(
                            AppManager.currentActivity(),
                            "确认付款成功"
                        )
                        getLastOrderRechargeStatus()
                    }) { throwable ->
                        LogUtils.error(
                            who = this@RechargeInfoViewModel,
                            message = "我已付款: ${throwable.message}"
                        )
                        throwable.message?.let { message ->
                            showToast(message)
                        }
                    }
            }, { throwable ->
                LogUtils.error(
                    who = this@RechargeInfoViewModel,
                    message = "上传凭证: ${throwable.message}"
                )
                // An upload failure stops here, and confirmPayment is never called.
                throwable.message?.let { message ->
                    showToast(message)
                }
            })
    }

    /**
     * 撤销充值
     */
    fun cancelRecharge() {
        // The block given to RechargeCancelDialog performs the cancellation. It does nothing when
        // no order has been loaded.
        RechargeCancelDialog {
            rechargeStatusResp.value?.let { status ->
                LogUtils.i(this::class.java.simpleName, "取消充值订单号: ${status.orderId}")
                val mOrderId = status.orderId
                FundRepository.cancelRecharge(orderId = mOrderId)
                    .doOnSubscribe {
                        showLoadingDialog()
                    }
                    .doFinally {
                        hideLoadingDialog()
                    }
                    .doOnError { throwable ->
                        LogUtils.error(
                            who = this@RechargeInfoViewModel,
                            message = "取消充值失败: ${throwable.message}"
                        )
                        throwable.message?.let { message ->
                            showToast(message)
                        }
                    }
                    .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe { response ->
                        cancel.postValue(1)
                        // On success, 1 is posted to cancel and a toast is shown. On failure, the
                        // error is only logged and toasted.
                        LogUtils.i(this::class.java.simpleName, "取消充值完成: $mOrderId")
                        CommonToastAlertUtil.showSuccess(
                            AppManager.currentActivity(),
                            "撤销成功"
                        )
                    }
            }
        }.show()
    }
}
