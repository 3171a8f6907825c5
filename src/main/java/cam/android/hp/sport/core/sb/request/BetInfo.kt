package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Informace o sázce pro odeslání
 */
data class BetInfo(
    @SerializedName("vendorTransId")
    val vendorTransId: String,
    @SerializedName("priceOption")
    val priceOption: Int? = null,
    @SerializedName("tickets")
    val tickets: List<ParlayTicket>,
    @SerializedName("combos")
    val combos: List<ParlayCombo>?,
    @SerializedName("language")
    val language: String? = null
)
