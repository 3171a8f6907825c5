package cam.android.hp.sport.core.generic.match.champion

/**
 * Implementations return the champion events as a list of LeagueModel.
 */
interface AbsChampionBuild {
    fun getChampionEvents(): List<LeagueModel>
}
