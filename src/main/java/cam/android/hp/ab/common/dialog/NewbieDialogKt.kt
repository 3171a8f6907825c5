/*
 * Declares two private key strings for the home and detail newbie hints.
 */
@file:JvmName("NewbieDialogKt")

package cam.android.hp.ab.common.dialog

private const val KEY_NEWBIE_DIALOG_SHOWED_IN_HOME = "key_newbie_dialog_showed_in_home"
private const val KEY_NEWBIE_DIALOG_SHOWED_IN_DETAIL = "key_newbie_dialog_showed_in_detail"
