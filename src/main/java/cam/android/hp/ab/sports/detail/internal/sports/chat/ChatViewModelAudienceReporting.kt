/*
 * Sends audience-presence calls for one chat room through the live router: one enter call, then
 * repeated duration reports until the passed scope is no longer active. Each call runs on the IO
 * dispatcher, and its failure is logged and not rethrown, so a failed call never stops reporting.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.DurationReportRequest
import cam.android.hp.ab.live.api.router.source.UserEnterRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ChatViewModelAudienceReporting(
    private val liveRouter: ILiveRouter,
    private val chatRoomId: String,
) {

        // Reports entering the room once, then reports 30 seconds of watch time every 30 seconds while active.
        suspend fun startAudienceReporting(scope: CoroutineScope) {
            runCatching {
                withContext(Dispatchers.IO) {
                    liveRouter.audienceEnter(UserEnterRequest(chatRoomId = chatRoomId))
                }
            }.onFailure { t -> LogUtils.exception("LiveAudience", "audienceEnter fail", t) }

            // The loop checks the passed scope rather than the caller's own job, and the first
            // duration report comes only after one full interval.
            while (scope.isActive) {
                // The delay is outside runCatching, so cancellation during the wait propagates and
                // ends the function.
                delay(ChatViewModel.AUDIENCE_DURATION_INTERVAL_MS)
                runCatching {
                    withContext(Dispatchers.IO) {
                        liveRouter.audienceReportDuration(
                            DurationReportRequest(chatRoomId = chatRoomId, durationSeconds = ChatViewModel.AUDIENCE_SEGMENT_SECONDS),
                        )
                    }
                }.onFailure { t -> LogUtils.exception("LiveAudience", "audienceReportDuration fail", t) }
            }
        }
}
