/*
 * Base activity that, on creation, styles the status bar from theme attributes and then pads the
 * bottom for button navigation. When its context is attached, it also caps the font scale and
 * applies the language settings. Subclasses may override setStatusBar and isRTL.
 */
package cam.android.hp.framework.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import cam.android.hp.common.utils.LanguageUtils
import cam.android.hp.framework.R
import cam.android.hp.framework.StatusBarUtil

// 基础activity 全面屏统一在这里适配
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        applyInsetToRootView()
    }

    // 使用inset的方式拿到导航条高度 避免全面屏手机上多样的虚拟键高度不一致的问题
    fun applyInsetToRootView() {
        // Any exception from reading the setting or from the window calls is swallowed, leaving
        // the layout unpadded.
        runCatching {
            // Only the values 0 and 1 take the branches below; -1 (setting absent) or any other
            // value changes nothing.
            val currentNavigationMode: Int = Settings.Secure.getInt(
                contentResolver,
                "navigation_mode",
                -1
            )
            // 按键导航时关闭导航栏的对比度强制，使导航栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (currentNavigationMode == 0 || currentNavigationMode == 1) {
                    window.isNavigationBarContrastEnforced = false
                }
            }
            // 按键导航时给根布局底部留出导航栏高度
            if (currentNavigationMode == 0 || currentNavigationMode == 1) {
                ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
                    val mInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // This replaces the decor view's whole padding, keeping only the navigation
                    // bar's bottom inset. The insets are returned unconsumed so child views still
                    // receive them.
                    view.setPadding(0, 0, 0, mInsets.bottom)
                    windowInsets
                }
                // Forces a fresh inset dispatch so the listener runs even if insets were already
                // applied.
                ViewCompat.requestApplyInsets(window.decorView)
            }
        }
    }

    open fun setStatusBar() {
        val array = TypedValue()
        val arrayNeedFit = TypedValue()
        // statubarColor gives the bar color. fullScreen selects a translucent bar (true) or a
        // solid colored one.
        val isValid = theme.resolveAttribute(R.attr.statubarColor, array, true)
        val isFitValid = theme.resolveAttribute(R.attr.fullScreen, arrayNeedFit, true)
        // 主题未定义fullScreen时默认按全屏处理
        var needFit = true
        if (isFitValid) {
            // needFit ends false when fullScreen is defined but is not a boolean, or is false
            // (data 0). A theme with fullScreen true keeps it true.
            if (arrayNeedFit.type != TypedValue.TYPE_INT_BOOLEAN || arrayNeedFit.data == 0) {
                needFit = false
            }
        }
        // Color plus needFit gives a translucent bar; color without needFit gives a solid colored
        // bar. Either way, light or dark mode follows the color's luminance.
        if (isValid) {
            val color = array.data
            if (needFit) {
                StatusBarUtil.setTranslucentWithFitSystemUI(this)
                if (isLightColor(color)) {
                    StatusBarUtil.setLightMode(this)
                } else {
                    StatusBarUtil.setDarkMode(this)
                }
            } else {
                StatusBarUtil.setColor(this, color, 0)
                if (isLightColor(color)) {
                    StatusBarUtil.setLightModeWithNoFitSystem(this)
                } else {
                    StatusBarUtil.setDarkModeWithNoFitSystem(this)
                }
            }
        } else if (isFitValid && needFit) {
            StatusBarUtil.setTranslucentWithFitSystemUI(this)
        }
    }

    /**
     * For example, white (luminance 1.0) counts as light and black (0.0) as dark.
     */
    private fun isLightColor(color: Int) = ColorUtils.calculateLuminance(color) >= 0.5

    override fun attachBaseContext(newBase: Context) {
        var mNewBase: Context? = newBase
        var newConfig = newBase.resources?.configuration
        // A font scale above 1.2 is clamped; for example 1.3 becomes 1.2 through a new
        // configuration context, while 1.0 passes through unchanged. Both paths are then wrapped
        // by LanguageUtils.
        if (newConfig != null && newConfig.fontScale > 1.2f) {
            newConfig.fontScale = 1.2f
            mNewBase = newBase.createConfigurationContext(newConfig)
            super.attachBaseContext(LanguageUtils.attachBaseContext(mNewBase!!))
        } else {
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
        }
    }

    open fun isRTL() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
