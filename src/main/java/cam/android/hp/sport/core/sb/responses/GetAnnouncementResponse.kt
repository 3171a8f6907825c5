/*
 * Converts SB announcement lists into an AnnouncementResponse sorted newest first, logging the
 * error and falling back to an empty response when conversion throws.
 */
package cam.android.hp.sport.core.sb.responses

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.announcement.Announcement
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.sb.utils.parseSBDateTimeFixed

typealias SBAnnouncementsResponse = List<SBAnnouncement>

internal fun SBAnnouncementsResponse.toAnnouncementList(): AnnouncementResponse {
    return try {
        val fixed = map { it.toAnnouncement() }
            .sortedByDescending { it.postTime }
        // Reported as one page, with both total and size set to the announcement count.
        AnnouncementResponse(fixed.size, fixed.size, 1, fixed)
    } catch (e: Exception) {
        SportSdk.logError("sb.toAnnouncementList", e.stackTraceToString())
        AnnouncementResponse.EMPTY
    }
}

/**
 * Title is always blank. Any exception from parseSBDateTimeFixed propagates to the caller and
 * empties the whole list.
 */
internal fun SBAnnouncement.toAnnouncement(): Announcement {
    return Announcement(
        id = messageId.toString(),
        postTime = parseSBDateTimeFixed(postTime),
        title = "",
        content = message
    )
}
