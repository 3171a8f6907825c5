/*
 * Converts an IMAnnouncementResponse into the generic AnnouncementResponse, keeping for each
 * announcement only the text whose language code matches the requested one.
 */
@file:JvmName("IMAnnouncementResponseKt")

package cam.android.hp.sport.core.im.responses

import android.text.TextUtils
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.announcement.Announcement
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.im.utils.parseIMDateTimeFixed

fun IMAnnouncementResponse.toAnnouncementList(languageCode: String): AnnouncementResponse {
  // Any failure inside, including an announcement with no detail in the requested language, is
  // logged and turns the whole result into AnnouncementResponse.EMPTY.
  try {
    val announcements = this
        .announcement.map { it ->
          it.toAnnouncement(languageCode)
        }

    return AnnouncementResponse(
        announcements.size,
        announcements.size,
        1,
        announcements
    )
  } catch (e: Exception) {
    SportSdk.logError("im.toAnnouncementList", e.stackTraceToString())

    return AnnouncementResponse.EMPTY
  }
}

fun IMAnnouncement.toAnnouncement(languageCode: String): Announcement {
  val contentSelected = this
      .announcementDetail
      .filter { TextUtils.equals(languageCode, it.languageCode) }
  // The first match wins. An empty match throws here, and only toAnnouncementList catches that
  // exception.
  val content = contentSelected[0].content

  return Announcement(
      announcementId.toString(),
      postingDate.parseIMDateTimeFixed(),
      "",
      content
  )
}
