/*
 * Carries the data for one leaf row in a node-based list: home and away team names, optional icon
 * URLs, home and away goals per time segment, and a style whose colour resources set each side's
 * text colour.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import androidx.annotation.ColorRes
import cam.android.hp.ab.common.R
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @desc 主客队信息及进球分布
 */
data class BasketballTeamStateWrapper(
  val style: StyleType,
  val homeName: String?,
  val homeIconUrl: String? = null,
  val awayName: String?,
  val awayIconUrl: String? = null,
  val goalDistribution: List<GoalDistribution>,
) : BaseNode() {
  /**
   * Returning null makes the node a leaf with no children to expand.
   */
  override val childNode: MutableList<BaseNode>?
    get() = null

  enum class StyleType(@ColorRes val homeTextColor: Int, @ColorRes val awayTextColor: Int) {
    BASKETBALL_STYLE(R.color.color_000000, R.color.color_FFFFFF_000000),
    SOCCER_STYLE(R.color.color_000000_FFFFFF, R.color.color_000000_FFFFFF),
  }

  data class GoalDistribution(
    val homeGoals: Int,
    val awayGoals: Int,
    val timeSegment: String,
  )
}
