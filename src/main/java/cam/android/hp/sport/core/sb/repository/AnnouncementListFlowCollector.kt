/*
 * Adapts each upstream value into an announcement response by casting it to a list, converting it,
 * and forwarding the result to the wrapped collector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.responses.SBAnnouncement
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.sb.responses.toAnnouncementList

import kotlinx.coroutines.flow.FlowCollector

class AnnouncementListFlowCollector<T : Any?>(
    private val collector: FlowCollector<BaseResponse<AnnouncementResponse>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value or a value that is not a list throws here and ends the collection, but the
        // element types are not checked by this cast.
        value as List<SBAnnouncement>
        collector.emit(BaseResponse(data = value.toAnnouncementList()))
    }
}
