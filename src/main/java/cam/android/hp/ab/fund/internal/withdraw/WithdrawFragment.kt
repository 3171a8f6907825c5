/*
 * Drives a withdraw screen with a four-column grid of withdraw-method tabs above a pager that
 * cannot be swiped, a balance read from a user balance data block, and an error layout that takes
 * the place of the withdraw content. onViewCreated sets up the views, then observes the
 * activity-scoped view model's withdraw info, method list and error streams, and only then starts
 * loading. Each withdraw-info response chooses one state in priority order: maintenance, denied,
 * no channel, remaining turnover, or normal content. Every error state is drawn by
 * showErrorLayout, whose default button runs loadData again.
 */
package cam.android.hp.ab.fund.internal.withdraw

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.GridItemDecoration
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.databinding.FragmentWithdrawBinding
import cam.android.hp.ab.fund.internal.source.model.WithdrawInfoRespV2
import cam.android.hp.ab.fund.internal.withdraw.adapter.DynamicWithdrawPagerAdapter
import cam.android.hp.ab.fund.internal.withdraw.adapter.WithdrawTabAdapter
import cam.android.hp.ab.fund.internal.withdraw.model.WithdrawMethod
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.UiExtensions
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import java.math.BigDecimal

class WithdrawFragment : VMBindingBaseFragment<FragmentWithdrawBinding, WithdrawViewModel>() {
    companion object {
        const val TAG = "WithdrawFragment"

        fun newInstance() = WithdrawFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * Holds the value returned by AnimationUtils.viewRotationAnim, which is passed back on the
     * next tap; both refresh icons share it.
     */
    private var refreshTime: Long = 0L

    /**
     * The view model is scoped to the host activity, so other fragments of that activity share it;
     * the wrapping Lazy keeps lazy resolution and adds a one-time step.
     */
    private val viewModel: WithdrawViewModel by activityViewModels<WithdrawViewModel>().let { viewModelLazy ->
        object : Lazy<WithdrawViewModel> {
            override val value: WithdrawViewModel
                get() {
                    // This must be read before value, because reading value initializes the lazy;
                    // read afterwards it would always be true and asUiViewModel would never run.
                    val initialized = isInitialized()
                    val value = viewModelLazy.value
                    // Hand the view model to asUiViewModel the first time it is resolved
                    if (!initialized) {
                        UiExtensions.asUiViewModel(this@WithdrawFragment, value)
                    }
                    return value
                }

            override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
        }
    }

    override fun getBindingViewModel(): WithdrawViewModel =
        viewModel
    /**
     * The binding variable id paired with getBindingViewModel.
     */
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Looked up once and may be null; each use below is null-safe, so without a block the balance
     * views are never filled.
     */
    private val userBalanceDataBlock by lazy {
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
    }
    private val tabAdapter: WithdrawTabAdapter by lazy {
        // The tab adapter only reports the clicked method; the new selection comes back through
        // the withdrawMethods observer.
        WithdrawTabAdapter { withdrawMethod ->
            onTabClick(withdrawMethod)
        }
    }
    private val pagerAdapter: DynamicWithdrawPagerAdapter by lazy {
        DynamicWithdrawPagerAdapter(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeData()
        loadData()
    }

    private fun initView() = binding.run {
        rvWithdrawTabs.run {
            adapter = tabAdapter
            // The span count of 4 here must match spanCount in the decoration, or spacing is
            // computed for the wrong column count.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                GridItemDecoration(
                    spanCount = 4,
                    spacing = resources.getDimensionPixelSize(R.dimen.dp_8),
                    includeEdge = false
                )
            )
            isNestedScrollingEnabled = false
        }

        vpWithdrawMethod.run {
            adapter = pagerAdapter
            // 禁用滑动切换
            isUserInputEnabled = false
        }

        userBalanceDataBlock?.let {
            it.refreshAndWatch(viewLifecycleOwner) { b ->
                safeLaunchWithBinding {
                    // A null balance is skipped, so the last shown text stays in place.
                    b ?: return@safeLaunchWithBinding
                    // The same formatted balance feeds the normal header, with a label prefix, and
                    // the error view.
                    tvBalance.text = "我的余额：" + b.balanceFormatNoCoin()
                    tvBalanceInErrorView.text = b.balanceFormatNoCoin()
                }
            }
        }

        // Both refresh icons behave the same: they rotate the tapped icon and ask the block to
        // refresh, and the new text arrives through the watcher above.
        ivBalanceRefresh.setOnClickListener {
            refreshTime = AnimationUtils.viewRotationAnim(refreshTime, it)
            userBalanceDataBlock?.refresh()
        }

        ivBalanceRefreshInErrorView.setOnClickListener {
            refreshTime = AnimationUtils.viewRotationAnim(refreshTime, it)
            userBalanceDataBlock?.refresh()
        }
    }

    private fun onTabClick(withdrawMethod: WithdrawMethod) {
        // Tapping the tab that is already selected does nothing, so the pager is not reset.
        if (withdrawMethod.isSelected) return
        viewModel.selectWithdrawMethod(withdrawMethod.type)
    }

    private fun observeData() {
        viewModel.withdrawInfoResp.observe(viewLifecycleOwner) {
            // Null responses are ignored; for non-null ones the available balance is set before
            // any state is chosen.
            it ?: return@observe
            safeLaunchWithBinding { _ ->
                tvAvaiableBalance.text = StringUtils.formatString(it.balance.toString())
            }
            when {
                // Branch order is the priority: status 1 with empty withdrawWays shows
                // maintenance, not no-channel; status 0 with ways and leftAmount 50 shows the
                // remaining-amount message.
                it.isWithdrawMaintain() -> {
                    it.showWithdrawMaintain()
                }

                it.isWithdrawDenied() -> {
                    showWithdrawDenied()
                }

                it.isNoWithdrawChannel() -> {
                    showNoWithdrawChannel()
                }

                it.isRemainLeftAmount() -> {
                    showRemainLeftAmount(it.leftAmount)
                }

                else -> {
                    // Only this branch brings back the withdraw content, so a later good response
                    // hides an earlier error layout.
                    safeLaunchWithBinding {
                        llWithdraw.visibility = View.VISIBLE
                        llError.visibility = View.GONE
                    }
                }
            }
        }

        viewModel.withdrawMethods.observe(viewLifecycleOwner) {
            // An empty list is ignored, and the previous tabs and pages stay.
            if (it.isNotEmpty()) {
                tabAdapter.submitList(it)
                pagerAdapter.updateWithdrawMethods(it)

                val selectedIndex = viewModel.getSelectedMethodIndex()
                // A negative index means nothing is selected, so the pager stays where it is;
                // false jumps there without animation.
                if (selectedIndex >= 0) {
                    binding.vpWithdrawMethod.setCurrentItem(selectedIndex, false)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { (msg, code) ->
            when (code) {
                WithdrawParentFragment.FORBIDDEN_WITHDRAW -> {
                    showWithdrawDenied()
                }

                // For this code the keyboard is hidden and a toast is shown, and the withdraw
                // content stays visible instead of the error layout.
                Int.MAX_VALUE -> {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.run {
                        hideSoftInputFromWindow(binding.root.windowToken, 0)
                    }
                    CommonToastAlertUtil.showError(requireActivity(), msg.orEmpty())
                }

                else -> {
                    // Any other code is logged and shows the no-data layout with its reload
                    // button.
                    LogUtils.error(TAG, "error:$msg code:$code")
                    showNoData()
                }
            }
        }
    }

    private fun loadData() {
        // Called after observeData in onViewCreated and again by the default retry button; results
        // come back through the observers.
        userBalanceDataBlock?.refresh()
        viewModel.getWithdrawInfo()
    }

    private fun WithdrawInfoRespV2.isWithdrawMaintain(): Boolean {
        // withdrawStatus 1 selects maintenance and 2 selects denied; other values fall through to
        // the channel and amount checks.
        return this.withdrawStatus == 1
    }

    private fun WithdrawInfoRespV2.showWithdrawMaintain() {
        // The server's title and content are used when present, otherwise built-in defaults.
        showErrorLayout(
            this.withdrawCloseTitle ?: "提现维护",
            SpannableStringBuilder(
                this.withdrawCloseContent ?: "如果您有任何疑问，请联系我们的在线客服"
            ),
            R.drawable.ic_withdraw_maintain2,
        )
    }

    private fun WithdrawInfoRespV2.isWithdrawDenied(): Boolean {
        return this.withdrawStatus == 2
    }

    private fun showWithdrawDenied(
    ) {
        showErrorLayout(
            "您已被禁用提现",
            SpannableStringBuilder("不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服"),
            R.drawable.ic_withdraw_denied,
            btnVisible = true,
            btnTitle = "寻求帮助"
        ) {
            // The help button opens customer service through the hybrid router on the current
            // activity.
            HPRouter.service(IHybridRouter::class.java)
                .openCustomerService(AppManager.currentActivity())
        }
    }

    private fun WithdrawInfoRespV2.isNoWithdrawChannel(): Boolean {
        return this.withdrawWays.isEmpty()
    }

    private fun showNoWithdrawChannel() {
        showErrorLayout(
            "没有可用的提现渠道",
            SpannableStringBuilder("不便之处，敬请谅解。如有任何疑问，请联系我们的在线客服"),
            R.drawable.ic_fund_no_data,
            btnVisible = true,
            btnTitle = "寻求帮助"
        ) {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
        }
    }

    private fun WithdrawInfoRespV2.isRemainLeftAmount(): Boolean {
        // Strictly positive; a zero or negative leftAmount counts as nothing remaining.
        return this.leftAmount > BigDecimal.ZERO
    }

    private fun showRemainLeftAmount(amount: BigDecimal) {
        val msg = SpannableStringBuilder()

        // Each appended piece gets its own color span over exactly its range. For example, a
        // 6-character amount after a 4-character prefix spans 4 to 10, and EXCLUSIVE_EXCLUSIVE
        // keeps later appends out of it.
        fun SpannableStringBuilder.appendWithColor(text: String, color: Int) {
            val start = length
            this.append(text)
            val last = length
            setSpan(ForegroundColorSpan(color), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val formatString = StringUtils.formatString(amount.toString())

        // The amount is shown in red between two segments in the default text color.
        val color = ContextCompat.getColor(requireContext(), R.color.color_000000_FFFFFF)
        val colorRed = ContextCompat.getColor(requireContext(), R.color.color_FF0000)
        msg.appendWithColor("还需完成", color)
        msg.appendWithColor(formatString, colorRed)
        msg.appendWithColor("元的有效投注。", color)

        showErrorLayout(
            "您暂时还不可提现",
            msg,
            R.drawable.ic_withdraw_denied,
        )
    }

    private fun showNoData() {
        // With a null title the title view is hidden; the button keeps the default reload label
        // and action.
        showErrorLayout(
            null,
            SpannableStringBuilder("暂时没有数据可以访问"),
            R.drawable.ic_no_data,
            btnVisible = true
        )
    }

    private fun showErrorLayout(
        title: String? = null,
        msg: SpannableStringBuilder? = null,
        @DrawableRes iconResId: Int,
        btnVisible: Boolean = false,
        btnTitle: String = "重新加载",
        btnClickListener: () -> Unit = {
            loadData()
        }
    ) {
        // Defaults hide the title and button and make the button reload; all view changes run
        // inside safeLaunchWithBinding.
        safeLaunchWithBinding {
            llWithdraw.visibility = View.GONE
            llError.visibility = View.VISIBLE

            ivError.setImageResource(iconResId)

            tvErrorTitle.text = title ?: ""
            tvErrorTitle.visibility = if (title != null) View.VISIBLE else View.GONE

            tvErrorMsg.text = msg ?: ""

            tvRetry.visibility = if (btnVisible) View.VISIBLE else View.GONE
            tvRetry.text = btnTitle
            // The listener is replaced on each call, so the button runs the action of the most
            // recent state.
            tvRetry.setOnClickListener {
                btnClickListener()
            }
        }
    }

}
