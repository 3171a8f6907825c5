/*
 * Binds a title row from a CardTitleWrapper. It sets the title, shows the info icon only when
 * showInfo is true, shows each subtitle only when it is non-empty, and applies the wrapper's top
 * margin. Tapping the icon logs the click and opens a FootballPopupInfo popup anchored to the
 * icon, with no shadowed background.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.setTopMargin
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutFootballTextLiveTitleBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.widget.FootballPopupInfo
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

/**
 * @desc 足球文字直播标题
 */
class CardTitle : BaseNodeProvider() {
  companion object{
    const val FOOTBALL_TEX_LIVE_TITLE = 6
  }

  override val layoutId: Int
    get() = R.layout.layout_football_text_live_title

  override fun convert(helper: BaseViewHolder, item: BaseNode) {
    val wrapper = item as CardTitleWrapper
    val binding = LayoutFootballTextLiveTitleBinding.bind(helper.itemView)
    binding.apply {
      tvTitle.text = wrapper.title
      ivInfo.visibleOrGone(wrapper.showInfo)
      // The listener is set again on every bind, even while the icon is hidden.
      ivInfo.setOnClickListener {
        LogUtils.log(LogUtils.LogLevel.DETAIL, "点击了足球文字直播标题的info")
        XPopup.Builder(context).atView(binding.ivInfo)
          .hasShadowBg(false)
          .asCustom(
            FootballPopupInfo(context)
          ).show()
      }
      // An empty subtitle passes takeIf, which hides the view. `also` then returns that non-null
      // string, so `run` only executes for non-empty text, and it shows and fills the view.
      wrapper.subtitle.takeIf { tx -> tx.isEmpty() }?.also { tvSubTitle.gone() } ?: run {
        tvSubTitle.visible()
        tvSubTitle.text = wrapper.subtitle
      }
      wrapper.subtitle2.takeIf { tx -> tx.isEmpty() }?.also { tvSubTitle2.gone() } ?: run {
        tvSubTitle2.visible()
        tvSubTitle2.text = wrapper.subtitle2
      }
      // The margin is applied on every bind because a recycled view keeps the previous row's
      // margin.
      root.setTopMargin(wrapper.topMargin)
    }
  }

  override val itemViewType: Int
    get() = FOOTBALL_TEX_LIVE_TITLE
}
