package cam.android.hp.ab.live.internal.anchor.profile

import cam.android.hp.ab.live.api.router.source.LiveItemData

/**
 * 主播详情页的用户操作回调接口
 */
interface AnchorDetailAction {

    /**
     * 切换 Tab
     * @param tab 选中的 Tab
     */
    fun onTabSelected(tab: AnchorTab)

    /**
     * 关注/取关操作
     */
    fun onFollowClick()

    /**
     * 点赞操作
     * @param postId 帖子 ID
     */
    fun onLikeClick(postId: Long?)

    /**
     * 图片点击
     * @param images 图片列表
     * @param position 点击的图片索引
     */
    fun onImageClick(images: List<String>, position: Int)

    /**
     * 点击娱乐卡片
     * @param originalData 卡片对应的数据
     */
    fun onEntertainmentCardClick(originalData: LiveItemData?)

    /**
     * 点击比赛卡片
     * @param originalData 卡片对应的数据
     */
    fun onMatchCardClick(originalData: LiveItemData?)
}
