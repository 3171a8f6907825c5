/*
 * yes and no run their block only on true and on false, wrapping the result; otherwise unwraps it
 * or runs the fallback, as in flag.yes { 1 }.otherwise { 0 }.
 */
package cam.android.hp.sport.core.generic.utils

fun <T> Boolean.yes(block: () -> T) = when (this) {
    true -> WithData(block())
    false -> Otherwise
}

fun <T> Boolean.no(block: () -> T) = when (this) {
    true -> Otherwise
    false -> WithData(block())
}

inline fun <T> Ext<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData<T> -> this.data
    }
}
