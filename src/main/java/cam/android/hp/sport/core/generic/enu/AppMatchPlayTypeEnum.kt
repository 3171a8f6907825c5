/*
 * Defines the match-listing categories by numeric id and display name, and converts them both ways
 * to and from the DB, FB and IM play-type enums. Each appToX and xToApp pair is a hand-written
 * when table, so a new constant needs an entry in both tables for every target. toDB, toFB and
 * toIM go through those tables and read the target's matchTypeId. Null or unmatched input gives
 * null from the companion mappers and 0 from the to* methods.
 */
package cam.android.hp.sport.core.generic.enu

import cam.android.hp.sport.core.db.DBMatchPlayTypeEnum
import cam.android.hp.sport.core.fb.FBMatchPlayTypeEnum
import cam.android.hp.sport.core.im.IMMatchPlayTypeEnum

/**
 * Declaration order differs from id order (Parlay has id 4 but comes second), so values() is not
 * sorted by matchTypeId.
 */
enum class AppMatchPlayTypeEnum(val matchTypeId: Int, val matchTypeName: String) {
    RollingBall(1, "滚球"),
    Parlay(4, "串关"),
    Today(2, "今日"),
    Early(3, "早盘"),
    HOT(5, "热门"),
    Favourite(7, "收藏"),
    Champion(6, "冠军");

    fun toFB(): Int {
        return appToFB(this)?.matchTypeId ?: 0
    }

    fun toDB(): Int {
        return appToDB(this)?.matchTypeId ?: 0
    }

    /**
     * Returns 0 for Parlay and HOT, because appToIM has no entry for them.
     */
    fun toIM(): Int {
        return appToIM(this)?.matchTypeId ?: 0
    }

    companion object {

        /**
         * Linear search by id. A null argument, or an id such as 8 that no constant uses, returns
         * null.
         */
        fun getMatchPlayType(integer: Int?): AppMatchPlayTypeEnum? {
            values().forEach {
                if (integer != null && it.matchTypeId == integer) {
                    return it
                }
            }
            return null
        }

        /**
         * All seven constants have a DB counterpart, so only a null argument reaches else.
         */
        fun appToDB(type: AppMatchPlayTypeEnum?): DBMatchPlayTypeEnum? {
            return when (type) {
                RollingBall -> DBMatchPlayTypeEnum.RollingBall
                Parlay -> DBMatchPlayTypeEnum.Parlay
                Today -> DBMatchPlayTypeEnum.Today
                Early -> DBMatchPlayTypeEnum.Early
                HOT -> DBMatchPlayTypeEnum.HOT
                Favourite -> DBMatchPlayTypeEnum.Favourite
                Champion -> DBMatchPlayTypeEnum.Champion
                else -> null
            }
        }

        /**
         * Inverse of appToDB. Null, or any DB constant not listed here, gives null.
         */
        fun dbToApp(type: DBMatchPlayTypeEnum?): AppMatchPlayTypeEnum? {
            return when (type) {
                DBMatchPlayTypeEnum.RollingBall -> RollingBall
                DBMatchPlayTypeEnum.Parlay -> Parlay
                DBMatchPlayTypeEnum.Today -> Today
                DBMatchPlayTypeEnum.Early -> Early
                DBMatchPlayTypeEnum.HOT -> HOT
                DBMatchPlayTypeEnum.Favourite -> Favourite
                DBMatchPlayTypeEnum.Champion -> Champion
                else -> null
            }
        }

        /**
         * Resolves the raw id through DBMatchPlayTypeEnum.getMatchPlayType first, so the id is
         * read in DB numbering, not as this enum's matchTypeId.
         */
        fun dbToApp(type: Int): AppMatchPlayTypeEnum? {
            return dbToApp(DBMatchPlayTypeEnum.getMatchPlayType(type))
        }

        /**
         * As in appToDB, all seven constants map, and null gives null.
         */
        fun appToFB(type: AppMatchPlayTypeEnum?): FBMatchPlayTypeEnum? {
            return when (type) {
                RollingBall -> FBMatchPlayTypeEnum.RollingBall
                Parlay -> FBMatchPlayTypeEnum.Parlay
                Today -> FBMatchPlayTypeEnum.Today
                Early -> FBMatchPlayTypeEnum.Early
                HOT -> FBMatchPlayTypeEnum.HOT
                Favourite -> FBMatchPlayTypeEnum.Favourite
                Champion -> FBMatchPlayTypeEnum.Champion
                else -> null
            }
        }

        fun fbToApp(type: FBMatchPlayTypeEnum?): AppMatchPlayTypeEnum? {
            return when (type) {
                FBMatchPlayTypeEnum.RollingBall -> RollingBall
                FBMatchPlayTypeEnum.Parlay -> Parlay
                FBMatchPlayTypeEnum.Today -> Today
                FBMatchPlayTypeEnum.Early -> Early
                FBMatchPlayTypeEnum.HOT -> HOT
                FBMatchPlayTypeEnum.Favourite -> Favourite
                FBMatchPlayTypeEnum.Champion -> Champion
                else -> null
            }
        }

        /**
         * Gives null for Parlay, HOT and null input. imToApp mirrors the same five pairs, so those
         * two never come back from IM.
         */
        fun appToIM(type: AppMatchPlayTypeEnum?): IMMatchPlayTypeEnum? {
            return when (type) {
                RollingBall -> IMMatchPlayTypeEnum.RollingBall
                Today -> IMMatchPlayTypeEnum.Today
                Early -> IMMatchPlayTypeEnum.Early
                Favourite -> IMMatchPlayTypeEnum.Favourite
                Champion -> IMMatchPlayTypeEnum.Champion
                else -> null
            }
        }

        fun imToApp(type: IMMatchPlayTypeEnum?): AppMatchPlayTypeEnum? {
            return when (type) {
                IMMatchPlayTypeEnum.RollingBall -> RollingBall
                IMMatchPlayTypeEnum.Today -> Today
                IMMatchPlayTypeEnum.Early -> Early
                IMMatchPlayTypeEnum.Favourite -> Favourite
                IMMatchPlayTypeEnum.Champion -> Champion
                else -> null
            }
        }
    }
}
