/*
 * Keeps a registry pairing anchor views with their shadow layouts, both held weakly so the
 * registry does not keep them alive.
 */
package cam.android.hp.ab.common.extension

import android.view.View
import com.lihang.ShadowLayout
import java.lang.ref.WeakReference

object ShadowHelper {

    private val shadowWef : MutableList<Pair<WeakReference<View>, WeakReference<ShadowLayout>>> = mutableListOf()


    fun saveShadow(anchor : View, shadow : ShadowLayout) {
        shadow.getTag(1)
        shadowWef.add(WeakReference(anchor) to WeakReference(shadow))
    }

    /**
     * The first pair whose anchor is still reachable and equal wins; the result is null if none
     * matches or the shadow was collected.
     */
    fun getShadowByAnchor(anchor: View) : ShadowLayout? = shadowWef.firstOrNull {
        it.first.get() == anchor
    }?.second?.get()

}
