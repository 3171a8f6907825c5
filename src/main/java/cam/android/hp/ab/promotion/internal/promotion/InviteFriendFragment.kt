/*
 * Builds the invite-friend promotion page by binding an InviteFriendViewModel's LiveData to views:
 * it toggles sections, fills text, builds reward rows and wires the click handlers. newInstance
 * stores a banner URL in the arguments, and lazyLoad reads it back to load the banner.
 * onViewCreated attaches every observer and only then asks the view model for login status, config
 * and rules. Later requests start from observers and clicks: referral data once the VIP check
 * passes, and records once the invite-count area is tapped. The dialog field is the shared state
 * between that tap and the records observer.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.databinding.FragmentInviteFriendBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemInviteFriendGameRowBinding
import cam.android.hp.ab.promotion.internal.dialog.InviteFriendShareDialog
import cam.android.hp.ab.promotion.internal.dialog.InviteRecordDialog
import cam.android.hp.ab.promotion.internal.viewmodel.InviteFriendViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter

/**
 * 邀请好友页面 Fragment。
 *
 * lazyLoad() 加载传入的 Banner 图片，
 * 通过 [InviteFriendViewModel] 初始化数据和驱动 UI 区块显隐。
 */
class InviteFriendFragment : VMBindingBaseFragment<FragmentInviteFriendBinding, InviteFriendViewModel>() {

    /**
     * Stays null until the invite-count area is tapped with a positive count. Any records emitted
     * before that are dropped by the safe call in the records observer.
     */
    private var inviteRecordDialog: InviteRecordDialog? = null

    private val viewModel: InviteFriendViewModel by uiViewModels()

    /**
     * Inflates with the fragment's own layoutInflater and ignores the root and attachToRoot
     * parameters, so the layout is never attached here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentInviteFriendBinding = FragmentInviteFriendBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): InviteFriendViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun lazyLoad() {
        // A missing argument becomes an empty string, which is still passed to setImageUrl.
        val bannerUrl = arguments?.getString(NativePromotionActivity.KEY_BANNER_URL).orEmpty()
        binding.ivBanner.setImageUrl(bannerUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the three requests are issued, so each response has a
        // consumer when it is posted.
        observeData()
        viewModel.checkLoginStatus()
        viewModel.getReferralRallyConfig()
        viewModel.getReferralRallyRule()
    }

    private fun observeData() {
        // ── vipLevel 驱动邀请链接 + 邀请奖励 + waitReward 显隐 ──
        viewModel.vipLevelsLiveData.observe(viewLifecycleOwner) { vipLevels ->
            val isLoggedIn = viewModel.isLoginLiveData.value == true
            // For example, with vipLevels [1, 2, 3], a user level of 2 and a logged-in user, the
            // result is true and the three sections are shown. A user level of 5 or a logged-out
            // user hides them. This only re-runs when vipLevels emits, so a later change to login
            // state or user level does not update these sections.
            val shouldShow = isLoggedIn && vipLevels.contains(viewModel.userVipLevelLiveData.value)
            val visibility = if (shouldShow) View.VISIBLE else View.GONE
            binding.layoutInviteLink.visibility = visibility
            binding.layoutInvite.visibility = visibility
            binding.layoutWaitReward.visibility = visibility
            // 仅在已登录且会员等级满足时查询邀请数据
            if (shouldShow) {
                // Referral statistics are requested only when the sections that display them are
                // visible.
                viewModel.getReferralRally()
            }
        }

        // ── 常驻活动条件显示切换 ─────────────────────────
        viewModel.showPermanentLiveData.observe(viewLifecycleOwner) { showPermanent ->
            binding.ilShortCondition.root.visibility =
                if (showPermanent) View.VISIBLE else View.GONE
            // The short-condition block and the activity-scope block are mutually exclusive.
            binding.layoutActivityScope.visibility =
                if (showPermanent) View.GONE else View.VISIBLE
        }

        // The time, VIP and game observers pick their target view from showPermanent's value at
        // emission time. Text written before showPermanent flips stays in the now-hidden view.
        viewModel.timeLiveData.observe(viewLifecycleOwner) { time ->
            if (viewModel.showPermanentLiveData.value == true) {
                binding.ilShortCondition.tvConditionTime.text = time
            } else {
                binding.tvTimeValue.text = time
            }
        }

        viewModel.vipLiveData.observe(viewLifecycleOwner) { vip ->
            if (viewModel.showPermanentLiveData.value == true) {
                binding.ilShortCondition.tvConditionTarget.text = vip
            } else {
                binding.tvVipValue.text = vip
            }
        }

        viewModel.gameLiveData.observe(viewLifecycleOwner) { game ->
            if (viewModel.showPermanentLiveData.value == true) {
                binding.ilShortCondition.tvConditionGames.text = game
            } else {
                binding.tvGameValue.text = game
            }
        }

        // ── 活动规则 WebView ──────────────────────────
        viewModel.ruleLiveData.observe(viewLifecycleOwner) { ruleContent ->
            binding.wvActivityRule.loadActivityRule(requireContext(), ruleContent)
        }

        // ── 奖励比例列表 ───────────────────────────────
        viewModel.rewardListLiveData.observe(viewLifecycleOwner) { rewards ->
            binding.llGameRows.removeAllViews()
            // Views are cleared first so repeated emissions do not stack rows. A bonus of 10 is
            // shown as "10%".
            rewards.forEach { (gameType, bonus) ->
                val row = ItemInviteFriendGameRowBinding.inflate(layoutInflater, binding.llGameRows, false)
                row.tvGameType.text = gameType
                row.tvBonusRatio.text = "$bonus%"
                binding.llGameRows.addView(row.root)
            }
        }

        // ── 推荐链接与二维码 ────────────────────────────
        viewModel.qrCodeLiveData.observe(viewLifecycleOwner) { bitmap ->
            binding.ivQrCode.setImageBitmap(bitmap)
        }

        viewModel.referralLinkLiveData.observe(viewLifecycleOwner) { link ->
            binding.tvReferralLink.text = link
            // Each emission replaces the click listener, so copying always uses the most recently
            // emitted link.
            binding.llCopy.setOnClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("referralLink", link))
                CommonToastAlertUtil.showSuccess(requireActivity(), "复制成功")
            }
        }

        // ── 邀请数据统计 ────────────────────────────────
        viewModel.inviteCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.tvInviteCount.text = count
        }

        viewModel.totalBetLiveData.observe(viewLifecycleOwner) { bet ->
            binding.tvTotalBet.text = bet
        }

        viewModel.receivedRewardLiveData.observe(viewLifecycleOwner) { reward ->
            binding.tvTotalReward.text = reward
        }

        viewModel.waitRewardLiveData.observe(viewLifecycleOwner) { waitReward ->
            binding.tvWaitReward.text = waitReward
        }

        // Only hides the two sections; a false or null value does not show them again. A later
        // vipLevels emission that passes the check will make them visible again.
        viewModel.isForbidBonusLiveData.observe(viewLifecycleOwner) { isForbidBonus ->
            if (isForbidBonus == true) {
                binding.layoutInvite.visibility = View.GONE
                binding.layoutWaitReward.visibility = View.GONE
            }
        }

        // ── 待领取处理 ──────────────────────────────────
        viewModel.rewardIdsLiveData.observe(viewLifecycleOwner) { ids ->
            val hasWithdrawable = !ids.isNullOrEmpty()
            // A null or empty id list disables the claim button and dims it to half opacity.
            binding.tvClaim.isEnabled = hasWithdrawable
            binding.tvClaim.alpha = if (hasWithdrawable) 1f else 0.5f
        }

        // ── 登录状态 ────────────────────────────────────
        viewModel.isLoginLiveData.observe(viewLifecycleOwner) { isLogin ->
            binding.layoutUnLogin.visibility = if (!isLogin) View.VISIBLE else View.GONE
        }

        // ── 邀请记录弹框 ────────────────────────────────
        viewModel.inviteRecordLiveData.observe(viewLifecycleOwner) { records ->
            inviteRecordDialog?.setRecords(records)
        }

        binding.layoutInviteCount.setOnClickListener {
            val countStr = viewModel.inviteCountLiveData.value ?: "0"
            // The count is parsed back from the displayed string. For example, "3" opens the
            // dialog, while "0" or a non-numeric value does nothing.
            val count = countStr.toIntOrNull() ?: 0
            if (count <= 0) return@setOnClickListener
            // A new dialog is created on every tap and kept in the field before the detail
            // request, so the records observer feeds this instance.
            inviteRecordDialog = InviteRecordDialog.newInstance()
            inviteRecordDialog?.show(childFragmentManager, "InviteRecordDialog")
            viewModel.getReferralRallyDetail()
        }

        // ── 分享二维码 ──────────────────────────────────
        binding.tvShareQr.setOnClickListener {
            // Tapping before any link has arrived does nothing.
            val referralLink = viewModel.referralLinkLiveData.value ?: return@setOnClickListener
            InviteFriendShareDialog.newInstance(referralLink).also {
                it.show(childFragmentManager, "InviteFriendShareDialog")
            }
        }

        // ── 领取奖励 ────────────────────────────────────
        binding.tvClaim.setOnClickListener {
            // The claim button is guarded again on click because it only reacts to the current id
            // list, whatever the button's enabled state.
            val ids = viewModel.rewardIdsLiveData.value ?: return@setOnClickListener
            if (ids.isEmpty()) return@setOnClickListener
            viewModel.receiveReferralRallyReward(ids)
        }

        // ── 登录 ────────────────────────────────────────
        binding.tvLogin.setOnClickListener {
            // The login prompt calls loginOut on the main router service.
            HPRouter.service(IMainRouter::class.java).loginOut()
        }
    }

    override fun onDestroyView() {
        // The WebView is stopped, detached from its parent and destroyed while the binding is
        // still reachable, which is why super runs last.
        binding.wvActivityRule.apply {
            stopLoading()
            clearHistory()
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the banner URL under the same key that lazyLoad reads.
         */
        fun newInstance(bannerUrl: String): InviteFriendFragment = InviteFriendFragment().apply {
            arguments = Bundle().apply {
                putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
            }
        }
    }
}
