/*
 * Loads the online gift list into the view model's giftList and then runs an optional callback.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.processor.router.HPRouter

internal suspend fun ChatViewModel.fetchGiftListRequest(onComplete: (() -> Unit)?) {
    // A null data field becomes an empty list, while a thrown error is logged and leaves giftList
    // unchanged.
    val result = runCatching {
        HPRouter.service(ILiveRouter::class.java).getGiftOnlineList().data ?: emptyList()
    }

    result
        .onSuccess { giftList = it }
        .onFailure { LogUtils.exception("chat", "fetchGiftList fail", it) }

    // Runs after both success and failure.
    onComplete?.invoke()
}
