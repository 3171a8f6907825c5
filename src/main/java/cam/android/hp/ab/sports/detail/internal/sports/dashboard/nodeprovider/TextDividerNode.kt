package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 文本分割Node
 * @property title 分割线中间显示的文本内容
 */
data class TextDividerNode(
    val title: String
) : BaseNode() {

    /**
     * 分割线作为叶子节点，不包含子节点
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
