/*
 * Maps numeric sport ids to entries that carry a string resource for the display name and a sort
 * index. fromIdSportId scans the entries in declaration order. It returns null for an id with no
 * entry, where the market and odds enums fall back to a default instead.
 */
package cam.android.hp.sport.core.sb

import androidx.annotation.StringRes
import cam.android.hp.sport.core.R

enum class SBSportIdEnum (val sportId: Int, @StringRes val stringResId: Int, val sortIndex: Int = 1000) {
    Soccer(1, R.string.all_football),
    Basketball(2, R.string.all_basketball),
    AmericanFootball(3, R.string.all_american_football),
    IceHockey(4, R.string.all_ice_hockey),
    Tennis(5, R.string.all_tennis),
    Volleyball(6, R.string.all_volleyball),
    Snooker(7, R.string.all_snooker),
    Baseball(8, R.string.all_baseball),
    Badminton(9, R.string.all_badminton),
    Golf(10, R.string.all_golf),
    StockCarRacing(11, R.string.all_motor_racing),
    Swimming(12, R.string.all_swimming),
    Politics(13, R.string.all_politics),
    WaterPolo(14, R.string.all_water_polo),
    Diving(15, R.string.all_diving),
    Boxing(16, R.string.all_boxing),
    Archery(17, R.string.all_archery),
    PingPong(18, R.string.all_table_tennis),
    Weightlifting(19, R.string.all_weightlifting),
    Canoeing(20, R.string.all_canoeing),
    Gymnastics(21, R.string.all_gymnastics),
    Athletics(22, R.string.all_track_and_field),
    Equestrian(23, R.string.all_equestrian),
    Handball(24, R.string.all_handball),
    Darts(25, R.string.all_darts),
    Rugby(26, R.string.all_rugby),
    /**
     * Ids are not contiguous: 27, 46, 47, 49, 51, 52, 54 and 57 to 98 have no entry, so
     * fromIdSportId returns null for them.
     */
    FieldHockey(28, R.string.all_hockey),
    WinterSport(29, R.string.all_winter_sport),
    Squash(30, R.string.all_squash),
    Entertainment(31, R.string.all_entertainment),
    NetBall(32, R.string.all_net_ball),
    Cycling(33, R.string.all_cycling),
    Fencing(34, R.string.all_fencing),
    Judo(35, R.string.all_judo),
    MPentathlon(36, R.string.all_m_pentathlon),
    Rowing(37, R.string.all_rowing),
    Sailboat(38, R.string.all_sailboat),
    Shooting(39, R.string.all_shooting),
    Taekwondo(40, R.string.all_taekwondo),
    Triathlon(41, R.string.all_triathlon),
    Wrestling(42, R.string.all_wrestling),
    ESports(43, R.string.all_e_sport),
    MuayThai(44, R.string.all_muay_thai),
    BeachVolleyball(45, R.string.all_beach_vollleyball),
    SepakRakraw(48, R.string.all_sepak_rakraw),
    Cricket(50, R.string.all_cricket),
    Chess(53, R.string.all_chess),
    Finance(55, R.string.all_finance),
    Lotto(56, R.string.all_lotto),
    /**
     * Id 99 is reached only by an exact match; unknown ids are not mapped here, so
     * fromIdSportId(60) is null, not Other.
     */
    Other(99, R.string.all_others);//其他

    companion object {
        fun fromIdSportId(id: Int): SBSportIdEnum? {
            // Ids are unique, so at most one entry matches; callers must handle the null result
            // for an unlisted id.
            return SBSportIdEnum.values().firstOrNull { it.sportId == id }
        }
    }
}
