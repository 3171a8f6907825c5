/*
 * Sets a TextView's text and hint from LanguageHelper.getText, each only when its own key is
 * non-empty.
 */
package cam.android.hp.language

import android.widget.TextView

fun TextView.setLangPackText(
    key: String? = null,
    defaultText: String? = null,
    placeholderArray: Array<String>? = null,
    hintKey: String? = null,
    hintDefaultText: String? = null,
    hintPlaceholderArray: Array<String>? = null,
) {
    // A null or empty key leaves the current text as it is rather than clearing it.
    if (!key.isNullOrEmpty()) {
        this.text =
            LanguageHelper.getText(
                key,
                defaultText,
                placeholderArray
            )
    }
    if (!hintKey.isNullOrEmpty()) {
        this.hint =
            LanguageHelper.getText(
                hintKey,
                hintDefaultText,
                hintPlaceholderArray
            )
    }
}
