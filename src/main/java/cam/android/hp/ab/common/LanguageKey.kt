package cam.android.hp.ab.common

import cam.android.hp.language.LanguageHelper

/**
 * 获取多语言文案
 */
fun String.getLanguageText(): String {
    // The receiver is the lookup key passed to LanguageHelper.getText, not the text shown.
    return LanguageHelper.getText(this)
}
