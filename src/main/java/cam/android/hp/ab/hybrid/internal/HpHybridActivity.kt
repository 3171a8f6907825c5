/*
 * Reads an OpenBrowserConfig back from JSON in the launch Intent and sets up the portrait title
 * bar from its configs. It then places an HpHybridFragment for the config's URL in
 * hybrid_container with commitNow. Unlike GameHybridActivity, it leaves the screen orientation
 * alone, shows no money bar and registers no back callback of its own.
 */
package cam.android.hp.ab.hybrid.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.databinding.ActivitySimpleHybridBinding
import cam.android.hp.ab.hybrid.internal.fragment.HpHybridFragment
import cam.android.hp.framework.activity.BaseActivity

import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig

import com.google.gson.Gson

/**
 * The app's own web pages (its H5 domain, web customer service) with the JS bridge of
 * HpHybridFragment. The page's title bar shows only when the config asks for one.
 */
class HpHybridActivity : BaseActivity() {
    private var binding: ActivitySimpleHybridBinding? = null
    private var hybridFragment: HpHybridFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson returns null for a null string, so a launch without the extra gives a null config.
        val config: OpenBrowserConfig? =
            mGson.fromJson(intent.getStringExtra(KEY_CONFIG), OpenBrowserConfig::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_hybrid)
        binding?.let {
            val configs = config?.configs
            // Examples: a null config or null configs hides the bar; configs with hideBar null or
            // false shows it; hideBar true hides it.
            it.llPortraitBar.isVisible = configs != null && configs.hideBar != true
            it.ivPortraitBack.isVisible = configs?.showBack == true
            it.ivPortraitClose.isVisible = configs?.showClose == true
            it.tvPortraitTitle.text = configs?.title
            // The back icon calls the fragment's goBack, while close finishes the activity
            // outright.
            it.ivPortraitBack.setOnClickListener { hybridFragment?.goBack() }
            it.ivPortraitClose.setOnClickListener { finish() }
        }
        // A null config, or a config without a URL, passes null to newInstance.
        hybridFragment = HpHybridFragment.newInstance(config?.url)
        supportFragmentManager.beginTransaction()
            .replace(R.id.hybrid_container, hybridFragment!!).commitNow()
    }

    companion object {
        private const val KEY_CONFIG = "default_web_config"
        private val mGson = Gson()

        fun open(context: Context, config: OpenBrowserConfig?) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridActivity:open config:$config")
            val intent = Intent(context, HpHybridActivity::class.java)
            // A null config adds no extra, which onCreate reads back as a null config and so hides
            // the title bar.
            config?.let { intent.putExtra(KEY_CONFIG, mGson.toJson(it)) }
            context.startActivity(intent)
        }
    }
}
