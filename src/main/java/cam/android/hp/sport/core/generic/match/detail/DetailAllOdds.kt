/*
 * Holds the detail page's odds state; playIdSet defaults to a new empty set, so callers can add to
 * it directly.
 */
package cam.android.hp.sport.core.generic.match.detail

open class DetailAllOdds(
    /**
     * 当前赛事下所有玩法所有赔率
     */
    var detailOddsList:MutableList<DetailOdds>?,
    /**
     * 所有盘口组ID
     */
    var allInMarketGroupIds : Set<String>?,
    /**
     * 所有玩法ID
     */
    var playIdSet:HashSet<String> = hashSetOf()
){

}
