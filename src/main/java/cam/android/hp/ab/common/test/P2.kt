/*
 * Marker annotation with no members, applicable to classes and functions only.
 */
package cam.android.hp.ab.common.test

@Target(
    *[
        AnnotationTarget.CLASS, AnnotationTarget.FUNCTION
    ]
)
annotation class P2
