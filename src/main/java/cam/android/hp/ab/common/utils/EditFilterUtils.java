/*
 * Supplies an InputFilter that drops an insertion only when the inserted text equals a single
 * space; returning null leaves all other edits unchanged.
 */
package cam.android.hp.ab.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class EditFilterUtils {
    /**
     * 空格过滤器
     */
    public static InputFilter getNoSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
    }
}
