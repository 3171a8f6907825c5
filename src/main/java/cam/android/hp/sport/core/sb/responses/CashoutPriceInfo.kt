/*
 * Carries a cash-out quote, stake and status for one transaction.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key named in its annotation.
 */
data class CashoutPriceInfo(
    @SerializedName("transId") val transId: Long,
    @SerializedName("cashoutStatus") val cashoutStatus: Int,
    @SerializedName("cashoutStake") val cashoutStake: Double,
    @SerializedName("cashoutPrice") val cashoutPrice: Double
)
