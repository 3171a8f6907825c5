/*
 * Converts each upstream bulletin page response into an announcement response and forwards it to
 * the wrapped collector, keeping the code and message unchanged.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBulletinListPage
import cam.android.hp.sport.core.fb.responses.toAnnouncementList
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import kotlinx.coroutines.flow.FlowCollector

class AnnouncementListFlowCollector(
    private val collector: FlowCollector<BaseResponse<AnnouncementResponse>>
) : FlowCollector<BaseResponse<FBulletinListPage>> {

    override suspend fun emit(value: BaseResponse<FBulletinListPage>) {
        collector.emit(
            BaseResponse(
                value.code,
                value.message,
                value.data?.toAnnouncementList()
            )
        )
    }
}
