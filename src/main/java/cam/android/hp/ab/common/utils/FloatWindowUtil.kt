/*
 * Keeps at most one floating player on an activity's content frame, and holds it only weakly.
 * showFloatVideo first removes any previous player without calling that player's callback. It then
 * adds a 16:9 player and wires its buttons back into hideFloatVideo. Only the close button calls
 * the stored onDismiss; the full-screen button removes the window silently and opens
 * FullVideoActivity with the same stream.
 */
package cam.android.hp.ab.common.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.player.FloatVideoPlayerView
import cam.android.hp.ab.common.video.FullVideoActivity
import java.lang.ref.WeakReference

/**
 * The small floating video window: one FloatVideoPlayerView laid over the activity's content,
 * in the lower right corner. Showing another stream replaces the one shown.
 */
object FloatWindowUtil {
    private var playerRef: WeakReference<FloatVideoPlayerView>? = null
    private var onDismiss: (() -> Unit)? = null

    /**
     * Also false when the view has been collected or detached.
     */
    val isShowing: Boolean get() = playerRef?.get()?.parent != null

    fun showFloatVideo(
        activity: FragmentActivity,
        streamUrl: String,
        referer: String?,
        onDismiss: (() -> Unit)? = null,
    ) {
        hideFloatVideo(false)
        // With no content frame nothing is shown, and the earlier window has already been removed.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val width = 200.dp2px()
        val player = FloatVideoPlayerView(activity)
        // Height is width * 9 / 16 in integer division, e.g. 400 px wide gives 225 px.
        content.addView(player, FrameLayout.LayoutParams(width, width * 9 / 16, Gravity.BOTTOM or Gravity.END).apply {
            marginEnd = 12.dp2px()
            bottomMargin = 80.dp2px()
        })
        playerRef = WeakReference(player)
        this.onDismiss = onDismiss
        player.initVideoParams(
            mediaUrl = streamUrl,
            referer = referer,
            requireActivity = activity,
            viewLifecycleOwner = activity,
            onClickFullScreen = {
                hideFloatVideo(false)
                FullVideoActivity.launch(activity, streamUrl, referer, true)
            },
            onClickClose = { hideFloatVideo(true) },
        )
    }

    /**
     * Removes the floating window; notifyDismiss says whether the onDismiss given to
     * showFloatVideo is called.
     */
    fun hideFloatVideo(notifyDismiss: Boolean) {
        val player = playerRef?.get()
        // State is cleared before destroying and before invoking the callback, so a callback that
        // calls showFloatVideo again starts clean.
        playerRef = null
        val callback = onDismiss
        onDismiss = null
        if (player != null) {
            player.onDestroy()
            (player.parent as? ViewGroup)?.removeView(player)
        }
        if (notifyDismiss) callback?.invoke()
    }
}
