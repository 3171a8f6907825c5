package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Anchor page tab selection
 */
enum class AnchorTab {
    /**
     * Adding a constant breaks exhaustive when expressions over this enum.
     */
    DYNAMICS,
    PROFILE
}
