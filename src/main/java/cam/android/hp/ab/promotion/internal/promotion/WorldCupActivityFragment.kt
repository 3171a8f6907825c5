/*
 * Shows the World Cup promotion page: it loads a home payload through the view model, then renders
 * sign-in, invite-boost, bet-boost, rule and share sections from it. Each uiState emission updates
 * the status layout and, when a home is present, re-runs renderHome, which rebinds every view and
 * click listener against that snapshot. The sign-in, invite and bet helpers draw their tables into
 * the same binding. Child dialogs report back only through fragment results keyed by string, and
 * record dialogs are found again by their tag. The listeners and collectors must be registered in
 * lazyLoad before the first load is requested.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.qrcode.QRCodeEncoder
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.databinding.FragmentWorldCupActivityBinding
import cam.android.hp.ab.promotion.internal.dialog.WorldCupBonusIssuedDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupRecordDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupRuleDialog
import cam.android.hp.ab.promotion.internal.dialog.WorldCupShareDialog
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityHomeResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage
import cam.android.hp.ab.promotion.internal.viewmodel.WorldCupActivityViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorldCupActivityFragment : VMBindingBaseFragment<FragmentWorldCupActivityBinding, WorldCupActivityViewModel>() {

    internal val vm: WorldCupActivityViewModel by uiViewModels<WorldCupActivityViewModel>()

    /**
     * The helpers read the fragment's binding on each use, so a recreated view is the one they
     * render into. Their first use is in renderHome, after the view exists.
     */
    private val signInHelper by lazy {
        WorldCupSignInHelper(
            fragment = this,
            vm = vm,
        )
    }

    private val inviteHelper by lazy {
        WorldCupInviteHelper(
            fragment = this,
        )
    }

    private val betHelper by lazy {
        WorldCupBetHelper(
            fragment = this,
        )
    }

    override fun getBindingViewModel(): WorldCupActivityViewModel = vm

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentWorldCupActivityBinding =
        FragmentWorldCupActivityBinding.inflate(inflater, root, attachToRoot).apply {
            // The status layout starts in loading so nothing half-filled shows before the first
            // uiState emission replaces it.
            statusView.setStatus(StatusViewLayout.STATUS_LOADING)
        }

    /**
     * Registers the result listeners and collectors before calling loadHome, so the first state
     * and any dialog results are not missed. Retry and empty both reload the whole home.
     */
    override fun lazyLoad() {
        binding.statusView.setOnRetryListener {
            vm.loadHome()
        }
        binding.statusView.setEmptyListener {
            vm.loadHome()
        }
        setupDialogResultListeners()
        observeData()
        vm.loadHome()
    }

    /**
     * Each listener is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again on the next lazyLoad. The request keys and bundle keys must match what the
     * child dialogs send.
     */
    private fun setupDialogResultListeners() {
        childFragmentManager.setFragmentResultListener(
            "world_cup_make_up_confirm",
            viewLifecycleOwner,
        ) { _, result ->
            val dayIndex = result.getInt("key_day_index")
            // A missing date becomes an empty string rather than null before it is passed on.
            val date = result.getString("key_date").orEmpty()
            vm.makeUpSign(dayIndex = dayIndex, date = date)
        }
        childFragmentManager.setFragmentResultListener(
            "world_cup_record_claim",
            viewLifecycleOwner,
        ) { _, result ->
            val recordId = result.getLong("key_record_id")
            val isBetReward = result.getBoolean("key_is_bet_reward")
            // On success the claimed row is marked locally without reloading. On failure the open
            // page is reloaded and the boost totals are refreshed. Either way the toast goes on
            // the record dialog's window if one is showing, or on the activity if not.
            vm.claimRecordReward(
                id = recordId,
                isBetReward = isBetReward,
                onSuccess = {
                    currentRecordDialog()?.markRecordClaimed(recordId)
                    currentRecordDialog()?.dialog?.let { dialogInstance ->
                        CommonToastAlertUtil.showSuccess(dialogInstance, "领取成功")
                    } ?: CommonToastAlertUtil.showSuccess(requireActivity(), "领取成功")
                },
                onFailure = { message ->
                    refreshCurrentRecordDialog(isBetReward = isBetReward)
                    vm.refreshBoostRewards(isBetReward = isBetReward)
                    currentRecordDialog()?.dialog?.let { dialogInstance ->
                        CommonToastAlertUtil.showError(dialogInstance, message)
                    } ?: CommonToastAlertUtil.showError(requireActivity(), message)
                },
            )
        }
        // The dialog asks for a page by index. The matching list is loaded in a coroutine and
        // handed back to whichever record dialog is found by tag once loading ends.
        childFragmentManager.setFragmentResultListener(
            "world_cup_record_page",
            viewLifecycleOwner,
        ) { _, result ->
            val pageIndex = result.getInt("key_page_index")
            val isBetReward = result.getBoolean("key_is_bet_reward")
            // The launch uses the fragment's lifecycleScope, not the view's, so the load can
            // finish after the view is gone. The tag lookup then returns null and the page is
            // dropped.
            lifecycleScope.launch {
                val recordPage = if (isBetReward) {
                    vm.loadBetRecords(pageIndex)
                } else {
                    vm.loadInviteRecords(pageIndex)
                }
                currentRecordDialog()?.setRecordPage(recordPage)
            }
        }
        // Closing a record dialog refreshes only the reward figures for the list it showed, invite
        // or bet.
        childFragmentManager.setFragmentResultListener(
            "world_cup_record_dismiss",
            viewLifecycleOwner,
        ) { _, result ->
            val isBetReward = result.getBoolean("key_is_bet_reward")
            vm.refreshBoostRewards(isBetReward = isBetReward)
        }
    }

    /**
     * Each uiState emission sets the page status. A state with a null home leaves the views from
     * the last render unchanged. Each bonusIssuedDialog emission shows a new bonus dialog.
     */
    private fun observeData() {
        safeCollectLatest(vm.uiState) { state ->
            binding.statusView.setStatus(state.pageStatus)
            state.home?.let(::renderHome)
        }
        safeCollectLatest(vm.bonusIssuedDialog) { dialogState ->
            WorldCupBonusIssuedDialog.newInstance(
                titleText = dialogState.title,
                bonusText = dialogState.bonusText,
            ).show(childFragmentManager, "WorldCupBonusIssuedDialog")
        }
    }

    /**
     * Runs again on every state that carries a home, so each click listener is replaced by one
     * that captures the newest snapshot. Handlers that read home always see the data rendered with
     * them.
     */
    private fun renderHome(home: WorldCupActivityHomeResp) {
        binding.apply {
            tvSignDays.text = "签到详情"
            // Logged-out users see a dash in place of the make-up count.
            tvMakeUpCount.text = buildMakeUpCountText(
                count = home.signIn.makeUpCount,
                loggedIn = home.signIn.loggedIn,
            )
            // Logged-out users get a plain login label, and clicking it opens the login dialog
            // instead of signing.
            tvSignButton.text = if (home.signIn.loggedIn) {
                buildSignButtonText(
                    todaySigned = home.signIn.todaySigned,
                    continuousDays = home.signIn.cumulativeSignDays,
                )
            } else {
                "登录"
            }
            // Dims the button to 0.6 only when a logged-in user has already signed today.
            tvSignButton.alpha = if (home.signIn.loggedIn && home.signIn.todaySigned) 0.6f else 1f
            tvSignRule.setOnClickListener {
                WorldCupRuleDialog.newInstance(
                    title = "签到规则",
                    content = home.signRule,
                ).show(childFragmentManager, "WorldCupRuleDialog")
            }
            tvSignButton.setOnClickListener {
                if (home.signIn.loggedIn) {
                    vm.signToday()
                } else {
                    checkLoginWithLoginDialog(requireContext())
                }
            }
            ivSignMonthPrev.setOnClickListener { signInHelper.switchSignMonth(direction = -1) }
            ivSignMonthNext.setOnClickListener { signInHelper.switchSignMonth(direction = 1) }
            // The helpers are created lazily on this first call, after the binding exists.
            signInHelper.setupSignMonthSwipe()
            signInHelper.renderSignDays(days = home.signIn.days)
            signInHelper.renderContinuousRewards(rewards = home.signIn.continuousRewards, loggedIn = home.signIn.loggedIn)

            tvInviteDesc.text = home.inviteBoost.description
            inviteHelper.renderInviteTable(tiers = home.inviteBoost.tiers)
            inviteHelper.renderInviteProgress(
                tiers = home.inviteBoost.tiers,
                currentCount = home.inviteBoost.validInviteCount,
            )
            // The invite reward area, claim button, received total and share block all show only
            // when logged in.
            layoutInviteReward.isVisible = home.signIn.loggedIn
            tvInviteClaim.isVisible = home.signIn.loggedIn
            tvInviteReceived.isVisible = home.signIn.loggedIn
            layoutShare.isVisible = home.signIn.loggedIn
            tvInviteExpected.text = buildExpectedRewardText(home.inviteBoost.expectedReward)
            // actionText picks the label, and applyClaimButtonState picks the style from that
            // label. Both buttons pass the same active background.
            applyClaimButtonState(
                view = tvInviteClaim,
                text = actionText(home.status, home.inviteBoost.claimableReward),
                activeBackground = cam.android.hp.ab.common.R.drawable.shape_c2f200_r8,
            )
            tvInviteReceived.text = buildReceivedRewardText(home.inviteBoost.receivedReward)
            tvInviteClaim.setOnClickListener { vm.claimInviteRewards() }
            tvInviteRecord.paintFlags = tvInviteRecord.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Loads the first page of invite records, then opens the record dialog with it, marked
            // as not a bet reward.
            tvInviteRecord.setOnClickListener {
                lifecycleScope.launch {
                    val recordPage = vm.loadInviteRecords()
                    showRecordDialog(title = "邀请记录", page = recordPage, isBetReward = false)
                }
            }

            tvBetDesc.text = home.betBoost.description
            betHelper.renderBetTable(tiers = home.betBoost.tiers)
            // The bet reward area follows the same logged-in rule as the invite area, except there
            // is no share block here.
            layoutBetReward.isVisible = home.signIn.loggedIn
            tvBetClaim.isVisible = home.signIn.loggedIn
            tvBetReceived.isVisible = home.signIn.loggedIn
            tvBetExpected.text = buildExpectedRewardText(home.betBoost.expectedReward)
            applyClaimButtonState(
                view = tvBetClaim,
                text = actionText(home.status, home.betBoost.claimableReward),
                activeBackground = cam.android.hp.ab.common.R.drawable.shape_c2f200_r8,
            )
            tvBetReceived.text = buildReceivedRewardText(home.betBoost.receivedReward)
            tvBetClaim.setOnClickListener { vm.claimBetRewards() }
            tvRewardRecord.paintFlags = tvRewardRecord.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Same as the invite record link, but loads bet records and marks the dialog as a bet
            // reward, so later page, claim and dismiss results go to the bet side.
            tvRewardRecord.setOnClickListener {
                lifecycleScope.launch {
                    val recordPage = vm.loadBetRecords()
                    showRecordDialog(title = "奖励记录", page = recordPage, isBetReward = true)
                }
            }
            // Every literal "<br>" tag is stripped from the rule text before it is loaded.
            webViewActivityRule.loadActivityRule(
                context = requireContext(),
                rule = home.activityRule.replace("<br>", ""),
            )

            tvReferralLink.text = home.share.referralLink
            // The link text and the copy row both copy the same link.
            tvReferralLink.setOnClickListener { copyReferralLink(home.share.referralLink) }
            llCopy.setOnClickListener { copyReferralLink(home.share.referralLink) }
            tvShareQr.setOnClickListener {
                WorldCupShareDialog.newInstance(
                    referralLink = home.share.referralLink,
                    qrContent = home.share.qrContent,
                ).show(childFragmentManager, "WorldCupShareDialog")
            }
        }
        // Called outside the binding block because it runs its own coroutine and reads the binding
        // itself once the bitmap is ready.
        renderQrCode(qrContent = home.share.qrContent)
    }

    /**
     * The page is set on the dialog before show, so it has data when its view is created. The tag
     * passed to show is what currentRecordDialog searches for.
     */
    internal fun showRecordDialog(
        title: String,
        page: WorldCupRecordPage,
        isBetReward: Boolean,
    ) {
        WorldCupRecordDialog.newInstance(
            title = title,
            isBetReward = isBetReward,
        ).apply {
            setRecordPage(page)
            show(this@WorldCupActivityFragment.childFragmentManager, "WorldCupRecordDialog")
        }
    }

    /**
     * Returns null if no record dialog is attached or the fragment under that tag is some other
     * type.
     */
    internal fun currentRecordDialog(): WorldCupRecordDialog? =
        childFragmentManager.findFragmentByTag("WorldCupRecordDialog") as? WorldCupRecordDialog

    /**
     * Reads the page index before launching, so the reload targets the page the dialog showed when
     * the claim failed. After loading, the dialog is looked up again because it may have closed
     * meanwhile.
     */
    private fun refreshCurrentRecordDialog(isBetReward: Boolean) {
        val dialog = currentRecordDialog() ?: return
        val pageIndex = dialog.currentPageIndex()
        lifecycleScope.launch {
            val recordPage = if (isBetReward) {
                vm.loadBetRecords(page = pageIndex)
            } else {
                vm.loadInviteRecords(page = pageIndex)
            }
            currentRecordDialog()?.setRecordPage(page = recordPage)
        }
    }

    /**
     * Encodes a 320-pixel QR bitmap on the IO dispatcher and sets it back on the main thread. A
     * null result leaves any earlier image in place.
     */
    private fun renderQrCode(qrContent: String) {
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                QRCodeEncoder.syncEncodeQRCode(qrContent, 320)
            }
            if (bitmap != null) {
                binding.ivQrCode.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * If the system service is not a ClipboardManager, nothing is copied, but the success toast is
     * still shown.
     */
    private fun copyReferralLink(link: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
            as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("worldCupReferralLink", link))
        CommonToastAlertUtil.showSuccess(requireActivity(), "复制成功")
    }

    /**
     * Precedence: NOT_STARTED wins first. ENDED gives the finished label only when the claimable
     * amount is zero or negative. Every other case gets the claim label, for example ENDED with 5
     * claimable, or a running activity with 0 claimable.
     */
    private fun actionText(status: WorldCupActivityStatus, claimableAmount: BigDecimal): String {
        return when {
            status == WorldCupActivityStatus.NOT_STARTED -> "未开始"
            status == WorldCupActivityStatus.ENDED && claimableAmount <= BigDecimal.ZERO -> "已领取"
            else -> "领取"
        }
    }

    private fun applyClaimButtonState(
        view: TextView,
        text: String,
        activeBackground: Int,
    ) {
        view.text = text
        // The test compares against the same literal that actionText returns in its else branch.
        // If either string changes, every button falls back to the inactive style.
        if (text == "领取") {
            view.setBackgroundResource(activeBackground)
            view.setTextColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000))
        } else {
            view.setBackgroundResource(cam.android.hp.ab.promotion.internal.R.drawable.shape_000000_ffffff_8_r8)
            view.setTextColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_888888))
        }
    }

    /**
     * Colors the first occurrence of the day count in the sentence. If the number appears nowhere,
     * no span is added.
     */
    private fun buildSignDaysText(days: Int): SpannableString {
        val value = days.toString()
        val source = "累计签到 $value 天"
        val start = source.indexOf(value)
        return SpannableString(source).apply {
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_FF0000)),
                    start,
                    start + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * Splits the label at signText.length. The first part is black, bold and 14dp, and the
     * continuous-days part is 70% black at 12dp. For example, not signed with 3 days gives a split
     * at index 2, and the second span runs from 2 to the end.
     */
    private fun buildSignButtonText(todaySigned: Boolean, continuousDays: Int): SpannableString {
        val signText = if (todaySigned) "今日已签到" else "签到"
        val continuousText = "(已连续签到${continuousDays}天)"
        val source = signText + continuousText
        return SpannableString(source).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000)),
                0,
                signText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, signText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(14, true), 0, signText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000_70)),
                signText.length,
                source.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(AbsoluteSizeSpan(12, true), signText.length, source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The red span runs one character past the value, so the unit character after it is colored
     * too. For example, count 4 colors "4" plus the next character, and a logged-out user gets the
     * dash plus that character.
     */
    private fun buildMakeUpCountText(count: Int, loggedIn: Boolean): SpannableString {
        val value = if (loggedIn) count.toString() else "-"
        val source = "当前剩余补签次数(点击日历补签) ： ${value}次"
        val start = source.indexOf(value)
        return SpannableString(source).apply {
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_FF0000)),
                    start,
                    start + value.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * Colors only the formatted amount. The unit character that follows keeps the default color.
     */
    private fun buildExpectedRewardText(amount: BigDecimal): SpannableString {
        val value = formatAmount(amount)
        val source = "预计奖励：${value}元"
        val start = source.indexOf(value)
        return SpannableString(source).apply {
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_FF0000)),
                    start,
                    start + value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * End is checked against the length before the span is set. Here it also covers the unit
     * character after the amount, so "12.5" colors five characters.
     */
    private fun buildReceivedRewardText(amount: BigDecimal): SpannableString {
        val value = formatAmount(amount)
        val source = "已领取奖励：${value}元"
        val start = source.indexOf(value)
        val end = start + value.length + 1
        return SpannableString(source).apply {
            if (start >= 0 && end <= source.length) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000_ffffff)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    /**
     * Drops trailing zeros and avoids scientific notation, so 10.500 becomes "10.5" and 100.00
     * becomes "100" rather than "1E+2".
     */
    private fun formatAmount(amount: BigDecimal): String = amount.stripTrailingZeros().toPlainString()

    companion object {
        // Takes no arguments; everything the page shows comes from the view model's home load.
        fun newInstance(): WorldCupActivityFragment = WorldCupActivityFragment()
    }

}
