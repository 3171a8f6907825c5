package cam.android.hp.sport.core.im.responses

/**
 * Define an events list response
 * @property current Show current page number
 * @property pages Total pages
 * @property records List of game
 * @property size Page size
 * @property total Total game numbers
 */
data class IMEventListResponse(
    val current: Int,
    val pages: Int,
    val records: List<Event>,
    val size: Int,
    val total: Int,
    val totalType: Int
)
