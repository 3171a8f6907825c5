package cam.android.hp.ab.live.api.router.source

/**
 * 礼物对象
 */
data class LiveGiftCoreDTO(
    val id: Long,// 礼物ID
    val name: String,// 名称
    val price: Double,// 价格
    val smallPhotoUrl: String?=null,// 小图
    val bigGifUrl: String?=null,// 大图
    val bigPhotoUrl: String?=null,// 动画背面图
    val sortNum: Int,// 排序号
    val type: Int// 类型
)
