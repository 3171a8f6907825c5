package cam.android.hp.ab.fund.internal.source.model

/**
 * Marks a model class whose members keep their names (no shrinking runs here, so it only marks).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class NoKeepKotlin
