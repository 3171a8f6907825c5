/*
 * Collects the score entries shown for one match: the main score first, then a set of extra scores
 * chosen by the record's sport id. Each score is read from the record through FBMatchUtil and is
 * added only when it carries at least a home and an away value. Entries accumulate through
 * addScore in the IScoreUtil base and are returned by getScores. Call order therefore decides list
 * order, and addGameScore relies on a small score having been collected earlier.
 */
package cam.android.hp.sport.core.fb.utils

import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.AppScoreData
import cam.android.hp.sport.core.generic.match.IScoreUtil
import cam.android.hp.sport.core.generic.match.MatchVO

class FBScoreUtil(val vo: MatchVO, val record: RecordResp) : IScoreUtil() {

    override fun build(): List<MatchVO.ScoreVO> {
        addMainScore()
        // Sport ids not listed here get only the small score. Tennis adds its small scores before
        // the game score because addGameScore reads them back.
        record.sid.let {
            when (it) {
                FBSportIdEnum.Soccer.sportId -> {
                    addCornerScore()
                    addRedCardScore()
                    addYellowCardScore()
                    addHalfScore()
                    addFTOTScore()
                }
                FBSportIdEnum.EFootball.sportId -> {
                    addCornerScore()
                    addHalfScore()
                }
                FBSportIdEnum.Basketball.sportId -> {
                    addHalfScore()
                    addSmallScore()
                    addOTScore()
                }
                FBSportIdEnum.EBasketball.sportId -> {
                    addHalfScore()
                    addSmallScore()
                }
                FBSportIdEnum.Handball.sportId -> {
                    addHalfScore()
                    addFTOTScore()
                }
                FBSportIdEnum.Tennis.sportId -> {
                    addSmallScore()
                    addSetScore()
                    addGameScore()
                }
                else -> {
                    addSmallScore()
                }
            }
        }
        return this.getScores()
    }

    /**
     * 加时/点球阶段：全场、加时、加时总分、加时角球比分；点球阶段或完场再加点球比分
     */
    private fun addFTOTScore() {
        // Full-time and overtime entries appear only once the process reaches overtime half-time,
        // overtime play, penalties or the end. A finished match meets both conditions, so it also
        // tries the shootout score.
        if ((vo.process is MatchProcess.OTHalfTime) || (vo.process is MatchProcess.OTInProgress) || vo.process is MatchProcess.PenaltyTime || vo.process is MatchProcess.Finished) {
            addFTScore()
            addOTScore()
            addOTTotalScore()
            addOTCornerScore()
        }
        if ((vo.process is MatchProcess.PenaltyTime) || vo.process is MatchProcess.Finished) {
            addShootoutScore()
        }
    }


    private fun addShootoutScore() {
        // This reads the penalty entry, whatever the current process.
        FBMatchUtil.getPKScore(record)?.let {
            // Fewer than two values means there is no home/away pair, so no entry is added; the
            // same guard applies in the methods below.
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.Shootout, it)
            }
        }
    }

    override fun addMainScore() {
        // The main score reader also receives the process, which the other readers in this class
        // do not.
        FBMatchUtil.mainScore(vo.process, record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.MainScore, it)
            }
        }
    }

    override fun addHalfScore() {
        FBMatchUtil.halfScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.HalfTimeScore, it)
            }
        }
    }

    override fun addFTScore() {
        FBMatchUtil.ftScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.FullTimeScore, it)
            }
        }
    }

    override fun addSmallScore() {
        // Null parts are dropped and the rest are spread as varargs; addScore is called even when
        // no part remains.
        FBMatchUtil.partSmallScore(record).filterNotNull()
            .let { addScore(AppScoreTypeEnum.SmallScore, *it.toTypedArray()) }
    }

    /**
     * 加时比分
     * */
    override fun addOTScore() {
        // Reads the same oTScore value as addOTTotalScore, which files it under OTTotalScore
        // instead.
        FBMatchUtil.oTScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.OTScores, it)
            }
        }
    }

    override fun addSetScore() {
        FBMatchUtil.getPanScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.SetScore, it)
            }
        }
    }

    //实时比分-局分
    override fun addGameScore() {
        // Takes the SmallScore entry already collected; if it is absent or not small-score data,
        // nothing is added. Otherwise the last part's home and away become the game score, so
        // parts 6-4 and 3-2 give 3-2.
        getScores().firstOrNull { it.appScoreTypeEnum == AppScoreTypeEnum.SmallScore }?.score.let {
            when (it) {
                is AppScoreData.SmallScore -> {
                    it.data?.lastOrNull()?.let { result ->
                        addScore(AppScoreTypeEnum.GameScore, listOf(result.home, result.away))
                    }
                }
                else -> {}
            }
        }
    }

    override fun addCornerScore() {
        FBMatchUtil.cornerScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.Corner, it)
            }
        }
    }

    override fun addRedCardScore() {
        FBMatchUtil.redCardScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.RedCard, it)
            }
        }
    }

    override fun addYellowCardScore() {
        FBMatchUtil.yellowCardScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.YellowCard, it)
            }
        }
    }

    override fun addOTTotalScore() {
        FBMatchUtil.oTScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.OTTotalScore, it)
            }
        }
    }

    override fun addOTCornerScore() {
        FBMatchUtil.otCornerScore(record)?.let {
            if (it.size >= 2) {
                addScore(AppScoreTypeEnum.OTCorner, it)
            }
        }
    }
}
