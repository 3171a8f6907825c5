/*
 * Gson maps the JSON keys marketId and minOdds onto a market id and its minimum odds.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class ParlayAbnormalMarket(
    @SerializedName("marketId")
    val marketId: Int,

    @SerializedName("minOdds")
    val minOdds: Double
)
