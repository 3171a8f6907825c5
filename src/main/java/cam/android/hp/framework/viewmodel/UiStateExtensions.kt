/*
 * Requires a layout resource id for the status view and defines a related key constant.
 */
package cam.android.hp.framework.viewmodel

import androidx.annotation.LayoutRes

interface UiStateExtensions : SavedStateHandleOwner {

    companion object {
        const val KEY_STATUS_VIEW_LAYOUT_STATUS = "key_ui_state_status_view_layout_status"
    }

    @get:LayoutRes
    val statusViewLayoutId: Int
}
