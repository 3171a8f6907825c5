/*
 * Supported currencies, each tied to an integer code, display name and symbol.
 */
package cam.android.hp.ab.common.source

enum class Currency(val code: Int, val displayString: String, val symbol: String = "") {
    VND(0, "VND", "₫"),
    USD(1, "USD", "$"),
    CNY(2, "CNY", "¥");

    companion object {
        /**
         * A null or unknown code, such as 7, yields CNY.
         */
        fun fromCode(code: Int?): Currency = values().find { it.code == code } ?: CNY
    }
}
