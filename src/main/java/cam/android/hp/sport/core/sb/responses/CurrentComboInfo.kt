/*
 * Holds the current combo's price, type, stake, bet count, maximum bet and any abnormal markets.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike ComboInfo, stake here is an Int and there is no minimum bet or payout rate.
 */
data class CurrentComboInfo(
    @SerializedName("comboPrice") val comboPrice: Double,
    @SerializedName("comboType") val comboType: String,
    @SerializedName("comboTypeName") val comboTypeName: String? = null,
    @SerializedName("stake") val stake: Int,
    @SerializedName("betCount") val betCount: Int,
    @SerializedName("maxBet") val maxBet: Double,
    @SerializedName("abnormalMarketList") val abnormalMarketList: List<ParlayAbnormalMarket>? = null
)
