package cam.android.hp.ab.sports.detail.internal.sports.chat

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while collecting soft keyboard heights, moving the input bar for each one.
 */
internal suspend fun ChatFragment.observeSoftKeyboardHeight() {
    softKeyboardHeight.collectLatest { height -> applyKeyboardTranslation(height) }
}
