/*
 * Translates sport identifiers between the app's own enum and four external numbering schemes
 * named FB, DB, IM and SB. On the way in, each from* method first resolves a raw Int through the
 * matching provider enum, then maps that provider constant onto an app constant with a when. On
 * the way out, each to* method maps the app constant to a provider constant and, except toSB,
 * returns that constant's sportId. No mutable state is kept here. Input that a mapping does not
 * recognise becomes UnKnow on the way in, or the provider's unknown or Other value on the way out.
 */
package cam.android.hp.sport.core.generic.enu

import cam.android.hp.sport.core.db.DBSportIdEnum
import cam.android.hp.sport.core.fb.FBSportIdEnum
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.sb.SBSportIdEnum

/**
 * All sportId values are distinct, so fromSportId can match at most one constant; the sortIndex
 * values are also distinct and cover 0 to 15 with no gaps.
 */
enum class AppSportIdEnum(val sportId: Int, val sportName: String, val sortIndex: Int) {

    /**
     * UnKnow is the fallback for null, unmatched and unmapped input in every inbound method, and
     * the source of the unknown or Other value in every outbound one.
     */
    UnKnow(0, "其他", 0),

    Soccer(1, "足球", 1),

    IceHockey(2, "冰球", 12),

    Basketball(3, "篮球", 2),

    Tennis(5, "网球", 5),

    AmericanFootball(6, "美式足球", 10),

    Baseball(7, "棒球", 7),

    Handball(8, "手球", 15),

    Volleyball(11, "排球", 8),


    PingPong(13, "乒乓球", 11),

    Snooker(14, "斯诺克", 6),



    Boxing(17, "拳击", 13),

    Badminton(22, "羽毛球", 9),

    BeachVolleyball(23, "沙滩排球", 14),

    /**
     * EFootball and EBasketball use ids far above the other constants; only the DB and FB
     * conversions carry them, while toIM and toSB send them to the unknown or Other value.
     */
    EFootball(177, "电竞足球", 3),

    EBasketball(178, "电竞篮球", 4);


    companion object {


        /**
         * Matches against this enum's own sportId, not any provider's, by scanning values() in
         * declaration order; for example 177 returns EFootball, while 4, which no constant uses,
         * returns UnKnow, as does null.
         */
        fun fromSportId(sid: Int?): AppSportIdEnum {
            if (sid == null) return UnKnow
            return values().firstOrNull {
                val sportId = it.sportId
                sid != null && sportId == sid
            } ?: UnKnow
        }

        /**
         * FB and DB are the only inbound mappings that recognise EFootball and EBasketball. Any FB value
         * not listed falls through to UnKnow.
         */
        fun fromFB(sportId: Int): AppSportIdEnum {
            val fbsie = FBSportIdEnum.fromSportId(sportId)
            return when (fbsie) {
                FBSportIdEnum.UnKnow -> UnKnow
                FBSportIdEnum.Soccer -> Soccer
                FBSportIdEnum.IceHockey -> IceHockey
                FBSportIdEnum.Basketball -> Basketball
                FBSportIdEnum.Tennis -> Tennis
                FBSportIdEnum.AmericanFootball -> AmericanFootball
                FBSportIdEnum.Baseball -> Baseball
                FBSportIdEnum.Volleyball -> Volleyball
                FBSportIdEnum.Handball -> Handball
                FBSportIdEnum.PingPong -> PingPong
                FBSportIdEnum.Snooker -> Snooker
                FBSportIdEnum.Boxing -> Boxing
                FBSportIdEnum.Badminton -> Badminton
                FBSportIdEnum.BeachVolleyball -> BeachVolleyball
                FBSportIdEnum.EFootball -> EFootball
                FBSportIdEnum.EBasketball -> EBasketball
                else -> UnKnow
            }
        }

        /**
         * EFootball and EBasketball have DB branches matching the DB ids that toDB emits, so a
         * round trip through the DB keeps e-sports.
         */
        fun fromDB(sportId: Int): AppSportIdEnum {
            val dbsie = DBSportIdEnum.fromSportId(sportId)
            return when (dbsie) {
                DBSportIdEnum.UnKnow -> UnKnow
                DBSportIdEnum.Soccer -> Soccer
                DBSportIdEnum.Basketball -> Basketball
                DBSportIdEnum.Baseball -> Baseball
                DBSportIdEnum.IceHockey -> IceHockey
                DBSportIdEnum.Tennis -> Tennis
                DBSportIdEnum.AmericanFootball -> AmericanFootball
                DBSportIdEnum.Snooker -> Snooker
                DBSportIdEnum.PingPong -> PingPong
                DBSportIdEnum.Volleyball -> Volleyball
                DBSportIdEnum.Badminton -> Badminton
                DBSportIdEnum.Handball -> Handball
                DBSportIdEnum.Boxing -> Boxing
                DBSportIdEnum.BeachVolleyball -> BeachVolleyball
                DBSportIdEnum.EFootball -> EFootball
                DBSportIdEnum.EBasketball -> EBasketball
                else -> UnKnow
            }
        }

        /**
         * EFootball and EBasketball have no branch here, so an IM id can only yield one of
         * thirteen other sports or UnKnow.
         */
        fun fromIm(sportId: Int): AppSportIdEnum {
            val imsie = IMSportIdEnum.fromSportId(sportId)
            return when (imsie) {
                IMSportIdEnum.UnKnow -> UnKnow
                IMSportIdEnum.Soccer -> Soccer
                IMSportIdEnum.Basketball -> Basketball
                IMSportIdEnum.Tennis -> Tennis
                IMSportIdEnum.Badminton -> Badminton
                IMSportIdEnum.Baseball -> Baseball
                IMSportIdEnum.BeachVolleyball -> BeachVolleyball
                IMSportIdEnum.Boxing -> Boxing
                IMSportIdEnum.AmericanFootball -> AmericanFootball
                IMSportIdEnum.Handball ->Handball
                IMSportIdEnum.IceHockey ->IceHockey
                IMSportIdEnum.Snooker ->Snooker
                IMSportIdEnum.PingPong ->PingPong
                IMSportIdEnum.Volleyball ->Volleyball
                else -> UnKnow
            }
        }

        /**
         * Resolves through SBSportIdEnum.fromIdSportId rather than a fromSportId method as the
         * other providers do. SB has no UnKnow constant in this mapping: its Other constant and
         * any SB value not listed both become UnKnow, and neither e-sport can result.
         */
        fun fromSb(sportId: Int): AppSportIdEnum {
            val sbsie = SBSportIdEnum.fromIdSportId(sportId)
            return when (sbsie) {
                SBSportIdEnum.Soccer -> Soccer
                SBSportIdEnum.Basketball -> Basketball
                SBSportIdEnum.AmericanFootball -> AmericanFootball
                SBSportIdEnum.IceHockey -> IceHockey
                SBSportIdEnum.Tennis -> Tennis
                SBSportIdEnum.Volleyball -> Volleyball
                SBSportIdEnum.Snooker -> Snooker
                SBSportIdEnum.Baseball -> Baseball
                SBSportIdEnum.Badminton -> Badminton
                SBSportIdEnum.Boxing -> Boxing
                SBSportIdEnum.PingPong -> PingPong
                SBSportIdEnum.Handball -> Handball
                SBSportIdEnum.BeachVolleyball -> BeachVolleyball
                SBSportIdEnum.Other -> UnKnow
                else -> UnKnow
            }
        }

    }

    /**
     * The when has no else, so Kotlin requires a branch for every constant; a constant added to
     * this enum will not compile until it is mapped here and in toFB. The Int returned is the DB
     * constant's sportId, not this enum's own sportId.
     */
    fun toDB():Int{
        val dbsie = when(this){
            UnKnow -> DBSportIdEnum.UnKnow
            Soccer -> DBSportIdEnum.Soccer
            Basketball -> DBSportIdEnum.Basketball
            Baseball -> DBSportIdEnum.Baseball
            IceHockey -> DBSportIdEnum.IceHockey
            Tennis -> DBSportIdEnum.Tennis
            AmericanFootball -> DBSportIdEnum.AmericanFootball
            Snooker -> DBSportIdEnum.Snooker
            PingPong -> DBSportIdEnum.PingPong
            Volleyball -> DBSportIdEnum.Volleyball
            Badminton -> DBSportIdEnum.Badminton
            Handball ->DBSportIdEnum.Handball
            Boxing ->DBSportIdEnum.Boxing
            BeachVolleyball ->DBSportIdEnum.BeachVolleyball
            EFootball -> DBSportIdEnum.EFootball
            EBasketball -> DBSportIdEnum.EBasketball
        }
        return dbsie.sportId
    }


    /**
     * Mirrors toDB branch for branch, including both e-sports, and returns the FB constant's
     * sportId rather than this enum's own.
     */
    fun toFB():Int{
        val fbsie = when(this){
            UnKnow -> FBSportIdEnum.UnKnow
            Soccer -> FBSportIdEnum.Soccer
            Basketball -> FBSportIdEnum.Basketball
            Baseball -> FBSportIdEnum.Baseball
            IceHockey -> FBSportIdEnum.IceHockey
            Tennis -> FBSportIdEnum.Tennis
            AmericanFootball -> FBSportIdEnum.AmericanFootball
            Snooker -> FBSportIdEnum.Snooker
            PingPong -> FBSportIdEnum.PingPong
            Volleyball -> FBSportIdEnum.Volleyball
            Badminton -> FBSportIdEnum.Badminton
            Handball ->FBSportIdEnum.Handball
            Boxing ->FBSportIdEnum.Boxing
            BeachVolleyball ->FBSportIdEnum.BeachVolleyball
            EFootball -> FBSportIdEnum.EFootball
            EBasketball -> FBSportIdEnum.EBasketball
        }
        return fbsie.sportId
    }

    /**
     * The else branch sends EFootball and EBasketball to IMSportIdEnum.UnKnow, so EFootball.toIM()
     * yields the same Int as UnKnow.toIM(). Because of that else, a constant added to this enum
     * also falls to UnKnow here without any compile error.
     */
    fun toIM():Int{
        val imsie = when(this){
            UnKnow -> IMSportIdEnum.UnKnow
            Soccer -> IMSportIdEnum.Soccer
            Basketball -> IMSportIdEnum.Basketball
            Baseball -> IMSportIdEnum.Baseball
            IceHockey -> IMSportIdEnum.IceHockey
            Tennis -> IMSportIdEnum.Tennis
            AmericanFootball -> IMSportIdEnum.AmericanFootball
            Snooker -> IMSportIdEnum.Snooker
            PingPong -> IMSportIdEnum.PingPong
            Volleyball -> IMSportIdEnum.Volleyball
            Badminton -> IMSportIdEnum.Badminton
            Handball ->IMSportIdEnum.Handball
            Boxing ->IMSportIdEnum.Boxing
            BeachVolleyball ->IMSportIdEnum.BeachVolleyball
            else -> IMSportIdEnum.UnKnow
        }
        return imsie.sportId
    }

    fun toSB():SBSportIdEnum{
        // Unlike the other outbound methods this returns the SB constant itself, not an Int.
        // UnKnow, EFootball and EBasketball all become SBSportIdEnum.Other, and fromSb turns Other
        // into UnKnow, so the e-sports cannot come back from SB.
        return when(this){
            UnKnow -> SBSportIdEnum.Other
            Soccer -> SBSportIdEnum.Soccer
            Basketball -> SBSportIdEnum.Basketball
            Baseball -> SBSportIdEnum.Baseball
            IceHockey -> SBSportIdEnum.IceHockey
            Tennis -> SBSportIdEnum.Tennis
            AmericanFootball -> SBSportIdEnum.AmericanFootball
            Snooker -> SBSportIdEnum.Snooker
            PingPong -> SBSportIdEnum.PingPong
            Volleyball -> SBSportIdEnum.Volleyball
            Badminton -> SBSportIdEnum.Badminton
            Handball -> SBSportIdEnum.Handball
            Boxing -> SBSportIdEnum.Boxing
            BeachVolleyball -> SBSportIdEnum.BeachVolleyball
            else  -> SBSportIdEnum.Other
        }
    }

}
