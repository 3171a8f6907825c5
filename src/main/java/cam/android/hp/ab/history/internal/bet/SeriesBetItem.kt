/*
 * Two row kinds, each wrapping one value: a pending market bet, or an AppBetInfoBean for a
 * combination row. Because the class is sealed, a when over it can be exhaustive.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

sealed class SeriesBetItem {
    data class PlaceBetItem(
        val bet: AppMarketPendingBet
    ) : SeriesBetItem()

    data class CombineItem(
        val betInfo: AppBetInfoBean
    ) : SeriesBetItem()
}
