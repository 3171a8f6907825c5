package cam.android.hp.ab.sports.detail.internal.sports.champion

import cam.android.hp.sport.core.generic.match.champion.LeagueModel

// Hands a league over to ChampionDetailActivity; consume() clears it after reading.
object ChampionDetailHolder {
    /**
     * Lets the reading thread see a model written by another thread.
     */
    @Volatile
    private var pending: LeagueModel? = null

    fun put(model: LeagueModel) {
        pending = model
    }

    /**
     * Returns a put model once. Later calls get null until the next put.
     */
    fun consume(): LeagueModel? {
        val result = pending
        pending = null
        return result
    }
}
