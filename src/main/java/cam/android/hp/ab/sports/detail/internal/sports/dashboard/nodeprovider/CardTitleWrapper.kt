package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.common.extension.dp2px
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * @desc 足球文字直播标题
 */
data class CardTitleWrapper(
  val title: String,
  val subtitle:String ="",
  val subtitle2:String ="",
  override val childNode: MutableList<BaseNode>?,
  val showInfo:Boolean = false,
  val topMargin:Int = 8.dp2px()
) : BaseNode()
