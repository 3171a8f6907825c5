/*
 * Response whose JSON keys are fixed by Gson SerializedName annotations, so renaming a Kotlin
 * property leaves parsing unchanged.
 */
package cam.android.hp.sport.core.db.response

import com.google.gson.annotations.SerializedName

data class OrderPreSettleConfirmResponse(
    @SerializedName("orderNo")
    val orderNo: String,

    @SerializedName("preSettleOrderStatus")
    val preSettleOrderStatus: Int,

    /**
     * 马上结算金额
     */
    @SerializedName("frontSettleAmount")
    val frontSettleAmount: String
)
