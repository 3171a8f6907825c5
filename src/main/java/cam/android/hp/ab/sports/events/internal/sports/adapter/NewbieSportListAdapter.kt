/*
 * Lists newbie-event matches grouped by league. League headers use LeagueNodeProvider, and match
 * rows use a NewbieMatchNodeProvider held in a field so that cleanup can reach it. setList carries
 * each league's expanded state over from the current data, matched by title, before passing the
 * list to the base adapter.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.LeagueNodeProvider
import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.NewbieMatchNodeProvider
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 新人赛体育项目适配器
 */

class NewbieSportListAdapter(
    lifecycleScope: LifecycleCoroutineScope,
    matchPlayType: AppMatchPlayTypeEnum? = null,
    onExpandClick: () -> Unit = {},
) : BaseNodeAdapter() {

    // Built with the lifecycle scope and play type, and kept as a field so that cleanup() can
    // forward to it.
    private val newbieMatchNodeProvider: NewbieMatchNodeProvider =
        NewbieMatchNodeProvider(lifecycleScope, matchPlayType)

    init {
        addNodeProvider(LeagueNodeProvider(onExpandClick))
        addNodeProvider(newbieMatchNodeProvider)
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        newbieMatchNodeProvider.cleanup()
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Leagues are type 0 and matches are type 2; this adapter has no type 1.
        return when (data[position]) {
            is SportFirstNode -> {
                0
            }

            is SportSecondNode -> {
                2
            }

            else -> {
                -1
            }
        }
    }

    /**
     * 重写 setList 方法，确保联赛折叠状态与当前数据一致
     */
    @Suppress("UNCHECKED_CAST")
    override fun setList(list: Collection<BaseNode>?) {

        // 如果新数据不是 List（包括 null），直接返回
        val newList = list as? List<BaseNode> ?: return

        // Because the line above returns on null, setList(null) keeps the old rows. Only league
        // nodes from the current data are compared, by title, so when two leagues share a title
        // both take the first one's state.
        val oldData = data.filterIsInstance<SportFirstNode>()

        // 创建一个新的集合来存储更新后的联赛节点
        val updatedLeagues = mutableListOf<SportFirstNode>()

        (newList as List<SportFirstNode>).forEach { matchLeague ->
            // 在当前数据中查找对应的联赛
            val mainLeague = oldData.find { it.title == matchLeague.title }

            // 如果找到对应联赛，使用当前数据的折叠状态；否则默认为展开
            matchLeague.isExpanded = mainLeague?.isExpanded ?: true
            // For example, if league A is currently collapsed and the new list has A and B, A
            // stays collapsed and B is expanded.
            updatedLeagues.add(matchLeague)
        }
        // 最后，收集所有更新后的联赛，一次性设置
        super.setList(updatedLeagues)
    }

}
