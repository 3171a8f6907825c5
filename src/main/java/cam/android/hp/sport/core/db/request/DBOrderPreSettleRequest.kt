/*
 * Gson body for an order pre-settlement: the JSON keys match the property names, both amounts are
 * passed as strings, and deviceType defaults to 3.
 */
package cam.android.hp.sport.core.db.request

import com.google.gson.annotations.SerializedName

data class DBOrderPreSettleRequest(
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("frontSettleAmount") val frontSettleAmount: String,
    @SerializedName("settleAmount") val settleAmount: String,
    @SerializedName("deviceType") val deviceType: Int = 3
)
