/*
 * Lifts the input bar by keyboard height less navigationHeight, so 800 and 100 give -700.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

internal fun ChatFragment.applyKeyboardTranslation(height: Int) {
    if (height == 0) {
        inputBar.root.translationY = 0f
    } else {
        inputBar.root.translationY = -height.toFloat() + navigationHeight
    }
}
