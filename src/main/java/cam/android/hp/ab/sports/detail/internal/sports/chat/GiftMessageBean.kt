/*
 * Holds one gift message's order and display data and chooses which image to show from its size
 * type.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

data class GiftMessageBean(
    val id: Long,
    val name: String,
    val message: String,
    val count: Int,
    val price: Double,
    val orderPrice: Double,
    val orderId: String,
    val smallPhotoUrl: String?,
    val bigPhotoUrl: String?,
    val bigGifUrl: String?,
    val type: Int,
) {
    /**
     * Only TYPE_LARGE changes the image choice; TYPE_SMALL, TYPE_MEDIUM and any unknown type use
     * smallPhotoUrl, and an empty bigGifUrl is treated as missing.
     */
    companion object {
        const val TYPE_SMALL = 0
        const val TYPE_MEDIUM = 1
        const val TYPE_LARGE = 2
    }

    /**
     * 展示图标：
     * - 中礼物固定用 smallPhotoUrl
     * - 大礼物优先 bigGifUrl，没有再用 bigPhotoUrl
     * - 小礼物用 smallPhotoUrl
     */
    val displayImageUrl: String?
        get() =
            if (type == TYPE_LARGE) (bigGifUrl?.takeIf { it.isNotEmpty() } ?: bigPhotoUrl)
            else smallPhotoUrl
}
