package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Request pro odeslání parlay sázky
 */
data class PlaceParlayBetRequest(
    @SerializedName("betInfo")
    val betInfo: BetInfo
)
