/*
 * Two possible sources; launchLiveDetailActivity in ISportsDetailRouter uses LIVE_PLAZA when
 * callers pass none.
 */
package cam.android.hp.ab.sports.detail.api.live

/** 直播详情入口来源 */
enum class LiveDetailEntrySource {
    LIVE_PLAZA,
    MATCH_LIST
}
