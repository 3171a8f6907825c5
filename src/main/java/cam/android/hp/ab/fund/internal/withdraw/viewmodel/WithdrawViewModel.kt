/*
 * Drives the withdrawal screen. It loads withdrawal info from FundRepository, turns the usable
 * withdrawal ways into a selectable list of WithdrawMethod entries, derives an exchange rate for
 * the selected entry, and submits withdrawals and SMS code requests. Results reach the UI only
 * through the LiveData and ObservableField properties, and failures go into error as a message and
 * code pair. Selection and rate work do nothing useful until getWithdrawInfo has succeeded once,
 * because withdrawMethods and withdrawInfoResp stay null until then. Sending an SMS code first
 * runs a captcha check, and only a passed check leads to smsCodeSend.
 */
package cam.android.hp.ab.fund.internal.withdraw.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.SmsTimeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.ab.fund.internal.source.model.SmsCodeReq
import cam.android.hp.ab.fund.internal.source.model.WithdrawBaseResponse
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.source.model.WithdrawReq
import cam.android.hp.ab.fund.internal.withdraw.method.GenericWithdrawFragment
import cam.android.hp.ab.fund.internal.withdraw.method.ProxyWithdrawFragment
import cam.android.hp.ab.fund.internal.withdraw.model.WithdrawMethod
import cam.android.hp.ab.fund.internal.withdraw.model.WithdrawMethodType
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.hideLoadingDialog
import cam.android.hp.framework.viewmodel.showLoadingDialog
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.core.code
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal

/**
 * savedStateHandle is passed in by the ViewModel factory and overrides the property that
 * UiEventExtensions declares; the loading dialog helpers used below come from that interface.
 */
class WithdrawViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {
    val userBalanceData = ObservableField<UserBalance>()

    /** 远端返回的提现信息 **/
    val withdrawInfoResp = MutableLiveData<WithdrawInfoRespV2>()

    /** 汇率 **/
    val rate: MutableLiveData<BigDecimal?> by lazy { MutableLiveData() }

    /** 提现结果 **/
    val withdrawResp = MutableLiveData<Boolean>()

    /** 提现验证码发送结果 **/
    var sendCode: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The first value is a message for the user. The second is the network code from
     * getWithdrawInfo, or Int.MAX_VALUE for failures from withdraw, so observers can tell the two
     * sources apart.
     */
    var error: MutableLiveData<Pair<String?, Int?>> = MutableLiveData()

    /** 是否可提现 **/
    val ableWithdraw = ObservableField<Boolean>(false)
    /**
     * showLoading lets a silent refresh reuse the same request without flashing the loading
     * dialog.
     */
    fun getWithdrawInfo(showLoading: Boolean = true) {
        // Subscribing shows the dialog and doFinally hides it, whether the request succeeds, fails
        // or is disposed.
        FundRepository.getWithdrawInfo()
            .doOnSubscribe { if (showLoading) showLoadingDialog() }
            .doFinally { if (showLoading) hideLoadingDialog() }
            .doOnError {
                LogUtils.error(this, "获取提现错误:${it.message}")
                // code() reads the network error code from the throwable, so this failure carries
                // a real code rather than Int.MAX_VALUE.
                error.value = Pair(it.message, it.code())
            }
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe { resp ->
                resp.data?.let { data ->
                    withdrawInfoResp.value = data
                    // The list is built only once. Later refreshes keep the existing list and the
                    // user's current selection instead of resetting the selection to the first
                    // method.
                    if (withdrawMethods.value.isNullOrEmpty()) {
                        initWithdrawMethods(data)
                    }
                    // This must come after initWithdrawMethods. The rate depends on which method
                    // is selected, and on the first load no method exists until the list is built.
                    refreshRateUi(data)
                }
            }
    }

    /**
     * Turns the server's withdraw ways into UI entries, keeping the server's order and dropping
     * ways that are unavailable or match no known payment kind.
     */
    private fun initWithdrawMethods(resp: WithdrawInfoRespV2) {
        // This local list shadows the withdrawMethods property until the final assignment, so
        // isEmpty() below checks only the entries added so far in this call.
        val withdrawMethods = mutableListOf<WithdrawMethod>()
        // Each way lands in at most one branch. The when picks the first predicate that is true,
        // so a way matching several kinds takes the earliest branch.
        resp.withdrawWays
            .filter { it.isAvailableWithdrawMethod() }
            .forEach { method ->
                when {
                    // isSelected is true only for the first entry added. For ways [bank transfer,
                    // crypto], the bank entry is selected and the crypto entry is not.
                    method.paymentMethod?.isBankTransfer().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.FIAT,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    // A null paymentMethod gives null, and orFalse turns that into false, so such
                    // a way falls through every branch and is skipped.
                    method.paymentMethod?.isVirtualCurrency().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.CRYPTO,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isEBPay().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.EBPAY,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    // The PROXY kind is the only branch that builds ProxyWithdrawFragment, and it
                    // does not pass the way into the fragment. Every other kind builds
                    // GenericWithdrawFragment with the way.
                    method.paymentMethod?.isAgentWithdraw().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.PROXY,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { ProxyWithdrawFragment() },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isAliPayTransfer().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.ALIPAY,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isWeChatScan().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.WECHAT,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isQuickBankCard().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.QUICK_BANK_CARD,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isQuickAlipay().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.QUICK_ALIPAY,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isOuGodsUSDT().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.OUGODS_USDT,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }

                    method.paymentMethod?.isOuGodsFLI().orFalse() -> {
                        withdrawMethods.add(
                            WithdrawMethod(
                                type = WithdrawMethodType.OUGODS_FLI,
                                name = method.name,
                                logo = method.logo,
                                fragmentFactory = { GenericWithdrawFragment.newInstance(withdrawWay = method) },
                                isSelected = withdrawMethods.isEmpty(),
                            )
                        )
                    }
                }
            }

        // The whole list is published in one assignment, so observers never see a half-built list.
        this.withdrawMethods.value = withdrawMethods
    }


    /** 请求提现信息，用于刷新 rate 更新 UI，无关 fragment 的生命周期/取消等 **/
    fun fetchRate() {
        // Uses its own subscription without loading or error handlers, so a failed call leaves
        // rate as it was.
        FundRepository.getWithdrawInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe {
                // A response without data passes null, which sets rate to null for every method
                // type.
                refreshRateUi(it.data)
            }
    }

    /**
     * With no argument, it uses the cached info from the last getWithdrawInfo. Callers can call it
     * again after a selection change to recompute the rate without a network call.
     */
    fun refreshRateUi(remote: WithdrawInfoRespV2? = withdrawInfoResp.value) {
        // With no list, or no selected entry, type is null and rate becomes null.
        val type = withdrawMethods.value?.firstOrNull { it.isSelected }?.type

        // Only four method types carry a rate. Every other type, such as FIAT or ALIPAY, sets rate
        // to null, which observers can use to hide the rate.
        rate.value = when (type) {
            WithdrawMethodType.CRYPTO -> remote?.getRateByUSDT() //加密货币
            WithdrawMethodType.EBPAY -> remote?.getRateByEBPay() // EB 汇率
            WithdrawMethodType.OUGODS_USDT -> remote?.getRateByOuShenUSDT() // 欧神 USDT 汇率
            WithdrawMethodType.OUGODS_FLI -> remote?.getRateByOuShenFLI() // 欧神 FLI 汇率
            else -> null
        }
    }

    /** 发起提现请求 **/
    fun withdraw(request: WithdrawReq,
                 scopeProvider: ScopeProvider? = (AppManager.currentActivity() as? LifecycleOwner)?.let { AndroidLifecycleScopeProvider.from(it) },) {
        // By default the subscription is tied to the current activity's lifecycle if that activity
        // is a LifecycleOwner. This way the call is disposed with the screen rather than with the
        // ViewModel.
        FundRepository.withdraw(request)
            .apply {
                // The let returns the non-null Disposable from subscribe, so the elvis branch runs
                // only when no scope provider is available. In that case the request is subscribed
                // without automatic disposal.
                scopeProvider?.let { sp ->
                    `as`(AutoDispose.autoDisposable(sp))
                        .subscribe({
                                       LogUtils.i(this@WithdrawViewModel.javaClass.simpleName, "提现resp:$it")
                                       // The raw response is parsed here into WithdrawBaseResponse
                                       // to read code and message, instead of relying on a typed
                                       // result.
                                       val result = Gson().newBuilder().create().fromJson(it, WithdrawBaseResponse::class.java)
                                       // Only code 0 counts as success. Any other code, even
                                       // inside a response that arrived normally, is reported
                                       // through error.
                                       if (result.code == 0) {
                                           withdrawResp.value = true
                                       } else {
                                           LogUtils.error(this@WithdrawViewModel, "提现失败:${result.message}")
                                           // Only for code 3042 is a %s placeholder in the message
                                           // filled with the remaining time from SmsTimeUtils. For
                                           // example, "retry in %s" becomes that text with the
                                           // time in place of %s. Messages for other codes pass
                                           // through unchanged.
                                           val newCodeMessage = if (result.code == 3042) {
                                               result.message?.let {
                                                   if (it.contains("%s")) {
                                                       it.replace("%s", SmsTimeUtils.getRestTime())
                                                   } else {
                                                       it
                                                   }
                                               }
                                           } else {
                                               result.message
                                           }
                                           // Int.MAX_VALUE stands in for a network code because
                                           // this failure comes from the response body.
                                           error.value = Pair(newCodeMessage, Int.MAX_VALUE)
                                       }
                                   }, {
                                       LogUtils.error(this@WithdrawViewModel, "提现失败:${it.message}")
                                       // Transport or parse failures take the same error path,
                                       // with the throwable's message.
                                       error.value = Pair(it.message, Int.MAX_VALUE)
                                   })

                } ?: apply {
                    // Same handling as the scoped branch above; the two differ only in whether
                    // AutoDispose is applied.
                    subscribe({
                                  LogUtils.i(this@WithdrawViewModel.javaClass.simpleName, "提现resp:$it")
                                  val result = Gson().newBuilder().create().fromJson(it, WithdrawBaseResponse::class.java)
                                  if (result.code == 0) {
                                      withdrawResp.value = true
                                  } else {
                                      LogUtils.error(this@WithdrawViewModel, "提现失败:${result.message}")
                                      val newCodeMessage = if (result.code == 3042) {
                                          result.message?.let {
                                              if (it.contains("%s")) {
                                                  it.replace("%s", SmsTimeUtils.getRestTime())
                                              } else {
                                                  it
                                              }
                                          }
                                      } else {
                                          result.message
                                      }
                                      error.value = Pair(newCodeMessage, Int.MAX_VALUE)
                                  }
                              }, {
                                  LogUtils.error(this@WithdrawViewModel, "提现失败:${it.message}")
                                  error.value = Pair(it.message, Int.MAX_VALUE)
                              })

                }
            }
    }

    /** 发送提现验证码 **/
    fun sendCode(dialog: SMSVerifyDialog?) {
        // The captcha widget is shown in the app's current language, read from the config service.
        val lang = HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode
        GTCaptchaUtils.getGTC(lang, object : GTCaptchaUtils.OnGTCaptchaListener {
            // The four captcha result fields are copied into the SMS request. validateType
            // "withdraw" tags the code request as a withdrawal check.
            override fun onVerifySuccess(resp: GTCaptchaResp) {
                val req = SmsCodeReq(
                    captchaOutput = resp.captcha_output,
                    genTime = resp.gen_time,
                    lotNumber = resp.lot_number,
                    passToken = resp.pass_token,
                    validateType = "withdraw",
                )
                smsCodeSend(dialog, req)
            }

            // Without a dialog, captcha failures are dropped silently, because the error toast
            // needs the dialog to attach to.
            override fun onVerifyFailure(response: String) {
                dialog ?: return
                CommonToastAlertUtil.showError(dialog, LanguageHelper.getText("verification_code_error"))
            }

            override fun onWebShowListener() {

            }

            // Failure to load the captcha itself gets a different message from a failed check, so
            // the user can tell the two cases apart.
            override fun onFailure(error: String) {
                dialog ?: return
                CommonToastAlertUtil.showError(dialog, LanguageHelper.getText("behavior_validation_load_failed"))
            }

        }).verifyWithCaptcha()
    }

    /**
     * The lifecycle rules match withdraw: the default scope comes from the current activity, and a
     * null scope means subscribing without automatic disposal.
     */
    fun smsCodeSend(dialog: SMSVerifyDialog?,
                    smsReq: SmsCodeReq,
                    scopeProvider: ScopeProvider? = (AppManager.currentActivity() as? LifecycleOwner)?.let { AndroidLifecycleScopeProvider.from(it) },) {
        FundRepository.smsCode(smsReq)
            .apply {
                scopeProvider?.let { sp ->
                    `as`(AutoDispose.autoDisposable(sp))
                        .subscribe({
                                       LogUtils.i(this@WithdrawViewModel.javaClass.simpleName, "SMS信息发送:$it")
                                       // Observers of sendCode see true on success. Nothing here
                                       // sets it to false on failure, which is only shown on the
                                       // dialog.
                                       sendCode.value = true
                                       // In DEV builds the returned data is put straight into the
                                       // dialog, so testers do not need the real SMS.
                                       if (BaseConfig.isDEV() && dialog != null) {
                                           dialog.setSmsCode(it.data.toString())
                                       }
                                       dialog?.apply {
                                           CommonToastAlertUtil.showSuccess(
                                               this,
                                               LanguageHelper.getText("registration_verification_code_sent_successfully")
                                           )
                                       }
                                   }, {
                                       LogUtils.error(this@WithdrawViewModel, "SMS失败:$it")
                                       it.message?.let {
                                           // As in withdraw, a %s in the server message is
                                           // replaced with the remaining wait time. Here this
                                           // happens for any error message, not just one code.
                                           val message = if (it.contains("%s")) it.replace("%s", SmsTimeUtils.getRestTime()) else it
                                           dialog?.let {
                                               CommonToastAlertUtil.showError(it, message)
                                           }
                                       }
                                   })
                } ?: apply {
                    // Unscoped copy of the handlers above, used when no scope provider exists.
                    subscribe({
                                  LogUtils.i(this@WithdrawViewModel.javaClass.simpleName, "SMS信息发送:$it")
                                  sendCode.value = true
                                  if (BaseConfig.isDEV() && dialog != null) {
                                      dialog.setSmsCode(it.data.toString())
                                  }
                                  dialog?.apply {
                                      CommonToastAlertUtil.showSuccess(
                                          this,
                                          LanguageHelper.getText("registration_verification_code_sent_successfully")
                                      )
                                  }
                              }, {
                                  LogUtils.error(this@WithdrawViewModel, "SMS失败:$it")
                                  it.message?.let {
                                      val message = if (it.contains("%s")) it.replace("%s", SmsTimeUtils.getRestTime()) else it
                                      dialog?.let {
                                          CommonToastAlertUtil.showError(it, message)
                                      }
                                  }
                              })

                }
            }
    }

    /** 修复提现金额以 0 开头的情况，如：02.00 **/
    fun trimLeadingZeros(amt: String): String = amt.trimStart { it == '0' }

    // 提现方式列表
    val withdrawMethods = MutableLiveData<List<WithdrawMethod>>()

    // 选择提现方式
    fun selectWithdrawMethod(type: WithdrawMethodType) {
        // Does nothing before the list is built, so a selection made before the first
        // getWithdrawInfo is lost.
        withdrawMethods.value ?: return
        // Each entry is rebuilt with copy, so the list holds new objects and observers get a fresh
        // value. Every entry of the chosen type is selected and all others are cleared. A type not
        // in the list leaves nothing selected.
        this.withdrawMethods.value = withdrawMethods.value?.map { withdrawMethod ->
            when (withdrawMethod.type == type) {
                true -> withdrawMethod.copy(isSelected = true)
                else -> withdrawMethod.copy(isSelected = false)
            }
        }
    }

    /**
     * Returns 0 when no list exists yet. Once a list exists, indexOfFirst gives -1 if it is empty
     * or if nothing is selected, so callers must handle both 0 and -1.
     */
    fun getSelectedMethodIndex(): Int {
        val withdrawMethods = withdrawMethods.value ?: return 0
        return withdrawMethods.indexOfFirst { it.isSelected }
    }

    private val compositeDisposable = CompositeDisposable()
}
