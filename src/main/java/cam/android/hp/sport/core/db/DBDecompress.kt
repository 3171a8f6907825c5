/*
 * Marks a Retrofit interface method so that DBDecompressInterceptor unpacks its response's data
 * field. It is kept at runtime for reflection.
 */
package cam.android.hp.sport.core.db

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class DBDecompress
