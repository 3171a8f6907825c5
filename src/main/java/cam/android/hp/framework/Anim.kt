/*
 * Slide directions that setAnim turns into fragment transaction animations, or None.
 */
package cam.android.hp.framework

enum class Anim {
    LeftIn,
    BottomIn,
    RightIn,
    TopIn,
    None
}
