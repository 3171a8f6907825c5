/*
 * Plays a video URL full screen from intent extras set by launch. launch hides the floating video
 * and starts this activity. When the player's close action fires after a launch from the floating
 * window, the activity finishes and the floating video is shown again with the same URL and
 * referer.
 */
package cam.android.hp.ab.common.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import cam.android.hp.ab.common.databinding.ActivityFullVideoBinding
import cam.android.hp.ab.common.utils.FloatWindowUtil
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.StatusBarUtil
import cam.android.hp.framework.activity.BindingBaseActivity

class FullVideoActivity : BindingBaseActivity<ActivityFullVideoBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ActivityFullVideoBinding {
        return ActivityFullVideoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // ORs in the hide flags so that flags already set on the decor view are kept.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)

        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)
        // A missing or null extra becomes an empty string, so the player always receives a
        // non-null URL and referer.
        val videoHDUrl = intent.getStringExtra(INTENT_KEY_URL) ?: ""
        val isFloatWindowVideo = intent.getBooleanExtra(INTENT_KEY_FROM, false)
        val referer = intent.getStringExtra(INTENT_KEY_REFERER) ?: ""
        binding.playerView.initVideoParams(videoHDUrl, referer, this, this, onClickClose = {
            if (isFloatWindowVideo) {
                finish()
                // 300 ms after finishing, the float video is reopened over whatever AppManager
                // reports as current. If that is null or not a FragmentActivity, nothing is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppManager.currentActivity()?.let {
                        if (it is FragmentActivity)
                            FloatWindowUtil.showFloatVideo(
                                it,
                                videoHDUrl,
                                referer
                            )
                    }
                }, 300)
            } else
                finish()
        })
    }

    companion object {
        const val INTENT_KEY_URL = "intent_key_url"
        const val INTENT_KEY_FROM = "intent_key_from"
        const val INTENT_KEY_REFERER = "intent_key_referer"

        fun launch(
            activity: FragmentActivity,
            videoHDUrl: String,
            referer: String?,
            fromFloatWindow: Boolean = false
        ) {
            FloatWindowUtil.hideFloatVideo(false)
            activity.startActivity(Intent(activity, FullVideoActivity::class.java).apply {
                putExtra(INTENT_KEY_URL, videoHDUrl)
                // Read back in onCreate to decide whether closing restores the float window.
                putExtra(INTENT_KEY_FROM, fromFloatWindow)
                putExtra(INTENT_KEY_REFERER, referer)
            })
        }
    }

}
