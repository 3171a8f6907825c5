/*
 * Leaf node that carries only the NoDataType chosen for an empty section, for EmptyData to render.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.NoDataType

import com.chad.library.adapter.base.entity.node.BaseNode

internal data class EmptyDataNode(val noDataType: NoDataType) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
