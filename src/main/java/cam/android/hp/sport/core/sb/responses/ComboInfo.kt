/*
 * Describes one combo bet option: its type, price, bet count, stake limits, payout rate and any
 * abnormal markets.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * comboTypeName and abnormalMarketList are nullable and default to null; every other field is
 * non-null.
 */
data class ComboInfo(
    @SerializedName("comboType") val comboType: String,
    @SerializedName("comboTypeName") val comboTypeName: String? = null,
    @SerializedName("price") val price: Double,
    @SerializedName("betCount") val betCount: Int,
    @SerializedName("minBet") val minBet: Double,
    @SerializedName("maxBet") val maxBet: Double,
    @SerializedName("abnormalMarketList") val abnormalMarketList: List<ParlayAbnormalMarket>? = null,
    @SerializedName("payoutRate") val payoutRate: Double
)
