/*
 * Shows BannerBean items in a banner pager from the banner view library. The base adapter calls
 * createViewHolder to inflate an item binding, then calls bindData for each page. bindData loads
 * the image with a placeholder and a corner value of 12, sets both titles and wires a click that
 * passes the bean and its position to the single registered listener.
 */
package cam.android.hp.ab.home.internal.home.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.source.BannerBean
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.databinding.ItemHomeBannerBinding

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<BannerBean>() {

    /**
     * Only one listener is kept, so a later set call replaces the earlier one; until one is set,
     * clicks do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Exposes the base adapter's backing list mList as a read-only List.
     */
    val data: List<BannerBean>
        get() = mList

    class ViewHolder(val binding: ItemHomeBannerBinding) : BaseViewHolder<BannerBean>(binding.root)

    fun interface OnItemClickListener {
        fun onItemClick(data: BannerBean,position: Int)

    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The itemView passed in by the base class is not used; a new binding is inflated unattached
     * because the pager adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<BannerBean> {
         val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HomeBannerAdapter.ViewHolder(binding)
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>?, data: BannerBean?, position: Int, pageSize: Int) {

        // Every holder built by createViewHolder is this type, so the check only guards against
        // holders from elsewhere.
        if (holder is HomeBannerAdapter.ViewHolder) {
            holder.binding.itemImage.setImageUrl(
                data?.bannerUrl, cam.android.hp.ab.common.R.drawable.bg_rectangular_placeholder, 12
            )
            holder.binding.tvMainTitle.text = data?.mobileTitle
            holder.binding.tvSubTitle.text = data?.mobileSubTitle
            // The listener is set again on every bind so that it captures this page's data and
            // position; a null bean makes the click do nothing.
            holder.binding.root.setOnClickListener {
                data?.let {
                    onItemClickListener?.onItemClick(it,position)
                }
            }
        }
    }

    /**
     * Same layout that ItemHomeBannerBinding inflates, by data binding naming.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
