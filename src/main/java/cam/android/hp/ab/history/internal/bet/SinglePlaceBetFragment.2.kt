package cam.android.hp.ab.history.internal.bet

import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

import java.math.BigDecimal

import unnamed.fixAccuracy
import unnamed.formatDecimal
import unnamed.multiply

//获取单关下注可赢金额
fun AppMarketPendingBet.getSingleWinAmount() = if (investAmount.isNullOrEmpty())"0" else  (investAmount?.let { multiply(it, getSingleCanWinBase()) }).fixAccuracy().formatDecimal()

///获取投资可赢base金额，不包含投资金
fun AppMarketPendingBet.getSingleCanWinBase():String{
    if (odd < 0){
        return "0.0"
    }
    // BigDecimal is built from the string form to avoid binary double error; odd 1.85 gives 0.85
    // won per unit staked.
    return (BigDecimal(odd.toString()).subtract(BigDecimal("1.0"))).toString().fixAccuracy()
}
