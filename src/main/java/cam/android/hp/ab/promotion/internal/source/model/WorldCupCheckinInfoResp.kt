package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * 世界杯签到活动信息查询响应
 * 
 * 包含活动状态、用户信息、签到数据和补签信息
 */
data class WorldCupCheckinInfoResp(
    /** 活动状态 */
    val activityStatus: Int? = null,
    
    /** 活动开始时间戳 */
    val startTime: Long? = null,
    
    /** 活动结束时间戳 */
    val endTime: Long? = null,
    
    /** 用户VIP等级 */
    val userVipLevel: Int? = null,
    
    /** 是否符合签到条件 */
    val isEligible: Boolean? = null,
    
    /** 单日签到奖励金额 */
    val dailyRewardAmount: BigDecimal? = null,
    
    /** 签到连续天数 */
    val consecutiveDays: Int? = null,
    
    /** 最大连续签到天数 */
    val maxConsecutiveDays: Int? = null,
    
    /** 今日是否可签到 */
    val todayCanCheckin: Boolean? = null,
    
    /** 今日是否已签到 */
    val todayChecked: Boolean? = null,
    
    /** 剩余次数 */
    val remainCount: Int? = null,
    
    /** 当前时间戳 */
    val currentTime: Long? = null,
    
    /** 连续签到奖励列表 */
    val consecutiveRewards: List<WorldCupConsecutiveRewardResp>? = null,
    
    /** 签到日历 */
    val checkinCalendar: List<WorldCupCheckinCalendarResp>? = null,
    
    /** 补签信息 */
    val makeupInfo: WorldCupMakeupInfoResp? = null
)
