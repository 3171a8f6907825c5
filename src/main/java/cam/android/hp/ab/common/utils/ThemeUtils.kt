/*
 * Keeps the app's day/night choice in CommonCache and applies it through AppCompatDelegate.
 * initTheme reapplies the stored flag. changeTheme flips whichever mode the activity is showing
 * and saves the new value, so the next initTheme restores it. A process-wide timestamp rejects
 * toggles that come within 1500 ms of the last accepted one.
 */
package cam.android.hp.ab.common.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.language.LanguageHelper

/**
 * 主题切换工具类
 */
object ThemeUtils {
    private const val KEY_IS_NIGHT_MODE = "is_night_mode"
    private const val THEME_CHANGE_INTERVAL = 1500L // 防重复点击间隔(ms)
    /**
     * Stays 0 until the first accepted toggle, so the first call always passes the check.
     */
    private var lastThemeChangeTime: Long = 0

    /**
     * 初始化主题模式
     */
    @JvmStatic
    fun initTheme() {
        if (isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * 切换主题
     * @return 切换结果: true-切换成功, false-切换失败(防重复点击)
     */
    @JvmStatic
    fun changeTheme(activity: Activity): Boolean {
        // 防重复点击
        val currentTime = System.currentTimeMillis()
        // Rejected taps do not move the timestamp, so the wait always runs from the last accepted
        // toggle.
        if (currentTime - lastThemeChangeTime < THEME_CHANGE_INTERVAL) {
            CommonToastAlertUtil.showWarn(activity,LanguageHelper.getText("your_operation_is_too_fast_just_monment"))
            return false
        }
        lastThemeChangeTime = currentTime


        // 保存新状态并应用
        val currentMode = activity.resources.configuration.uiMode
        // Reads the mode actually shown rather than the stored flag, so the toggle follows the
        // screen even if the two differ.
        val isCurrentlyNight = currentMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        
        if (isCurrentlyNight) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            CommonCache.putBoolean(KEY_IS_NIGHT_MODE, false)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            CommonCache.putBoolean(KEY_IS_NIGHT_MODE, true)
        }
        return true
    }

    /**
     * 获取当前是否为夜间模式
     */
    @JvmStatic
    fun isNightMode(): Boolean {
        return CommonCache.getBoolean(KEY_IS_NIGHT_MODE, false)
    }
}
