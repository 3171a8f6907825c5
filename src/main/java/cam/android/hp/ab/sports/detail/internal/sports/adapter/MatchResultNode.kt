package cam.android.hp.ab.sports.detail.internal.sports.adapter

import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *
 * Description 每条滚球数据 Node
 */
class MatchResultNode(
    val  matchResult: MatchResultDetailVO,
    var  isEnd: Boolean = false,  //是否是最后一条滚球
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode()
