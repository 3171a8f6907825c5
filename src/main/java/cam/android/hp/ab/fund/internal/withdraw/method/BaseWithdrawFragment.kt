/*
 * Shared base for withdrawal screens. Subclasses supply the layout and the amount handling.
 * lazyLoad registers observers and then calls initView, and each withdraw-info response goes to
 * initWithdrawInfo. checkAmountLimit turns the typed amount into the ableWithdraw flag and a
 * callback. On submit, toWithdraw or proxyWithdraw check the amount against the config and then
 * send the one shared request, either directly or after an SMS dialog confirms a code. The
 * request, minAmt/maxAmt and smsDialog are state shared between these steps.
 */
package cam.android.hp.ab.fund.internal.withdraw.method

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.SMSVerifyDialog
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.dialog.FundInsufficientDialog
import cam.android.hp.ab.fund.internal.dialog.Insufficient
import cam.android.hp.ab.fund.internal.source.model.WithdrawConfig
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.source.model.WithdrawReq
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.asUiViewModel
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import java.math.BigDecimal

/**
 * 提现 Fragment 基类
 * 封装所有提现方式 Fragment 的共同逻辑：用户数据监听、提现信息观察、额度校验、提现请求等
 */
abstract class BaseWithdrawFragment<T : ViewDataBinding> : VMBindingBaseFragment<T, WithdrawViewModel>() {
    /**
     * Wraps the activity-scoped ViewModel lazy so that the first read also binds the ViewModel to
     * this fragment through asUiViewModel, and later reads skip the binding.
     */
    protected val viewModel: WithdrawViewModel by activityViewModels<WithdrawViewModel>().let { viewModelLazy ->
        // 首次取值时将 ViewModel 绑定为当前 Fragment 的 UI ViewModel
        object : Lazy<WithdrawViewModel> {
            override val value: WithdrawViewModel
                get() {
                    // This must be read before viewModelLazy.value, because that read initializes
                    // the inner lazy and the flag would then always be true, so the binding would
                    // never happen.
                    val initialized = isInitialized()
                    val uiViewModel = viewModelLazy.value
                    if (!initialized) {
                        asUiViewModel(this@BaseWithdrawFragment, uiViewModel)
                    }
                    return uiViewModel
                }

            override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
        }
    }
    /**
     * A single request instance is mutated by every submission rather than rebuilt, so amount,
     * code and flags are overwritten on it each time.
     */
    protected var request: WithdrawReq = WithdrawReq()

    /**
     * Both limits start at zero. Until a subclass assigns them, checkAmountLimit accepts only an
     * amount equal to zero.
     */
    protected var minAmt: BigDecimal = BigDecimal.ZERO
    protected var maxAmt: BigDecimal = BigDecimal.ZERO
    protected var smsDialog: SMSVerifyDialog? = null
    private var fundInsufficientDialog: FundInsufficientDialog? = null

    protected val userBalanceDataBlock by lazy { DataCentral.getDataBlock(UserBalanceDataBlock::class.java) }
    /**
     * Read once when the fragment is constructed, so later changes in the user data block are not
     * seen here.
     */
    protected val userData: UserData? = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData

    override fun getBindingViewModel(): WithdrawViewModel = viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Observers are registered before the subclass sets up its view.
     */
    override fun lazyLoad() {
        observeData()
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes on every onStart, so the balance watched in observeData updates when the user
        // returns to the screen.
        userBalanceDataBlock?.refresh()
    }

    /**
     * 初始化视图（子类必须实现）
     */
    abstract fun initView()

    /**
     * 初始化提现信息（子类必须实现）
     */
    abstract fun initWithdrawInfo(resp: WithdrawInfoRespV2)

    /**
     * 子类可覆写：提现预验证
     * 默认回调 onProceed，直接进入后续流程
     * @param resp 提现信息
     * @param onProceed 继续执行提现的回调
     */
    protected open fun checkWithdrawPreConditions(resp: WithdrawInfoRespV2?, onProceed: () -> Unit) {
        // 默认回调 onProceed，子类可覆写
        onProceed()
    }

    /**
     * 子类必须实现：当可以提现时的处理
     */
    abstract fun onCanWithdraw()

    /**
     * 子类必须实现：当不可以提现时的处理
     */
    abstract fun onCanNotWithdraw(msg: String)

    /**
     * 观察数据变化
     */
    open fun observeData() {
        // 监听用户余额
        userBalanceDataBlock?.watch(this) {
            // A null balance is ignored, keeping the last value shown.
            if (it != null) {
                viewModel.userBalanceData.set(it)
            }
        }

        // 监听提现信息响应
        viewModel.withdrawInfoResp.observe(viewLifecycleOwner) {
            if (it != null) {
                initWithdrawInfo(it)
            }
        }

        // 监听验证码发送
        viewModel.sendCode.observe(viewLifecycleOwner) {
            // Restarts the countdown on the current SMS dialog. If no dialog has been created,
            // nothing happens.
            smsDialog?.setTime()
        }
    }

    /**
     * 检查提现额度是否合法
     * @param inputAmt 输入的金额
     * @param isCheckThousandsTimes 是否需要检查千的倍数（代理提现需要）
     */
    protected fun checkAmountLimit(inputAmt: BigDecimal, isCheckThousandsTimes: Boolean = false) {
        // BigDecimal comparison operators use compareTo, so scale is ignored: 1000.00 <= 1000 is
        // true.
        val compareMax = inputAmt <= maxAmt
        val compareMin = inputAmt >= minAmt
        val thousandsTimes = if (isCheckThousandsTimes) {
            // The compareTo test matters because of scale. For 3000.00, the remainder 0.00
            // compares equal to zero and passes, although equals would fail. For 2500, the
            // remainder is 500 and the check fails.
            inputAmt.remainder(BigDecimal(1000)).compareTo(BigDecimal.ZERO) == 0
        } else {
            true
        }
        val canClickNext = compareMax && compareMin && thousandsTimes

        // A range failure takes priority, so an out-of-range amount that is also not a multiple of
        // 1000 shows only the range message.
        if (!compareMax || !compareMin) {
            onCanNotWithdraw("请填写限额内的金额")
        } else if (!thousandsTimes) {
            onCanNotWithdraw("代理代提金额必须为千的整数倍（如：1000、2000、5000）")
        } else {
            onCanWithdraw()
        }

        // The button also needs trimLeadingZeros to return a non-empty result for the amount's
        // string form.
        viewModel.ableWithdraw.set(canClickNext && viewModel.trimLeadingZeros(inputAmt.toString().trim()).isNotEmpty())
    }

    /**
     * 普通提现
     * @param amount 提现金额（字符串）
     * @param config 提现配置（某些模式可能为 null）
     * @param skipConfig 是否跳过提现配置校验
     */
    protected fun toWithdraw(amount: String, config: WithdrawConfig?, skipConfig: Boolean) {
        // An empty amount stops here with a toast, before BigDecimal parsing.
        if (amount.isEmpty()) {
            viewModel.showToast(LanguageHelper.getText("finance_withdrawal_check_amount"))
            return
        }

        // With skipConfig, a null config is allowed. The config limit check is then skipped and
        // the large-withdraw flag is not set.
        if (config == null && !skipConfig) {
            viewModel.showToast("提现配置异常，请稍后重试")
            return
        }

        // The amount is stored before the withdraw-info check, so an early return still leaves the
        // new amount on the request.
        request.amount = BigDecimal(amount)

        // Without a withdraw-info response, the method returns silently and shows no toast.
        val value = viewModel.withdrawInfoResp.value ?: return
        if (config != null && !skipConfig && !checkWithDrawAmountLimit(config, value)) return

        // 执行预验证
        checkWithdrawPreConditions(viewModel.withdrawInfoResp.value) {
            // 根据提现流程显示验证方式
            val needSms = value.needSms
            // The dialog is kept in smsDialog so the sendCode observer can restart its timer. The
            // withdrawal itself is sent only from onConfirm.
            if (needSms) {
                LogUtils.i(this.javaClass.simpleName, "发送提现验证码请求: $request")
                // Falls back to an empty phone number when no user data was available at
                // construction.
                val phone = userData?.telephone ?: ""
                smsDialog = SMSVerifyDialog(phone, object : SMSVerifyDialog.OnConfirmVerifyListener {
                    override fun onConfirm(code: String) {
                        this@BaseWithdrawFragment.request.code = code
                        LogUtils.i(javaClass.simpleName, "发送提现请求: $request")
                        // 普通提现
                        config?.let {
                            this@BaseWithdrawFragment.request.setLargeWithdraw(it.isLargeWithdraw())
                        }
                        this@BaseWithdrawFragment.viewModel.withdraw(this@BaseWithdrawFragment.request)
                    }

                    override fun sendCode(phone: String, dialog: SMSVerifyDialog) {
                        // Passes the smsDialog field rather than the dialog argument the listener
                        // receives.
                        this@BaseWithdrawFragment.viewModel.sendCode(smsDialog)
                    }

                    override fun toService() {
                        HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
                    }

                    override fun onDismiss() {
                    }
                }).apply { show() }
            } else {
                // 无需短信认证，直接发起提现请求
                LogUtils.i(this.javaClass.simpleName, "发送提现请求: $request")
                // Without SMS, the request is sent at once, marked as a large withdrawal only when
                // a config is present.
                config?.let {
                    this@BaseWithdrawFragment.request.setLargeWithdraw(it.isLargeWithdraw())
                }
                this@BaseWithdrawFragment.viewModel.withdraw(this@BaseWithdrawFragment.request)
            }
        }
    }

    /**
     * 代理提现
     * @param amount 提现金额（字符串）
     * @param config 提现配置
     */
    protected fun proxyWithdraw(amount: String, config: WithdrawConfig?) {
        // Unlike toWithdraw, a config is always required here, the pre-condition hook is not
        // called, and the request gets the proxy flag instead of the large-withdraw flag.
        if (amount.isEmpty()) {
            viewModel.showToast(LanguageHelper.getText("finance_withdrawal_check_amount"))
            return
        }
        if (config == null) {
            viewModel.showToast("提现配置异常，请稍后重试")
            return
        }

        request.amount = BigDecimal(amount)

        // If there is no withdraw-info response, nothing happens and no message is shown. The
        // return inside the let exits proxyWithdraw.
        viewModel.withdrawInfoResp.value?.let { value ->
            if (!checkWithDrawAmountLimit(config, value)) return

            // 根据提现流程显示验证方式
            val needSms = value.needSms
            if (needSms) {
                LogUtils.i(this.javaClass.simpleName, "发送提现验证码请求: $request")
                val phone = userData?.telephone ?: ""
                smsDialog = SMSVerifyDialog(phone, object : SMSVerifyDialog.OnConfirmVerifyListener {
                    override fun onConfirm(code: String) {
                        this@BaseWithdrawFragment.request.code = code
                        LogUtils.i(javaClass.simpleName, "发送提现请求: $request")
                        // 代理提现 - 使用 setProxyWithdraw() 方法
                        this@BaseWithdrawFragment.request.setProxyWithdraw()
                        this@BaseWithdrawFragment.viewModel.withdraw(this@BaseWithdrawFragment.request)
                    }

                    override fun sendCode(phone: String, dialog: SMSVerifyDialog) {
                        this@BaseWithdrawFragment.viewModel.sendCode(smsDialog)
                    }

                    override fun toService() {
                        HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
                    }

                    override fun onDismiss() {
                    }
                }).apply { show() }
            } else {
                // 无需短信认证，直接发起提现请求
                LogUtils.i(this.javaClass.simpleName, "发送提现请求: $request")
                // 代理提现 - 使用 setProxyWithdraw() 方法
                this@BaseWithdrawFragment.request.setProxyWithdraw()
                viewModel.withdraw(request)
            }
        }
    }

    /**
     * 检查提现额度限制
     */
    private fun checkWithDrawAmountLimit(withdrawConfig: WithdrawConfig, data: WithdrawInfoRespV2): Boolean {
        // This is the remaining daily allowance. For example, a dayLimitAmount of 50000 and a
        // withdrawSumAmount of 45000 leave 5000, so a 6000 request opens the AMT dialog showing
        // 5000.
        val canWithdrawAmount = withdrawConfig.dayLimitAmount.subtract(withdrawConfig.withdrawSumAmount)

        // Checks run in this order: balance, per-transaction range, daily count, then daily
        // amount. Only the first failure is reported.
        if (request.amount > data.balance) {
            viewModel.showToast(LanguageHelper.getText("finance_withdrawal_insufficient"))
            return false
        } else if (request.amount > withdrawConfig.maxAmount || request.amount < withdrawConfig.minAmount) {
            // The toast appends the range as min~max, for example 100~50000.
            viewModel.showToast(LanguageHelper.getText("finance_withdrawal_limit") + withdrawConfig.minAmount + "~" + withdrawConfig.maxAmount)
            return false
        } else if (withdrawConfig.dayLimitCount <= withdrawConfig.withdrawTimes) {
            insufficientDialog(Insufficient.LIMITATION)
            return false
        } else if (canWithdrawAmount < request.amount) {
            insufficientDialog(Insufficient.AMT, canWithdrawAmount)
            return false
        }
        return true
    }

    /**
     * 显示额度不足对话框
     */
    private fun insufficientDialog(status: Insufficient, canWithdrawAmount: BigDecimal = BigDecimal.ZERO) {
        // A new dialog is created only when none is showing, so a visible dialog keeps its
        // original status and amount.
        if (fundInsufficientDialog?.isShowing != true) {
            fundInsufficientDialog = FundInsufficientDialog(status, canWithdrawAmount).apply { show() }
        }
    }
}
