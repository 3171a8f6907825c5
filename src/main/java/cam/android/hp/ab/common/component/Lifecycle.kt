/*
 * The five lifecycle callbacks, from create to destroy, that a Container implements.
 */
package cam.android.hp.ab.common.component

interface Lifecycle {
    fun onCreate()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
