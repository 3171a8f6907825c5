/*
 * Runs a spin-wheel promotion screen. onViewCreated hooks up the LiveData observers on
 * SpinWheelBonusViewModel, the three buttons and the login watcher, then starts the wheel's idle
 * rotation and asks the view model to load the marquee, the detail and the rule. The spin button
 * has three looks (ready, disabled and login required), chosen from the login state, spinCount and
 * the spin outcome. A tap starts the wheel animation first and then calls onSpinButtonClicked.
 * spinResultSlot or spinError then tells the wheel where to stop. When the animation ends,
 * spinRewardAmount and spinCount are read and the reward dialog opens after a short delay.
 * isLoggedIn holds the last login state seen, and spin counts are ignored while it is not true.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.FragmentSpinWheelBonusBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemSpinTaskRowBinding
import cam.android.hp.ab.promotion.internal.dialog.ActivityRewardDialog
import cam.android.hp.ab.promotion.internal.dialog.LuckyRecordDialog
import cam.android.hp.ab.promotion.internal.dialog.NoChancesDialog
import cam.android.hp.ab.promotion.internal.dialog.SpinRewardDialog
import cam.android.hp.ab.promotion.internal.source.model.SpinTaskRow
import cam.android.hp.ab.promotion.internal.viewmodel.SpinWheelBonusViewModel
import cam.android.hp.ab.promotion.internal.widget.VerticalTickerView
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 转盘红利活动页
 */
class SpinWheelBonusFragment :
    VMBindingBaseFragment<FragmentSpinWheelBonusBinding, SpinWheelBonusViewModel>() {

    companion object {
        /**
         * Pause between the wheel stopping and the reward dialog opening, in milliseconds.
         */
        private const val REWARD_DIALOG_DELAY_MS = 800L

        /**
         * Stores the banner URL under NativePromotionActivity.KEY_BANNER_URL in the arguments;
         * nothing in this class reads it back.
         */
        fun newInstance(bannerUrl: String): SpinWheelBonusFragment =
            SpinWheelBonusFragment().apply {
                arguments = Bundle().apply {
                    putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
                }
            }
    }

    internal val viewModel: SpinWheelBonusViewModel by uiViewModels()
    /**
     * Can be null; then no login watcher is registered, isLoggedIn stays null, and both the spin
     * and record buttons always take the not-logged-in branch.
     */
    private val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
    /**
     * Kept nullable so the first login emission counts as a change whether it is true or false.
     */
    private var isLoggedIn: Boolean? = null

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
        FragmentSpinWheelBonusBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): SpinWheelBonusViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // The spin-count observer is registered before the login watcher, so counts that arrive
        // before the first login emission are dropped; the login handler re-reads spinCount.value
        // to make up for them.
        observeSlots()
        observeSpinCount()
        observeSpinResult()
        observeSpinError()
        observeAnnouncements()
        observeContentText()
        observeActivityRule()
        observeInfoBarType()
        observeTaskRows()

        setupSpinButton()
        setupActivityRewardButton()
        setupLuckyRecordButton()

        // 监听登录状态变化，更新按钮状态及剩余次数，登录后加载抽奖记录
        observeLoginState()

        // 开始待机旋转
        binding.spinWheelView.startIdleRotation()

        // 请求公告滚动
        viewModel.loadMarquee()
        // 加载抽奖详情（slots/奖励说明/活动时间等）
        viewModel.loadDetail()
        // 加载活动规则说明HTML
        viewModel.loadActivityRule()
    }

    // ===== 登录状态变化处理 =====

    private fun observeLoginState() {
        userDataBlock?.watch(viewLifecycleOwner) { data ->
            val loggedIn = data?.isLogin() == true
            // 根据登录状态变化动态更新转盘抽奖按钮UI及文案
            if (loggedIn != isLoggedIn) {
                isLoggedIn = loggedIn

                if (loggedIn) {
                    // 登录成功，按钮切换为可点击状态
                    setReadyState()
                    // If the count has not loaded yet, the text is left as it is, and
                    // observeSpinCount fills it in once a value arrives.
                    viewModel.spinCount.value?.let {
                        updateRemainingCountText(it.toString())
                        // Zero shows the disabled image but stays clickable, so a tap reaches the
                        // NoChancesDialog branch.
                        if (it == 0) {
                            setSpinningState()
                            binding.ivSpinButton.isClickable = true
                        }
                    }
                    // Records are reloaded on every change from logged out, or unknown, to logged
                    // in.
                    viewModel.loadRecords()
                } else {
                    setLoginRequiredState()
                    // Shows a dash in place of a count while logged out.
                    updateRemainingCountText("-")
                }
            }
        }
    }

    // ===== 观察者 =====

    private fun observeSlots() {
        viewModel.slots.observe(viewLifecycleOwner) { slots ->
            binding.spinWheelView.slots = slots
        }
    }

    private fun observeSpinCount() {
        viewModel.spinCount.observe(viewLifecycleOwner) { count ->
            if (isLoggedIn != true) return@observe
            updateRemainingCountText(count.toString())
            // 次数为0时显示禁用图，但仍可点击以弹出无次数提示
            if (count == 0) {
                setSpinningState()
                binding.ivSpinButton.isClickable = true
            }
        }
    }

    private fun updateRemainingCountText(count: String) {
        val text =  "剩余旋转次数：${count}"
        // The prefix before the count is seven characters long including the full-width colon, so
        // the span covers only the count; for "3" the text is 8 characters and the span is 7 to 8.
        val spannable = SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#E05734")),
                7,
                text.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvRemainingCount.text = spannable
    }

    private fun observeSpinResult() {
        viewModel.spinResultSlot.observe(viewLifecycleOwner) { slotIndex ->
            binding.spinWheelView.resolveToSlot(slotIndex)
        }
    }

    private fun observeSpinError() {
        viewModel.spinError.observe(viewLifecycleOwner) {
            // After the error animation, the button returns to ready only if spins remain;
            // otherwise it keeps the disabled look set at the tap.
            binding.spinWheelView.resolveWithError {
                if ((viewModel.spinCount.value ?: 0) > 0) setReadyState()
            }
        }
    }

    private fun observeContentText() {
        viewModel.contentText.observe(viewLifecycleOwner) { text ->
            binding.tvActivityDescription.text = text
        }
    }


    private fun observeActivityRule() {
        viewModel.ruleLiveData.observe(viewLifecycleOwner) { html ->
            binding.wvActivityRule.loadActivityRule(requireContext(), html)
        }
    }

    private fun observeInfoBarType() {
        viewModel.showInfoBarHorizontal.observe(viewLifecycleOwner) { horizontal ->
            binding.infoBarHorizontal.visibility = if (horizontal) View.VISIBLE else View.GONE
            binding.infoBarVertical.visibility = if (horizontal) View.GONE else View.VISIBLE
        }
        viewModel.activityTimeRange.observe(viewLifecycleOwner) { time ->
            binding.tvActivityTime.text = time
            binding.tvActivityTimeV.text = time
        }
        viewModel.activityTarget.observe(viewLifecycleOwner) { target ->
            binding.tvActivityTarget.text = target
            binding.tvActivityTargetV.text = target
        }
        viewModel.activityGame.observe(viewLifecycleOwner) { game ->
            binding.tvActivityGame.text = game
            binding.tvActivityGameV.text = game
        }
    }

    private fun observeTaskRows() {
        viewModel.group1Rows.observe(viewLifecycleOwner) { rows ->
            renderTaskRows(binding.llGroup1Rows, rows)
        }
        viewModel.group2Rows.observe(viewLifecycleOwner) { rows ->
            renderTaskRows(binding.llGroup2Rows, rows)
        }
    }

    /**
     * Rebuilds the container on every emission, which avoids stale rows; the divider is hidden on
     * the first row, so three rows give dividers on rows 2 and 3.
     */
    private fun renderTaskRows(container: ViewGroup, rows: List<SpinTaskRow>) {
        val inflater = LayoutInflater.from(container.context)
        container.removeAllViews()
        rows.forEachIndexed { index, row ->
            val rowBinding = ItemSpinTaskRowBinding.inflate(inflater, container, false)
            rowBinding.topDivider.visibility = if (index == 0) View.GONE else View.VISIBLE
            rowBinding.tvGroupA.text = row.groupA
            rowBinding.tvGroupB.text = row.groupB
            rowBinding.tvSpinCount.text = row.spinCount
            container.addView(rowBinding.root)
        }
    }

    private fun observeAnnouncements() {
        viewModel.announcementEntries.observe(viewLifecycleOwner) { entries ->
            (binding.tvAnnouncement as VerticalTickerView).setEntries(entries.map { (userId, prize) ->
                buildAnnouncementText(userId, prize)
            })
        }
    }

    /**
     * Builds "恭喜 <user> 获得 <prize>". Each span starts at the length captured before its append, so
     * it covers exactly the appended text: the user is red, and the prize is red, bold and 1.15
     * times larger.
     */
    private fun buildAnnouncementText(userId: String, prize: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val redColor = Color.parseColor("#F35757")
        // "恭喜"
        sb.append("恭喜 ")
        val userStart = sb.length
        sb.append(userId)
        sb.setSpan(
            ForegroundColorSpan(redColor), userStart, sb.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // "获得"
        sb.append(" 获得 ")
        val prizeStart = sb.length
        sb.append(prize)
        sb.setSpan(
            ForegroundColorSpan(redColor), prizeStart, sb.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            StyleSpan(Typeface.BOLD), prizeStart, sb.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            RelativeSizeSpan(1.15f), prizeStart, sb.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    // ===== 按钮事件 =====

    private fun setupSpinButton() {
        binding.ivSpinButton.setOnClickListener {
            // 未登录时跳转登录页
            if (isLoggedIn != true) {
                // Not logged in: calls loginOut on the main router and does not spin.
                HPRouter.service(IMainRouter::class.java).loginOut()
                return@setOnClickListener
            }
            // 次数不足时弹出无次数提示弹框
            if ((viewModel.spinCount.value ?: 0) <= 0) {
                NoChancesDialog().show(childFragmentManager, "no_chances")
                return@setOnClickListener
            }
            // Disables the button before the animation starts so a second tap cannot start another
            // spin.
            setSpinningState()
            // 启动转盘转动动画
            binding.spinWheelView.startLottery {
                // Without a reward amount, the callback returns without a dialog and leaves the
                // button state as it is.
                val finalAmount = viewModel.spinRewardAmount.value ?: return@startLottery // 动画结束后，从ViewModel获取后端返回的最终中奖金额，若无结果则直接返回
                val finalCount = viewModel.spinCount.value ?: 0 // 获取奖励弹窗显示前的最新剩余抽奖次数，用于决定按钮状态和提示文案
                // 0次不重置状态，显示disable
                if (finalCount != 0) setReadyState()

                // 延迟后显示奖励弹窗，并传入剩余抽奖次数是否为0

                viewLifecycleOwner.lifecycleScope.launch {
                    delay(REWARD_DIALOG_DELAY_MS) // 延迟后显示弹窗
                    // The delay can outlast the fragment, so nothing is shown once it is detached.
                    if (!isAdded) return@launch // 弹窗显示时Fragment已销毁则不再显示
                    val dialog = SpinRewardDialog.newInstance(finalAmount, finalCount == 0)
                    // Dialog关闭后——只有 Dialog 仍处于 added 状态（isAdded）且视图还在（view != null）时，
                    // 才操作视图
                    dialog.onDismissed = {
                        if (dialog.isAdded && dialog.view != null) {
                            binding.spinWheelView.startIdleRotation()
                        }
                    }
                    dialog.show(childFragmentManager, "spin_reward")
                }
            }
            // Runs after startLottery, so the wheel is already spinning when spinResultSlot or
            // spinError comes back.
            viewModel.onSpinButtonClicked()
        }
    }

    private fun setupActivityRewardButton() {
        binding.btnActivityReward.setOnClickListener {
            // Missing reward lists become empty lists and missing VIP ranges become empty strings,
            // so the dialog always gets non-null arguments.
            val rewardA = viewModel.rewardA.value ?: emptyList()
            val rewardB = viewModel.rewardB.value ?: emptyList()
            val vipA = viewModel.vipARange.value ?: ""
            val vipB = viewModel.vipBRange.value ?: ""
            ActivityRewardDialog.newInstance(rewardA, rewardB, vipA, vipB)
                .show(childFragmentManager, "activity_reward")
        }
    }

    private fun setupLuckyRecordButton() {
        binding.btnLuckyRecord.setOnClickListener {
            // The lucky record also requires login and uses the same loginOut route as the spin
            // button.
            if (isLoggedIn != true) {
                HPRouter.service(IMainRouter::class.java).loginOut()
                return@setOnClickListener
            }
            LuckyRecordDialog().show(childFragmentManager, "lucky_record")
        }
    }

    // ===== 转盘抽奖按钮状态=====

    private fun setReadyState() {
        // Ready: normal image, clickable.
        binding.ivSpinButton.setImageResource(R.drawable.img_spin_button)
        binding.ivSpinButton.isClickable = true
    }

    private fun setSpinningState() {
        // Disabled image, not clickable; callers re-enable clicks when the count is zero.
        binding.ivSpinButton.setImageResource(R.drawable.img_spin_button_disable)
        binding.ivSpinButton.isClickable = false
    }

    private fun setLoginRequiredState() {
        // Login image stays clickable so a tap reaches the loginOut branch.
        binding.ivSpinButton.setImageResource(R.drawable.img_spin_button_login)
        binding.ivSpinButton.isClickable = true
    }

}
