/*
 * Shows promotion cards with a title, a subtitle, an optional corner tag image and a banner, and
 * tracks a single selected card. The selection lives in a MutableLiveData exposed as
 * selectPositionLiveData. It starts at -1, so no card is selected at first. Tapping a card stores
 * that card's layout position and rebinds every row, so only the card whose position matches ends
 * up with isSelected set, and observers of the LiveData see the new position.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.BannerUrls
import cam.android.hp.ab.promotion.internal.source.model.DiscountResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DiscountAdapter :
    BaseQuickAdapter<DiscountResp, BaseViewHolder>(R.layout.item_discount) {
    /**
     * -1 never equals a layout position, so it means nothing is selected.
     */
    private val selectedPosition = MutableLiveData<Int>(-1)
    val selectPositionLiveData get() = selectedPosition
    override fun convert(holder: BaseViewHolder, item: DiscountResp) {
        val cl = holder.getView<View>(R.id.cl_root)
        val pos = holder.layoutPosition
        val rcivContent = holder.getView<ImageView>(R.id.rcivContent)
        val title = holder.getView<TextView>(R.id.tvDiscountName)
        val subTitle = holder.getView<TextView>(R.id.tvDiscountSubTitle)
        val ivTag = holder.getView<AppCompatImageView>(R.id.ivTag)
        title.text = item.title
        title.setFakeBold(true)
        subTitle.text = item.depict
        // Clearing the drawable when there is no corner logo keeps a recycled row from showing
        // another card's tag.
        if (item.cornerLogo.isNullOrEmpty()) {
            ivTag.setImageDrawable(null)
        } else {
            ivTag.setImageUrl(item.cornerLogo)
        }

        // When bannerUrls is null the banner image is left as it was.
        item.bannerUrls?.let {
            LogUtils.i(javaClass.simpleName, "优惠当前语言: ${HpLanguage.getCurrentLanguageFlag()}")
            // 优先使用与当前语言匹配的 banner，否则使用第一张
            val list = ArrayList<BannerUrls>()
            // All banners whose language equals the current flag are collected. For example, with
            // banners for languages A and B and current language B, B's banner is shown; with no
            // match the first banner is used; with an empty list the image is left untouched.
            it.forEach { item ->
                if (item.language == HpLanguage.getCurrentLanguageFlag()){
                    list.add(item)
                }
            }

            if (list.isNotEmpty()){
                rcivContent.setImageUrl(list[0].bannerUrl, null, null)
            }else if (it.isNotEmpty()){
                rcivContent.setImageUrl(it[0].bannerUrl, null, null)
            }
        }
        // 设置选中状态
        cl.isSelected = selectedPosition.value == pos

        // 设置点击事件
        cl.setOnClickListener {
            // pos is the position captured when this row was bound. notifyDataSetChanged rebinds
            // all rows, so the previously selected card loses its selected state.
            selectedPosition.value = pos
            notifyDataSetChanged()
        }
    }

}
