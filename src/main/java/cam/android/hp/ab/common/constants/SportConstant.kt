/*
 * Maps each SportVendor to its numeric game ID, channel ID and display name, and maps a game ID
 * back to a vendor. The vendor-keyed when expressions have no else branch, so adding a SportVendor
 * value stops compilation until each one is updated.
 */
package cam.android.hp.ab.common.constants

import cam.android.hp.sport.core.generic.SportVendor

object SportConstant {
    const val CHANNEL_ID_FB = 1
    const val CHANNEL_ID_IM = 2
    const val CHANNEL_ID_DB = 44
    const val CHANNEL_ID_SB = 10

    const val GAME_ID_FB = 1
    const val GAME_ID_IM = 2
    const val GAME_ID_DB = 61247
    const val GAME_ID_SB = 2798

    /**
     * Kept separately from the when tables, so a new vendor must be added here too.
     */
    val sportGameId = listOf(GAME_ID_FB, GAME_ID_IM, GAME_ID_DB, GAME_ID_SB)

    fun getGameId(sportVendor: SportVendor) =
        when (sportVendor) {
            SportVendor.FB -> GAME_ID_FB
            SportVendor.IM -> GAME_ID_IM
            SportVendor.DB -> GAME_ID_DB
            SportVendor.SB -> GAME_ID_SB
        }

    fun getChannelId(sportVendor: SportVendor) =
        when (sportVendor) {
            SportVendor.FB -> CHANNEL_ID_FB
            SportVendor.IM -> CHANNEL_ID_IM
            SportVendor.DB -> CHANNEL_ID_DB
            SportVendor.SB -> CHANNEL_ID_SB
        }

    /**
     * Returns null for any unknown ID. Game and channel IDs coincide only for FB and IM, so
     * getSportVendor(44) gives null: 44 is DB's channel ID, not its game ID 61247.
     */
    fun getSportVendor(gameId: Int) =
        when (gameId) {
            GAME_ID_FB -> SportVendor.FB
            GAME_ID_IM -> SportVendor.IM
            GAME_ID_DB -> SportVendor.DB
            GAME_ID_SB -> SportVendor.SB
            else -> null
        }

    fun getSportName(sportVendor: SportVendor) =
        when (sportVendor) {
            SportVendor.FB -> "赢点体育"
            SportVendor.IM -> "IM体育"
            SportVendor.DB -> "DB体育"
            SportVendor.SB -> "SABA体育"
        }
}
