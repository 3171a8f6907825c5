package cam.android.hp.ab.home.internal.api.data.vo

/**
 * 游戏分类
 */
data class ChildGameTabVO(
    val title: String,
    val gameCategoryId: Int? = null,
    var isSelected: Boolean = false
)
