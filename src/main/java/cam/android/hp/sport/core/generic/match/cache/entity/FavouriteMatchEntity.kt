/*
 * Describes one favourite row: which user marked which match in which sport, plus league and sport
 * display data. Room generates id on insert when it is left at 0; the DAO looks rows up by userId,
 * sportId and matchId.
 */
package cam.android.hp.sport.core.generic.match.cache.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_match")
data class FavouriteMatchEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo("userId")
    var userId: Long,
    @ColumnInfo("sportId")
    var sportId: Int,
    @ColumnInfo("matchId")
    var matchId: String,
    @ColumnInfo("leagueId")
    var leagueId: String,
    @ColumnInfo("leagueName")
    var leagueName: String,
    @ColumnInfo("leagueLogo")
    var leagueLogo: String,
    @ColumnInfo("leagueHot")
    var leagueHot: Boolean,
    @ColumnInfo("sportName")
    var sportName: String,
)
