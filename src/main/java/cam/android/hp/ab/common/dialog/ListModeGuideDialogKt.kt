/*
 * Declares two string constants that are private to this file.
 */
@file:JvmName("ListModeGuideDialogKt")

package cam.android.hp.ab.common.dialog

private const val KEY_FONT_SIZE_GUIDE_SHOWED = "key_font_size_guide_showed"
private const val KEY_LIST_MODE_GUIDE_SHOWED = "key_list_mode_guide_showed"
