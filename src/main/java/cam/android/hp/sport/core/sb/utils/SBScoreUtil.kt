/*
 * Builds the list of score entries for one event from an SBEvent response, using the paired
 * MatchVO for the sport and the live or ended state. build() is the entry point: it returns null
 * for a match that is neither live nor ended, always adds the main score, then runs the add
 * methods chosen for the sport. Each add method passes home and away values to the inherited
 * addScore, and build() finishes by returning getScores() from the IScoreUtil base. Several
 * overrides have empty bodies, so they add no entries.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.IScoreUtil
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.utils.toSafeInt
import cam.android.hp.sport.core.sb.responses.SBEvent

/**
 * vO supplies the sport and match status that select the branches, and match supplies the raw
 * score fields.
 */
class SBScoreUtil(
    val vO: MatchVO,
    val match: SBEvent
) : IScoreUtil() {

    override fun addMainScore() {
        // The pair is ordered home then away. An entry is null when gameInfo or that field is
        // missing, and the null is passed to addScore unchanged.
        addScore(AppScoreTypeEnum.MainScore, listOf(match.gameInfo?.liveHomeScore, match.gameInfo?.liveAwayScore))
    }

    override fun addHalfScore(){}

    /**
     * Soccer and handball reach this through build(). Both callees have empty bodies, so it adds
     * nothing.
     */
    private fun addFTOTScore() {
        addFTScore()
        addOTScore()
    }

    override fun addFTScore() {}

    override fun addOTScore() {}

    override fun addOTCornerScore() {}

    override fun addOTTotalScore() {}

    override fun addCornerScore() {}

    /**
     * Each home per-period score is paired with the away score at the same index. zip stops at the
     * shorter list, so a longer list loses its extra periods. A null info block, or a sport not
     * listed here, adds no small score.
     */
    override fun addSmallScore() {
        when(vO.sportIdEnum){
            AppSportIdEnum.Basketball -> {
                val basketballInfo = match.basketballInfo
                basketballInfo?.also { info ->
                    val livePeriod = if(info.latestLivePeriod>0) info.latestLivePeriod else 0
                    // Only the first latestLivePeriod pairs are kept. For example, four quarter
                    // scores with latestLivePeriod 2 give two pairs. A period of zero or less
                    // becomes 0, which gives an empty list.
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }.take(livePeriod)
                    // The spread operator passes each period pair as a separate vararg argument to
                    // addScore.
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.Tennis -> {
                val tennisInfo = match.tennisInfo
                tennisInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.PingPong -> {
                val tableTennisInfo = match.tableTennisInfo
                tableTennisInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.Volleyball -> {
                val volleyballInfo = match.volleyballInfo
                volleyballInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.Baseball -> {
                val baseballInfo = match.baseballInfo
                baseballInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.BeachVolleyball -> {
                val beachVolleyBallInfo = match.beachVolleyBallInfo
                beachVolleyBallInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.AmericanFootball -> {
                val footballInfo = match.footballInfo
                footballInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            AppSportIdEnum.Badminton -> {
                val badmintonInfo = match.badmintonInfo
                badmintonInfo?.also { info ->
                    val progress = info.homeGameScore.zip(info.awayGameScore).map { listOf(it.first,it.second) }
                    addScore(AppScoreTypeEnum.SmallScore, *progress.toTypedArray())
                }
            }
            else -> {}
        }
    }

    override fun addGameScore() {

    }

    /**
     * Only tennis gets values here: its current point scores go through toSafeInt and default to 0
     * when absent. Any other sport passes an empty list.
     */
    override fun addSetScore() {
        addScore(
            AppScoreTypeEnum.SetScore,
            when(vO.sportIdEnum){
                AppSportIdEnum.Tennis -> listOf(
                    match.tennisInfo?.homePointScore?.toSafeInt() ?: 0,
                    match.tennisInfo?.awayPointScore?.toSafeInt() ?: 0
                )
                else -> listOf()
            }
        )
    }

    override fun addRedCardScore() {
        // Each count is null when soccerInfo or that card field is missing. build() calls this
        // only for soccer.
        addScore(AppScoreTypeEnum.RedCard, listOf(match.soccerInfo?.homeRedCard?.toInt(),match.soccerInfo?.awayRedCard?.toInt()))
    }

    override fun addYellowCardScore() {
        addScore(AppScoreTypeEnum.YellowCard, listOf(match.soccerInfo?.homeYellowCard?.toInt(),match.soccerInfo?.awayYellowCard?.toInt()))
    }

    override fun build(): List<MatchVO.ScoreVO>? {
        // A match that has neither started nor ended gets null rather than an empty list.
        if(!vO.isGoingLive && !vO.isEnd)return null
        addMainScore()
        // Sports without their own branch fall to else, which adds only small scores. Volleyball,
        // baseball and the other sports that addSmallScore handles reach it this way.
        when(vO.sportIdEnum){
            AppSportIdEnum.Basketball -> {
                addHalfScore()
                addSmallScore()
                addOTScore()
            }
            AppSportIdEnum.Tennis -> {
                addSmallScore()
                addSetScore()
                addGameScore()
            }
            AppSportIdEnum.Soccer -> {
                addYellowCardScore()
                addRedCardScore()
                addCornerScore()
                addHalfScore()
                addFTOTScore()
            }
            AppSportIdEnum.Handball ->{
                addHalfScore()
                addFTOTScore()
            }
            else -> {
                addSmallScore()
            }
        }
       // Returns what the base class has collected from the addScore calls made above.
       return getScores()
    }
}
