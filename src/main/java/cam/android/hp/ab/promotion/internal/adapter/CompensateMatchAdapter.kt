/*
 * Renders one match row for the compensation promotion list: league, formatted match time, team
 * names and logos, a score or VS area, and an action button. The adapter passes its layout and an
 * empty row-click handler to BaseRecycleAdapter, so tapping the row does nothing and only the
 * action button reacts, handing the bound item to onBetClick. convert reads matchStatus twice:
 * first to choose between the score text and the VS image, then to choose between an enabled bet
 * button and a disabled finished button. Every branch sets each view it touches, so a recycled row
 * keeps nothing from its previous item.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.adapter.PublicViewHolder
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateMatchBinding
import cam.android.hp.ab.promotion.internal.source.model.CompensateMatchResp
import cam.android.hp.ab.promotion.internal.viewmodel.CompensateViewModel

class CompensateMatchAdapter(
    private val onBetClick: (CompensateMatchResp) -> Unit,
) : BaseRecycleAdapter<ItemCompensateMatchBinding, CompensateMatchResp>(
    R.layout.item_compensate_match,
    { _, _, _ -> }
) {
    override fun convert(
        holder: PublicViewHolder<ItemCompensateMatchBinding>,
        item: CompensateMatchResp
    ) {
        // Without a binding the row is left unbound instead of failing.
        val binding = holder.holderBinding ?: return

        binding.tvLeagueName.text = item.leagueName.orEmpty()
        binding.tvMatchTime.text = CompensateViewModel.formatMatchTime(item.matchTime)
        binding.tvTeamA.text = item.teamA.orEmpty()
        binding.tvTeamB.text = item.teamB.orEmpty()

        binding.ivTeamALogo.setImageUrl(item.teamALogo, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
        binding.ivTeamBLogo.setImageUrl(item.teamBLogo, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)

        when (item.matchStatus) {
            2, 3, 1 -> {
                // A null or blank settleScore counts as no score, so statuses 1, 2 and 3 keep
                // showing VS until a score is present; a score such as "2:1" is shown as "2-1".
                val score = item.settleScore?.takeIf { it.isNotBlank() }
                if (score != null) {
                    binding.ivVs.visibility = View.GONE
                    binding.tvScore.visibility = View.VISIBLE
                    binding.tvScore.text = score.replace(":", "-")
                } else {
                    binding.ivVs.visibility = View.VISIBLE
                    binding.tvScore.visibility = View.GONE
                }
            }
            // Statuses 0 and 4, and any status not listed, show VS and hide the score.
            0, 4 -> {
                binding.ivVs.visibility = View.VISIBLE
                binding.tvScore.visibility = View.GONE
            }
            else -> {
                binding.ivVs.visibility = View.VISIBLE
                binding.tvScore.visibility = View.GONE
            }
        }

        when (item.matchStatus) {
            // Statuses 0, 1 and 3 get the enabled bet button, whose click passes this row's item
            // to onBetClick; status 2 can show a score but falls into the finished branch below.
            0, 1, 3 -> {
                binding.tvMatchAction.text =
                    binding.root.context.getString(R.string.compensate_match_bet)
                binding.tvMatchAction.setBackgroundResource(
                    cam.android.hp.ab.common.R.drawable.shape_c2f200_r8
                )
                binding.tvMatchAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        cam.android.hp.ab.common.R.color.color_000000
                    )
                )
                binding.tvMatchAction.isEnabled = true
                binding.tvMatchAction.setOnClickListener { onBetClick(item) }
            }
            else -> {
                // Every other status, including 2 and 4, disables the button and removes its
                // listener, so a recycled row cannot call onBetClick with an item it no longer
                // shows.
                binding.tvMatchAction.text =
                    binding.root.context.getString(R.string.compensate_match_finished)
                binding.tvMatchAction.setBackgroundResource(
                    cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4
                )
                binding.tvMatchAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        cam.android.hp.ab.common.R.color.color_888888
                    )
                )
                binding.tvMatchAction.isEnabled = false
                binding.tvMatchAction.setOnClickListener(null)
            }
        }
    }
}
