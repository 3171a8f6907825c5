/*
 * Everything comes from two Intent extras written by open: a JSON OpenBrowserConfig and a
 * GameBalanceParam. onCreate parses the config and fixes the allowed orientation before calling
 * super.onCreate. It then sets up the portrait title bar and places the money bar and hybrid
 * fragments in one transaction. The title bar's back icon and the system back button both route to
 * the fragment's onBackClick, while the close icon finishes the activity. onConfigurationChanged
 * keeps the bar's visibility in step with orientation.
 */
package cam.android.hp.ab.hybrid.internal

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.databinding.ActivitySimpleHybridBinding
import cam.android.hp.ab.hybrid.internal.fragment.GameHybridFragment
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.framework.activity.BaseActivity
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig

import com.google.gson.Gson

/**
 * A third-party web game (GameHybridFragment) under the game's money bar.
 */
class GameHybridActivity : BaseActivity() {
    private var binding: ActivitySimpleHybridBinding? = null
    private var hybridFragment: GameHybridFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Gson returns null for a null string, so starting without the config extra yields a null
        // config rather than an error.
        val config: OpenBrowserConfig? =
            mGson.fromJson(intent.getStringExtra(KEY_CONFIG), OpenBrowserConfig::class.java)
        val orientation = config?.configs?.orientation
        // Only orientation 0 or 2 lets the sensor rotate the screen. Any other value, a missing
        // configs or a null config locks it to portrait. This is set before super.onCreate and
        // setContentView.
        requestedOrientation = if (orientation == 0 || orientation == 2) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_hybrid)
        binding?.let {
            // Shown only if the activity starts in portrait. With sensor rotation it may start in
            // landscape, and then the bar stays hidden until a configuration change reaches
            // onConfigurationChanged.
            it.llPortraitBar.isVisible =
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            it.ivPortraitBack.isVisible = config?.configs?.showBack == true
            it.ivPortraitClose.isVisible = config?.configs?.showClose == true
            it.tvPortraitTitle.text = config?.configs?.title
            // The back icon goes to the fragment instead of finishing the activity, the same route
            // that the system back callback below takes.
            it.ivPortraitBack.setOnClickListener { hybridFragment?.onBackClick() }
            it.ivPortraitClose.setOnClickListener { finish() }
            // The container is made visible even when no param arrives and no money bar fragment
            // is placed in it.
            it.moneyBar.isVisible = true
        }
        // getParcelableExtra gives null when the extra is absent, and then the money bar replace
        // is skipped.
        val param: GameBalanceParam? = intent.getParcelableExtra(KEY_BALANCE_PARAM)
        val transaction = supportFragmentManager.beginTransaction()
        param?.let {
            transaction.replace(R.id.moneyBar, HPRouter.service(IUserRouter::class.java).getGameMoneyBarFragment(it))
        }
        hybridFragment = GameHybridFragment.newInstance(config)
        // commitNow applies both replaces before onCreate returns, so hybridFragment is attached
        // by the time a click or back press arrives.
        transaction.replace(R.id.hybrid_container, hybridFragment!!).commitNow()
        // Enabled from the start and tied to this activity's lifecycle, the callback takes every
        // system back press. Back therefore never finishes the activity directly here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hybridFragment?.onBackClick()
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Unlike the check in onCreate, this hides the bar only for landscape, so an undefined
        // orientation leaves it visible.
        binding?.llPortraitBar?.isVisible =
            newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE
    }

    companion object {
        /**
         * Both keys must be the same in open and onCreate, or the extras are not found.
         */
        private const val KEY_CONFIG = "default_web_config"
        private const val KEY_BALANCE_PARAM = "game_balance_param"
        private val mGson = Gson()

        fun open(context: Context, config: OpenBrowserConfig?, gameBalanceParam: GameBalanceParam) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridActivity:open config:$config")
            val intent = Intent(context, GameHybridActivity::class.java)
            // A null config adds no extra, and onCreate then reads it back as null.
            config?.let { intent.putExtra(KEY_CONFIG, mGson.toJson(it)) }
            intent.putExtra(KEY_BALANCE_PARAM, gameBalanceParam)
            context.startActivity(intent)
        }
    }
}
