/*
 * Screens that get a newbie hint, each with the storage key for its flag.
 */
package cam.android.hp.ab.common.dialog

enum class ShowScreen(val key: String) {
    HOME("key_newbie_dialog_showed_in_home"),
    DETAIL("key_newbie_dialog_showed_in_detail")
}
