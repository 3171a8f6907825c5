/*
 * Binds team cards for the planting-flag screen and passes button taps to an optional callback.
 * The card's style depends on its status code. Status 1 gets a plain card and a bold, fully opaque
 * button. Status 2 gets an outlined card, a fixed label and a normal-weight button. Any other
 * status gets a dimmed button at half opacity. After the style branch, every status gets its logo,
 * name, odds and button text bound the same way.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.promotion.PlantingFlagFragment
import cam.android.hp.ab.promotion.internal.source.model.FlagTeamBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The callback defaults to null, and then taps on the button do nothing.
 */
class FlagTeamsAdapter(
    val onClick: ((FlagTeamBean) -> Unit)? = null
) :
    BaseQuickAdapter<PlantingFlagFragment.FlagFragmentUiState.TeamUiState, BaseViewHolder>(
        R.layout.item_flag_team,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: PlantingFlagFragment.FlagFragmentUiState.TeamUiState) {
        val root = holder.getView<LinearLayoutCompat>(R.id.llRoot)
        val ivLabel = holder.getView<AppCompatImageView>(R.id.ivLabel)
        val btnAction = holder.getView<TextView>(R.id.tvButton)
        // Every branch sets the card background, label image, typeface, button background, alpha
        // and text colour. This makes a recycled holder drop the previous status's look. A new
        // status branch should set all six too.
        when (item.status) {
            1 -> {
                root.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_ffffff_1b1b28_r12)
                // Only an isHot of exactly true shows the label. Both null and false clear it.
                if (item.isHot == true) {
                    ivLabel.setImageResource(R.drawable.icon_flag_team_unready)
                } else {
                    ivLabel.setImageDrawable(null)
                }
                btnAction.setTypeface(btnAction.typeface, Typeface.BOLD)
                btnAction.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)
                btnAction.alpha = 1f
                btnAction.setTextColor(
                    ContextCompat.getColor(
                        btnAction.context,
                        cam.android.hp.ab.common.R.color.color_000000
                    )
                )
            }
            2 -> {
                root.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f2f9e3_1e2210_stroke_c2f200_1_r12)
                ivLabel.setImageResource(R.drawable.icon_flag_team_already)
                // Typeface.create with NORMAL derives a non-bold variant of the current typeface.
                // This removes the bold that status 1 may have left on a recycled view.
                btnAction.setTypeface(Typeface.create(btnAction.typeface, Typeface.NORMAL))
                btnAction.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_14000000_14ffffff_stroke_1a000000_1affffff_r4)
                btnAction.alpha = 1f
                btnAction.setTextColor(
                    ContextCompat.getColor(
                        btnAction.context,
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }
            else -> {
                // This looks up the same llRoot view that root already holds.
                holder.getView<LinearLayoutCompat>(R.id.llRoot)
                    .setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_ffffff_abab29_and_1a000000_r121111_r12)
                ivLabel.setImageDrawable(null)
                btnAction.setTypeface(Typeface.create(btnAction.typeface, Typeface.NORMAL))
                btnAction.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)
                // Half opacity only changes how the button looks. The click listener below is
                // still attached for this status.
                btnAction.alpha = 0.5f
                btnAction.setTextColor(
                    ContextCompat.getColor(
                        btnAction.context,
                        cam.android.hp.ab.common.R.color.color_000000
                    )
                )
            }
        }
        val ivLogo = holder.getView<AppCompatImageView>(R.id.ivLogo)
        // Glide shows ic_team_default until the logo loads. Glide.with(view) ties the request to
        // that view, so rebinding the holder replaces the earlier load.
        Glide.with(ivLogo).load(item.logo).placeholder(cam.android.hp.ab.common.R.drawable.ic_team_default)
            .into(ivLogo)
        holder.getView<TextView>(R.id.tvName).text = item.name
        holder.getView<TextView>(R.id.tvOdds).text = item.odds
        btnAction.text = item.buttonText
        // A new listener replaces the previous one on every bind and captures this item. Nothing
        // is invoked when item.data is null.
        btnAction.setOnClickListener {
            item.data?.let { this.onClick?.invoke(it) }
        }
    }
}
