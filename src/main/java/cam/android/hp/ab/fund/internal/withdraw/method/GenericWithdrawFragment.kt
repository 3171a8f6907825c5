/*
 * Shows the withdrawal form for the single WithdrawWay passed in through the fragment arguments.
 * The argument's payment method decides the labels, the list layout, which section of each
 * WithdrawInfoRespV2 is read, and which address page opens. After initView wires the views, the
 * overridden initWithdrawInfo hook fills the bound-account list, the normal or large config, the
 * amount limits and the inherited request from a response. The rate observer in observeData
 * recalculates the converted amount, and text edits re-trigger it by re-posting the rate. The
 * fields config, isLargeWithdraw, currentSelectedBindInfo and isNoBindInfo carry state between
 * responses, toggles and clicks.
 */
package cam.android.hp.ab.fund.internal.withdraw.method

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.GridItemDecoration
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.common.widget.SpaceLRItemDecoration
import cam.android.hp.ab.fund.internal.databinding.FragmentGenericWithdrawBinding
import cam.android.hp.ab.fund.internal.dialog.WithdrawConfirmRiskBankDialog
import cam.android.hp.ab.fund.internal.source.model.WithdrawBindInfo
import cam.android.hp.ab.fund.internal.source.model.WithdrawConfig
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.source.model.WithdrawWay
import cam.android.hp.ab.fund.internal.util.setup
import cam.android.hp.ab.fund.internal.withdraw.adapter.AmountAdapter
import cam.android.hp.ab.fund.internal.withdraw.adapter.BindInfoListAdapter
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.common.extention.toPX
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class GenericWithdrawFragment : BaseWithdrawFragment<FragmentGenericWithdrawBinding>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the WithdrawWay and from which the lazy
         * withdrawWay property reads it back.
         */
        private const val KEY_WITHDRAW = "KEY_WITHDRAW"

        /**
         * 创建 GenericWithdrawFragment 实例
         *
         * @param withdrawWay 提现方式信息，包含支付方式和配置信息
         * @return GenericWithdrawFragment 实例
         */
        fun newInstance(withdrawWay: WithdrawWay): GenericWithdrawFragment {
            val fragment = GenericWithdrawFragment()
            val bundle = Bundle()
            // Fragment arguments are restored when the system recreates the fragment, so the
            // WithdrawWay survives a configuration change without extra saved state.
            bundle.putParcelable(KEY_WITHDRAW, withdrawWay)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only by initWithdrawInfo when a config exists, and passed to toWithdraw on every button
     * click.
     */
    private var config: WithdrawConfig? = null //选择的当前提现方式的提现配置
    private var currentSelectedBindInfo: WithdrawBindInfo? = null
    /**
     * Read by initWithdrawInfo to choose between getLargeWithdrawConfig and
     * getNormalWithdrawConfig; the two method toggles flip it.
     */
    private var isLargeWithdraw = false//是否是大额提现
    /**
     * Set when the empty-state placeholder opens an address page and consumed once in onResume, so
     * exactly one refetch follows each return.
     */
    private var isLaunchAddBindInfo = false
    /**
     * Starts true, so the amount watcher skips limit checks until a response with at least one
     * bound account arrives.
     */
    private var isNoBindInfo = true

    /**
     * 提现方式信息(懒加载)
     * 包含当前支付方式的配置和数据
     */
    private val withdrawWay: WithdrawWay by lazy {
        // checkNotNull throws IllegalStateException on first access if the arguments lack the
        // parcelable, so the fragment must be created through newInstance. API 33 and later use
        // the typed getParcelable overload, and older releases use the deprecated untyped one.
        checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(KEY_WITHDRAW, WithdrawWay::class.java)
        else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(KEY_WITHDRAW)
        })
    }

    /**
     * 创建绑定布局
     */
    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentGenericWithdrawBinding {
        // Inflates with the fragment's own layoutInflater and ignores the supplied inflater, root
        // and attach flag.
        return FragmentGenericWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * 从添加绑定信息页面返回后重新获取提现信息
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching, so a later resume that does not follow an address
        // page triggers no extra request.
        if (isLaunchAddBindInfo) {
            isLaunchAddBindInfo = false
            viewModel.getWithdrawInfo(false)
        }
    }

    /**
     * 绑定信息列表适配器（懒加载）
     * 显示用户已绑定的银行卡、支付宝、微信等信息
     */
    private val bindInfoListAdapter by lazy {
        // Storing the tapped item lets setupBindInfos restore the same card by cardId after the
        // next response replaces the list.
        BindInfoListAdapter(withdrawWay) { item, _ ->
            currentSelectedBindInfo = item
            // 更新提现地址
            request.setWithdrawId(withdrawWay, item)
        }
    }

    /**
     * 推荐金额适配器（懒加载）
     * 显示快速选择的提现金额
     */
    private val recommendAmountAdapter by lazy {
        // The callback receives a list position, and getOrNull turns an out-of-range position into
        // null before getSafeZero is applied.
        AmountAdapter { item ->
            checkAmountLimit(withdrawWay.recommendAmount?.getOrNull(item).getSafeZero())
        }
    }

    /**
     * 初始化视图
     * 设置UI布局、RecyclerView、输入框监听和按钮点击事件
     */
    override fun initView() {
        // 根据提现类型设置相应的UI
        setupUIByWithdrawType()

        // 设置绑定信息列表
        setupRecyclerView()

        // 设置推荐金额列表
        binding.recyclerViewRecommendAmount.adapter = recommendAmountAdapter
        binding.recyclerViewRecommendAmount.addItemDecoration(
            PhoenixItemDecoration(
                4, 8.dp2px(), 8.dp2px(), 8.dp2px(), 8.dp2px(), 8.dp2px(), 8.dp2px()

            )
        )

        // 设置金额输入监听
        binding.etCustomValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Re-setting a LiveData to its current value still notifies observers, so the rate
            // observer recomputes the converted amount from the new text. This only runs for
            // methods that show the rate row.
            override fun afterTextChanged(s: Editable?) {
                // 重新赋值汇率以触发等额金额的刷新
                if (withdrawWay.paymentMethod?.isVirtualCurrency().orFalse()
                    || withdrawWay.paymentMethod?.isEBPay().orFalse()
                    || withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse()
                    || withdrawWay.paymentMethod?.isOuGodsFLI().orFalse()) {
                    // Nothing is re-posted when the binding has no viewModel variable set, because
                    // the safe calls short-circuit.
                    binding.viewModel?.rate?.value = binding.viewModel?.rate?.value
                }
                // 没有绑定信息时不校验金额
                if (!isNoBindInfo) {
                    s?.toString()?.toBigDecimalOrNull()?.let {
                        checkAmountLimit(it)
                    }
                }
            }
        })

        // Quick methods have no visible input, so the amount comes from the selected recommended
        // position rather than from the text field.
        binding.btnWithdraw.setOnClickListener {
            if (withdrawWay.paymentMethod?.isQuick().orFalse()) {
                val amount = recommendAmountAdapter.selectPositionLiveData.value

                // With no selection, or a position outside recommendAmount, an empty string is
                // passed as the amount.
                toWithdraw(
                    (if (amount == null) null else withdrawWay.recommendAmount?.getOrNull(amount)?.toString()) ?: "",
                    config,
                    true
                )
                return@setOnClickListener
            }

            toWithdraw(
                binding.etCustomValue.text.toString(),
                config,
                false
            )
        }

        // The flag is set before the when, so it stays set even if no branch matches the payment
        // method and no page opens. The next resume still refetches in that case.
        binding.flEmptyBindInfo.setOnClickListener {
            // 标记需要处理返回事件
            isLaunchAddBindInfo = true
            val iUserRouter = HPRouter.service(IUserRouter::class.java)
            when {
                // Bank transfer and quick bank card call the router without an AddressEnum. Quick
                // Alipay reuses ALI_PAY, and both OuGods variants share OU_SHEN_PAY.
                withdrawWay.paymentMethod?.isBankTransfer().orFalse() -> iUserRouter.toBankCryptoAddressList(this)
                withdrawWay.paymentMethod?.isVirtualCurrency().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.CRYPTO
                )
                withdrawWay.paymentMethod?.isEBPay().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.EB_PAY
                )
                withdrawWay.paymentMethod?.isAliPayTransfer().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.ALI_PAY
                )
                withdrawWay.paymentMethod?.isWeChatScan().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.WECHAT_PAY
                )
                withdrawWay.paymentMethod?.isQuickBankCard().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this
                )
                withdrawWay.paymentMethod?.isQuickAlipay().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.ALI_PAY
                )
                withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.OU_SHEN_PAY
                )
                withdrawWay.paymentMethod?.isOuGodsFLI().orFalse() -> iUserRouter.toBankCryptoAddressList(
                    this,
                    AddressEnum.OU_SHEN_PAY
                )
            }
        }

        setupWithdrawMethodSelection()

        setupExchangeRateRefresh()

    }

    /**
     * 根据提现方式类型设置UI文本
     * 不同提现方式显示不同的目标地址和空状态提示
     */
    private fun setupUIByWithdrawType() {
        // Only the first matching branch runs, and a payment method matching none keeps the
        // layout's default texts and rate visibility.
        when {
            // 银行卡提现
            withdrawWay.paymentMethod?.isBankTransfer().orFalse() -> {
                binding.tvTargetDest.text = "到账银行"
                binding.tvEmptyHint.text = "您还未添加银行卡"
                // 隐藏汇率信息
                binding.flRate.visibility = View.GONE
            }
            // 虚拟币提现
            withdrawWay.paymentMethod?.isVirtualCurrency().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "您还未添加虚拟币地址"
                // 显示USDT符号
                binding.ilEqual.tvSymbol.text = " USDT"
                // 显示汇率信息
                binding.flRate.visibility = View.VISIBLE
            }
            // EBPay提现
            withdrawWay.paymentMethod?.isEBPay().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "您还未添加虚拟币地址"
                // 显示EBPay符号
                binding.ilEqual.tvSymbol.text = " EBPay"
                // 显示汇率信息
                binding.flRate.visibility = View.VISIBLE
            }
            // 支付宝提现
            withdrawWay.paymentMethod?.isAliPayTransfer().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "请添加支付宝"
                // 隐藏汇率信息
                binding.flRate.visibility = View.GONE
            }
            // 微信扫码提现
            withdrawWay.paymentMethod?.isWeChatScan().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "请添加微信"
                // 隐藏汇率信息
                binding.flRate.visibility = View.GONE
            }
            // 快捷银行卡提现
            withdrawWay.paymentMethod?.isQuickBankCard().orFalse() -> {
                binding.tvTargetDest.text = "到账银行"
                binding.tvEmptyHint.text = "您还未添加银行卡"
                // 隐藏汇率信息
                binding.flRate.visibility = View.GONE
            }
            // 快捷支付宝提现
            withdrawWay.paymentMethod?.isQuickAlipay().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "请添加支付宝"
                // 隐藏汇率信息
                binding.flRate.visibility = View.GONE
            }
            // 欧神付USDT提现
            withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "您还未添加虚拟币地址"
                // 显示USDT符号
                binding.ilEqual.tvSymbol.text = "USDT"
                // 显示汇率信息
                binding.flRate.visibility = View.VISIBLE
            }
            // 欧神付FLI提现
            withdrawWay.paymentMethod?.isOuGodsFLI().orFalse() -> {
                binding.tvTargetDest.text = "到账地址"
                binding.tvEmptyHint.text = "您还未添加虚拟币地址"
                // 显示FLI符号
                binding.ilEqual.tvSymbol.text = "FLI"
                // 显示汇率信息
                binding.flRate.visibility = View.VISIBLE
            }

        }
    }

    /**
     * 设置 RecyclerView 布局和适配器
     * 根据支付方式类型选择不同的布局管理器
     */
    private fun setupRecyclerView() {
        binding.rvBindInfo.adapter = bindInfoListAdapter
        binding.rvBindInfo.itemAnimator = null
        if (withdrawWay.paymentMethod?.isBankTransfer().orFalse() ||
            withdrawWay.paymentMethod?.isQuickBankCard().orFalse()) {
            // 银行卡提现使用水平滚动列表
            binding.rvBindInfo.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The horizontal list spaces items with a right margin only.
            binding.rvBindInfo.addItemDecoration(SpaceLRItemDecoration(right = 8.toPX()))
        } else {
            // 其他提现方式使用网格布局
            binding.rvBindInfo.layoutManager = GridLayoutManager(requireContext(), 4).also {
                // The span size splits the 4-column grid among the items. For example, 0 or 1 item
                // gives 4 columns each and 2 items give 2 each. 3 items give 4/3 = 1 column each,
                // which leaves one column empty, and 4 or more items take 1 column each.
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // itemCount is read at layout time, so the span size follows whatever list
                        // submitList last delivered.
                        return (bindInfoListAdapter.itemCount).let { count ->
                            if (count == 0) {
                                // 空数据时占满整行
                                4
                            } else if (count > 4) {
                                // 超过4个时每个占1列
                                1
                            } else {
                                4 / count
                            }
                        }
                    }
                }
            }
            binding.rvBindInfo.addItemDecoration(GridItemDecoration(4, 8.toPX(), false))
        }

    }

    /**
     * 设置提现方式选择监听器
     * 处理普通提现和大额提现的切换
     */
    private fun setupWithdrawMethodSelection() {
        // Both toggles re-run initWithdrawInfo with the cached response, so config, limits and
        // hint switch without a network request. Nothing happens if no response has arrived yet.
        binding.ilWithdrawMethod.clNormalWithdraw.setOnClickListener {
            binding.ilWithdrawMethod.clNormalWithdraw.isSelected = true
            binding.ilWithdrawMethod.clLargeWithdraw.isSelected = false
            isLargeWithdraw = false
            binding.viewModel?.withdrawInfoResp?.value?.let { withdrawInfo -> initWithdrawInfo(withdrawInfo) }
        }
        binding.ilWithdrawMethod.clLargeWithdraw.setOnClickListener {
            binding.ilWithdrawMethod.clNormalWithdraw.isSelected = false
            binding.ilWithdrawMethod.clLargeWithdraw.isSelected = true
            isLargeWithdraw = true
            binding.viewModel?.withdrawInfoResp?.value?.let { withdrawInfo -> initWithdrawInfo(withdrawInfo) }
        }
        // The initial selection matches isLargeWithdraw starting as false.
        binding.ilWithdrawMethod.clNormalWithdraw.isSelected = true
    }

    /**
     * 设置汇率刷新功能
     * 点击刷新按钮后重新获取汇率数据
     */
    private fun setupExchangeRateRefresh() {
        // The icon spins for 300 ms and the rate text is blanked. The fetch is then launched after
        // the same delay in the view lifecycle scope, so it is cancelled if the view is destroyed
        // first. The rate observer clears the animation when a value arrives.
        binding.ilExchangeRate.ivRefreshRate.setOnClickListener {
            AnimationUtils.rotationAnimation(binding.ilExchangeRate.ivRefreshRate, 300L)
            binding.ilExchangeRate.tvExchangeRate.text = ""
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                binding.viewModel?.fetchRate()
            }
        }
    }

    /**
     * 观察数据变化
     * 监听汇率变化并更新等额计算
     */
    override fun observeData() {
        super.observeData()
        // Formatted zero used whenever the converted amount cannot be computed.
        val rateZero = StringUtils.formatString(BigDecimal.ZERO.toPlainString())

        // 监听汇率变化
        viewModel.rate.observe(viewLifecycleOwner) { rate ->
            binding.ilExchangeRate.ivRefreshRate.clearAnimation()
            // A null rate is treated as zero and falls through to the zero display.
            val rateValue = rate ?: BigDecimal.ZERO

            // 更新汇率显示
            binding.ilExchangeRate.tvExchangeRate.text = StringUtils.formatString(rateValue.toPlainString())

            // 获取用户输入金额
            val amountValue = binding.etCustomValue.text.toString().toSafeBigDecimal()

            // Both the rate and the typed amount must be positive. For OuGods FLI the amount is
            // multiplied, so 100 × 0.5 shows 50.00. All other methods divide, so 100 / 7.2 =
            // 13.888… is cut to 13.88 by RoundingMode.DOWN.
            if (rateValue > BigDecimal.ZERO && amountValue > BigDecimal.ZERO) {
                try {
                    // 根据支付方式计算等额金额
                    binding.ilEqual.tvEqualAmount.text = StringUtils.formatString(
                        if (withdrawWay.paymentMethod?.isOuGodsFLI().orFalse()) {
                            amountValue.multiply(rateValue).setScale(2, RoundingMode.DOWN).toPlainString()
                        } else {
                            amountValue.divide(rateValue, 2, RoundingMode.DOWN).toPlainString()
                        }
                    )
                } catch (e: Exception) {
                    // Any exception during the conversion is logged, and the result falls back to
                    // the zero text.
                    LogUtils.printStackTrace(e)
                    binding.ilEqual.tvEqualAmount.text = rateZero
                }
            } else {
                binding.ilEqual.tvEqualAmount.text = rateZero
            }
        }
    }

    /**
     * 初始化提现信息
     * 根据支付方式类型和当前选择设置相应的配置和UI
     *
     * @param resp 提现信息响应数据
     */
    override fun initWithdrawInfo(resp: WithdrawInfoRespV2) {
        LogUtils.i(javaClass.simpleName, "提现列表:$resp")

        // Selects the section of the response that matches the argument's payment method. The
        // result shadows the property for the rest of this method, so the argument is reached
        // through this.withdrawWay below. If there is no matching section, the method returns
        // before anything is updated.
        val withdrawWay = when {
            // 银行卡提现
            withdrawWay.paymentMethod?.isBankTransfer().orFalse() -> resp.getFiatWithdrawWay()
            // 虚拟币提现
            withdrawWay.paymentMethod?.isVirtualCurrency().orFalse() -> resp.getUsdtWithdrawWay()
            // EBPay提现
            withdrawWay.paymentMethod?.isEBPay().orFalse() -> resp.getEbpayWithdrawWay()
            // 支付宝提现
            withdrawWay.paymentMethod?.isAliPayTransfer().orFalse() -> resp.getAlipayWithdrawWay()
            // 微信扫码提现
            withdrawWay.paymentMethod?.isWeChatScan().orFalse() -> resp.getWechatWithdrawWay()
            // 快捷银行卡提现
            withdrawWay.paymentMethod?.isQuickBankCard().orFalse() -> resp.getC2cBankCardWithdrawWay()
            // 快捷支付宝提现
            withdrawWay.paymentMethod?.isQuickAlipay().orFalse() -> resp.getC2cAliPayWithdrawWay()
            // 欧神付USDT提现
            withdrawWay.paymentMethod?.isOuGodsUSDT().orFalse() -> resp.getOuShenUSDTWithdrawWay()
            // 欧神付FLI提现
            withdrawWay.paymentMethod?.isOuGodsFLI().orFalse() -> resp.getOuShenFLIWithdrawWay()
            else -> null
        } ?: return

        // 设置绑定信息列表
        setupBindInfos(withdrawWay)

        // 获取当前提现方式的配置（普通提现或大额提现）
        val withdrawConfig = when {
            isLargeWithdraw -> withdrawWay.getLargeWithdrawConfig()
            else -> withdrawWay.getNormalWithdrawConfig()
        }

        // 配置验证
        if (withdrawConfig == null) {
            // When the config is missing, an error toast shows and the method stops. The previous
            // config, limits and request fields stay as they were.
            CommonToastAlertUtil.showError(requireActivity(), "暂无可用的提现")
            return
        }
        config = withdrawConfig

        // 设置大额提现选择器的显示状态
        binding.ilWithdrawMethod.root.visibility = if (withdrawWay.isAllowLargeWithdraw() &&
                !withdrawWay.paymentMethod?.isQuick().orFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (withdrawWay.isAllowLargeWithdraw()) {
            binding.ilWithdrawMethod.setup(
                withdrawWay.getNormalWithdrawConfig(),
                withdrawWay.getLargeWithdrawConfig()
            )
        }
        // Called on every response and on every toggle, not only when the rate row is visible.
        viewModel.refreshRateUi()
        // 设置提现请求参数
        request.coin = resp.coin
        request.paymentId = withdrawWay.type

        // 设置金额限制
        minAmt = config?.minAmount ?: BigDecimal.ZERO
        maxAmt = config?.maxAmount ?: BigDecimal.ZERO
        binding.tvCustomValueHint.text = "${LanguageHelper.getText("finance_limit")}${minAmt.toDouble().formatBalance(0)}~${maxAmt.toDouble().formatBalance(0)}元"
        // Setting the same text again fires afterTextChanged, so the typed amount is rechecked
        // against the new limits and the rate is re-posted. setSelection moves the cursor back to
        // the end, because setText resets it.
        if (binding.etCustomValue.text.isNotEmpty()) {
            binding.etCustomValue.setText(binding.etCustomValue.text)
            binding.etCustomValue.setSelection(binding.etCustomValue.text.length)
        }


        // 设置推荐金额
        binding.llWithDrawAmountRecommendAmount.visibility =
            if (withdrawWay.recommendAmount?.isNotEmpty() == true && this.withdrawWay.paymentMethod?.isQuick().orFalse()) View.VISIBLE else View.GONE
        // This runs whenever the section has recommended amounts, even when the method is not
        // quick. The limits are replaced by the list's extremes: [100, 500, 1000] gives min 100
        // and max 1000, and the first entry is selected and checked.
        withdrawWay.recommendAmount?.takeIf { it.isNotEmpty() }?.let {
            recommendAmountAdapter.setList(it)
            recommendAmountAdapter.selectPositionLiveData.value = 0
            minAmt = it.minOrNull() ?: BigDecimal.ZERO
            maxAmt = it.maxOrNull() ?: BigDecimal.ZERO
            checkAmountLimit(it.firstOrNull().getSafeZero())
        }
        // Quick methods hide the free-text input and rely only on the recommended amounts.
        binding.llWithDrawAmountInput.visibility = if(this.withdrawWay.paymentMethod?.isQuick().orFalse()) View.GONE else View.VISIBLE
    }

    /**
     * 设置绑定信息列表
     * 处理绑定信息的选择逻辑
     *
     * @param withdrawWay 提现方式信息
     */
    private fun setupBindInfos(withdrawWay: WithdrawWay) {
        // A null list is treated as empty, which shows the add-account placeholder and hides the
        // list.
        var bindInfos: List<WithdrawBindInfo> = withdrawWay.bindInfos ?: emptyList()
        isNoBindInfo = bindInfos.isEmpty()
        binding.flEmptyBindInfo.visibility = if (isNoBindInfo) View.VISIBLE else View.GONE
        binding.rvBindInfo.visibility = if (!isNoBindInfo) View.VISIBLE else View.GONE
        bindInfoListAdapter.submitList(bindInfos)

        if (!isNoBindInfo) {
            // 查找默认选中的绑定信息
            var bindInfoIndex = 0
            //   找到之前选中的绑定信息
            if (currentSelectedBindInfo != null) {
                // The previous choice is matched by cardId. If it is not found, or nothing was
                // chosen before, the first account is used.
                val foundIndex = bindInfos.indexOfFirst { item ->
                    item.cardId == currentSelectedBindInfo?.cardId
                }
                bindInfoIndex = if (foundIndex >= 0) foundIndex else bindInfoIndex
            }
            bindInfoListAdapter.setSelectedPosition(bindInfoIndex)
            // The index is always in range here because the list is non-empty and foundIndex is
            // used only when it is at least 0. The chosen account is written into the request as
            // if the user had tapped it.
            bindInfos.get(bindInfoIndex).apply {
                currentSelectedBindInfo = this
                // 自动设置选中的值
                request.setWithdrawId(
                    withdrawWay,
                    this
                )
            }
        }
    }

    /**
     * 检查提现前置条件
     * 银行卡风险检查
     *
     * @param resp 提现信息响应数据
     * @param onProceed 通过检查后的回调
     */
    override fun checkWithdrawPreConditions(resp: WithdrawInfoRespV2?, onProceed: () -> Unit) {
        // Only bank transfers are risk-checked, and every other method proceeds immediately.
        if (!withdrawWay.paymentMethod?.isBankTransfer().orFalse()) {
            onProceed()
            return
        }
        // Only the fiat section of the response is searched, for the account whose cardId equals
        // the request's and whose risk flag is set. On a match the dialog receives onProceed and a
        // no-op callback, and the early return leaves proceeding to the dialog.
        resp?.getFiatWithdrawWay()?.bindInfos?.forEach { info ->
            if (info.cardId == request.cardId && info.risk) {
                // 显示银行卡风险确认对话框
                WithdrawConfirmRiskBankDialog(
                    onProceed,
                    {}
                ).show()
                return
            }
        }

        // 没有风险直接继续
        onProceed()
    }

    /**
     * 提现验证通过时的回调
     */
    override fun onCanWithdraw() {
        // Hides the error tip and restores the input's normal stroke background.
        binding.tvTip.visibility = View.GONE
        binding.etCustomValue.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
    }

    /**
     * 提现验证失败时的回调
     *
     * @param msg 验证失败的错误消息
     */
    override fun onCanNotWithdraw(msg: String) {
        // Shows the message in the tip and switches the input to the red-stroke background.
        binding.tvTip.text = msg
        binding.tvTip.visibility = View.VISIBLE
        binding.etCustomValue.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_r50_stroke1_ff0000)
    }


}
