/*
 * Turns a SportBreakThroughRecordDTO into display strings for a reward-record row. The parsed date
 * range and the formatted bet and bonus amounts are built through TimeUtils and formatBalance, and
 * the status is mapped with AwardStatus.fromStatusInt. Any unusable date or missing required field
 * makes from return null instead of a partial model.
 */
package cam.android.hp.ab.promotion.internal.source.model

import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance

/**
 * 领取记录UI模型
 */
data class RewardRecordUiModel(
    val id: Long,
    val dateRange: String,    // 活动日期
    val validBet: String,   // 有效投注（来自 amountBet）
    val rewardAmount: String, // 奖励返水金额（来自 bonusAmount）
    val status: AwardStatus   // 状态（AwardStatus）
) {
    companion object {

        /**
         * 核心转换逻辑：DTO → UI模型
         * - 过滤必要字段为null的记录
         * - 复用现有工具类进行格式化
         * - 状态枚举转换
         */
        fun from(record: SportBreakThroughRecordDTO): RewardRecordUiModel? {
            // 过滤：statisticDate、amountBet、bonusAmount、status必填
            val statisticDate = record.statisticDate ?: return null
            // The return statements inside this try exit from(), not just the expression.
            val dateRange = try {
                val split = statisticDate.split("-")
                // Input such as "100-200" splits into two parts, but an extra dash, for example
                // from a negative number, gives three parts and drops the record.
                if (split.size != 2) return null
                // A part like "a1" fails toLongOrNull, so the record is discarded.
                val startTimestamp = split[0].toLongOrNull() ?: return null
                val endTimestamp = split[1].toLongOrNull() ?: return null
                // Dashes in each formatted date become slashes, leaving "-" plus a newline as the
                // only separator between the two dates.
                TimeUtils.getFormatDate(startTimestamp).replace("-", "/")+ "-\n" +
                        TimeUtils.getFormatDate(endTimestamp).replace("-", "/")
            } catch (e: Exception) {
                // This catches exceptions thrown while formatting either timestamp.
                return null  // 日期解析失败丢弃记录
            }

            // These fields are checked only after the date parses, and any one of them being null
            // drops the record.
            val amountBet = record.amountBet ?: return null  // 关键字段：有效投注
            val bonusAmount = record.bonusAmount ?: return null  // 关键字段：奖励金额
            val status = record.status ?: return null   // 关键字段：状态码

            // 格式化：有效投注
            val formattedAmountBet = formatBalance(
                amount = amountBet,
                isTrimZero = true
            ).toString()

            // 格式化：奖励金额
            val formattedBonusAmount = formatBalance(
                amount = bonusAmount,
                isTrimZero = true
            ).toString()

            // 状态枚举转换
            val Status = AwardStatus.fromStatusInt(status)

            // 构建UI模型（id 缺失时为 0）
            return RewardRecordUiModel(
                id = record.id ?: 0L,
                dateRange = dateRange,
                validBet = formattedAmountBet,
                rewardAmount = formattedBonusAmount, // 奖励返水
                status = Status
            )
        }
    }
}
