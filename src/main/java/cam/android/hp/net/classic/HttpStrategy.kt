/*
 * Runtime-visible function annotation holding per-call options: a noneHeaders flag and
 * successCode, which defaults to 0 and 1. DEFAULT holds all defaults.
 */
package cam.android.hp.net.classic

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpStrategy(

    val noneHeaders: Boolean = false,

    val successCode: IntArray = [0, 1],
) {
    companion object {
        internal val DEFAULT = HttpStrategy()
    }
}
