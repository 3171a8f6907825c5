/*
 * Maps match period codes from the feed, such as "1H" or "Q3", to localized labels; getTimeType
 * returns null for any code that is not listed.
 */
package cam.android.hp.sport.core.im

import androidx.core.content.ContextCompat
import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.R
import kotlin.jvm.JvmStatic

enum class IMTimeType(val value: String?, private val descId: Int, desc: String? = null) {
    HT(value = "HT", descId = R.string.all_half_time),// 显示半场
    H1(value = "1H", descId = R.string.all_event_1h),
    H2(value = "2H", descId = R.string.all_event_2h),
    Q1(value = "Q1", descId = R.string.all_event_q1),
    Q2(value = "Q2", descId = R.string.all_event_q2),
    Q3(value = "Q3", descId = R.string.all_event_q3),
    Q4(value = "Q4", descId = R.string.all_event_q4),
    OT(value = "OT", descId = R.string.all_event_ot),
    S1(value = "S1", descId = R.string.all_event_s1),
    S2(value = "S2", descId = R.string.all_event_s2),
    S3(value = "S3", descId = R.string.all_event_s3),
    S4(value = "S4", descId = R.string.all_event_s4),
    S5(value = "S5", descId = R.string.all_event_s5),
    G1(value = "G1", descId = R.string.all_event_g1),
    G2(value = "G2", descId = R.string.all_event_g2),
    G3(value = "G3", descId = R.string.all_event_g3),
    G4(value = "G4", descId = R.string.all_event_g4),
    G5(value = "G5", descId = R.string.all_event_g5),
    G6(value = "G6", descId = R.string.all_event_g6),
    G7(value = "G7", descId = R.string.all_event_g7),

    INPROCESS(value = "!LIVE", descId = R.string.all_event_inprocess),
    ;

    /**
     * No entry passes desc, so each label comes from its string resource through the current
     * activity. Enum constants are created once, on first use of the class, so the labels keep the
     * language active at that moment and are not read again.
     */
    val desc = desc ?: ContextCompat.getString(AppManager.currentActivity(), descId)

    companion object {
        @JvmStatic
        fun getTimeType(value: String): IMTimeType? {
            return values().firstOrNull {
                it.value == value
            }
        }
    }
}
