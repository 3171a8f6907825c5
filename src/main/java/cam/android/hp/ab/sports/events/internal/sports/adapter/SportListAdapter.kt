/*
 * Shows a two-level list where league nodes (SportFirstNode) hold match nodes (SportSecondNode),
 * each drawn by its own node provider. The init block links the providers so a handicap tab click
 * on a league scrolls that league's matches. setList carries each league's expanded state across
 * refreshes by title. The owner calls cleanup, which is forwarded to the match provider.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import androidx.lifecycle.LifecycleCoroutineScope

import cam.android.hp.ab.common.dialog.SportFontMode
import cam.android.hp.ab.common.utils.PagerSyncController
import cam.android.hp.ab.sports.events.internal.databinding.ItemMatchBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.LeagueNodeProvider
import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.MatchNodeProvider
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class SportListAdapter @JvmOverloads constructor(
    lifecycleScope: LifecycleCoroutineScope,
    matchPlayType: AppMatchPlayTypeEnum? = null,
    onExpandClick: () -> Unit = {},
) : BaseNodeAdapter(null), LoadMoreModule {

    private val leagueNodeProvider = LeagueNodeProvider(onExpandClick)
    private val matchNodeProvider = MatchNodeProvider(lifecycleScope, matchPlayType)
    // Shared by the match rows' bet type pagers; a row's vpBetTypes is unregistered here when the
    // row leaves the window.
    val pagerSyncController = PagerSyncController()

    init {
        addNodeProvider(leagueNodeProvider)
        addNodeProvider(matchNodeProvider)

        leagueNodeProvider.onHandicapTabClick = { leagueId, typeId ->
            matchNodeProvider.scrollLeagueMatchesToPosition(leagueId, typeId)
        }
    }

    fun updateFontMode(fontMode: SportFontMode) {
        leagueNodeProvider.fontMode = fontMode
        matchNodeProvider.fontMode = fontMode
        // Both providers get the new mode first, then every visible row is rebound with it.
        notifyDataSetChanged()
    }

    // League nodes map to type 0 and match nodes to type 1; any other node gets -1.
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]

        return when (node) {
            is SportFirstNode -> {
                0
            }

            is SportSecondNode -> {
                1
            }

            else -> -1
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Rows tagged with a SportSecondNode are treated as match rows and bound as
        // ItemMatchBinding to reach their pager.
        if (holder.itemView.tag is SportSecondNode) {
            ItemMatchBinding.bind(holder.itemView).apply {
                pagerSyncController.unregister(vpBetTypes)
            }
        }
    }

    fun cleanup() {
        matchNodeProvider.cleanup()
    }

    override fun setList(list: Collection<BaseNode>?) {
        // A null or non-List argument returns without touching the current data.
        val firstList = list as? List<SportFirstNode> ?: return
        val oldFirstList = data.filterIsInstance<SportFirstNode>().toList()

        val expData = firstList.map {
            // Each league takes the expanded flag of the first old league with the same title, and
            // new titles start expanded. For example, if "A" was collapsed and "B" is new, A stays
            // collapsed and B opens.
            it.isExpanded = oldFirstList.find { first ->
                first.title == it.title
            }?.isExpanded ?: true
            it
        }

        super.setList(expData)
    }
}
