/*
 * Binds the header card of a bet-order row in a node-based list. The bound node is cast to a
 * SearchRecord, and its result code is mapped to a colour, card background, placeholder icon,
 * status label and amount, which are then written into the view holder. For game types 1 and 6, a
 * nested list shows the record's legs. Tapping the click area flips the record's isClick flag and
 * refreshes the outer adapter. Because isClick lives on the record, expansion survives rebinding:
 * each bind reads it again to set the nested list's visibility, the arrow angle and whether
 * cashout details show.
 */
package cam.android.hp.ab.history.internal.adapter.menuorder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.binding.bindTintColor
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.OrderSportItemAdapter
import cam.android.hp.ab.history.internal.data.BottomTitleData
import cam.android.hp.ab.history.internal.source.model.SearchRecord
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.utils.MathHelper
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.abs

/**
 * titleDataFetcher is called on every bind, so the logo follows whatever title data it returns at
 * that moment; a null result passes a null URL with the circular placeholder.
 */
class OrderDetailHeadProvider(
    private val titleDataFetcher: () -> BottomTitleData?,
) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_bet_order

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
    ) {
        // Unchecked cast: any node routed to this provider must be a SearchRecord, or binding
        // throws ClassCastException.
        val data = item as SearchRecord
        data.setDetailListGameType()
        // These defaults are the pending look, and they stay in place if the display code matches
        // no branch of the when below, leaving the status and amount empty.
        var value = CommonR.color.color_000000_FFFFFF
        var background = CommonR.drawable.shape_g_686c8a_7b7d99_top_r16
        var icon = R.drawable.icon_placeholder_pending
        var statusText = ""
        var amount = ""
        val iv = helper.getView<ImageView>(R.id.iv_expand)
        val viewClick = helper.getView<View>(R.id.view_click)
        val rvDetail = helper.getView<RecyclerView>(R.id.rvDetail)
        // A fresh manager that refuses vertical scrolling, so scroll gestures inside the nested
        // list go to the outer list.
        rvDetail.layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        val txtSummary = helper.getView<TextView>(R.id.txtSummary)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        // For code 7 the raw result is replaced by a win or loss display code; the when, the
        // amount label and the bet-amount visibility all read this display code, not betResult.
        var betDisplayStatus = data.betResult
        var isCashout = false
        // 7 为提前结算，按结算盈亏显示为赢或输
        val isEarlySettlement = data.betResult == 7
        // Example: result 7 with a settlementProfit of 12.5 displays as 3 (win branch), while a
        // profit of 0 or -5 displays as 2 (loss branch), so a break-even early settlement is shown
        // as a loss.
        if (isEarlySettlement) {
            betDisplayStatus =
                if (data.settlementProfit.getSafeZero() > 0.0) {
                    3
                } else {
                    2
                }
            isCashout = data.isClick
        }

        when (betDisplayStatus) {
            0 -> {
                // A pending record counts as cashout only when it has exactly one leg, that leg's
                // result is 7 and the row is expanded; a null detailList yields false through the
                // == true check.
                isCashout =
                    data.detailList?.let {
                        it.size == 1 && it[0].betResult == 7 && data.isClick
                    } == true
                background = CommonR.drawable.shape_g_686c8a_7b7d99_top_r16
                icon = R.drawable.icon_placeholder_pending
                amount = StringUtils.formatString(data.betAmount.toString())
                // Only the first leg is checked: a result of 7 there gives the early-settlement
                // label, and anything else, including no legs, gives the pending label.
                val value =
                    if (data.detailList
                            ?.getOrNull(0)
                            ?.betResult == 7
                    ) {
                        "提前结算"
                    } else {
                        "待结算"
                    }
                statusText = value
                helper.setImageResource(R.id.img_copy, CommonR.drawable.ic_copy_order_id_8_0)
            }
            // 输
            2, 5 -> {
                value = CommonR.color.color_888888
                icon = R.drawable.icon_placeholder_lose
                statusText = if (betDisplayStatus == 2) "输" else "输半"
                // Losses are shown as a positive figure: a profit of -20.0 becomes 20.0 before
                // formatBalance.
                amount = formatBalance(abs(data.settlementProfit.getSafeZero())).toString()
                background =
                    CommonR.drawable
                        .shape_g_a9a9a9_919191_top_r16
                // An early settlement keeps the loss colour and amount but replaces the loss label
                // with the early-settlement label.
                if (isEarlySettlement) statusText = " 提前结算"
                helper.setImageResource(R.id.img_copy, CommonR.drawable.ic_copy_order_id_30_10)
            }

            3, 4 -> {
                value = CommonR.color.color_FF0000
                icon = R.drawable.icon_placeholder_win
                statusText = if (betDisplayStatus == 3) "赢" else "赢半"
                amount = formatBalance(data.settlementProfit.getSafeZero()).toString()
                background =
                    CommonR.drawable
                        .shape_g_c10404_ad0c0c_top_r16
                // As in the loss branch, an early settlement keeps the win styling but shows the
                // early-settlement label.
                if (isEarlySettlement) statusText = " 提前结算"
                helper.setImageResource(R.id.img_copy, CommonR.drawable.ic_copy_order_id_30_10)
            }

            1 -> {
                value = CommonR.color.color_000000_FFFFFF
                icon = R.drawable.icon_placeholder_draw
                statusText = "和"
                // A draw shows a fixed 0.00 instead of a figure from settlementProfit.
                amount = "0.00"
                background =
                    CommonR.drawable
                        .shape_g_8fccff_2383d5_top_r16
                helper.setImageResource(R.id.img_copy, CommonR.drawable.ic_copy_order_id_8_0)
            }

            6 -> {
                value = CommonR.color.color_000000_FFFFFF
                icon = R.drawable.icon_placeholder_cancel
                statusText = "投注失败"
                // Failed bets show settlementProfit through formatString rather than
                // formatBalance.
                amount = StringUtils.formatString(data.settlementProfit.toString())
                background =
                    CommonR.drawable
                        .shape_g_8f91a6_676870_top_r16
                helper.setImageResource(R.id.img_copy, CommonR.drawable.ic_copy_order_id_8_0)
            }
        }
        // The third element of orderDescValue() controls both whether the arrow is visible and
        // whether the click handler below reacts.
        iv.visibility = if (data.orderDescValue().third == true) View.VISIBLE else View.GONE
        // Other game types clear the adapter so a recycled holder drops the previous row's legs,
        // and they hide the arrow even if the line above showed it.
        if (!(data.gameType == 1 || data.gameType == 6)) {
            rvDetail.adapter = null
            iv.visibility = View.GONE
            txtSummary.visibility = View.GONE
        } else {
            txtSummary.visibility = View.VISIBLE
            // A new adapter is attached and filled with the record's legs on every bind.
            with(OrderSportItemAdapter()) {
                rvDetail.adapter = this
                setList(data.detailList)
            }
        }
        viewClick.setOnClickListener {
            if (data.orderDescValue().third == true) {
                data.isClick = !data.isClick
                // notifyDataSetChanged makes the outer adapter rebind its rows, so this row's list
                // visibility and cashout block are redrawn from the new isClick value.
                getAdapter()?.notifyDataSetChanged()
                when {
                    data.isClick -> AnimationUtils.viewRotationAnim(iv, -180f)
                    else -> AnimationUtils.viewRotationAnim(iv, 0f)
                }
            }
        }
        helper.setText(R.id.txt_order_number, data.getIdText())
        tvStatus.text = statusText
        helper.setText(R.id.txt_sport_name, data.sportName())
        helper.setText(R.id.txt_time, data.getTransactionTimeText())
        helper.setText(R.id.txtSummary, data.getDetailSummaryText())
        rvDetail.visibility = if (data.isClick) View.VISIBLE else View.GONE
        // Each bind sets the arrow to its resting angle, -180 when expanded and 0 when collapsed,
        // so recycled rows match their record.
        AnimationUtils.viewRotationAnim(iv, if (data.isClick) -180f else 0f)
        // Each leg is stamped with the parent's combo flag on every bind.
        data.detailList?.forEach {
            it.isCombo = data.isCombo()
        }
        val imgLogo = helper.getView<ImageView>(R.id.img_game_logo)
        val titleData = titleDataFetcher.invoke()
        imgLogo.setImageUrl(
            titleData?.imageUrl,
            CommonR.drawable.bg_circular_placeholder,
        )
        // value is a colour resource id: it is resolved to ARGB here for text and tint, while the
        // arrow lines below take the id itself as their background.
        val colorArgb = ContextCompat.getColor(context, value)

        helper.setImageResource(R.id.img_place_holder, icon)
        helper.setText(R.id.txtProfit, amount)
        // Display codes 1 to 5 label the figure as the win/loss amount; 0, 6 and any other code
        // label it as the bet amount.
        val label = if (listOf(1, 2, 3, 4, 5).contains(betDisplayStatus)) "输赢金额" else "投注金额"
        helper.setText(R.id.txt_amount, label)
        helper.setBackgroundResource(R.id.vTitle, background)
        helper.setBackgroundResource(R.id.l_arrow_line_1, value)
        helper.setBackgroundResource(R.id.l_arrow_line_2, value)
        helper.setTextColor(R.id.txtProfit, colorArgb)

        helper.getView<ImageView>(R.id.img_arrow_right).bindTintColor(colorArgb)
        helper.getView<ImageView>(R.id.img_copy).setOnClickListener {
            ClipboardUtils.copyToClipboard(
                data.getIdText(),
                LanguageHelper.getText("copy_success"),
            )
        }

        // 处理cashout 相关部分
        val isNotPending = betDisplayStatus != 0
        // The bet amount row is hidden only for display code 0, so an early settlement remapped to
        // 2 or 3 still shows it.
        helper.setGone(R.id.tv_bet_amount_label, !isNotPending)
        helper.setGone(R.id.tvBetAmount, !isNotPending)
        helper.setText(R.id.tvBetAmount, formatBalance(data.betAmount ?: 0.0).toString())

        val showCashoutInfo = isCashout
        helper.setGone(R.id.ll_cash_out, !showCashoutInfo)
        helper.setText(R.id.tvCashoutAmount, formatBalance(data.displayCashoutStake ?: 0.0).toString())
        helper.setText(R.id.tvCashoutReturn, formatBalance(data.cashoutReturn ?: 0.0).toString())
        // The normally settled stake is betAmount minus cashoutStake, with nulls taken as 0.0: for
        // example, 100.0 - 40.0 = 60.0. The isEarly branch may overwrite it.
        helper.setText(
            R.id.tvBetNormalAmount,
            formatBalance(MathHelper.subtract(data.betAmount ?: 0.0, data.cashoutStake ?: 0.0)).toString(),
        )
        // 处理正常结算和初始本金
        val isEarly =
            when {
                // isEarly holds only when cashout info is shown and the raw betResult is 0, which
                // is the expanded pending single-leg case; a raw result of 7 never reaches it.
                !showCashoutInfo -> false
                (data.betResult != 0) -> false
                else -> true
            }
        // In that case the remaining cashout count appears and the stake row is relabelled as the
        // initial stake, with the full betAmount replacing the subtraction above.
        if (isEarly) {
            helper.setGone(R.id.fl_remain_cashout_count, false)
            helper.setText(R.id.tvRemainCashoutCount, data.cashoutCount ?: "")
            helper.setText(R.id.tv_bet_normal_amount_label, "初始本金")
            helper.setText(R.id.tvBetNormalAmount, formatBalance(data.betAmount ?: 0.0).toString())
        } else {
            // Both the count and the label are reset here because holders are recycled and may
            // still carry the other state.
            helper.setGone(R.id.fl_remain_cashout_count, true)
            helper.setText(R.id.tv_bet_normal_amount_label, "正常结算本金")
        }
    }

    /**
     * Taps on the row itself do nothing here; expansion is handled by the listener set on
     * view_click in convert.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int,
    ) {
    }
}
