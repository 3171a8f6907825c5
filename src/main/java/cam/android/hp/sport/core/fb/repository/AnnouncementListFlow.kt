/*
 * Adapts a flow of bulletin list pages into a flow of announcement responses by wrapping each
 * downstream collector in AnnouncementListFlowCollector, which converts every item.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBulletinListPage
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class AnnouncementListFlow(private val flow: Flow<BaseResponse<FBulletinListPage>>) :
    Flow<BaseResponse<AnnouncementResponse>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<AnnouncementResponse>>) {
        // Each collect call starts a new collection of the upstream flow.
        flow.collect(AnnouncementListFlowCollector(collector))
    }
}
