/*
 * Holds a user's id, name and preferences; only userBetPrefer is non-nullable.
 */
package cam.android.hp.sport.core.db.response

class DBUserResponse(
    val userId: String?,
    val userName: String?,
    val userMarketPrefer: String?,
    val userBetPrefer: Int
)
