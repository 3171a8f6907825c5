/*
 * Resolves a nullable Boolean to a fixed fallback when it is null.
 */
package cam.android.hp.ab.common.extension

fun Boolean?.orFalse(): Boolean{
    return this ?: false
}

fun Boolean?.orTrue(): Boolean{
    return this ?: true
}
