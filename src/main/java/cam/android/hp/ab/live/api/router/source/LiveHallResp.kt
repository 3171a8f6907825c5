/*
 * Combines hall tab counts with paged living, upcoming and anchor lists, each of them nullable.
 */
package cam.android.hp.ab.live.api.router.source

data class LiveHallResp(
    val tabCount: LiveHallTabCount?,
    val livingList: LivePageResp<LiveItemData>?,
    val upcomingList: LivePageResp<LiveItemData>?,
    val anchorList: LivePageResp<AnchorItemData>?
)
