/*
 * Holds one bet order record parsed by Gson, with its amounts, settlement fields, a list of
 * DBDetail entries and pre-settlement settings. @SerializedName ties each property to its JSON
 * key. preSettleOrderDetails is a var marked @Transient, so both Gson and Java serialization skip
 * it, and code must set it after parsing.
 */
package cam.android.hp.sport.core.db.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

/**
 * Because the class is Serializable, DBDetail and any other property type must also be
 * serializable for an instance to be written out. preSettleOrderDetails is exempt because it is
 * transient.
 */
data class DBRecord (
    @SerializedName("seriesValue")
    val seriesValue: String,
    @SerializedName("seriesType")
    val seriesType: String,
    @SerializedName("seriesSum")
    val seriesSum: Int,

    /**
     * 订单总额
     */
    @SerializedName("orderAmountTotal")
    val orderAmountTotal: Double,
    @SerializedName("maxWinAmount")
    val maxWinAmount: Double,
    @SerializedName("betTime")
    val betTime: String,
    @SerializedName("betTimeStr")
    val betTimeStr: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("marketType")
    val marketType: String,

    @SerializedName("outcome")
    val outcome: Int,
    @SerializedName("backAmount")
    val backAmount: Double,
    @SerializedName("addition")
    val addition: Double,
    @SerializedName("orderStatus")
    val orderStatus: String,
    /**
     * 结算后的收益
     */
    @SerializedName("profitAmount")
    val profitAmount: Double,
    @SerializedName("detailList")
    val detailList: List<DBDetail>,

    @SerializedName("preBetAmount")
    val preBetAmount: Double,

    /**
     * 是否启用预结算功能
     */
    @SerializedName("enablePreSettle")
    val enablePreSettle: Boolean = false,

    @SerializedName("preSettleMaxWin")
    val preSettleMaxWin: Double,

    @SerializedName("preSettle")
    val preSettle: Int?,
    @Transient
    var preSettleOrderDetails: List<PreSettleOrderDetail>?,

    /**
     * 最小结算金额
     */
    @SerializedName("minSettleAmount")
    val minSettleAmount: Double?,
    /**
     * 手续费百分比
     */
    @SerializedName("csper")
    val csper: Double?
): Serializable {
    /**
     * 获取 minSettleAmount，为空时返回 10.0
     */
    fun getMinSettleAmountOrDefault(): Double {
        // Only null falls back, so an explicit 0.0 from the server is returned unchanged.
        return minSettleAmount ?: 10.0
    }
}
