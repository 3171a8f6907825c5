/*
 * Shows a screen's newbie hint at most once per stored flag. hasShowed reads the flag from shared
 * storage under the screen's key at construction, and each write goes back to storage.
 * showNewbieDialog sets the flag, turns the anchor view into a rectangle padded by 1dp and passes
 * it to NewbieDialog on the current activity.
 */
package cam.android.hp.ab.common.dialog

import android.graphics.RectF
import android.view.View
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.cache.Storage
import cam.android.hp.common.core.AppManager

class NewbieDialogManager(
    val showScreen: ShowScreen
) {
    val storage: Storage = MMKVManager.commonStorage

    var hasShowed: Boolean = storage.getBoolean(showScreen.key, false)
        private set(value) {
            storage.put(showScreen.key, value)
            field = value
        }

    fun showNewbieDialog(anchor: View) {
        if (hasShowed) return
        // Set before showing, so any later call returns early even if showing fails.
        hasShowed = true
        val anchorRectF = getPositionAsRectF(anchor)
        val activity = AppManager.currentActivity()
        NewbieDialog(
            anchorView = anchorRectF,
            currentActivity = activity
        ).show()
    }

    fun getPositionAsRectF(view: View): RectF {
        val pading = 1.dp2px()
        // HOME uses the view's left/top/right/bottom, which are relative to its parent; other
        // screens use window coordinates.
        if (showScreen == ShowScreen.HOME) {
            return RectF(
                view.left - pading.toFloat(),
                view.top - pading.toFloat(),
                view.right + pading.toFloat(),
                view.bottom + pading.toFloat()
            )
        }
        // 取 view 在窗口中的坐标，失败时退回屏幕坐标
        val location = IntArray(2)
        try {
            view.getLocationInWindow(location)
        } catch (e: Exception) {
            view.getLocationOnScreen(location)
        }
        // For example, if 1dp is 3px, a 100x40 view at (20, 300) gives the rectangle (17, 297,
        // 123, 343).
        return RectF(
            location[0] - pading.toFloat(),
            location[1] - pading.toFloat(),
            location[0] + view.width + pading.toFloat(),
            location[1] + view.height + pading.toFloat()
        )
    }
}
