/*
 * Binds banner pages for a banner view: each page inflates one shared layout, loads its bean's
 * image URL into the image view and reports taps to an optional listener with the bean and its
 * position.
 */
package cam.android.hp.ab.common.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.source.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(private val onBannerImageClickListener: OnBannerImageClickListener?) : BaseBannerAdapter<BannerBean?>() {
    override fun bindData(
        holder: BaseViewHolder<BannerBean?>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val rivImage = holder?.findViewById<ImageFilterView>(R.id.banner_image)
        data?.bannerUrl?.let { rivImage!!.setImageUrl(it) }
        // A null listener makes taps do nothing, and a null bean is still passed through to the
        // listener.
        rivImage?.setOnClickListener {
            onBannerImageClickListener?.onBannerClick(data, position)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_base_banner
    }

    public interface OnBannerImageClickListener {
        fun onBannerClick(data: BannerBean?, position: Int)
    }

}
