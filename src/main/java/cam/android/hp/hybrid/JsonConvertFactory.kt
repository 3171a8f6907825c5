/*
 * Declares a generic fromJson taking any value and a toJson returning a string.
 */
package cam.android.hp.hybrid

interface JsonConvertFactory{
    fun <T> fromJson(any: Any?): T
    fun toJson(): String
}
