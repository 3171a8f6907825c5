/*
 * Wraps the shared auto-player for the live detail page. The first bind hides unused controls and
 * sets the player up once; later binds only switch streams when the URL changes. The initialized
 * flag and the bound URL and referer are shared state. The float-window click and release both
 * tear the player down and clear that state, so the next bind runs the full setup again.
 */
package cam.android.hp.ab.sports.detail.internal.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.player.CustomAutoPlayerView
import cam.android.hp.ab.common.utils.FloatWindowUtil
import cam.android.hp.ab.common.video.FullVideoActivity
import com.tencent.live2.V2TXLiveDef

internal class LiveDetailPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomAutoPlayerView(context, attrs) {

    /** 切到小窗播放时触发。 */
    var onFloatedAway: (() -> Unit)? = null
    /** 小窗被关闭后的回调。 */
    var onFloatWindowDismissed: (() -> Unit)? = null

    private var initialized = false
    private var boundStreamUrl: String? = null
    private var boundReferer: String? = null

    override fun getLiveRenderFillMode(): V2TXLiveDef.V2TXLiveFillMode =
        V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill

    fun bind(
        streamUrl: String,
        referer: String?,
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Full setup runs on the first bind, and again on the first bind after a release or a
        // switch to the float window.
        if (!initialized) {
            hideNonLiveDetailControls()

            // The float and full-screen callbacks read boundStreamUrl and boundReferer when
            // clicked, so they use the stream from the latest bind, falling back to the URL
            // captured here.
            initVideoParams(
                mediaUrl = streamUrl,
                referer = referer,
                requireActivity = activity,
                viewLifecycleOwner = lifecycleOwner,
                onClickFloatWindow = {
                    val urlForFloat = boundStreamUrl ?: streamUrl
                    val refererForFloat = boundReferer
                    onDestroy()
                    initialized = false
                    boundStreamUrl = null
                    boundReferer = null
                    onFloatedAway?.invoke()
                    FloatWindowUtil.showFloatVideo(
                        activity = activity,
                        streamUrl = urlForFloat,
                        referer = refererForFloat,
                        onDismiss = { onFloatWindowDismissed?.invoke() },
                    )
                },
                onClickFullScreen = {
                    FullVideoActivity.launch(
                        activity = activity,
                        videoHDUrl = boundStreamUrl ?: streamUrl,
                        referer = boundReferer,
                    )
                },
                null,
                {},
                {},
                {},
                {},
            )
            // These are set only after setup, so the next bind takes the URL-switch path.
            initialized = true
            boundStreamUrl = streamUrl
            boundReferer = referer
            return
        }
        // A repeat bind with the same URL does nothing, even if the referer differs, and
        // boundReferer keeps its old value.
        if (boundStreamUrl != streamUrl) {
            change(streamUrl, referer)
            boundStreamUrl = streamUrl
            boundReferer = referer
        }
    }

    /** 释放播放器资源 */
    fun release() {
        // Returns at once when nothing is set up, so a repeated call, or a call after the float
        // window took over, does nothing.
        if (!initialized) return
        onDestroy()
        initialized = false
        boundStreamUrl = null
        boundReferer = null
    }

    /**
     * Hides the image, animation, live-layout and chat views of the base player layout.
     */
    private fun hideNonLiveDetailControls() {
        getVideoImageView()?.visibility = GONE
        getAnimImageView()?.visibility = GONE
        getLiveLayout()?.visibility = GONE
        findViewById<View>(R.id.ivChat)?.visibility = GONE
    }
}
