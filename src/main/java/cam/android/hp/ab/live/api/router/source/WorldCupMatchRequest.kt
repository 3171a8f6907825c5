package cam.android.hp.ab.live.api.router.source

/**
 * World Cup match request
 *
 * @param queryTime Query time
 * @param phs Phase filter list
 * @param gmt Timezone offset
 */
data class WorldCupMatchRequest(
    val queryTime: String? = null,
    val phs: List<Int>? = null,
    val gmt: Int? = null
)
