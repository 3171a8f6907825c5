/*
 * Paged bet-record reply read through Gson, with each field bound to the same-named JSON key. The
 * records list is var, so it can be replaced after parsing.
 */
package cam.android.hp.sport.core.db.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DBBetRecordResponse(
    @SerializedName("total") val total: String = "",
    @SerializedName("size") val size: String = "",
    @SerializedName("current") val current: String = "0",
    @SerializedName("betTotalAmount") val betTotalAmount: String = "",
    @SerializedName("profit") val profit: String = "",
    @SerializedName("pages") val pages: String = "",
    @SerializedName("serverTime") val serverTime: Int = 0,
    @SerializedName("records") var records: List<DBRecord> = emptyList(),
    val searchCount: Boolean = false,
    val optimizeCountSql: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
) : Serializable
