/*
 * Lets data-binding layouts set a TextView's text and hint through six optional XML attributes,
 * passing every value unchanged to the setLangPackText extension.
 */
package cam.android.hp.language

import android.widget.TextView

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

@Suppress("UNUSED")
object BindingAdapters {

    /**
     * With requireAll = false the adapter runs when any subset of these attributes is set, and
     * unset ones arrive as null; the attribute order must match the parameter order after
     * textView.
     */
    @BindingAdapter(
            requireAll = false,
            value = [
                "langPackKey",
                "defaultText",
                "placeholderArray",
                "hintKey",
                "hintDefaultText",
                "hintPlaceholderArray",
            ]
    )
    @JvmStatic
    fun setLangText(
            textView: TextView,
            key: String? = null,
            defaultText: String? = null,
            placeholderArray: Array<String>? = null,
            hintKey: String? = null,
            hintDefaultText: String? = null,
            hintPlaceholderArray: Array<String>? = null,
    ) {
        textView.setLangPackText(
                key,
                defaultText,
                placeholderArray,
                hintKey,
                hintDefaultText,
                hintPlaceholderArray
        )
    }
}
