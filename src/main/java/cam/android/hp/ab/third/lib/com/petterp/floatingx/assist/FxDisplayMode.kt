package cam.android.hp.ab.third.lib.com.petterp.floatingx.assist

/** How a float reacts to touch: dragged and clicked, clicked only, or only shown. */
enum class FxDisplayMode {
    Normal,
    ClickOnly,
    DisplayOnly,
}
