/*
 * Maps integer basketball match status codes 0 through 15 to named states with Chinese
 * descriptions.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums

enum class BasketballMatchStatus(
    val code: Int, val description: String
) {
    ABNORMAL(0, "比赛异常，说明：暂未判断具体原因的异常比赛，可能但不限于：腰斩、取消等等，建议隐藏处理"),
    NOT_STARTED(1, "未开赛"),
    FIRST_QUARTER(2, "第一节"),
    FIRST_QUARTER_END(3, "第一节完"),
    SECOND_QUARTER(4, "第二节"),
    SECOND_QUARTER_END(5, "第二节完"),
    THIRD_QUARTER(6, "第三节"),
    THIRD_QUARTER_END(7, "第三节完"),
    FOURTH_QUARTER(8, "第四节"),
    OVERTIME(9, "加时"),
    FINISHED(10, "完场"),
    INTERRUPTED(11, "中断"),
    CANCELLED(12, "取消"),
    POSTPONED(13, "延期"),
    ABANDONED(14, "腰斩"),
    TBD(15, "待定");

    companion object {
        /**
         * Scans the entries in order; a code with no entry, such as 16, yields null.
         */
        fun fromCode(code: Int): BasketballMatchStatus? = entries.find { it.code == code }
    }
}
