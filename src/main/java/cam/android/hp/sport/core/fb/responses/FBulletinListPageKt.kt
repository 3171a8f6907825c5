/*
 * Maps a parsed bulletin page onto the generic announcement types. If the mapping throws, it logs
 * the stack trace through SportSdk and returns AnnouncementResponse.EMPTY instead.
 */
package cam.android.hp.sport.core.fb.responses

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.announcement.Announcement
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse

fun FBulletinListPage.Record.toAnnouncement(): Announcement {
    // Arguments pass in id, pt, ti, co order.
    return Announcement(id, pt, ti, co)
}

fun FBulletinListPage.toAnnouncementList(): AnnouncementResponse {
    try {
        val records:List<Announcement> = this.records.map { it.toAnnouncement() }

        return AnnouncementResponse(total, size, current,records)
    } catch (e:Exception){
        SportSdk.logError("fb.toAnnouncementList",e.stackTraceToString())
    }
    return AnnouncementResponse.EMPTY
}
