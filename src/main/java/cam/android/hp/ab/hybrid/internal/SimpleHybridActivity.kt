/*
 * Hosts a hybrid web page in an activity configured by an OpenBrowserConfig. open serializes the
 * config with the shared Gson into an intent extra. onCreate parses it back to choose the
 * orientation and set up the portrait title bar, and attaches a GameHybridFragment when a URL or
 * HTML is present. Both system back and the bar's back button call that fragment's onBackClick, or
 * finish the activity when no fragment was attached.
 */
package cam.android.hp.ab.hybrid.internal

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.databinding.ActivitySimpleHybridBinding
import cam.android.hp.ab.hybrid.internal.fragment.GameHybridFragment
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.BaseActivity

import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig

import com.google.gson.Gson

class SimpleHybridActivity : BaseActivity() {
    private var binding: ActivitySimpleHybridBinding? = null
    /**
     * Stays null when the config has neither URL nor HTML; the back handlers check it to choose
     * between delegating and finishing.
     */
    private var hybridFragment: GameHybridFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the JSON extra written by open under the same key; when the extra is missing, Gson
        // returns null for a null string.
        val webConfig: OpenBrowserConfig? =
            mGson.fromJson(
                intent.getStringExtra("default_web_config"),
                OpenBrowserConfig::class.java
            )
        val orientation = webConfig?.configs?.orientation
        // Config orientation 0 or 2 follows the sensor; anything else, or none, locks to portrait
        requestedOrientation =
            if (orientation == 0 || orientation == 2) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_hybrid)
        initStatusBar(webConfig!!)
        // Null and empty count the same for both fields; e.g. url = "" with html = null shows the
        // toast and leaves hybridFragment null.
        if (webConfig.url.orEmpty().isEmpty() && webConfig.html.orEmpty().isEmpty()) {
            Toast.makeText(this, "simple hybrid url is null or empty", Toast.LENGTH_SHORT).show()
        } else {
            hybridFragment = GameHybridFragment.newInstance(webConfig)
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.hybrid_container, hybridFragment!!).commitNow()
        }
        // Always enabled, so system back goes to the fragment; with no fragment it finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // call hybrid's onBackClick function
                if (hybridFragment != null) hybridFragment?.onBackClick() else finish()
            }
        })
    }

    /**
     * Shows the bar for any orientation except landscape, while initStatusBar shows it only for
     * portrait; an undefined orientation hides it at start but shows it after a change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.llPortraitBar?.isVisible =
            newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE
    }

    private fun initStatusBar(browserConfig: OpenBrowserConfig) {
        binding?.let {
            // Touch focus stays on unless useSystemKeyboard is explicitly false; a null configs or
            // null flag counts as true.
            it.root.isFocusableInTouchMode =
                browserConfig.configs?.useSystemKeyboard != false
            it.llPortraitBar.isVisible =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

            // Back and close icons appear only when their flags are explicitly true; null hides
            // them.
            it.ivPortraitBack.isVisible = browserConfig.configs?.showBack == true
            it.ivPortraitClose.isVisible = browserConfig.configs?.showClose == true
            it.tvPortraitTitle.isVisible = !browserConfig.configs?.title.isNullOrEmpty()
            it.tvPortraitTitle.text = browserConfig.configs?.title
            it.ivPortraitBack.setOnClickListener {
                // call hybrid's onBackClick function
                if (hybridFragment != null) hybridFragment?.onBackClick() else finish()
            }
            it.ivPortraitClose.setOnClickListener {
                // Finishes whichever activity AppManager reports as current, not necessarily this
                // instance.
                AppManager.currentActivity().finish()
            }
        }
    }

    companion object {
        private val mGson = Gson()

        fun open(context: Context, config: OpenBrowserConfig?) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "SimpleHybridActivity:open config:" + config)
            val intent = Intent(context, SimpleHybridActivity::class.java)
            config?.let {
                val configStr: String = mGson.toJson(config)
                intent.putExtra("default_web_config", configStr)
            }
            context.startActivity(intent)
        }
    }
}
