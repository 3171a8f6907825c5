package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Kombinace pro parlay sázku
 */
data class ParlayCombo(
    @SerializedName("combotype")
    val comboType: String,
    @SerializedName("stake")
    val stake: String
)
