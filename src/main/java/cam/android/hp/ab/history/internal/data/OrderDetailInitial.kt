/*
 * Holds summary figures for an order list (profit, valid and bet amounts, currency code, filters,
 * order count and game icons) and derives display text and colours from them. Most derived getters
 * first check gameSize and fall back to zero-style placeholders when gameIconList is empty, so an
 * empty list hides whatever amounts were passed in.
 */
package cam.android.hp.ab.history.internal.data

import android.os.Parcelable

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.source.Currency
import cam.android.hp.ab.common.utils.StringUtils

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailInitial(
    val profit: BigDecimal,
    val validAmount: Double,
    val betAmount: Double,
    val currency: Int,
    val dateType: DaySelectType,
    val statusType: TicketStatusType,
    val orders: Int,
    val gameIconList: ArrayList<Pair<Int, String>>,
    val startGameId: Int
) : Parcelable, Serializable {

    //染色
    val isRed: Boolean get() {
        if (gameSize==0) return false
        return profit < BigDecimal.ZERO
    }

    //金额相关
    val profitText: String get(){
        if (gameSize==0) return "0.00"
        return StringUtils.formatString(this.profit.toString(),true)
    }

    val profitTextColor: Int get(){
        // Positive profit maps to color_FF0000, zero to color_000000_FFFFFF and negative to
        // color_00BD16; unlike most getters, this ignores gameSize.
        return if (profit.toDouble() > 0) R.color.color_FF0000 else if (profit.toDouble()==0.0) R.color.color_000000_FFFFFF else R.color.color_00BD16
    }


    val betAmountText: String get(){
        if (gameSize==0) return "0.00"
        return "总投注${StringUtils.formatString(this.betAmount.toString())}"
    }

    val betValidAmountText: String get(){
        if (gameSize==0) return "0.00"
        // Unsettled tickets always show a zero valid amount, regardless of validAmount.
        if (statusType== TicketStatusType.UNSETTLED) return "总流水0.00"
        return "总流水${StringUtils.formatString(this.validAmount.toString())}"
    }

    private val currencyText: String get(){
        if (gameSize==0) return "¥"
        val currencyFromCode = Currency.fromCode(currency)
        return currencyFromCode.displayString
    }

    private val currencySymbol: String get(){
        if (gameSize==0) return "¥"
        val currencyFromCode = Currency.fromCode(currency)
        return currencyFromCode.symbol
    }

    //注单数量
    val ordersText: String get(){
        if (gameSize==0) return "0"
        return orders.toString()
    }

    private val gameSize :Int get(){
        // Counts the entries of gameIconList; for example, three icons give 3 and an empty list
        // gives 0.
        return if(gameIconList.isNullOrEmpty()) 0 else gameIconList.size
    }

}
