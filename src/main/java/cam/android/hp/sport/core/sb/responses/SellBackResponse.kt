/*
 * Gson-mapped response holding a transaction id, selling status, sold stake, paid amount and an
 * optional new cashout price.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix each JSON key apart from the property name.
 */
data class SellBackResponse(
    @SerializedName("transId")
    val transId: Long,

    @SerializedName("sellingStatus")
    val sellingStatus: Int,

    @SerializedName("soldStake")
    val soldStake: Double,

    @SerializedName("paid")
    val paid: Double,

    @SerializedName("newCashoutPriceInfo")
    val newCashoutPriceInfo: CashoutPriceInfo?
)
