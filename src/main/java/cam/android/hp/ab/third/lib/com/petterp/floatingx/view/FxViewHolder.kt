package cam.android.hp.ab.third.lib.com.petterp.floatingx.view

import android.view.View
import androidx.annotation.IdRes

/** Gives access to the views of a float's layout. */
class FxViewHolder(val itemView: View) {
    fun <T : View> getView(@IdRes id: Int): T = itemView.requireViewById(id)

    fun <T : View> getViewOrNull(@IdRes id: Int): T? = itemView.findViewById(id)
}
