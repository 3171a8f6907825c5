package cam.android.hp.ab.live.api.router.source

import com.google.gson.annotations.SerializedName

/**
 * World Cup team information
 *
 * @param name Team name
 * @param id Team ID
 * @param logo Team logo URL
 */
data class WorldCupTeam(
    @SerializedName("na")
    val name: String?,
    
    val id: Int?,
    
    @SerializedName("lurl")
    val logo: String?
)
