/*
 * Font size choices, large or small.
 */
package cam.android.hp.ab.common.dialog

enum class SportFontMode {
    /**
     * 大字号
     */
    LARGE,

    /**
     * 小字号
     */
    SMALL
}
