package cam.android.hp.ab.live.internal.anchor.profile

import cam.android.hp.ab.live.api.router.source.LiveItemData

/**
 * Sealed class for different types of live cards
 */
sealed class LiveCard {
    /**
     * Card type for entertainment live streams
     */
    data class EntertainmentCard(
        val id: Long? = null,
        val coverUrl: String? = null,
        val anchorAvatarUrl: String? = null,
        val anchorName: String? = null,
        val title: String? = null,
        val isLive: Boolean? = null,
        val startTime: String? = null,
        val isFollowed: Boolean? = null,
        val categoryTag: String? = null,
        val originalData: LiveItemData? = null
    ) : LiveCard()

    /**
     * Card type for sports match streams
     */
    data class MatchCard(
        val id: Long? = null,
        val leagueName: String? = null,
        val matchTime: String? = null,
        val homeTeamName: String? = null,
        val homeTeamLogo: String? = null,
        val awayTeamName: String? = null,
        val awayTeamLogo: String? = null,
        val status: MatchStatus? = null,
        val originalData: LiveItemData? = null
    ) : LiveCard()
}
