/*
 * Small control-flow helpers that wrap a block's result in WithData or return Otherwise, so that
 * calls chain with otherwise; for example, (x > 0).yes { "pos" }.otherwise { "neg" } gives "pos"
 * when x = 1.
 */
package cam.android.hp.common.extention

fun <T, E> T?.ifNonNull(action: (T) -> E):Ext<E>{
    return if (this != null) {
        WithData(action(this))
    } else {
        Otherwise
    }
}

/**
 * This returns Unit, so unlike ifNonNull it cannot be chained with otherwise.
 */
fun <T, E> T?.ifNull(action: () -> E) {
    if (this == null) {
        action()
    }
}

fun <T> Boolean.yes(block: () -> T): Ext<T> {
    return if (this) {
        WithData(block())
    } else {
        Otherwise
    }
}

fun <T> Boolean.no(block: () -> T): Ext<T> {
    return if (this) {
        Otherwise
    } else {
        WithData(block())
    }
}

fun <T> Ext<T>.otherwise(block: () -> T): T {
    return when(this) {
        is WithData<T> -> this.data
        is Otherwise -> block()
    }
}

//external function can only use "invoke"
operator fun <T> Boolean.invoke(block: () -> T): Ext<T> {
    return if (this) {
        WithData(block())
    } else {
        Otherwise
    }
}

/**
 * Divides a by b, but when b <= 0 it returns 0.5f if a <= 0 and 1f otherwise; for example,
 * except(3f, 0f) = 1f and except(3f, 6f) = 0.5f.
 */
fun except(a: Float, b: Float): Float{
    if (b <= 0){
        return if (a <= 0) {
            0.5f
        } else {
            1f
        }
    }
    return a / b
}
