/*
 * Shows a member-day promotion screen with three reward tabs: sports, entertainment and welfare. A
 * banner URL passes in through the fragment arguments, and onViewCreated wires the observers and
 * click listeners before asking the view model for the config and the rule. Every screen update
 * comes from view-model LiveData or the user data block, observed with the view lifecycle. The
 * selected tab index drives the tab styling, which reward list is visible and a refresh of that
 * tab's progress bars. Each claim label sends its tab's type number (1 to 3) back through
 * applyMemberDay, and onDestroyView tears down the rule WebView.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.FragmentMemberDayBinding
import cam.android.hp.ab.promotion.internal.source.model.MemberDayEntertainmentReward
import cam.android.hp.ab.promotion.internal.source.model.MemberDaySportsReward
import cam.android.hp.ab.promotion.internal.source.model.MemberDayWelfareReward
import cam.android.hp.ab.promotion.internal.viewmodel.MemberDayViewModel
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter

class MemberDayFragment
    : VMBindingBaseFragment<FragmentMemberDayBinding, MemberDayViewModel>() {

    // Can be null. If it is, observeData registers no login watcher, and the unlogged and content
    // layouts keep whatever visibility the layout file gives them.
    private val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentMemberDayBinding.inflate(layoutInflater)

    private val viewModel: MemberDayViewModel by uiViewModels()

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    override fun lazyLoad() {
        // Reads the URL that newInstance stored. With no arguments or no key, the banner gets an
        // empty string.
        binding.ivBanner.setImageUrl(arguments?.getString(NativePromotionActivity.KEY_BANNER_URL) ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the two requests below, so the responses are already
        // being watched when they arrive.
        observeData()
        setupTabClickListeners()
        setupLoginClickListeners()

        viewModel.getMemberDayConfig()
        viewModel.getMemberDayRule()

    }

    private fun setupLoginClickListeners() {
        // One shared listener serves the login prompt on all three tabs, and each one calls
        // loginOut on the main router service.
        val loginClickListener = View.OnClickListener {
            HPRouter.service(IMainRouter::class.java).loginOut()
        }
        binding.tvSportsLogin.setOnClickListener(loginClickListener)
        binding.tvEntertainmentLogin.setOnClickListener(loginClickListener)
        binding.tvWelfareLogin.setOnClickListener(loginClickListener)
    }

    private fun observeData() {
        // 用户登录状态观察
        userDataBlock?.watch(viewLifecycleOwner) { userData ->
            val isLoggedIn = userData?.isLogin() ?: false
            // Each tab has an unlogged layout and a content layout, always shown as opposites. A
            // null user, or one for which isLogin() is false, shows the unlogged layouts.
            binding.layoutSportsUnLogin.isVisible = !isLoggedIn
            binding.layoutEntertainmentUnLogin.isVisible = !isLoggedIn
            binding.layoutWelfareUnLogin.isVisible = !isLoggedIn
            binding.llSportsContent.isVisible = isLoggedIn
            binding.llEntertainmentContent.isVisible = isLoggedIn
            binding.llWelfareContent.isVisible = isLoggedIn
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) { timeValue ->
            binding.tvTimeValue.text = timeValue
            // The horizontal and vertical info layouts each get the same value, so switching
            // between them with useHorizontalLayoutLiveData needs no rebinding.
            binding.tvTimeValueH.text = timeValue
        }
        viewModel.vipLiveData.observe(viewLifecycleOwner) { vipValue ->
            binding.tvVipValue.text = vipValue
            binding.tvVipValueH.text = vipValue
        }
        viewModel.gameLiveData.observe(viewLifecycleOwner) { gameValue ->
            binding.tvGameValue.text = gameValue
            binding.tvGameValueH.text = gameValue
        }
        viewModel.useHorizontalLayoutLiveData.observe(viewLifecycleOwner) { useHorizontal ->
            binding.layoutInfoHorizontal.isVisible = useHorizontal
            binding.layoutInfoVertical.isVisible = !useHorizontal
        }
        viewModel.sportsTabDateLiveData.observe(viewLifecycleOwner) { dateText ->
            binding.tabSportsDate.text = dateText
        }
        viewModel.entertainmentTabDateLiveData.observe(viewLifecycleOwner) { dateText ->
            binding.tabEntertainmentDate.text = dateText
        }
        viewModel.welfareTabDateLiveData.observe(viewLifecycleOwner) { dateText ->
            binding.tabWelfareDate.text = dateText
        }

        // Restyles the tabs and then switches the reward lists. updateRewardsVisibility also
        // re-applies the progress fills of the tab that just became visible.
        viewModel.selectedTabIndexLiveData.observe(viewLifecycleOwner) { index ->
            updateTabBackground(index)
            updateRewardsVisibility(index)
        }
        // A null list is treated as empty, and the bind methods then change nothing because their
        // size checks fail.
        viewModel.sportsRewardsLiveData.observe(viewLifecycleOwner) { rewards ->
            bindSportsRewards(rewards ?: emptyList())
        }
        viewModel.entertainmentRewardsLiveData.observe(viewLifecycleOwner) { rewards ->
            bindEntertainRewards(rewards ?: emptyList())
        }
        viewModel.welfareRewardsLiveData.observe(viewLifecycleOwner) { rewards ->
            bindWelfareRewards(rewards ?: emptyList())
        }
        viewModel.sportsProgressTextLiveData.observe(viewLifecycleOwner) { progressText ->
            binding.tvSportsProgress.text = progressText
        }

        // Every fraction update recomputes the fill width from the container's current width,
        // inside a post call.
        viewModel.sportsProgressFractionLiveData.observe(viewLifecycleOwner) { fraction ->
            updateProgressFill(binding.flSportsProgress, binding.viewSportsProgressFill, fraction)
        }

        viewModel.entertainmentProgress1TextLiveData.observe(viewLifecycleOwner) { progressText ->
            binding.tvEntertainmentProgress1.text = progressText
        }
        viewModel.entertainmentProgress1FractionLiveData.observe(viewLifecycleOwner) { fraction ->
            updateProgressFill(binding.flEntertainmentProgress1, binding.viewEntertainmentProgress1Fill, fraction)
        }

        viewModel.entertainmentProgress2TextLiveData.observe(viewLifecycleOwner) { progressText ->
            binding.tvEntertainmentProgress2.text = progressText
        }
        viewModel.entertainmentProgress2FractionLiveData.observe(viewLifecycleOwner) { fraction ->
            updateProgressFill(binding.flEntertainmentProgress2, binding.viewEntertainmentProgress2Fill, fraction)
        }

        viewModel.welfareProgressTextLiveData.observe(viewLifecycleOwner) { progressText ->
            binding.tvWelfareProgress.text = progressText
        }
        viewModel.welfareProgressFractionLiveData.observe(viewLifecycleOwner) { fraction ->
            updateProgressFill(binding.flWelfareProgress, binding.viewWelfareProgressFill, fraction)
        }

        viewModel.sportsStatusLiveData.observe(viewLifecycleOwner) { status ->
            bindRewardStatus(binding.tvSportsStatus, status, 1)
        }
        viewModel.entertainmentStatusLiveData.observe(viewLifecycleOwner) { status ->
            bindRewardStatus(binding.tvEtStatus, status, 2)
        }
        viewModel.welfareStatusLiveData.observe(viewLifecycleOwner) { status ->
            bindRewardStatus(binding.tvWelStatus, status, 3)
        }

        viewModel.ruleLiveData.observe(viewLifecycleOwner) { content ->
            binding.wvActivityRule.loadActivityRule(requireContext(), content)
        }
    }

    private fun updateProgressFill(container: View, fillView: View, fraction: Double) {
        // Posting waits for a layout pass, so container.width is the measured width rather than 0
        // before the first layout.
        container.post {
            val lp = fillView.layoutParams as FrameLayout.LayoutParams
            val params = (lp.leftMargin + lp.rightMargin)
            // The usable track is the container width minus its horizontal padding and the fill's
            // own side margins. For example, width 300, padding 10 + 10 and margins 5 + 5 give a
            // track of 270, and a fraction of 0.5 then gives a fill width of 135.
            val trackWidth =container.width - container.paddingStart - container.paddingEnd - params
            // Fractions below 0 or above 1 are clamped, so the fill never gets a negative width or
            // overflows the track.
            val clamped = fraction.coerceIn(0.0, 1.0)
            lp.width = (trackWidth * clamped).toInt()
            fillView.layoutParams = lp
            // A full bar (clamped at 1.0) gets a different background drawable from a partial bar,
            // which uses the _left variant.
            val drawableRes = if (clamped >= 1.0) R.drawable.shape_c2f200_r10 else R.drawable.shape_c2f200_r12_left
            fillView.setBackgroundResource(drawableRes)
        }
    }

    private fun updateRewardsVisibility(selectedIndex: Int) {
        // Only the index 0, 1 or 2 shows a list. Any other index hides all three.
        binding.llSportsRewards.isVisible = selectedIndex == 0
        binding.llEntertainmentRewards.isVisible = selectedIndex == 1
        binding.llWelfareRewards.isVisible = selectedIndex == 2
        // Recomputes the fills of the newly shown tab from the latest LiveData values. A container
        // that was hidden when its fraction arrived may have been laid out at zero width, which
        // would have left its fill at zero. Tabs with no fraction yet are skipped.
        when (selectedIndex) {
            0 -> viewModel.sportsProgressFractionLiveData.value?.let { fraction ->
                updateProgressFill(binding.flSportsProgress, binding.viewSportsProgressFill, fraction)
            }
            1 -> {
                viewModel.entertainmentProgress1FractionLiveData.value?.let { fraction ->
                    updateProgressFill(binding.flEntertainmentProgress1, binding.viewEntertainmentProgress1Fill, fraction)
                }
                viewModel.entertainmentProgress2FractionLiveData.value?.let { fraction ->
                    updateProgressFill(binding.flEntertainmentProgress2, binding.viewEntertainmentProgress2Fill, fraction)
                }
            }
            2 -> viewModel.welfareProgressFractionLiveData.value?.let { fraction ->
                updateProgressFill(binding.flWelfareProgress, binding.viewWelfareProgressFill, fraction)
            }
        }
    }

    private fun setupTabClickListeners() {
        binding.tabSports.setOnClickListener {
            // The tabs only report the index to the view model. The styling and visibility changes
            // come back through selectedTabIndexLiveData.
            viewModel.selectTab(0)
        }
        binding.tabEntertainment.setOnClickListener {
            viewModel.selectTab(1)
        }
        binding.tabWelfare.setOnClickListener {
            viewModel.selectTab(2)
        }
    }
    private fun bindSportsRewards(rewards: List<MemberDaySportsReward>) {
        val list = rewards
        // Binds only when there are exactly two tiers. Any other count leaves the previous texts
        // unchanged. A missing amount is formatted as 0.0.
        if (list.size == 2) {
            val sportsBetAmount1 = formatBalance(list[0].betAmount ?: 0.0, 0, true)
            val sportsBetAmount2 = formatBalance(list[1].betAmount ?: 0.0, 0, true)
            val sportsRewardAmount1 = formatBalance(list[0].rewardAmount ?: 0.0, 0, true)
            val sportsRewardAmount2 = formatBalance(list[1].rewardAmount ?: 0.0, 0, true)
            binding.tvSportBetAmount1.text = "有效投注流水≥$sportsBetAmount1"
            binding.tvSportBetAmount2.text = "有效投注流水≥$sportsBetAmount2"
            binding.tvSportRewardAmount1.text = sportsRewardAmount1.toString()
            binding.tvSportRewardAmount2.text = sportsRewardAmount2.toString()
        }
    }
    private fun bindEntertainRewards(rewards: List<MemberDayEntertainmentReward>) {
        val list = rewards
        // The entertainment tier expects exactly one entry. Its recharge amount fills the first
        // deposit line and its bet amount fills the second.
        if (list.size == 1) {
            val entertainRechargeAmount = formatBalance(list[0].rechargeAmount ?: 0.0, 0, true)
            val entertainBetAmount = formatBalance(list[0].betAmount ?: 0.0, 0, true)
            val entertainRewardAmount = formatBalance(list[0].rewardAmount ?: 0.0, 0, true)
            binding.tvEtDepositAmount1.text =
                "当日单笔存款 ≥$entertainRechargeAmount"
            binding.tvEtDepositAmount2.text =
                "并完成 $entertainBetAmount 有效投注"
            binding.tvEtRewardAmount.text = entertainRewardAmount.toString()
        }
    }

    private fun bindWelfareRewards(rewards: List<MemberDayWelfareReward>) {
        val list = rewards
        if (list.size == 2) {
            // The active-day target and reward come from the second entry, while the bet and
            // recharge thresholds in the tip come from the first. The list must have exactly two
            // entries, in that order.
            val welfareMonthDay = list[1].activeDays
            val welfareAmount = list[1].rewardAmount
            val welfareBetAmount = formatBalance(list[0].betAmount ?: 0.0, 0, true)
            val welfareRechargeAmount = formatBalance(list[0].rechargeAmount ?: 0.0, 0, true)
            binding.tvWelActiveDays.text =
                "本月累计有效活跃≥${welfareMonthDay}天"
            binding.tvWelRewardAmount.text = welfareAmount.toString()
            binding.tvWelfareTip.text =
                "ⓘ 有效活跃定义:当日有效流水≥$welfareBetAmount 或当日充值≥${welfareRechargeAmount}元"
        }
    }

    private fun bindRewardStatus(tvStatus: TextView, status: Int, type: Int) {
        // Several codes share a label: 1 and 4 share one, and 8 and 10 share another. Any code not
        // listed is shown as its raw number.
        tvStatus.text = when (status) {
            0  -> "未达标"
            1  -> "处理中"
            2  -> "领取"
            4  -> "处理中"
            6  -> "已领取"
            8  -> "不可参与"
            10 -> "不可参与"
            12 -> "已过期"
            16 -> "未开始"
            else -> status.toString()
        }
        // Only status 2 attaches the apply action. Every other status replaces it with an empty
        // listener.
        when (status) {
            2 -> {
                // Only this branch calls applyMemberDay, using the type passed by the caller, so a
                // tap applies for that tab. The bold, dark-text, highlighted style marks it as
                // actionable.
                tvStatus.setOnClickListener { viewModel.applyMemberDay(type) }
                tvStatus.setTypeface(null, android.graphics.Typeface.BOLD)
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        CommonR.color.color_000000
                    )
                )
                tvStatus.setBackgroundResource(CommonR.drawable.shape_c2f200_r4)
            }
            // These codes get grey text on the neutral background.
            8, 10, 12, 16 -> {
                tvStatus.setOnClickListener { }
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        CommonR.color.color_888888
                    )
                )
                tvStatus.setBackgroundResource(CommonR.drawable.shape_0a000000_14ffffff_r4)
            }
            // These codes get amber text on the neutral background.
            1, 4 -> {
                tvStatus.setOnClickListener { }
                tvStatus.setTypeface(null, android.graphics.Typeface.NORMAL)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), CommonR.color.color_F4A700))
                tvStatus.setBackgroundResource(CommonR.drawable.shape_0a000000_14ffffff_r4)
            }
            else -> {
                // Covers status 0 and any unlisted code.
                tvStatus.setOnClickListener { }
                tvStatus.setTypeface(null, android.graphics.Typeface.NORMAL)
                tvStatus.setTextColor(ContextCompat.getColor(requireContext(), CommonR.color.color_000000_ffffff))
                tvStatus.setBackgroundResource(CommonR.drawable.shape_0a000000_14ffffff_r4)
            }
        }
    }

    private fun updateTabBackground(selectedIndex: Int) {
        val selectedBackground = CommonR.drawable.shape_c2f200_r8
        val unselectedBackground = CommonR.drawable.shape_0a000000_14ffffff_r8
        val selectedTextColor = ContextCompat.getColor(requireContext(), CommonR.color.color_000000)
        // The unselected colour is a separate resource (color_000000_FFFFFF), different from the
        // selected black.
        val unselectedTextColor = ContextCompat.getColor(requireContext(), CommonR.color.color_000000_FFFFFF)
        val tabs = listOf(
            Triple(binding.tabSports, binding.tabSportsDate, binding.tabSportsType),
            Triple(binding.tabEntertainment, binding.tabEntertainmentDate, binding.tabEntertainmentType),
            Triple(binding.tabWelfare, binding.tabWelfareDate, binding.tabWelfareType)
        )
        // The list order must match the indices used by setupTabClickListeners and
        // updateRewardsVisibility: sports 0, entertainment 1, welfare 2. Each tab's container,
        // date text and type text are styled together.
        tabs.forEachIndexed { index, (tabContainer, dateText, typeText) ->
            val isSelected = selectedIndex == index
            tabContainer.setBackgroundResource(
                if (isSelected) selectedBackground else unselectedBackground
            )
            dateText.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
            typeText.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
        }
    }

    override fun onDestroyView() {
        val webView = binding.wvActivityRule
        // The WebView is stopped and its history is cleared. It is then detached from its parent
        // before destroy() is called. All of this runs before the base onDestroyView call.
        webView.stopLoading()
        webView.clearHistory()

        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * The only way shown to pass the banner URL. lazyLoad reads it back from the arguments
         * under the same key.
         */
        fun newInstance(bannerUrl: String): MemberDayFragment = MemberDayFragment().apply {
            arguments = Bundle().apply {
                putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
            }
        }
    }
}
