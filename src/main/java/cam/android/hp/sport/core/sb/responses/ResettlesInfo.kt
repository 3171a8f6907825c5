/*
 * Maps one JSON object onto four keyed fields; resettleDate is kept as an unparsed string.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class ResettlesInfo(
    @SerializedName("resettleDate")
    val resettleDate: String,
    @SerializedName("balanceChange")
    val balanceChange: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("reSettlePrice")
    val reSettlePrice: Double
)
