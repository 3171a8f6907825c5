/*
 * Fills the score entries of one IM event for its MatchVO. build returns null unless the match is
 * live or ended; otherwise it adds the main score and the extras of its sport, then returns
 * getScores. The values come from IMMatchUtil, and the score kinds with empty overrides add
 * nothing.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.IScoreUtil
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.im.responses.Event

/**
 * Builds the score entries of one IM Event for its MatchVO, choosing the score kinds by sport, like
 * SBScoreUtil and DBScoreUtil.
 */
class IMScoreUtil(
    val vO: MatchVO,
    val event: Event
) : IScoreUtil() {

    override fun addMainScore() {
        addScore(AppScoreTypeEnum.MainScore, IMMatchUtil.mainScore(event))
    }

    override fun addSmallScore() {
        // Each part score (a period or set) becomes a home/away pair, passed as varargs; with no
        // parts the call gets no pairs.
        val scores = IMMatchUtil.partSmallScore(event).map { listOf(it.homeScore, it.awayScore) }
        addScore(AppScoreTypeEnum.SmallScore, *scores.toTypedArray())
    }

    override fun addFTScore() {}

    override fun addHalfScore() {
        IMMatchUtil.halfScore(event)?.let { addScore(AppScoreTypeEnum.HalfTimeScore, it) }
    }

    override fun addCornerScore() {
        // Corners are added only when getCorner gives exactly two values; any other size skips the
        // entry.
        IMMatchUtil.getCorner(event).takeIf { it.size == 2 }?.let { addScore(AppScoreTypeEnum.Corner, it) }
    }

    override fun addRedCardScore() {
        // Red cards are added only when both counts are present; a null on either side leaves the
        // method with nothing added.
        val home = event.homeRedCard ?: return
        val away = event.awayRedCard ?: return
        addScore(AppScoreTypeEnum.RedCard, listOf(home, away))
    }

    override fun addYellowCardScore() {}

    override fun addSetScore() {}

    override fun addGameScore() {}

    override fun addOTScore() {}

    override fun addOTTotalScore() {}

    override fun addOTCornerScore() {}

    /**
     * Matches that are neither live nor ended get no scores (null).
     */
    override fun build(): List<MatchVO.ScoreVO>? {
        if (!vO.isGoingLive && !vO.isEnd) return null
        addMainScore()
        when (vO.sportIdEnum) {
            AppSportIdEnum.Soccer -> {
                addRedCardScore()
                addCornerScore()
                addHalfScore()
            }
            AppSportIdEnum.Basketball, AppSportIdEnum.Tennis, AppSportIdEnum.Volleyball,
            AppSportIdEnum.PingPong, AppSportIdEnum.Badminton -> addSmallScore()
            else -> {}
        }
        return getScores()
    }
}
