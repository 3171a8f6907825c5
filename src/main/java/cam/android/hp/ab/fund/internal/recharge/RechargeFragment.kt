/*
 * Lets the user pick a payment channel, enter or tap a deposit amount and submit a recharge
 * request, then routes the result to a browser, web page or service screen. lazyLoad wires the
 * views, requests balance and channel info and registers the LiveData observers. When the channel
 * list arrives, updatePage fills the recommended-amount grid, protocol list, limit hint and USDT
 * widgets for the chosen channel. Each edit of the amount field runs showName, which checks the
 * amount against that channel's fixed amounts or merchant ranges and sets viewModel.ableRecharge.
 * selectedPaymentInfo, request, payMin/payMax and currentAmt are shared across these paths, so
 * updatePage must run before any amount is typed.
 */
package cam.android.hp.ab.fund.internal.recharge

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.getChineseOnlyRegex
import cam.android.hp.ab.common.extension.toSafeBigDecimal
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.ChineseInputFilter
import cam.android.hp.ab.common.utils.CommonStorageHelper
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.widget.GridSpacingItemDecoration
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.FragmentFundRechargeBinding
import cam.android.hp.ab.fund.internal.recharge.adapter.PayProtocolAdapter
import cam.android.hp.ab.fund.internal.recharge.adapter.PaymentInfoAdapter
import cam.android.hp.ab.fund.internal.recharge.adapter.RecommendBalanceAdapter
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeViewModel
import cam.android.hp.ab.fund.internal.source.model.PaymentInfo
import cam.android.hp.ab.fund.internal.source.model.RechargeReq
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.UserConstant
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import came.android.hp.ab.hybrid.api.router.WebViewConfig
import com.coorchice.library.SuperTextView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RechargeFragment : VMBindingBaseFragment<FragmentFundRechargeBinding, RechargeViewModel>() {

    private val paymentInfoAdapter by lazy { PaymentInfoAdapter() }
    private val payProtocolAdapter by lazy { PayProtocolAdapter() }

    /**
     * 推荐充值金额字段
     */
    private val recommendBalanceAdapter by lazy { RecommendBalanceAdapter() }
    /**
     * Also handed to the binding through getBindingViewModel, so layout expressions and this class
     * read the same ableRecharge and userBalanceData fields.
     */
    private val viewModel: RechargeViewModel by uiViewModels()
    private var innerPay = false
    /**
     * Read from the host activity's intent in lazyLoad; when true, the channel observer asks the
     * adapter to select the channel found by getPaymentPosition.
     */
    private var isFromCryptoPerDeposit = false
    /**
     * Assigned only in updatePage; read by the amount watcher, the rate observer, toRecharge and
     * the recharge-result observer.
     */
    private lateinit var selectedPaymentInfo: PaymentInfo
    /**
     * Built up over several calls: paymentId in updatePage, amount and rechargeAppId in showName,
     * name and protocol in toRecharge just before submission.
     */
    private var request = RechargeReq()
    /**
     * -1 marks "no recommended amount selected"; the chip observer ignores this position, so
     * resetting to it never writes into the amount field.
     */
    private var defaultSelect = -1
    /**
     * Set only by the merchant-range branch of updateBalanceInfo, so a channel with a fixed amount
     * list keeps the previous channel's limits.
     */
    private var payMax = BigDecimal.ZERO
    private var payMin = BigDecimal.ZERO
    /**
     * Amount text that last matched a recommended chip; lets the chip observer skip setText when
     * the field already holds that value.
     */
    private var currentAmt = ""
    /**
     * Held so the previous name watcher can be removed before a new one is added, keeping a single
     * validator on etName.
     */
    private var nameWatcher: TextWatcher? = null

    /**
     * Nullable lookup; every use goes through a safe call, so a missing block just skips balance
     * refresh and watching.
     */
    private val userBalanceDataBlock by lazy {
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
    }

    private var paymentIds: IntArray = intArrayOf()

    /**
     * Money bar supplied by the user module, placed into R.id.money by addMoneyFragment.
     */
    val moneyBar by lazy {
        HPRouter.service<IUserRouter>().getFundMoneyBarFragment(UserConstant.FROM_TYPE_RECHARGE)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentFundRechargeBinding {
        return FragmentFundRechargeBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): RechargeViewModel =
        viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * initView must run before observeData because the observers fill adapters that initView
     * attaches; the intent extras are read last, before any channel response is handled by the
     * observer.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initData()
        observeData()
        addMoneyFragment()
        isFromCryptoPerDeposit =
            activity?.intent?.getBooleanExtra("isFromCryptoPerDeposit", false) ?: false
        paymentIds = activity?.intent?.getIntArrayExtra("cryptoPerDepositPaymentIds") ?: intArrayOf()
        LogUtils.d("isFromCryptoPerDeposit", isFromCryptoPerDeposit.toString())

    }

    /**
     * commitNow applies the replace synchronously, so the money bar is attached before this method
     * returns.
     */
    private fun addMoneyFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.money, moneyBar)
            .commitNow()
    }

    private fun initView() {
        // The empty and error states share one retry action on the view model.
        binding.statusViewLayout.emptyView.findViewById<SuperTextView>(cam.android.hp.ab.common.R.id.stvRefresh)
            .setOnClickListener {
                viewModel.onRetry.executeAction()
            }
        binding.statusViewLayout.errorView.findViewById<SuperTextView>(cam.android.hp.ab.common.R.id.stvRefresh)
            .setOnClickListener {
                viewModel.onRetry.executeAction()
            }
        binding.rvRechargeType.adapter = paymentInfoAdapter
        binding.rvRechargeType.addItemDecoration(
            PhoenixItemDecoration(
                4,
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px()
            )
        )

        binding.rvProtocol.adapter = payProtocolAdapter

        binding.rvProtocol.addItemDecoration(
            PhoenixItemDecoration(
                4,
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px(),
                8.dp2px()
            )
        )

        // rvRecommendValue receives two decorations, this one and the GridSpacingItemDecoration
        // added at the end of initView.
        binding.rvRecommendValue.addItemDecoration(
            PhoenixItemDecoration(
                4,
                4.dp2px(),
                4.dp2px(),
                4.dp2px(),
                4.dp2px(),
                6.dp2px(),
                4.dp2px()
            )
        )

        // Opens the protocol help page under the configured H5 domain with the IN_NATIVE query
        // appended.
        binding.llProtocolIntroduce.setOnClickListener {
            HPRouter.service<IHybridRouter>().toHpHybridActivity(
                AppManager.currentActivity(),
                OpenBrowserConfig(
                    "$WEB_URL/help/protocolIntroduction$IN_NATIVE"
                )
            )
        }

        binding.btnRecharge.setOnClickListener {
            // The first-submit event is sent at most once per stored flag, because the flag is
            // cleared before the event is added.
            if (CommonStorageHelper.firstTimeDepositSubmit()) {
                CommonStorageHelper.setFirstTimeDepositSubmit(false)
                HPRouter.service<IConfigRouter>().addEvent("firstDepositSubmit")
            }

            toRecharge()
        }

        binding.etCustomValue.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Visibility of the USDT widgets is refreshed on every edit from the current
                // selection.
                setShowUsdtInfo(selectedPaymentInfo)
                // Re-assigning the same value re-runs the rate observer, which recomputes the
                // equivalent amount for the new text without a network call.
                viewModel.rateResp.value = viewModel.rateResp.value
                // Recharge is disabled when the text is blank or trimLeadingZeros returns an
                // empty result; otherwise the text is parsed as a BigDecimal.
                if (TextUtils.isEmpty(s.toString().trim()) || viewModel.trimLeadingZeros(s.toString()).isEmpty()) {
                    checkLimitation(false)
                    viewModel.ableRecharge.set(false)
                } else {
                    showName(BigDecimal(s.toString().trim()))
                }
            }
        })

        // The icon spins for 300 ms and the rate text is cleared; the refresh starts only after
        // the same delay, and the rate observer clears the animation when a result arrives.
        binding.ilExchangeRate.ivRefreshRate.setOnClickListener {
            AnimationUtils.rotationAnimation(binding.ilExchangeRate.ivRefreshRate, 300L)

            binding.ilExchangeRate.tvExchangeRate.text = ""

            viewLifecycleOwner.lifecycleScope.launch {
                delay(300L)
                viewModel.refreshRate()
            }
        }

        // Appends the Chinese-only filter to the existing filters instead of replacing them.
        binding.etName.filters = binding.etName.filters.plus(ChineseInputFilter())

        binding.rvRecommendValue.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                8.dp2px(),
                false
            )
        )
    }

    private fun toRecharge() {
        // request.amount is set only by showName, so tapping the button before any valid amount is
        // entered does nothing.
        request.amount?.let {
            val paymentMethodEnum = selectedPaymentInfo.paymentMethod
            // && binds tighter than ||: either the amount lies within [payMin, payMax] inclusive,
            // or the method is quick and no limit applies, or the amount is one of the fixed
            // merchant amounts. compareTo ignores scale, so 100 and 100.00 count as equal.
            if (it.compareTo(payMax) <= 0 && it.compareTo(payMin) >= 0 || paymentMethodEnum?.isQuick() == true ||
                selectedPaymentInfo.allMerchantAmountList.indexOf(it.toString()) != -1) {
                // The holder name is required only while the real-name row is shown, which
                // showName controls per merchant.
                if (binding.clRealName.isVisible) {
                    if (binding.etName.text.isEmpty()) {
                        // 提示：请输入存款人姓名
                        viewModel.showToast(LanguageHelper.getText("finance_recharge_enter_holder_name"))
                        return
                    }
                }
                request.name = binding.etName.text.toString()
                // The protocol is the item at the selected protocol position, or null when nothing
                // is selected or the position is out of range.
                request.protocol =
                    payProtocolAdapter.selectPositionLiveData.value?.run {
                        payProtocolAdapter.data.getOrNull(this)
                    }
                viewModel.recharge(request)
            } else {
                // 限额: xx~xx
                val prompt =
                    LanguageHelper.getText("finance_limit") + " " + StringUtils.formatString(payMin.toString()) +
                        "~" + StringUtils.formatString(
                        payMax.toString()
                    )
                viewModel.showToast(prompt)
            }
        }
    }

    private fun initData() {
        // Balance refresh and channel fetch are started together; their results arrive through the
        // watchers in observeData.
        userBalanceDataBlock?.refresh()
        viewModel.getRechargeInfo()
    }

    private fun observeData() {
        // Formatted zero shown when no equivalent amount can be computed.
        val emptyRate = StringUtils.formatString(BigDecimal.ZERO.toPlainString())

        // Null balance emissions are ignored, so the last known balance stays on screen.
        userBalanceDataBlock?.watch(this, {
            if (it != null) {
                viewModel.userBalanceData.set(it)
            }
        })
        viewModel.rechargeInfoResp.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Only statuses 1 and 2 rewrite the empty-view texts; other values leave the
                // layout's own text.
                if (response.userChannelStatus == 1) {
                    // 您已被禁用充值
                    binding.statusViewLayout.emptyView.findViewById<TextView>(R.id.tv_title)
                        .text = "您已被禁用充值"
                    // 不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服
                    binding.statusViewLayout.emptyView.findViewById<TextView>(cam.android.hp.ab.common.R.id.tv_message)
                        .text = "不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服"
                } else if (response.userChannelStatus == 2) {
                    // 没有可用的充值渠道
                    binding.statusViewLayout.emptyView.findViewById<TextView>(R.id.tv_title)
                        .text = "没有可用的充值渠道"
                    // 不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服
                    binding.statusViewLayout.emptyView.findViewById<TextView>(cam.android.hp.ab.common.R.id.tv_message)
                        .text = "不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服"
                }

                // With no channels, nothing else is updated and the previous selection state stays
                // as it was.
                if (response.paymentInfos.isNullOrEmpty()) {
                    return@observe
                }
                LogUtils.i(
                    this::class.java.simpleName,
                    "充值银行列表: $response"
                )
                paymentInfoAdapter.setList(response.paymentInfos)
                // On a channel tap the amount is reset: currentAmt cleared, name row hidden, page
                // rebuilt, then clearing the text fires the amount watcher's blank branch, which
                // disables recharge. Errors such as a bad position are only logged.
                paymentInfoAdapter.selectPositionLiveData.observe(viewLifecycleOwner) { position ->
                    currentAmt = ""
                    try {
                        binding.clRealName.isVisible = false
                        updatePage(response.paymentInfos!![position])
                        binding.etCustomValue.setText("")
                    } catch (e: Exception) {
                        LogUtils.error(
                            this@RechargeFragment,
                            "点击充值银行列表错误: $response"
                        )
                    }
                }

                paymentInfoAdapter.notifyItemRangeChanged(0, response.paymentInfos!!.size)

                recommendBalanceAdapter

                if (response.paymentInfos.isNullOrEmpty().not()) {
                    // The first channel is shown by default before any optional preselection
                    // below.
                    updatePage(response.paymentInfos.first())
                }
                // Preselection delegates to the adapter with the index of the first
                // intent-supplied id that is present, or 0.
                if (isFromCryptoPerDeposit) {
                    paymentInfoAdapter.performSelectPosition(
                        getPaymentPosition(
                            paymentIds.toMutableList(),
                            response.paymentInfos!!
                        )
                    )
                }
            }
        }
        viewModel.rateResp.observe(viewLifecycleOwner) { response ->
            binding.ilExchangeRate.ivRefreshRate.clearAnimation()
            // The rate is taken from the entry whose paymentId equals the selected channel's; a
            // null response or no match gives zero.
            var rechargeRateCal = BigDecimal.ZERO
            if (response != null) {
                rechargeRateCal =
                    response.paymentInfos?.firstOrNull { it.paymentId == selectedPaymentInfo.paymentId }?.rechargeRateCal
                        ?: BigDecimal.ZERO
            }
            binding.ilExchangeRate.tvExchangeRate.text =
                StringUtils.formatString(rechargeRateCal.toPlainString())

            // toSafeBigDecimal is used here, so non-numeric text reaches the zero check instead of
            // throwing.
            val money = binding.etCustomValue.text.toString().toSafeBigDecimal()
            if (rechargeRateCal > BigDecimal.ZERO && money > BigDecimal.ZERO) {
                try {
                    binding.ilEqual.tvEqualAmount.text =
                        StringUtils.formatString(
                            when (selectedPaymentInfo.paymentId?.toInt()) {
                                104 -> {
                                    money.multiply(rechargeRateCal)
                                        .setScale(2, RoundingMode.DOWN)
                                        .toPlainString()
                                }

                                else -> {
                                    money.divide(
                                        rechargeRateCal,
                                        2, RoundingMode.DOWN
                                    ).toPlainString()
                                }
                            }
                        )
                } catch (e: Exception) {
                    //除法异常兜底
                    LogUtils.printStackTrace(e)
                    // Any arithmetic failure falls back to the formatted zero instead of leaving
                    // stale text.
                    binding.ilEqual.tvEqualAmount.text = emptyRate
                }
            } else {
                binding.ilEqual.tvEqualAmount.text = emptyRate
            }

        }
        viewModel.rechargeResp.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                LogUtils.i(
                    this@RechargeFragment::class.java.simpleName,
                    "充值提交完成: 跳转URL-${response.redirectUrl} 跳转HTML-${response.html}"
                )
                // Each navigation branch waits 1 s before asking the parent to show recharge info;
                // with no URL and no HTML it is shown at once.
                if (selectedPaymentInfo.paymentMethod?.isOuGods() == true) {
                    HPRouter.service<IHybridRouter>().toExternalBrowser(
                        AppManager.currentActivity(),
                        response.redirectUrl.orEmpty()
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        showRechargeInfo()
                    }
                } else if (response.redirectUrl != null && response.redirectUrl.isNotEmpty()) {
                    HPRouter.service<IHybridRouter>().toSimpleHybridActivity(
                        AppManager.currentActivity(),
                        OpenBrowserConfig(
                            url = response.redirectUrl,
                            configs = WebViewConfig(
                                title = LanguageHelper.getText("finance_recharge"),
                                showBack = true,
                                statusBarColorStyle = 2,
                                showClose = true
                            )
                        )
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        showRechargeInfo()
                    }
                } else if (response.html != null && response.html.isNotEmpty()) {
                    context?.let { RechargeInfoWebActivity.start(it, response.html) }
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        showRechargeInfo()
                    }
                } else {
                    showRechargeInfo()
                }
            }
        }
        // Opens the manual recharge service with the server order id plus the amount and name kept
        // in request, then shows recharge info 1 s later.
        viewModel.eventOpenServiceWithOrderId.observe(viewLifecycleOwner) {
            it?.let {
                HPRouter.service<IHybridRouter>().openManualRechargeService(
                    AppManager.currentActivity(),
                    orderId = it,
                    rechargeAmount = request.amount.toString(),
                    rechargeName = request.name.toString()
                )
                binding.root.postDelayed({
                    showRechargeInfo()
                }, 1000)
            }
            // The event is marked handled on every emission, null included.
            viewModel.onHandleEventOpenServiceWithOrderId()
        }

    }

    /**
     * Only has an effect when the parent is a RechargeParentFragment; otherwise it does nothing.
     */
    fun showRechargeInfo() {
        (parentFragment as? RechargeParentFragment)?.onRechargeInfo()
    }

    /**
     * Recharge is disabled first, so a newly chosen channel always needs a fresh valid amount
     * before the button is enabled.
     */
    private fun updatePage(paymentInfo: PaymentInfo) {
        viewModel.ableRecharge.set(false)
        request.paymentId = paymentInfo.paymentId
        selectedPaymentInfo = paymentInfo
        updateRecommendBalance(paymentInfo)
        updateBalanceInfo(paymentInfo)
        setShowUsdtInfo(paymentInfo)
    }

    private fun setShowUsdtInfo(paymentInfo: PaymentInfo) {
        binding.ilEqual.tvSymbol.text = paymentInfo.coin
        binding.ilEqual.root.visibility = if (paymentInfo.isUSDT) View.VISIBLE else View.GONE
        binding.ilExchangeRate.root.visibility = if (paymentInfo.isUSDT) View.VISIBLE else View.GONE
    }

    private fun updateRecommendBalance(paymentInfo: PaymentInfo) {
        // A new 4-column grid manager is attached on every channel change.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvRecommendValue.layoutManager = layoutManager
        binding.rvRecommendValue.adapter = recommendBalanceAdapter
        recommendBalanceAdapter.setList(paymentInfo.recommendAmountList)
        recommendBalanceAdapter.setMarkedAmount(paymentInfo.markedAmount?.toMutableList())
        LogUtils.i(javaClass.simpleName, "更新推荐充值金额列表${paymentInfo}")
        // Resetting to -1 before re-observing means the value delivered on registration is ignored
        // by the new observer and writes nothing into the field.
        recommendBalanceAdapter.selectPositionLiveData.value = defaultSelect
        recommendBalanceAdapter.notifyDataSetChanged()

        // Old observers are removed first, so only one chip observer from this fragment stays
        // registered per channel change.
        recommendBalanceAdapter.selectPositionLiveData.removeObservers(viewLifecycleOwner)
        recommendBalanceAdapter.selectPositionLiveData.observe(viewLifecycleOwner) { position ->
            try {
                val amount = recommendBalanceAdapter.data.getOrNull(position)
                if (amount != null && position != defaultSelect) {
                    // When typing already matched this chip, inputMappingAdapter has stored
                    // currentAmt, so setText is skipped and the watcher does not fire again.
                    if (currentAmt != amount)
                        binding.etCustomValue.setText(amount)
                }
            } catch (e: Throwable) {
                val message = e.stackTraceToString()
                LogUtils.error(
                    this@RechargeFragment,
                    "点击推荐充值金额错误: $position - $message"
                )
            }
        }

        // Each protocol map contributes only its first key; maps with no entries are dropped by
        // mapNotNull.
        payProtocolAdapter.setList(paymentInfo.protocolMaps?.map {
            it.entries.firstOrNull()?.key
        }?.mapNotNull { it })
        binding.clProtocol.isVisible = payProtocolAdapter.data.isNotEmpty()
        // The first protocol is selected by default, so toRecharge sends it unless the user picks
        // another.
        payProtocolAdapter.selectPositionLiveData.value = 0
    }

    private fun updateBalanceInfo(paymentInfo: PaymentInfo) {
        // Example: recommendAmountList ["100","200"] gives "限额100、200元".
        if (!paymentInfo.allMerchantAmountList.isEmpty()) {
            binding.tvCustomValueHint.text =
                paymentInfo.recommendAmountList.joinToString(
                    separator = "、",
                    prefix = "限额",
                    postfix = "元"
                )
        } else if (paymentInfo.merchantList.isNotEmpty()) {
            // Limits span all merchants: ranges 100–500 and 1000–5000 give payMin 100 and payMax
            // 5000.
            paymentInfo.merchantList.minOfOrNull { it.minAmount }?.let { payMin = it }
            paymentInfo.merchantList.maxOfOrNull { it.maxAmount }?.let { payMax = it }
            // 限额 {0} /{1}元
            binding.tvCustomValueHint.text =
                LanguageHelper.getText(
                    "finance_limit_prompt",
                    args = arrayOf(
                        formatBalance(payMin.toDouble(), 0).toString(),
                        formatBalance(payMax.toDouble(), 0).toString()
                    )
                ) + "元"
        }
        val paymentMethodEnum = paymentInfo.paymentMethod
        // Quick methods hide the custom amount field and its hint; a null method counts as not
        // quick.
        val isQuick = paymentMethodEnum?.isQuick() ?: false
        binding.etCustomValue.isVisible = isQuick.not()
        binding.tvCustomValueHint.isVisible = isQuick.not()
    }

    /**
     * 展示充值人姓名
     * @param inputBalance BigDecimal
     */
    private fun showName(inputBalance: BigDecimal) {
        // The amount is stored before validation, so request.amount holds the latest parsed input
        // even when it fails the limits.
        request.amount = inputBalance
        inputMappingAdapter(inputBalance.toString())
        //检查限额
        if (!selectedPaymentInfo.allMerchantAmountList.isEmpty() && selectedPaymentInfo.paymentId?.toInt() != 200) {
            if (selectedPaymentInfo.allMerchantAmountList.indexOf(inputBalance.toString()) == -1) {
                checkLimitation(false)
                viewModel.ableRecharge.set(false)
            } else {
                checkLimitation(true)
                viewModel.ableRecharge.set(true)
            }
        } else if (selectedPaymentInfo.merchantList.isNotEmpty()) {
            // The first merchant whose inclusive range holds the amount wins; each non-matching
            // merchant checked before it calls checkLimitation(false), and if none match, the last
            // such call leaves the input marked invalid.
            for (merchant in selectedPaymentInfo.merchantList) {
                if (inputBalance >= merchant.minAmount && inputBalance <= merchant.maxAmount) {
                    binding.clRealName.isVisible = merchant.needName
                    // The name row's visibility is set before this call, so ableRecharge ends up
                    // true only when the merchant needs no name; otherwise the name watcher
                    // decides.
                    checkLimitation(true)
                    if (merchant.needName) {
                        nameWatcher?.let { binding.etName.removeTextChangedListener(it) }
                        val watcher = object : TextWatcher {

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }

                            override fun afterTextChanged(s: Editable?) {
                                // A name is accepted when its trimmed text is non-empty and fully
                                // matches the Chinese-only pattern; that alone enables recharge.
                                if (!s.toString().trim().isNullOrEmpty() && getChineseOnlyRegex().matches(s.toString() .trim())) {
                                    binding.tvDesc.setTextColor(
                                        ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_888888)
                                    )
                                    binding.etName.setBackgroundResource( cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r10_stroke1_33000000)
                                    viewModel.ableRecharge.set(true)
                                } else {
                                    binding.tvDesc.setTextColor(
                                        ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_FF0000)
                                    )
                                    binding.etName.setBackgroundResource( cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r50_stroke1_ff0000)
                                    viewModel.ableRecharge.set(false)
                                }
                            }
                        }
                        nameWatcher = watcher
                        binding.etName.addTextChangedListener(watcher)

                        // Re-setting the same text fires the new watcher so a name typed earlier
                        // is validated at once; the cursor is then moved to the end.
                        if (binding.etName.text.isNotEmpty()) {
                            binding.etName.setText(binding.etName.text)
                            binding.etName.setSelection(binding.etName.text.length)
                        }
                    }
                    innerPay = merchant.innerPay
                    // The matched merchant's app id goes with the request.
                    request.rechargeAppId = merchant.rechargeAppId
                    break
                } else {
                    checkLimitation(false)
                }
            }
        }
    }

    /**
     * Syncs the chip selection with the typed text by exact string match. Example: chips
     * ["100","500"]: "500" selects index 1 and stores currentAmt "500"; "300" clears currentAmt
     * and resets to -1.
     */
    private fun inputMappingAdapter(input: String) {
        if (input.isEmpty())
            return
        if (recommendBalanceAdapter.data.contains(input).not()) {
            currentAmt = ""
            recommendBalanceAdapter.selectPositionLiveData.value = defaultSelect
            recommendBalanceAdapter.notifyDataSetChanged()
            return
        }
        currentAmt = input
        recommendBalanceAdapter.data.forEachIndexed { index, any ->
            if (any == input) {
                recommendBalanceAdapter.selectPositionLiveData.value = index
                recommendBalanceAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.clContent.windowToken, 0)
    }

    /**
     * A valid or empty amount gets the neutral style with the tip hidden; anything else shows the
     * red tip and border. ableRecharge is true only when the amount is valid and the name row is
     * hidden.
     */
    private fun checkLimitation(canWithdraw: Boolean) {
        if (canWithdraw || binding.etCustomValue.text.isEmpty()) {
            binding.tvTip.setTextColor(
                ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_888888)
            )
            binding.tvTip.isVisible = false
            binding.etCustomValue.setBackgroundResource( cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r10_stroke1_33000000)
        } else {
            binding.tvTip.setTextColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_FF0000))
            binding.tvTip.isVisible = true
            binding.etCustomValue.setBackgroundResource( cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r50_stroke1_ff0000)
        }
        viewModel.ableRecharge.set(canWithdraw && binding.clRealName.isVisible.not())
    }

    /**
     * 根据后端返回的paymentId找到对应的查找位置position
     * *fromPaymentIds* 需要选择充值方式的paymentId
     *
     * *paymentInfos* 充值银行列表
     *
     */
    fun getPaymentPosition(fromPaymentIds: List<Int>?, paymentInfos: List<PaymentInfo>?): Int {
        return fromPaymentIds?.firstNotNullOfOrNull { intId ->
            paymentInfos?.indexOfFirst { it.paymentId?.toInt() == intId }
                .let { index -> index.takeIf { it != -1 } }
        } ?: 0
    }

    companion object {

        val IN_NATIVE = "?inNative=1"
        /**
         * Resolved once when the companion object is first initialized, not per click.
         */
        val WEB_URL = HPRouter.service<IConfigRouter>().getH5Domain()

        /**
         * Arguments are set only when a bundle is passed; otherwise the fragment has none.
         */
        fun newInstance(bundle : Bundle?) = RechargeFragment().apply {
            bundle?.let {
                arguments = it }
        }
    }
}
