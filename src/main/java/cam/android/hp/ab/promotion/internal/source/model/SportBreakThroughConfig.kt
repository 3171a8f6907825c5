/*
 * Parcelable promotion config whose raw fields are turned into display strings by the getters.
 * conditionTime gives the validity window, conditionTarget the VIP levels and conditionGame the
 * games. isShortConditionLayout combines the long-term flag with the level and game checks to pick
 * a compact layout.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcelable
import cam.android.hp.ab.common.utils.TimeUtils
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class SportBreakThroughConfig(
    val startTime: Long?,
    val endTime: Long?,
    val longTermEffectiveness: Boolean?,
    val userLevels: List<Long>?,
    val gameIds: List<Long>?,
    val gameNames: List<String>?,
    val allGame: Int?,
    val awardList: List<SportBreakThroughRule>?,
    val multiple: BigDecimal?,
    val description: String?,
    val sameIpCheck: Boolean?,
    val sameDeviceCheck: Boolean?,
    val updateId: Long?,
    val updateUser: String?,
    val updateTime: Long?
) : Parcelable {
    // 获取条件时间
    val conditionTime: String
        get() {
            // The long-term flag overrides any dates. Any exception thrown while formatting yields
            // an empty string instead of propagating.
            try {
                if (longTermEffectiveness == true) return "长期"
                return if (startTime == null || endTime == null) "" else TimeUtils.getFormatDate(
                    startTime
                ).replace(
                    "-",
                    "/"
                ) + " - " + TimeUtils.getFormatDate(endTime).replace(
                    "-",
                    "/"
                )
            } catch (e: Exception) {
                return ""
            }
        }

    // 判断是否是所有的 VIP 等级
    private fun isAllVIPLevel(): Boolean {
        // Exactly 11 entries covering 0 through 10 are needed. For example, [0..9, 9] has size 11
        // but lacks 10, so it returns false.
        if (userLevels == null || userLevels.size != 11) return false
        for (i in 0..10) {
            if (!userLevels.contains(i.toLong())) {
                return false
            }
        }
        return true
    }

    // 获取条件目标
    val conditionTarget: String
        get() {
            if (isAllVIPLevel()) return "所有会员"
            return if (userLevels != null) {
                val sortedUserLevels = userLevels.sorted()
                // Two or more consecutive levels collapse to a range: [5,3,4] sorts to
                // "VIP3-VIP5". A single level or a gap joins instead: [1,3] gives "VIP1、VIP3".
                // Duplicates such as [2,2] fail the step-of-one test.
                if (sortedUserLevels.isEmpty()) {
                    ""
                } else if (sortedUserLevels.size > 1 && sortedUserLevels.zipWithNext { a, b -> b - a == 1L }
                        .all { it }) {
                    "VIP${sortedUserLevels.first()}-VIP${sortedUserLevels.last()}"
                } else {
                    sortedUserLevels.joinToString("、") { "VIP$it" }
                }
            } else {
                ""
            }
        }

    // 获取条件游戏
    val conditionGame: String
        get() {
            // Only allGame == 1 means all games. A null gameNames gives "".
            return if (allGame == 1) {
                "所有游戏"
            } else {
                gameNames?.joinToString("、") ?: ""
            }
        }

    // 判断是否为短条件布局
    val isShortConditionLayout: Boolean
        get() {
            // Non-long-term configs never use the short layout.
            if (longTermEffectiveness != true) return false

            // The "-" check detects the range form built by conditionTarget.
            val targetIsSingle = isAllVIPLevel() ||
                    (userLevels?.size == 1) ||
                    conditionTarget.contains("-")

            // This counts gameIds, not gameNames.
            val gameIsSingle = allGame == 1 ||
                    (gameIds?.size == 1)

            return targetIsSingle && gameIsSingle
        }
}
