/*
 * Sends a report for the current group with the given type and returns the live service's response
 * as is; the third argument is always 1.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.MessageReportRequest
import cam.android.hp.processor.router.HPRouter

internal suspend fun ChatViewModel.reportMessageRequest(type: Int) =
    HPRouter.service(ILiveRouter::class.java).reportMessage(
        MessageReportRequest(
            currentGroupId,
            type,
            1
        )
    )
