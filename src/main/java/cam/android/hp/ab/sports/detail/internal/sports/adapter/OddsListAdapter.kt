/*
 * Binds the market rows of a single match. Each row gets a title split on "-", a pin icon, an
 * optional home/away team header with a draw label, and a game list whose option taps add that
 * option's market through the history router. Expansion state lives on each DetailOdds item.
 * checkContentVisible derives team header and game list visibility from it, both when a row is
 * bound and after the header click flips it, and the arrow rotation follows the same flag.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.isFastClick
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.widget.sport.SportMatchGameLinearLayout
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView

/**
 * 当个比赛 盘口列表
 * */
open class OddsListAdapter :
    BaseQuickAdapter<DetailOdds, BaseViewHolder>(R.layout.item_sport_detail_list) {

    init {
        // Only the pin icon is registered for the adapter's child-click handling.
        addChildClickViewIds(R.id.ivTop)
    }

    override fun convert(holder: BaseViewHolder, item: DetailOdds) {
        //标题 主标题
        holder.getView<AppCompatTextView>(R.id.tvTitleMain).run {
            // Splits on every "-" and keeps the first part, so "A-B-C" gives the main title "A".
            text = item.maketName.split("-").first()
        }
        //标题 - 例如下注玩法为“CHAMPION - Arsenal"  拆分标题： 第一个分割点之前为主标题(CHAMPION)，后续为副标题(Arsenal)
        holder.getView<SuperTextView>(R.id.stvTitleSecond).run {
            val maketNameList = item.maketName.split("-")
            visibleOrGone(maketNameList.size > 1)
            if (maketNameList.size > 1) {
                // The parts after the first are joined again with "-", so "A-B-C" gives the
                // subtitle "B-C", while a name without "-" hides the subtitle.
                text = maketNameList.subList(1, maketNameList.size).joinToString("-")
            }
        }

        // The fixed label starts hidden and is shown only when isShowDraw is true.
        val tvVS = holder.getView<AppCompatTextView>(R.id.tvVS).apply {
            text = "和"
            gone()
        }

        //盘口对应的TopTitleNameData
        val clTeamInfo = holder.getView<View>(R.id.clTeamInfo)

        // Sets the pin drawable as the background, whereas the champion adapter sets it as the
        // image.
        holder.getView<AppCompatImageView>(R.id.ivTop).apply {
            val iconRes = if (item.isTop) {
                cam.android.hp.ab.common.R.drawable.selector_ic_top_on
            } else {
                cam.android.hp.ab.common.R.drawable.selector_ic_top_off
            }
            setBackgroundResource(iconRes)
        }
        // Reset first, so a recycled row does not keep the previous item's team header; it is
        // shown again only when topTitleName is non-null and isShowTeamName is true.
        clTeamInfo.gone()
        item.topTitleName?.let {
            if (it.isShowTeamName) {
                clTeamInfo.visible()
                holder.getView<AppCompatTextView>(R.id.tvFistTeamName).apply {
                    text = it.homeName
                }
                holder.getView<AppCompatImageView>(R.id.ivFirstTeamLogo).apply {
                    setImageUrl(it.homeUrl, placeholderRes = cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
                }
                holder.getView<AppCompatTextView>(R.id.tvLastTeamName).apply {
                    text = it.awayName
                }
                holder.getView<AppCompatImageView>(R.id.ivLastTeamLogo).apply {
                    setImageUrl(it.awayUrl, placeholderRes = cam.android.hp.ab.common.R.drawable.ic_sport_place_holder)
                }
                tvVS.visibleOrGone(it.isShowDraw)
            }
        }

        //盘口对应的游戏列表
        val gameListView = holder.getView<SportMatchGameLinearLayout>(R.id.llGameList).apply {
            removeAllViews()
        }

        // This callback returns Unit, unlike the Boolean one used by the champion list.
        gameListView.addMatchGameView(item) { optionVO, view ->

            if (view.isFastClick()) {
                return@addMatchGameView
            }

            val checkLoginWithDialog = checkLoginWithLoginDialog(view.context)
            if (checkLoginWithDialog) {
                val market = optionVO.market
                // Only a non-null market is added; with a null market, a tap by a logged-in user
                // does nothing.
                if (market != null) {
                    // The selected state of the tapped view is read back from PendingBetCar on
                    // success, and errors are shown as a toast on the current activity.
                    HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(
                        mutableListOf(market),
                        sportVendor = SportDetailRepository.sportVendor,
                        isSeries = false,
                        onSuccess = {
                            view.isSelected = PendingBetCar.hasPendingBets(market, SportDetailRepository.sportVendor)
                        },
                        onError = { CommonToastAlertUtil.showError(AppManager.currentActivity(),it) },
                        matchPlayType = SportDetailRepository.appMatchPlayTypeEnum,

                    )
                }
            }
        }

        // Overrides the visibility set above, so a collapsed row hides its team header even when
        // isShowTeamName is true.
        checkContentVisible(clTeamInfo, gameListView, item)
        // Expanded rows show the arrow turned by 180 degrees, collapsed rows at 0.
        val ivArrowDown = holder.getView<AppCompatImageView>(R.id.ivArrowDown).apply {
            rotation = if (item.isExpanded) {
                180f
            } else {
                0f
            }
        }
        // Flips the flag on the model, so a rebind restores the same state, then animates the
        // arrow to match.
        holder.getView<View>(R.id.clTop).setOnClickListener {
            item.isExpanded = !item.isExpanded
            checkContentVisible(clTeamInfo, gameListView, item)
            ivArrowDown.animate().rotation(if (item.isExpanded) 180f else 0f).start()
        }

    }

    /**
     * The team header shows only when the row is expanded and isShowTeamName is true, and the game
     * list follows isExpanded alone.
     */
    private fun checkContentVisible(
        clTeamInfo: View,
        llGameList: SportMatchGameLinearLayout,
        item: DetailOdds
    ) {
        if (item.isExpanded) {
            clTeamInfo.visibleOrGone(item.topTitleName?.isShowTeamName == true)
        } else {
            clTeamInfo.visibleOrGone(false)
        }
        llGameList.visibleOrGone(item.isExpanded)
    }

}
