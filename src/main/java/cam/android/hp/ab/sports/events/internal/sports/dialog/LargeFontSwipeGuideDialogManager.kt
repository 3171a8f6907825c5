/*
 * Makes sure the swipe guide is shown at most once, using a stored flag, and opens the guide over
 * the current activity.
 */
package cam.android.hp.ab.sports.events.internal.sports.dialog

import android.graphics.RectF
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.cache.Storage
import cam.android.hp.common.core.AppManager

class LargeFontSwipeGuideDialogManager {
    private val storage: Storage = MMKVManager.commonStorage
    var hasShowed: Boolean = storage.getBoolean(KEY_LARGE_FONT_SWIPE_GUIDE_SHOWED, false)
        /**
         * Each assignment writes to storage first, so the flag survives restarts.
         */
        private set(value) {
            storage.put(KEY_LARGE_FONT_SWIPE_GUIDE_SHOWED, value)
            field = value
        }

    fun showLargeFontSwipeGuideDialog(guideRect: RectF?) {
        if (guideRect == null || hasShowed) return
        // Set before showing, so if showing fails it is not tried again.
        hasShowed = true
        val currentActivity = AppManager.currentActivity()

        val guideDialog = LargeFontSwipeGuideDialog(guideRect, currentActivity)
        guideDialog.show()
    }
}
