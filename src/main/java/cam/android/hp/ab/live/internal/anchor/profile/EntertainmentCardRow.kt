package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Data class for entertainment card row (left + right cards)
 */
data class EntertainmentCardRow(
    val left: LiveCard.EntertainmentCard,
    val right: LiveCard.EntertainmentCard?
)
