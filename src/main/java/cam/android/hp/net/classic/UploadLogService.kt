/*
 * Runtime-visible function annotation for log upload settings: enable defaults to true, and
 * interval and limitLength default to Long.MAX_VALUE.
 */
package cam.android.hp.net.classic

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UploadLogService(
    /**
     * Enable REST API Logs.
     */
    val enable: Boolean = true,
    val interval: Long = Long.MAX_VALUE,
    val limitLength: Long = Long.MAX_VALUE,
)
