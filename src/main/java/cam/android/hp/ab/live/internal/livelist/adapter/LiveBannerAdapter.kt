/*
 * Feeds a banner view with pages. submitList replaces the backing list and redraws every page,
 * createViewHolder inflates an ItemLiveBannerBinding per page, and bindData fills the image, title
 * and subtitle and sends page taps to whichever OnItemClickListener is set.
 */
package cam.android.hp.ab.live.internal.livelist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.live.internal.R
import cam.android.hp.ab.live.internal.databinding.ItemLiveBannerBinding

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

internal class LiveBannerAdapter : BaseBannerAdapter<LiveBannerDisplayItem>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getData(): MutableList<LiveBannerDisplayItem> {
        return mList
    }

    /**
     * Clearing before adding makes this a replace, not an append, so an empty list leaves no
     * pages. notifyDataSetChanged redraws all pages because no diff is computed.
     */
    fun submitList(list: List<LiveBannerDisplayItem>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * The itemView argument is not used. The page view comes from a freshly inflated binding, so
     * its child views stay reachable through ViewHolder.binding.
     */
    override fun createViewHolder(
        parent: ViewGroup, itemView: View,
        viewType: Int
    ): BaseViewHolder<LiveBannerDisplayItem> {
        return ViewHolder(
            ItemLiveBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_live_banner
    }

    override fun bindData(
        holder: BaseViewHolder<LiveBannerDisplayItem>?,
        data: LiveBannerDisplayItem?, position: Int,
        pageSize: Int
    ) {
        if (holder is ViewHolder && data != null) {
            holder.binding.ivBanner.setImageUrl(
                data.imageUrl,
                cam.android.hp.ab.common.R.drawable.bg_rectangular_placeholder,
                12
            )
            // The lambda reads onItemClickListener when tapped, not when bound, so a listener set
            // after binding still gets clicks. With no listener set, a tap does nothing.
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(data, position)
            }
            holder.binding.tvTitle.text = data.title
            holder.binding.tvSubTitle.text = data.subTitle
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: LiveBannerDisplayItem, position: Int)
    }

    class ViewHolder(val binding: ItemLiveBannerBinding) :
        BaseViewHolder<LiveBannerDisplayItem>(binding.root)
}
