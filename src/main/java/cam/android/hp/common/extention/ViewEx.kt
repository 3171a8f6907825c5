/*
 * View helpers that find the hosting FragmentActivity by unwrapping ContextWrapper layers, and
 * that measure the top system inset from the view's root window insets.
 */
package cam.android.hp.common.extention

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

fun getRealContext(view: View) : FragmentActivity? {
    var context : Context = view.context

    // The loop walks baseContext links until it finds a FragmentActivity; reaching a context that
    // is not a wrapper ends the search with null.
    while (context is ContextWrapper){
        if (context is FragmentActivity){
            return context
        }
        context = context.baseContext
    }

    return null
}

fun View.realContext() : FragmentActivity? {
    return getRealContext(this)
}

val View.statusBarHeight: Int
    get() {
        val rootWindowInsets = ViewCompat.getRootWindowInsets(this)?: return 0

        val statusBarInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val displayCutout = rootWindowInsets.getInsets(WindowInsetsCompat.Type.displayCutout()).top

        // The larger of the system-bar and cutout top insets wins; for example, tops of 63 and 80
        // give 80.
        return Math.max(statusBarInsets, displayCutout)
    }
