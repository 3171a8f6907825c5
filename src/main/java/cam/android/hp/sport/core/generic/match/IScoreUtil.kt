/*
 * Collects typed scores into one list. addScore turns a score type and its raw home/away pairs
 * into the matching AppScoreData and appends a ScoreVO. Subclasses implement the add hooks and
 * build to choose which scores to add and what to return. getScores hands out the live mutable
 * list, so entries added later show up through it. Nothing is deduplicated: adding the same type
 * twice gives two entries.
 */
package cam.android.hp.sport.core.generic.match

import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum

abstract class IScoreUtil {

    private val scoreList = mutableListOf<MatchVO.ScoreVO>()

    /**
     * Returns the backing list itself, so a caller can read or change it directly.
     */
    fun getScores() = scoreList

    abstract fun addMainScore()
    abstract fun addSmallScore()
    abstract fun addFTScore()
    abstract fun addHalfScore()
    abstract fun addCornerScore()
    abstract fun addRedCardScore()
    abstract fun addYellowCardScore()
    abstract fun addSetScore()
    abstract fun addGameScore()
    abstract fun addOTScore()
    abstract fun addOTTotalScore()
    abstract fun addOTCornerScore()

    abstract fun build(): List<MatchVO.ScoreVO>?

    //<editor-fold desc="addScore">
    fun addScore(appScoreTypeEnum: AppScoreTypeEnum, vararg score: List<Int?>) {
        // Each inner list is read as [home, away]. Single-score types use only the first list, so
        // addScore(MainScore, listOf(2, 1)) gives AppScore(2, 1). Passing no lists gives null home
        // and away. A first list with fewer than two elements throws an index error.
        val appScoreData: AppScoreData = when (appScoreTypeEnum) {
            AppScoreTypeEnum.MainScore -> AppScoreData.MainScore(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            // Every list becomes its own AppScore, in order. For example, listOf(6, 4) and
            // listOf(3, 6) give two entries. Passing no lists gives an empty list.
            AppScoreTypeEnum.SmallScore -> AppScoreData.SmallScore(
                score.map { AppScore(home = it[0], away = it[1]) }
            )

            AppScoreTypeEnum.HalfTimeScore -> AppScoreData.HalfTimeScore(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.FullTimeScore -> AppScoreData.FullTimeScore(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.Corner -> AppScoreData.Corner(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.RedCard -> AppScoreData.RedCard(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.YellowCard -> AppScoreData.YellowCard(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.Shootout -> AppScoreData.Shootout(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.SetScore -> AppScoreData.SetScore(
                AppScore(
                    home = score.firstOrNull()?.get(0),
                    away = score.firstOrNull()?.get(1)
                )
            )

            AppScoreTypeEnum.GameScore -> {
                AppScoreData.GameScore(
                    AppScore(
                        home = score.firstOrNull()?.get(0),
                        away = score.firstOrNull()?.get(1)
                    )
                )
            }

            // Built the same way as SmallScore: one AppScore per list.
            AppScoreTypeEnum.OTScores -> {
                AppScoreData.OTScores(score.map { AppScore(home = it[0], away = it[1]) })
            }

            AppScoreTypeEnum.OTTotalScore -> {
                AppScoreData.OTTotalScore(
                    AppScore(
                        home = score.firstOrNull()?.get(0),
                        away = score.firstOrNull()?.get(1)
                    )
                )
            }

            AppScoreTypeEnum.OTCorner -> {
                AppScoreData.OTCorner(
                    AppScore(
                        home = score.firstOrNull()?.get(0),
                        away = score.firstOrNull()?.get(1)
                    )
                )
            }
        }
        // One entry is appended per call and tagged with its type. An earlier entry of the same
        // type is not replaced.
        scoreList.add(MatchVO.ScoreVO(appScoreTypeEnum, appScoreData))
    }
    //</editor-fold>
}
