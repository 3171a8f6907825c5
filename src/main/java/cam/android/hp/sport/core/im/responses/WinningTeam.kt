/*
 * Pairs a nullable winning team id and name from short JSON keys, and is Java-Serializable.
 */
package cam.android.hp.sport.core.im.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WinningTeam constructor(
        @SerializedName("wtid")
        val winningTeamId: Int?,
        @SerializedName("wtn")
        val winningTeamName: String?
) : Serializable
