/*
 * Models each row of a lineup list as one case of a sealed type, so a `when` over it must handle
 * every case; rows pair home and away data side by side, with nullable player slots so either side
 * may be empty.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import cam.android.hp.ab.sports.detail.internal.source.model.LineUpPlayer

/**
 * 라인업 시트 (UI 전용) - sealed interface (public)
 */
sealed interface LineUpItem {
    data class ListHeader(val title: String) : LineUpItem
    /**
     * A singleton with no data, so every footer compares equal and one instance serves every list.
     */
    object ListFooter : LineUpItem
    
    // 1. Player
    data class FootballFormation(
        val homeFormation: String,
        val awayFormation: String,
        val homeLogo: String,
        val awayLogo: String,
        val homePlayer : List<LineUpPlayer>,
        val awayPlayer : List<LineUpPlayer>
    ) : LineUpItem
    
    // 2. Backup Player
    data class BackUpPlayer(val homePlayer: LineUpPlayer?, val awayPlayer: LineUpPlayer?) : LineUpItem
    
    // 3. Injury Player
    data class InjuryPlayer(
        val homePlayer: LineUpPlayer?,
        val awayPlayer: LineUpPlayer?,
        val homeReason: String?,
        val awayReason: String?
    ) : LineUpItem
}
