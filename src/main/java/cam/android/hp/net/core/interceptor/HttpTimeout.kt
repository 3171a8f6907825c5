package cam.android.hp.net.core.interceptor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 超时配置注解
 * 允许方法级别的超时设置
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpTimeout(
    val connectMillis: Int = -1,
    val readMillis: Int = -1,
    val writeMillis: Int = -1
)
