package cam.android.hp.ab.common

/**
 * 包渠程配置项，可动态配置
 */
object ChannelManager {

    private const val TAG = "ChannelManager"

    /**
     * 渠道oss域名
     */
    var ossUrls: List<String> = emptyList()
        private set

    /**
     * 渠道名称
     */
    var channel = ""
        private set

    /**
     * 渠道切换
     *
     * @param channel 渠道名称
     * @param ossUrls 域名集合
     */
    fun init(channel: String, ossUrls: Array<String>) {
        this.channel = channel
        // toList copies the array, so later writes to the caller's array do not change ossUrls.
        this.ossUrls = ossUrls.toList()
    }
}
