/*
 * Sends an anchor follow request with userId, anchorId and status through the live router service
 * on the IO dispatcher; callers get the raw response, and any thrown exception reaches them.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestAnchorFollow(
    userId: Long,
    anchorId: Long,
    status: Int
): BaseResponse<Boolean> = withContext(Dispatchers.IO) {
    HPRouter.service(ILiveRouter::class.java).followAnchor(
        AnchorFollowRequest(
            userId,
            anchorId,
            status
        )
    )
}
