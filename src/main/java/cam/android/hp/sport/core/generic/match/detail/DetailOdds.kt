/*
 * Models one odds market as an expandable list node whose children are odds items shown in
 * rowNumber columns. When the object is built, the child list is padded with blank items so the
 * last row is full. The nested classes hold home and away team names with their image URLs, for a
 * header and a team label.
 */
package cam.android.hp.sport.core.generic.match.detail

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class DetailOdds(
    val id: String,//内容盘口id
    val type: Int = -1,
    var tempPriority: Int = -1,
    var priority: Int = -1,
    var maketName: String,
    var rowNumber: Int,//列表的列数
    val inMarketGroupIds: MutableList<String> = mutableListOf(),
    var isShowHead: Boolean = false,
    var topTitleName: DetailOddsHead?,
    val oddTeamName: OddTeamName? = null,
    var mty: Int = 0,
    var isTop: Boolean = false,
    override val childNode: MutableList<BaseNode>? = mutableListOf()
) : BaseExpandNode() {
    /**
     * For example, 5 children with rowNumber 2 gain one blank item, giving 6. rowNumber must not
     * be 0, because the modulo then throws ArithmeticException, even for an empty or null child
     * list.
     */
    init {
        // 用空项补齐子节点，使个数能被 rowNumber 整除
        while ((childNode?.size ?: 0) % rowNumber != 0) {
            // A null childNode counts as size 0, so the loop adds nothing; blank items carry empty
            // ids and no market.
            childNode?.add(
                DetailOddsItem(
                    id = "",
                    isShowFullName = false,
                    playNameFullLeftOf = "",
                    decimal = "",
                    playNameSimpleLeft = "",
                    market = null
                )
            )
        }
    }

    data class DetailOddsHead(
        val homeName: String,
        val homeUrl: String, val awayName: String, val awayUrl: String,
        var isShowDraw: Boolean = false,
        var isShowTeamName: Boolean = false
    )

    class OddTeamName(
        val homeName: String,
        val homeUrl: String, val awayName: String, val awayUrl: String,
        val leagueName: String
    )


}
