/*
 * Maps an integer status code onto award states: fromStatusInt turns 0 through 5 into the first
 * six states in declared order, and null or any other number into UNKNOWN.
 */
package cam.android.hp.ab.promotion.internal.source.model

/**
 * 彩金状态
 */
enum class AwardStatus {
	EXPIRED,                    // 彩金过期
	IN_PROGRESSING,             // 彩金进行中
	CAN_CLAIM,                  // 彩金可领取
	AWARDING,                   // 彩金处理中
	NOT_ALLOW,                  // 不符合领取条件
	AWARDED,                     // 已完成领取
	UNKNOWN;
	companion object {
		fun fromStatusInt(statusInt: Int?): AwardStatus {
			return when (statusInt) {
				0 -> EXPIRED
				1 -> IN_PROGRESSING
				2 -> CAN_CLAIM
				3 -> AWARDING
				4 -> NOT_ALLOW
				5 -> AWARDED
				else -> UNKNOWN
			}
		}
	}
}
