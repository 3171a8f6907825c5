/*
 * Holds what one banner page shows and where a tap leads. As a data class, its equality compares
 * all five fields.
 */
package cam.android.hp.ab.live.internal.livelist.adapter

data class LiveBannerDisplayItem(
    /**
     * title
     */
    val title: String,
    /**
     * 副标题
     */
    val subTitle: String,
    /**
     * 图片URL
     */
    val imageUrl: String,
    /**
     * 跳转链接
     */
    val jumpLink: String,
    /**
     * 是否为原生链接
     */
    val enableNative: Boolean
) {
}
