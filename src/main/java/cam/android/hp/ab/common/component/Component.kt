package cam.android.hp.ab.common.component

import androidx.appcompat.app.AppCompatActivity

/**
 * A part of an activity's screen with its own lifecycle, driven by its ComponentContainer: created
 * when added, then resumed, paused, stopped and destroyed with the activity; reload() redoes its
 * loading.
 */
abstract class Component(val activity: AppCompatActivity) {

    fun performCreate() = onCreate()
    fun performResume() = onResume()
    fun performPause() = onPause()
    fun performStop() = onStop()
    fun performDestroy() = onDestroy()
    fun performReload() = onReload()

    protected open fun onCreate() {}
    protected open fun onResume() {}
    protected open fun onPause() {}
    protected open fun onStop() {}
    protected open fun onDestroy() {}
    protected open fun onReload() {}
}
