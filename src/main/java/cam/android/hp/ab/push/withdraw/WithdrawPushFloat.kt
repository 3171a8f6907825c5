/*
 * Shows a withdraw push as an app-wide floating card through FloatingX, registered under TAG so
 * the buttons and later lookups find the same float. show installs and displays the card that
 * createView builds, then raises it to the front. Each button cancels the float by tag before it
 * calls its callback.
 */
package cam.android.hp.ab.push.withdraw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cam.android.hp.ab.databinding.LayoutPushWithdrawBinding
import cam.android.hp.ab.fund.internal.withdraw.C2CWithdrawInfoNotificationFloat
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxDisplayMode
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxGravity
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxScopeType
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper.FxAppHelper
import cam.android.hp.ab.user.internal.profile.C2CWithdrawMineNotificationFloat
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX

object WithdrawPushFloat {
    val TAG = "WithdrawPushFloat"

    fun show(
        data: WithdrawPushData,
        onDismiss: () -> Unit,
        onJumpRecharge: () -> Unit,
    ) {
        // Requires a current activity: the !! below throws if there is none.
        val act = AppManager.currentActivity()
        FloatingX.install(
            FxAppHelper.builder()
                .setContext(act!!)
                .setTag(TAG)
                .setManagerParams(
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        marginEnd = toPX(16)
                        marginStart = toPX(16)
                    }
                )
                .setOffsetXY(0f, toPX(-95).toFloat())
                .setDisplayMode(FxDisplayMode.ClickOnly)
                .setScopeType(FxScopeType.APP)
                .setGravity(FxGravity.BOTTOM_OR_CENTER)
                .setLayoutView(
                    createView(data, onDismiss, onJumpRecharge)
                )
                .setEnableLog(false)
                .build()
        ).show()
        C2CWithdrawInfoNotificationFloat.isAllowToShow = true
        C2CWithdrawMineNotificationFloat.isAllowToShow = true
        // Skipped if no float is registered under TAG.
        FloatingX.controlOrNull(TAG)?.managerView?.bringToFront()
    }


    fun createView(
        data: WithdrawPushData,
        onDismiss: () -> Unit,
        onJumpRecharge: () -> Unit,
    ): View {
        // The binding is inflated without a parent, so the root has no layout params until they
        // are set below.
        val binding = LayoutPushWithdrawBinding.inflate(
            LayoutInflater.from(AppManager.currentActivity())
        )

        // Both close views cancel the float and call onDismiss; the jump button cancels it and
        // calls onJumpRecharge instead.
        binding.ivClose.setOnClickListener {
            FloatingX.controlOrNull(TAG)?.cancel()
            onDismiss()
        }
        binding.btClose.setOnClickListener {
            FloatingX.controlOrNull(TAG)?.cancel()
            onDismiss()
        }

        // A null title or content shows as empty text.
        binding.tvTitle.text = data.title ?: ""
        binding.tvContent.text = data.content ?: ""
        binding.btJump.setOnClickListener {
            FloatingX.controlOrNull(TAG)?.cancel()
            onJumpRecharge()
        }
        // Full width with height wrapping the content, matching the manager params set in show.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return binding.root
    }
}
