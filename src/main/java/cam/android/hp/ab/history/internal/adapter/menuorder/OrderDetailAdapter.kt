/*
 * Shows an order as a tree of head nodes (SearchRecord) and body nodes (DetailList), each drawn by
 * its own provider. The head provider reads bottomTitleData through a lambda, so it sees whatever
 * setList last stored.
 */
package cam.android.hp.ab.history.internal.adapter.menuorder

import cam.android.hp.ab.history.internal.data.BottomTitleData
import cam.android.hp.ab.history.internal.source.model.DetailList
import cam.android.hp.ab.history.internal.source.model.SearchRecord
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class OrderDetailAdapter : BaseNodeAdapter() {

    private var bottomTitleData: BottomTitleData? = null

    init {
        addNodeProvider(OrderDetailHeadProvider{bottomTitleData})
        addNodeProvider(OrderDetailBodyProvider())
    }


    companion object{
        const val ITEM_TYPE_HEAD = 1
        const val ITEM_TYPE_BODY = 2
    }

    /**
     * Any other node type returns -1, which matches neither registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(val node = data[position]){
            is SearchRecord -> ITEM_TYPE_HEAD
            is DetailList -> ITEM_TYPE_BODY
            else -> -1
        }
    }

    fun setList(bottomTitleData: BottomTitleData?,list: Collection<BaseNode>?) {
        // Stored before super.setList so that the head rows bound for the new list read this
        // value.
        this.bottomTitleData = bottomTitleData
        super.setList(list)
    }
}
