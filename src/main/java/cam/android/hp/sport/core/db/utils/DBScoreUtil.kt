/*
 * Collects the score lines shown for one match: each add method reads one kind of score from
 * DBMatchUtil and, when it is non-null, hands it to the inherited addScore tagged with an
 * AppScoreTypeEnum. build is the entry point; it returns null unless the match is live or ended,
 * otherwise adds the main score plus a sport-specific set and returns getScores(). Several tags
 * are fed from the same DBMatchUtil call, so one value can appear under more than one tag.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.IScoreUtil
import cam.android.hp.sport.core.generic.match.MatchVO

/**
 * vO supplies the sport and the live or ended state, while match holds the raw data every score is
 * read from.
 */
class DBScoreUtil(val vO: MatchVO, val match: DBMatchesPB) : IScoreUtil() {

    override fun addMainScore() {
        // Tennis shows the current game score as its main score; every other sport uses getScorer,
        // which for tennis is filed as SetScore instead.
        val score = if (vO.sportIdEnum == AppSportIdEnum.Tennis) {
            DBMatchUtil.getCurrentGameScore(match)
        } else {
            DBMatchUtil.getScorer(match)
        }
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.MainScore,
                score
            )
        }
    }

    override fun addHalfScore() {
        val score = DBMatchUtil.getHalfScore(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.HalfTimeScore,
                score
            )
        }
    }

    /**
     * Soccer and handball use this, so their full-time entries are added before their overtime
     * ones.
     */
    private fun addFTOTScore() {
        addFTScore()
        addOTScore()
    }

    override fun addFTScore() {
        // Overtime adds the football full-time score; penalties add the common OT score under the
        // same tag, so a match flagged for both gets two FullTimeScore entries.
        if (match.isOverTime()) {
            val score = DBMatchUtil.getFootballFTScore(match)
            if (score != null) {
                addScore(
                    appScoreTypeEnum = AppScoreTypeEnum.FullTimeScore,
                    score
                )
            }
        }
        if (match.isPenaltyTime()) {
            val score = DBMatchUtil.getCommonOTScore(match)
            if (score != null) {
                addScore(
                    appScoreTypeEnum = AppScoreTypeEnum.FullTimeScore,
                    score
                )
            }
        }
    }

    override fun addSmallScore() {
        // Each pair becomes a two-element list passed as varargs; an empty partSmallScore result
        // still calls addScore, with no scores.
        val smallScores = DBMatchUtil.partSmallScore(match).map { listOf(it.first, it.second) }.toTypedArray()
        addScore(
            appScoreTypeEnum = AppScoreTypeEnum.SmallScore,
            score = *smallScores
        )
    }

    override fun addOTScore() {
        val score = DBMatchUtil.getCommonOTScore(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.OTScores,
                score
            )
        }
        // With penalties the same getCommonOTScore value is also added as OTTotalScore, on top of
        // the FullTimeScore entry that addFTScore adds in soccer and handball.
        if (match.isPenaltyTime()) {
            addOTTotalScore()
        }
    }

    override fun addOTCornerScore() {
    }

    override fun addOTTotalScore() {
        val penalty = DBMatchUtil.getCommonOTScore(match)
        if (penalty != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.OTTotalScore,
                penalty
            )
        }
    }

    override fun addSetScore() {
        val score = DBMatchUtil.getScorer(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.SetScore,
                score
            )
        }
    }

    override fun addGameScore() {
        // GameScore is read from getCurrentSetScore, while the tennis main score comes from
        // getCurrentGameScore.
        val score = DBMatchUtil.getCurrentSetScore(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.GameScore,
                score
            )
        }
    }

    override fun addCornerScore() {
        val score = DBMatchUtil.getCorner(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.Corner,
                score
            )
        }
    }

    override fun addRedCardScore() {
        val score = DBMatchUtil.getRedCard(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.RedCard,
                score
            )
        }
    }

    override fun addYellowCardScore() {
        val score = DBMatchUtil.getYellowCard(match)
        if (score != null) {
            addScore(
                appScoreTypeEnum = AppScoreTypeEnum.YellowCard,
                score
            )
        }
    }

    override fun build(): List<MatchVO.ScoreVO>? {
        // Scores exist only once the match has gone live or ended; before that callers get null
        // rather than an empty list.
        if (vO.isGoingLive || vO.isEnd) {
            addMainScore()
            when (vO.sportIdEnum) {
                AppSportIdEnum.Soccer -> {
                    addYellowCardScore()
                    addRedCardScore()
                    addCornerScore()
                    addHalfScore()
                    addFTOTScore()
                }
                AppSportIdEnum.Basketball -> {
                    addHalfScore()
                    addSmallScore()
                    addOTScore()
                }
                AppSportIdEnum.Handball -> {
                    addHalfScore()
                    addFTOTScore()
                }
                AppSportIdEnum.Tennis -> {
                    addSmallScore()
                    addSetScore()
                    addGameScore()
                }
                else -> {
                    // Sports without their own branch get only the main and small scores.
                    addSmallScore()
                }
            }
            return getScores()
        } else {
            return null
        }
    }
}
