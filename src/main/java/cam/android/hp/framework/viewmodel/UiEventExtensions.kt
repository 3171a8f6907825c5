/*
 * Adds key string constants for toast, toast click, loading dialog, back press and finish events
 * on top of the inherited SavedStateHandle.
 */
package cam.android.hp.framework.viewmodel

interface UiEventExtensions : SavedStateHandleOwner {

    companion object {

        const val KEY_TOAST = "key_ui_sender_event_toast"
        const val KEY_TOAST_CLICK = "key_ui_sender_event_toast_click"

        const val KEY_LOADING_DIALOG_EVENT = "key_ui_sender_event_loading_dialog_event"

        const val KEY_BACK_PRESS = "key_ui_sender_event_back_press"
        const val KEY_FINISH = "key_ui_sender_event_finish"
    }
}
