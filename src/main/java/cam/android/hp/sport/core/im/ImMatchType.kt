/*
 * Maps market status codes 1 and 2 to open and closed; lookup returns null for any other code.
 */
package cam.android.hp.sport.core.im

import kotlin.jvm.JvmStatic

enum class ImMatchType(val value: Int, var desc: String) {
    OPEN(1, "开盘"),
    CLOSE(2, "闭盘"),
    ;

    companion object {
        @JvmStatic
        fun getTimeType(value: Int): ImMatchType? {
            return values().firstOrNull {
                it.value == value
            }
        }
    }
}
