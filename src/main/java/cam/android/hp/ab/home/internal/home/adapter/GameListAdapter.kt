/*
 * Renders the home game list. Each row loads the game's logo from the resource domain into its
 * background image, shows a maintenance time range when the game is under maintenance, and shows a
 * label icon when one is set. A text footer is attached once the adapter is placed on a
 * RecyclerView. Rows are inflated through view binding in ViewHolder rather than from a layout id,
 * which is why the constructor passes 0 as the layout.
 */
package cam.android.hp.ab.home.internal.home.adapter

import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.ResourceDomainProvider
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.utils.getColor
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.setBottomMargin
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.databinding.ItemHomeGameListBinding
import cn.iwgang.simplifyspan.SimplifySpanBuild
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Date

/**
 * 游戏展示列表
 */
class GameListAdapter : BaseQuickAdapter<GameInfoBean, GameListAdapter.ViewHolder>(0) {
    /**
     * Inflates the row binding against the parent without attaching it, so the RecyclerView adds
     * the root view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeGameListBinding = ItemHomeGameListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : BaseViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /**
         * The footer is built here because it needs the RecyclerView to resolve its text color.
         */
        val footerView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            text = "没有更多了"
            gravity = Gravity.CENTER
            setTextColor(recyclerView.getColor(R.color.color_888888))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setBottomMargin(24.dp2px())
        }
        setFooterView(footerView)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(parent)
    }

    override fun convert(holder: ViewHolder, item: GameInfoBean) {
        // The image is resized to the full screen width in pixels by a fixed height of 387 pixels,
        // regardless of the row's actual size.
        val screenWidthPx = Resources.getSystem().displayMetrics.widthPixels
        val height = 387
        val urlx = ResourceDomainProvider.getUrl() + "/" + item.logoUrl.toString()
        Log.e("tester", "---- urlx = $urlx")
        Glide.with(holder.binding.ivItemBackground.context)
            .load(ResourceDomainProvider.getUrl() + "/" + item.logoUrl.toString())
            .placeholder(R.drawable.bg_rectangular_placeholder)
            .error(R.drawable.bg_rectangular_placeholder) // 加载失败时的占位符
            .override(screenWidthPx, height) // 限制图片尺寸
            .into(holder.binding.ivItemBackground)
        // Hidden first because holders are reused. Without this, a row could keep the maintenance
        // line of a game bound to it earlier.
        holder.binding.rlMaintainTime.gone()

        if (item.isInMaintainStatus()) {
            val rangeTime =
                "${
                    DateUtil.DateToString(
                        Date(item.gameMaintainInfo?.startTime ?: 0L),
                        DateStyle.MM_DD_HH_MM_SS
                    )
                }—${
                    DateUtil.DateToString(
                        Date(item.gameMaintainInfo?.endTime ?: 0L),
                        DateStyle.MM_DD_HH_MM_SS
                    )
                }"
            holder.binding.rlMaintainTime.visible()
            holder.binding.tvMaintainTime.text =
                SimplifySpanBuild().append("维护中（").append(rangeTime).append("）").build()
        }
        // Reset for reused holders, so a game without a label never shows the icon of a previously
        // bound game.
        holder.binding.ivLabel.gone()
        item.label?.let {
            holder.binding.ivLabel.visible()
            holder.binding.ivLabel.setImageResource(it.iconResId)
        }

    }
}
