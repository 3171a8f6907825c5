package cam.android.hp.ab.third.lib.com.petterp.floatingx.assist

/** APP: the float follows the user across activities; ACTIVITY: it stays on the activity it was shown on. */
enum class FxScopeType {
    APP,
    ACTIVITY,
}
