/*
 * Wraps an untyped upstream flow so that each collected value passes through
 * AnnouncementListFlowCollector and reaches the caller as a BaseResponse holding an
 * AnnouncementResponse.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementListFlow(
    private val flow: Flow<Any?>
) : Flow<BaseResponse<AnnouncementResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<AnnouncementResponse>>) {
        flow.collect(AnnouncementListFlowCollector(collector))
    }
}
