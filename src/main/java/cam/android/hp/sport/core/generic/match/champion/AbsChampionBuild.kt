package cam.android.hp.sport.core.generic.match.champion

/**
 * Implementations return the champion events as a mutable list of LeagueModel.
 */
interface AbsChampionBuild {
    fun getChampionEvents(): MutableList<LeagueModel>
}
