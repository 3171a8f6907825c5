package cam.android.hp.ab.common.utils

/** The page that opens the common header; stored by name in the header fragment's arguments. */
enum class InitViewState {
    HOME,
}
