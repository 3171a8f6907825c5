/*
 * Member-less marker annotation; it can annotate only classes and functions.
 */
package cam.android.hp.ab.common.test

@Target(
    *[
        AnnotationTarget.CLASS, AnnotationTarget.FUNCTION
    ]
)
annotation class P1
