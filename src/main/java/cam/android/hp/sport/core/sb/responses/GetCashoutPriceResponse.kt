/*
 * Gson-mapped response whose priceInfo JSON array becomes a list of CashoutPriceInfo.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class GetCashoutPriceResponse(
    @SerializedName("priceInfo")
    val priceInfo: List<CashoutPriceInfo>
)
