/*
 * Shows a champion league list that mixes letter header rows and league rows in one layout. Each
 * row hides the section that does not match the item's class. League rows load the logo with a
 * placeholder and show the league name. A click runs a login check that carries a route to the
 * champion screen for that match.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.champion

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.sports.model.ChampionSportVO
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChampionListAdapter : BaseQuickAdapter<ChampionSportVO, BaseViewHolder>(
    R.layout.item_champion_list, null
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ChampionSportVO) {
        val flLetter = holder.getView<FrameLayout>(R.id.flLetter)
        val llContent = holder.getView<LinearLayoutCompat>(R.id.llContent)

        // Visibility follows the item's class while the fill below follows itemType, so both must
        // agree for a row to get content.
        val isLetterHeader = item is ChampionSportVO.LetterHeaderVO
        flLetter.visibleOrGone(isLetterHeader)
        val isContent = item is ChampionSportVO.ContentVO
        llContent.visibleOrGone(isContent)

        when (item.itemType) {
            0 -> {
                // A type 0 item that is not a letter header gets no letter text.
                if (isLetterHeader)
                    holder.setText(R.id.tvLetter, item.letter)
            }

            1 -> {
                if (isContent) {
                    holder.getView<AppCompatImageView>(R.id.ivLogo).setImageUrl(
                        item.matchVO.leagueLogoUrl, cam.android.hp.ab.common.R.drawable.ic_sport_place_holder
                    )
                    holder.getView<AppCompatTextView>(R.id.tvName).text = item.matchVO.leagueName
                    // The listener is reset on each bind so a recycled row opens its current item;
                    // the route is passed as the callback of checkLoginWithLoginDialog and uses
                    // the adapter's context.
                    holder.itemView.setOnClickListener {
                        checkLoginWithLoginDialog(it.context) {
                            HPRouter.service(ISportsDetailRouter::class.java)
                                .toSportsChampionActivity(this.context, item.matchVO)
                        }
                    }
                }
            }
        }
    }
}
