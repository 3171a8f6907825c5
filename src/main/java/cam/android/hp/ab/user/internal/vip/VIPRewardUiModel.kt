package cam.android.hp.ab.user.internal.vip

/**
 * Holds the display texts for one level's monthly and birthday cash gifts.
 */
data class VIPRewardUiModel(
    val level: String,
    val monthCashGift: String,
    val birthdayCashGift: String,
)
