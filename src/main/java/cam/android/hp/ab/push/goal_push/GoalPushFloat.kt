/*
 * Shows a goal alert as an app-wide floating card through FloatingX, keyed by the model's tag so
 * it can be looked up again later. show builds the float around the card from createView, then
 * raises the withdraw float above it and starts a five-second auto-dismiss. Tapping the card,
 * tapping its close icon and the timer each cancel the float by tag and pass that tag to
 * onDismiss, so the caller can keep its list of showing floats current. updateFloat then shifts
 * those remaining floats down.
 */
package cam.android.hp.ab.push.goal_push

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.databinding.LayoutPushGoalBinding
import cam.android.hp.ab.push.model.GoalPushModel
import cam.android.hp.ab.push.withdraw.WithdrawPushFloat
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxDisplayMode
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxGravity
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxScopeType
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper.FxAppHelper
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

/**
 * @Description 进球推送浮窗
 */
object GoalPushFloat {

    fun show(model: GoalPushModel, offsetY: Float, onDismiss: (String) -> Unit) {
        FloatingX.install(FxAppHelper.builder().apply {
            // The !! needs a current activity when show is called; with none, it throws before
            // anything is installed.
            setContext(AppManager.currentActivity()!!)
            setOffsetXY(0f, offsetY)
            // Later calls find this float by this tag, so two pushes with the same matchSource and
            // matchId share one tag.
            setTag(model.tag())
            setManagerParams(
                FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    68.toPX(),
                ).apply {
                    marginEnd = 16.toPX()
                    topMargin = 16.toPX()
                    marginStart = 16.toPX()
                }
            )
            // Opens the football detail screen for this match, then cancels the float and reports
            // its tag.
            setOnClickListener(100) {
                HPRouter.service<ISportsDetailRouter>().launchSportsDetailActivity(
                    AppManager.currentActivity(),
                    SportDetailParam(
                        openType = SportDetailParam.OpenType.GoldPush,
                        matchId = model.matchId,
                        sportVendor = SportVendor.FB,
                    )
                )
                // controlOrNull is null once the float is gone, so ?. skips the cancel instead of
                // failing.
                FloatingX.controlOrNull(model.tag())?.cancel()
                onDismiss(model.tag())
            }
            setDisplayMode(FxDisplayMode.ClickOnly)
            setScopeType(FxScopeType.APP)
            setGravity(FxGravity.BOTTOM_OR_CENTER)
            setLayoutView(createView(model, onDismiss))
            setEnableLog(false)
        }.build()).show()
        // This must run after show(); otherwise the new goal float would sit above the withdraw
        // float.
        bringWithdrawPushFloatToFront()
        // The timer fires after 5 * 1_000 ms even if the card was already tapped or closed, so
        // onDismiss can receive the same tag twice.
        Handler(Looper.getMainLooper())
            .postDelayed({
                FloatingX.controlOrNull(model.tag())?.cancel()
                onDismiss(model.tag())
            }, 5 * 1_000)
    }

    /**
     * 把提现推送浮窗置顶
     */
    private fun bringWithdrawPushFloatToFront() {
        FloatingX.controlOrNull(WithdrawPushFloat.TAG)?.managerView?.bringToFront()
    }

    fun createView(model: GoalPushModel, onDismiss: (String) -> Unit): View {
        val binding =
            LayoutPushGoalBinding.inflate(LayoutInflater.from(AppManager.currentActivity()))
        // Unlike a card tap, closing also asks GoalPushTipDialog to appear; it only shows while
        // its preference flag is unset.
        binding.ivClose.setOnClickListener {
            FloatingX.controlOrNull(model.tag())?.cancel()
            GoalPushTipDialog.show()
            onDismiss(model.tag())
        }
        binding.tvHome.text = model.home
        binding.tvHome.setTextColor(
            ContextCompat.getColor(AppManager.currentActivity(), model.homeColor())
        )
        binding.tvHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.homeSize().toFloat())
        binding.tvHomeScore.text = model.homeScore
        binding.tvHomeScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.homeSize().toFloat())
        binding.tvHomeScore.setTextColor(
            ContextCompat.getColor(AppManager.currentActivity(), model.homeColor())
        )
        binding.tvGuest.text = model.guest
        binding.tvGuest.setTextColor(
            ContextCompat.getColor(AppManager.currentActivity(), model.guestColor())
        )
        binding.tvGuest.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.guestSize().toFloat())
        binding.tvGuestScore.text = model.guestScore
        binding.tvGuestScore.setTextColor(
            ContextCompat.getColor(AppManager.currentActivity(), model.guestColor())
        )
        binding.tvGuestScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.guestSize().toFloat())
        // Any goalTeam other than 0 bolds the guest side, but the model only enlarges and colours
        // guest for exactly 1. For example, goalTeam 2 gives a bold guest, with both teams white
        // at 14sp.
        if (model.goalTeam == 0) {
            binding.tvHome.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvHomeScore.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            binding.tvGuest.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvGuestScore.setTypeface(Typeface.DEFAULT_BOLD)
        }
        // Appends a minute mark, so time "45" shows as "45'".
        binding.tvTime.text = model.time + "'"
        return binding.root
    }

    /**
     * 浮窗列表移动视图
     */
    fun updateFloat(showingList: List<String>) {
        // Moves each listed float down by 76.toPX(); the index is ignored.
        showingList.forEachIndexed { _, it ->
            FloatingX.controlOrNull(it)?.moveByVector(0f, 76.toPX().toFloat(), true)
        }
    }
}
