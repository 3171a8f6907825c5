/*
 * Reports the selling status of one transaction, with the stake sold and the amount paid, as Gson
 * parses them.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class CheckSellingStatusResponse(
    @SerializedName("transId") val transId: Long,
    @SerializedName("sellingStatus") val sellingStatus: Int,
    @SerializedName("soldStake") val soldStake: Double,
    @SerializedName("paid") val paid: Double
)
