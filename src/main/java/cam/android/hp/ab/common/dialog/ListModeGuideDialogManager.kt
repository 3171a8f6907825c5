/*
 * Shows the list-mode guide dialog at most once, recording that it was shown in common storage.
 */
package cam.android.hp.ab.common.dialog

import cam.android.hp.ab.common.MMKVManager

class ListModeGuideDialogManager {
    private val storage = MMKVManager.commonStorage
    /**
     * Read from storage once, at construction. The private setter writes the new value to storage
     * before updating the field.
     */
    var hasShowed = storage.getBoolean("key_list_mode_guide_showed", false)
    private set(value) {
        storage.put("key_list_mode_guide_showed", value)
        field = value
    }

    fun showListModeGuideDialog(onSelected: (SportListMode) -> Unit, onProfessionSelected: (() -> Unit)? = null) {
        if (!hasShowed) {
            // The flag is saved before the request is queued with DialogShowManager, so the guide
            // is not offered again even if the dialog never appears.
            hasShowed = true
            val dialog = ListModeGuideDialog()
            dialog.onSelected = onSelected
            dialog.onProfessionSelected = onProfessionSelected
            DialogRequest(dialog, 2).also {
                DialogShowManager.show(it)
            }
        }
    }
}
