package cam.android.hp.ab.live.api.router.source

import com.google.gson.annotations.SerializedName

/**
 * World Cup score data
 *
 * @param period Match period
 * @param scoreType Score type
 * @param scores Score list
 */
data class WorldCupSg(
    @SerializedName("pe")
    val period: Int?,
    
    @SerializedName("tyg")
    val scoreType: Int?,
    
    @SerializedName("sc")
    val scores: List<Int>?
)
