/*
 * Extension callable on any value that just runs the given block and ignores its receiver.
 */
@file:JvmName("EventKt")

package cam.android.hp.ab.common.widget.seekbar

fun Any.and(block: () -> Unit = {}) {
    block()
}
