/*
 * Keeps one FxAppControl per tag; install cancels and replaces any control already under the tag,
 * and a cancelled control takes itself out through remove.
 */
package cam.android.hp.ab.third.lib.com.petterp.floatingx

import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper.FxAppHelper
import cam.android.hp.ab.third.lib.com.petterp.floatingx.control.FxAppControl

/**
 * The installed floats, by tag. Installing under a tag already in use cancels the old float.
 */
object FloatingX {
    private val controls = LinkedHashMap<String, FxAppControl>()

    @JvmStatic
    fun install(helper: FxAppHelper): FxAppControl {
        controls[helper.tag]?.cancel()
        return FxAppControl(helper).also { controls[helper.tag] = it }
    }

    @JvmStatic
    fun controlOrNull(tag: String): FxAppControl? = controls[tag]

    @JvmStatic
    fun isInstalled(tag: String): Boolean = controls.containsKey(tag)

    internal fun remove(tag: String, control: FxAppControl) {
        // The identity check keeps an old control, cancelled after its tag was reused, from
        // removing the newer control's entry.
        if (controls[tag] === control) controls.remove(tag)
    }
}
