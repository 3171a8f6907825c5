/*
 * Receives list-page user interactions: tab switches, anchor and live-card clicks, follows, likes
 * and image previews.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 列表页交互回调。
 */
interface LiveListAction {
    fun onTabSelected(tab: LiveTab)
    fun onAllAnchorClick()
    fun onAnchorClick(anchorId: Long)
    /**
     * anchorId and matchId default to 0 when the caller does not pass them.
     */
    fun onLiveCardClick(liveId: Long, liveType: Int, anchorId: Long = 0, matchId: Long = 0)
    fun onFollowClick(anchorId: Long, status: Int)
    fun onLikeClick(postId: Long)
    /**
     * position is an index into images.
     */
    fun onImageClick(images: List<String>, position: Int)
}
