package cam.android.hp.ab.live.internal.livelist

/**
 * 直播网格列表项密封类
 * 支持两种类型：普通直播项和占位符项
 */
sealed class LivingGridItem {
    /**
     * 普通直播项
     */
    data class DataItem(val data: LivingSmallCardInfo) : LivingGridItem()
    
    /**
     * 占位符项
     */
    data class Placeholder(val avatarUrls: List<AnchorAvatarInfo>) : LivingGridItem()
}
