/*
 * Two callbacks whose implementers receive either a match item or an anchor id and match id pair.
 */
package cam.android.hp.ab.live.internal.worldcup

interface WorldCupAction {
    fun gotoMatchResult(item: WorldCupMatchItem)

    fun gotoLiveDetail(anchorId: Long, matchId: Long)
}
