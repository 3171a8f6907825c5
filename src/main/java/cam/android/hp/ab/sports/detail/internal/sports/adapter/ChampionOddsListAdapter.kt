/*
 * Binds champion market rows. Each row splits the play name into a main and a secondary title,
 * shows a pin icon from isTop, and fills a game list; tapping an option there adds a bet through
 * the history router after a fast-click check and a login check. The expanded state lives on each
 * CompetitionModel. The header click toggles isExpand, updates the game list visibility through
 * checkContentVisible and animates the arrow, and convert applies the same state again when a row
 * is rebound.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.extension.isFastClick
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.widget.champion.ChampionGameLinearLayout
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView

/**
 * 冠军 盘口列表
 * */
open class ChampionOddsListAdapter :
    BaseQuickAdapter<CompetitionModel,BaseViewHolder>(R.layout.item_sport_champion_list){

        init {
            // Registers only the pin icon for the adapter's child-click handling.
            addChildClickViewIds(R.id.ivTop)
        }
    override fun convert(holder: BaseViewHolder, item: CompetitionModel) {
        val playName = item.playName
            ?: ""

        // With limit 2, only the first " - " splits: "CHAMPION - Arsenal - Cup" gives "CHAMPION"
        // and "Arsenal - Cup", and a name without the separator gives one part, which hides the
        // subtitle.
        val splitList = playName.split(" - ", limit = 2)

        holder.getView<AppCompatTextView>(R.id.tvTitleMain).run {
            text = splitList.getOrNull(0) ?: playName
        }

        //标题 - 例如下注玩法为“CHAMPION - Arsenal"  拆分标题： 第一个分割点之前为主标题(CHAMPION)，后续为副标题(Arsenal)
        holder.getView<SuperTextView>(R.id.stvTitleSecond).run {
            text = splitList.getOrNull(1) ?: ""
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

        // Recycled holders still hold the previous item's game views, so they are cleared before
        // new ones are added.
        val gameListView = holder.getView<ChampionGameLinearLayout>(R.id.llGameList).apply {
            removeAllViews()
        }
        val ivTop = holder.getView<AppCompatImageView>(R.id.ivTop)
        // A null isTop counts as not pinned.
        if (item.isTop == true) {
            ivTop.setImageResource(cam.android.hp.ab.common.R.drawable.selector_ic_top_on)
        } else {
            ivTop.setImageResource(cam.android.hp.ab.common.R.drawable.selector_ic_top_off)
        }
        gameListView.addMatchGameView(item) { optionVO, view ->

            if (view.isFastClick()) {
                return@addMatchGameView false
            }

            // Nothing is added unless the login check returns true.
            val loginWithDialog = checkLoginWithLoginDialog(view.context)
            if (loginWithDialog) {
                val market = optionVO.market
                // sportVendor must hold a value here, or the !! throws. On success the selected
                // state is read back from PendingBetCar instead of being toggled.
                HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(
                    mutableListOf(optionVO),
                    sportVendor.value!!,
                    isSeries = false,
                    onSuccess = {
                        view.isSelected = PendingBetCar.hasPendingBets(
                            optionVO,
                            sportVendor.value!!
                        )
                    },
                    onError = { CommonToastAlertUtil.showError(AppManager.currentActivity(),it) },
                    matchPlayType = SportDetailRepository.appMatchPlayTypeEnum,
                )
            }
            false
        }
        checkContentVisible(item, gameListView)
        val ivArrowDown = holder.getView<AppCompatImageView>(R.id.ivArrowDown)
        // isExpand must be non-null when a row is bound; true turns the arrow by 180 degrees.
        ivArrowDown.rotation = if (item.isExpand!!) {
            180f
        } else {
            0f
        }
        // The flag is flipped on the model, so the state survives rebinding, while the arrow is
        // animated instead of being set.
        holder.getView<View>(R.id.clTop).setOnClickListener {
            item.isExpand = !item.isExpand!!
            checkContentVisible(item, gameListView)
            ivArrowDown.animate()
                .rotation(if (item.isExpand!!) 180f else 0f)
                .start()
        }

    }

    /**
     * A null isExpand counts as collapsed here.
     */
    private fun checkContentVisible( item: CompetitionModel,llGameList:ChampionGameLinearLayout ) {
        llGameList.visibleOrGone(item.isExpand == true)
    }
}
