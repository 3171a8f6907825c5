/*
 * Shows the font size guide only if common storage has no record of it being shown. hasShowed is
 * read from storage when an instance is created, and its private setter writes every change back.
 * Instances created after the guide was shown therefore return false. The anchor view is converted
 * to a padded rectangle and passed with the current activity to FontSizeGuideDialog.
 */
package cam.android.hp.ab.common.dialog

import android.graphics.RectF
import android.view.View
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.common.core.AppManager

class FontSizeGuideDialogManager {

    private val storage = MMKVManager.getCommonStorage()

    var hasShowed: Boolean = storage.getBoolean(KEY_SHOWED, false)
        private set(value) {
            storage.put(KEY_SHOWED, value)
            field = value
        }

    fun showFontSizeGuideDialog(anchor: View, onDismiss: (() -> Unit)? = null): Boolean {
        if (!hasShowed) {
            // The flag is saved before the guide is built, so it counts as shown even if building
            // or showing it throws.
            hasShowed = true
            val anchorPosition = getPositionAsRectF(anchor)
            val currentActivity = AppManager.currentActivity()
            FontSizeGuideDialog(anchorPosition, currentActivity, onDismiss).show()
            return true
        }
        return false
    }

    private fun getPositionAsRectF(view: View): RectF {
        val padding = 4.dp2px()
        val rect = IntArray(2)
        try {
            // If reading the window location throws, the on-screen location is used instead.
            view.getLocationInWindow(rect)
        } catch (e: Exception) {
            view.getLocationOnScreen(rect)
        }

        val x = rect[0]
        val y = rect[1]

        // Grows the view's bounds by the padding on every side. A view at (100, 200), sized 50×40,
        // with padding 12 gives RectF(88, 188, 162, 252).
        return RectF((x - padding).toFloat(), (y - padding).toFloat(), (x + view.width + padding).toFloat(), (y + view.height + padding).toFloat())
    }

    private companion object {
        const val KEY_SHOWED = "key_font_size_guide_showed"
    }
}
