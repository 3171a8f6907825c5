package cam.android.hp.ab.promotion.internal.source.model

/**
 * 世界杯签到请求
 */
data class WorldCupCheckinReq(
    /** 客户端IP地址 */
    val ip: String? = null,
    
    /** 设备ID */
    val deviceId: String? = null
)
