/*
 * Declares the create and destroy hooks that AbstractWrapper's perform methods call.
 */
package cam.android.hp.ab.common.dialog.wrapper

interface Wrapper {

    fun onCreate()

    fun onDestroy()
}
