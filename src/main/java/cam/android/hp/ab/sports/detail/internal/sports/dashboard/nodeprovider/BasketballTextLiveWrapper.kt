/*
 * Holds one text-live row's texts. isEnd is a var so the final row can be flagged after the list
 * is built, and a null childNode makes the node a leaf.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @desc 篮球文字直播
 */
data class BasketballTextLiveWrapper(
  val message: String,
  val period: String,
  val time: String,
  val score: String,
  var isEnd: Boolean = false
) : BaseNode() {
  override val childNode: MutableList<BaseNode>?
    get() = null
}
