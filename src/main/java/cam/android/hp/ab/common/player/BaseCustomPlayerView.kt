/*
 * Plays a live stream with a Tencent V2TXLivePlayer inside a FrameLayout whose layout is supplied
 * by the subclass through the abstract view property. initVideoParams tears down any earlier
 * player, then builds a new one bound to the video view, optionally sends a Referer header, starts
 * playback and wires the overlay buttons. It then applies the mute state and by default ties
 * pause, resume and teardown to a LifecycleOwner. A playback error queues a retry five seconds
 * later on a main-thread Handler, and the same Handler hides the bottom bar three seconds after it
 * is shown.
 */
package cam.android.hp.ab.common.player

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.storage.PlayerSettingCache

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.widget.LoadingView
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import org.json.JSONArray
import org.json.JSONObject

abstract class BaseCustomPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "V2TXLivePlayerView"
        private const val RETRY_DELAY_MS = 5000L
    }

    /**
     * Null before initVideoParams and after close or onDestroy; every call goes through ?., so
     * calls made after teardown do nothing.
     */
    private var player: V2TXLivePlayerImpl? = null
    /**
     * Kept together with boundLifecycleOwner so the observer is removed from the same lifecycle it
     * was added to.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var boundLifecycleOwner: LifecycleOwner? = null

    // 保存 URL 用于重播
    private var mediaUrl: String? = null

    /**
     * Shared by the retry and auto-hide runnables, so both run on the UI thread; removeCallbacks
     * targets each runnable by reference, so cancelling one leaves the other queued.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the one queued retry so it can be cancelled; null when nothing is queued.
     */
    private var pendingRetry: Runnable? = null

    /**
     * Subclasses override this to change scaling; it is read once, when the player is built.
     */
    protected open fun getLiveRenderFillMode(): V2TXLiveDef.V2TXLiveFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit

    open fun initVideoParams(
        mediaUrl: String,
        referer: String?,
        requireActivity: FragmentActivity,
        viewLifecycleOwner: LifecycleOwner,
        onClickFloatWindow: (() -> Unit)? = null,
        onClickFullScreen: (() -> Unit)? = null,
        onClickClose: (() -> Unit)? = null,
        onClickLive: (() -> Unit)? = null,
        onClickVideo: (() -> Unit)? = null,
        onClickAnim: (() -> Unit)? = null,
        onClickChat: (() -> Unit)? = null,
        attachToLifecycle: Boolean = true,
        initialNeedMute: Boolean? = null,
        persistInitialMute: Boolean = true,
    ) {
        // Tearing down first means a repeated call leaves no old player playing, no stale retry
        // and no second lifecycle observer.
        onDestroy()
        this.mediaUrl = mediaUrl

        player = V2TXLivePlayerImpl(requireActivity).apply {
            setRenderFillMode(getLiveRenderFillMode())
            setRenderView(videoView)
            setObserver(object : V2TXLivePlayerObserver() {
                override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
                    // Hides the spinner once frames arrive; the retry runnable shows it again
                    // before restarting.
                    view.findViewById<LoadingView>(R.id.loading)?.isVisible = false
                }

                override fun onError(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                    LogUtils.e(TAG, "onError code=$code msg=$msg")
                    scheduleRetry()
                }

                override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {}
            })
            // The header is passed as a JSON string of the form
            // {"headers":[{"key":"Referer","value":...}]} and is set before startLivePlay, so the
            // first request carries it; a null or blank referer sends nothing.
            if (!referer.isNullOrBlank()) {
                setProperty(
                    "setHeaders",
                    JSONObject().put(
                        "headers",
                        JSONArray().put(JSONObject().put("key", "Referer").put("value", referer))
                    ).toString()
                )
            }
            startLivePlay(mediaUrl)
        }

        ivFloatWindow?.onDebounceClick { onClickFloatWindow?.invoke() }

        ivFullScreen?.onDebounceClick { onClickFullScreen?.invoke() }

        // Dropping the player here makes a queued retry exit early and turns the lifecycle
        // callbacks into no-ops.
        ivClose?.onDebounceClick {
            player?.stopPlay()
            player = null
            onClickClose?.invoke()
        }

        // The toggle reads PlayerSettingCache.needMute rather than currentMute, and setMute
        // persists the new value by default.
        ivSound?.onDebounceClick {
            val newNeedMute = !PlayerSettingCache.needMute
            setMute(newNeedMute)
        }
        ivSoundEnd?.onDebounceClick {
            val newNeedMute = !PlayerSettingCache.needMute
            setMute(newNeedMute)
        }

        view.findViewById<LinearLayout>(R.id.llLive)?.onDebounceClick { onClickLive?.invoke() }
        view.findViewById<AppCompatImageView>(R.id.ivVideo)?.onDebounceClick { onClickVideo?.invoke() }
        view.findViewById<AppCompatImageView>(R.id.ivAnim)?.onDebounceClick { onClickAnim?.invoke() }
        view.findViewById<AppCompatImageView>(R.id.ivChat)?.onDebounceClick { onClickChat?.invoke() }

        setupBottomClickAndAutoHide()

        // 初始 mute 适配
        setMute(initialNeedMute ?: PlayerSettingCache.needMute, persistInitialMute)

        // With attachToLifecycle false, the caller must call observeLifecycle or onDestroy itself.
        if (attachToLifecycle) observeLifecycle(viewLifecycleOwner)
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Audio is restored from currentMute, not from the cache, so a mute applied with
                // persist false survives pause and resume.
                if (currentMute) {
                    player?.pauseAudio()
                } else {
                    player?.resumeAudio()
                }
                player?.resumeVideo()
            }

            override fun onPause(owner: LifecycleOwner) {
                // Dropping the retry on pause stops a restart from running in the background; the
                // next error after resume schedules a new one.
                cancelPendingRetry()
                player?.pauseAudio()
                player?.pauseVideo()
            }

            // Owner destruction runs the full teardown, which also removes this observer.
            override fun onDestroy(owner: LifecycleOwner) {
                this@BaseCustomPlayerView.onDestroy()
            }
        }.also {
            boundLifecycleOwner = owner
            owner.lifecycle.addObserver(it)
        }
    }

    private fun detachLifecycleObserver() {
        val observer = lifecycleObserver ?: return
        boundLifecycleOwner?.lifecycle?.removeObserver(observer)
        lifecycleObserver = null
        boundLifecycleOwner = null
    }

    /**
     * The retry is cancelled first so a queued runnable cannot restart the player being stopped.
     * The observer is cleared before the reference is dropped so no callbacks reach the stale
     * instance. Every field is null-checked, so a second call only repeats no-op steps.
     */
    fun onDestroy() {
        cancelPendingRetry()
        detachLifecycleObserver()
        player?.stopPlay()
        player?.setObserver(null)
        player = null
    }

    private fun scheduleRetry() {
        // Cancelling before posting keeps at most one retry queued: an error at 0 s queues a
        // restart at 5 s, and a second error at 2 s replaces it with one at 7 s.
        cancelPendingRetry()
        val url = mediaUrl ?: return
        // The runnable captures the URL current at scheduling time, clears pendingRetry, and skips
        // the restart if the player was dropped meanwhile.
        val r = Runnable {
            pendingRetry = null
            player ?: return@Runnable
            view.findViewById<LoadingView>(R.id.loading)?.isVisible = true
            player?.stopPlay()
            player?.startLivePlay(url)
        }
        pendingRetry = r
        handler.postDelayed(r, RETRY_DELAY_MS)
    }

    private fun cancelPendingRetry() {
        pendingRetry?.let { handler.removeCallbacks(it) }
        pendingRetry = null
    }

    /**
     * Starts false, so the first tap on the root view shows the bar.
     */
    private var isBottomVisible = false
    private var hideBottomRunnable: Runnable? = null

    private fun setupBottomClickAndAutoHide() {
        // Showing the bar starts the auto-hide countdown; hiding it by tap cancels that countdown.
        view.setOnClickListener {
            if (isBottomVisible) {
                layoutBottom?.isGone = true
                isBottomVisible = false
                hideBottomRunnable?.let { handler.removeCallbacks(it) }
            } else {
                layoutBottom?.isVisible = true
                isBottomVisible = true
                scheduleAutoHide()
            }
        }
    }

    private fun scheduleAutoHide() {
        // Removing the previous runnable makes repeated shows restart the three-second countdown
        // instead of stacking hides.
        hideBottomRunnable?.let { handler.removeCallbacks(it) }
        val r = Runnable {
            layoutBottom?.isGone = true
            isBottomVisible = false
        }
        hideBottomRunnable = r
        handler.postDelayed(r, 3000)
    }

    /**
     * Queued runnables are removed so none fire against a detached view; playback itself is
     * stopped only by onDestroy or close.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPendingRetry()
        hideBottomRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Looked up on first access and then cached; each one is null when the layout lacks that id.
     */
    private val videoView: TXCloudVideoView? by lazy { view.findViewById(R.id.video_view) }
    private val layoutBottom: LinearLayoutCompat? by lazy { view.findViewById(R.id.layout_bottom) }
    private val ivFloatWindow: AppCompatImageView? by lazy { view.findViewById(R.id.ivFloatWindow) }
    private val ivFullScreen: AppCompatImageView? by lazy { view.findViewById(R.id.ivFullScreen) }
    protected val ivClose: AppCompatImageView? by lazy { view.findViewById(R.id.ivClose) }
    protected val ivSound: AppCompatImageView? by lazy { view.findViewById(R.id.ivSound) }
    protected val ivSoundEnd: AppCompatImageView? by lazy { view.findViewById(R.id.ivSoundEnd) }
    protected val ivChat: AppCompatImageView? by lazy { view.findViewById(R.id.ivChat) }

    /**
     * Unlike the lazy fields above, these getters search the view on every call.
     */
    fun getLiveImageView(): ImageFilterView? = view.findViewById(R.id.ifvLiveHead)
    fun getLiveLayout(): LinearLayout? = view.findViewById(R.id.llLive)
    fun getAnimImageView(): AppCompatImageView? = view.findViewById(R.id.ivAnim)
    fun getVideoImageView(): AppCompatImageView? = view.findViewById(R.id.ivVideo)
    fun getSportFollowImageView(): AppCompatImageView? = view.findViewById(R.id.ivSportFollow)
    fun getLiveEntryTextView(): AppCompatTextView? = view.findViewById(R.id.tvLive)

    fun getFlLiveHeadFrame(): FrameLayout? = view.findViewById(R.id.flLiveHead)

    fun getLiveHeadBadgeFrame(): FrameLayout? = view.findViewById(R.id.flLiveHeadLivingBadge)

    fun getLavLiveHeadLiving(): LottieAnimationView? = view.findViewById(R.id.lavLiveHeadLiving)

    fun setChatImage(isDisableChatMessage: Boolean) {
        if (isDisableChatMessage) {
            ivChat?.setImageResource(R.drawable.ic_video_chat_off)
        } else {
            ivChat?.setImageResource(R.drawable.ic_video_chat_on)
        }
    }

    /**
     * Every view lookup goes through this root, so it must be inflated before initVideoParams
     * runs.
     */
    abstract val view: View

    /**
     * currentMute always changes, the cache only when persist is true; with no player only the
     * icons update.
     */
    fun setMute(needMute: Boolean, persist: Boolean = true) {
        currentMute = needMute
        if (persist) PlayerSettingCache.needMute = needMute
        if (needMute) {
            player?.pauseAudio()
            ivSound?.setImageResource(R.drawable.ic_video_sound_off)
            ivSoundEnd?.setImageResource(R.drawable.ic_video_sound_off)
        } else {
            player?.resumeAudio()
            ivSound?.setImageResource(R.drawable.ic_video_sound_on)
            ivSoundEnd?.setImageResource(R.drawable.ic_video_sound_on)
        }
    }

    private var currentMute = false

    /**
     * Switches the URL on the existing player without rebuilding it. Cancelling the pending retry
     * stops it from replaying the old URL; if there is no player, only mediaUrl changes.
     */
    fun change(url: String, referer: String?) {
        cancelPendingRetry()
        mediaUrl = url
        if (!referer.isNullOrBlank()) {
            player?.setProperty(
                "setHeaders",
                JSONObject().put(
                    "headers",
                    JSONArray().put(JSONObject().put("key", "Referer").put("value", referer))
                ).toString()
            )
        }
        player?.startLivePlay(url)
    }
}
