/*
 * Renders a sectioned game list: header entries, cast to GameMenuTitle, show a title and, when a
 * search key is present, a result-count line; other entries, cast to GameInfoBean, show a logo and
 * name. The base adapter sends each entry to convertHeader or convert by its section role, and the
 * hard casts throw if an entry's type doesn't match that role.
 */
package cam.android.hp.ab.home.internal.home.game

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.api.data.GameMenuTitle
import cam.android.hp.ab.home.internal.databinding.ItemGameTitleBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ChildGameCategoryItemAdapter : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
    R.layout.item_game_title,
    R.layout.item_child_game_category,
) {
    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        val headerBinding = ItemGameTitleBinding.bind(helper.itemView)
        headerBinding.apply {
            val data = item as GameMenuTitle
            tvTitle.text = data.titleName
            val searchKey = data.searchKey
            if (!searchKey.isNullOrEmpty()) {
                // Keys over 8 characters become their first 6 plus an ellipsis, so a 10-character
                // key shows 6 characters and "...", while keys of 7 or 8 characters stay whole.
                val searchText = if (searchKey.length > 8) {
                    searchKey.substring(0, 6) + "..."
                } else {
                    searchKey
                }
                tvResultCount.visible()
                tvResultCount.text = "共搜索到 ${data.count}条关于“$searchText”的结果"
            } else {
                // Hiding it explicitly matters because header views are recycled and could
                // otherwise keep an earlier result line.
                tvResultCount.gone()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        val data = item as GameInfoBean
        holder.getView<ImageFilterView>(R.id.ivGameIcon)
            .setImageUrl(data.logoUrl, cam.android.hp.ab.common.R.drawable.bg_square_placeholder)
        val titleTv = holder.getView<AppCompatTextView>(R.id.tvGameName)
        titleTv.text = data.name
    }
}
