/*
 * Holds the read-only state of the World Cup page: event, date and match lists, the current live
 * item and live list, the countdown target, and knockout-round data, with defaults describing an
 * empty, not-yet-started page.
 */
package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.common.widget.KnockoutRound
import cam.android.hp.ab.live.api.router.source.LiveItemData

data class WorldCupUiState(
    val eventItems: List<WorldCupEventItem> = emptyList(),
    val dateItems: List<WorldCupDateItem> = emptyList(),
    val matchItems: List<WorldCupMatchItem> = emptyList(),
    val liveItem: LiveItemData? = null,
    val liveItems: List<LiveItemData> = emptyList(),
    val liveMatchInfo: WorldCupMatchItem? = null,
    val worldCupStarted: Boolean = false,
    val countDownTargetSecond: Long = 0,
    val showKnockoutRounds: Boolean = false,
    val knockoutRounds: List<KnockoutRound>? = null,
    val worldCupLeagueId: Long? = null,
)
