package cam.android.hp.ab.promotion.internal.viewmodel

/**
 * Event data for a World Cup bonus being issued.
 */
data class WorldCupBonusIssuedEvent(
    val title: String,
    val bonusText: String
)
