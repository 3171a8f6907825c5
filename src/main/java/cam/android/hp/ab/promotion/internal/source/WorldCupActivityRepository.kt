/*
 * Builds the data for a World Cup promotion screen with three parts, a sign-in calendar, invite
 * rewards and bet rewards, and offers suspend entry points that switch to Dispatchers.IO and hand
 * off to ActivityHomeLoader, BetRecordsLoader and the various Block functions. buildHome merges
 * checkin config and info, invite config and info, rule texts and record lists into one
 * WorldCupActivityHomeResp. It resolves time ranges through fallback chains, derives the activity
 * status, builds the sign-in block through buildSignIn, buildSignDays and mapSignStatus, and maps
 * tiers and records. The guest and unavailable builders create placeholder inputs so buildHome can
 * still run for a logged-out user or when invite config is missing. Helpers turn BaseResponse
 * observables into data or exceptions, count record pages and pick error messages, and all dates
 * are handled as local-time "yyyy-MM-dd" strings.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.model.FirstDepositRuleResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityHomeResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetBoostBlock
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetRewardConfigResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetRewardRecordResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupBetTier
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinCalendarResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinConfigResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupCheckinInfoResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupContinuousRewardItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupContinuousRewardStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteBoostBlock
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteConfigResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteInfoResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteRewardRecordResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteTier
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupShareInfo
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignDayItem
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignInBlock
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignStatus
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.core.ServiceException
import io.reactivex.Observable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 世界杯活动仓储，聚合签到、邀请与打码奖励数据。 */
object WorldCupActivityRepository {
    private const val TAG = "WorldCupActivityRepository"
    /**
     * Activity type used to look up the sign-in rule text.
     */
    internal const val SIGN_RULE_ACTIVITY_TYPE = 109
    /**
     * Activity type used to look up the invite rule text.
     */
    internal const val INVITE_RULE_ACTIVITY_TYPE = 111
    /**
     * Fixed receive period shown in the invite block, because buildHome reads no period from the
     * server.
     */
    private const val DEFAULT_RECEIVE_PERIOD_HOURS = 24
    /**
     * Last fallback for the flow multiple when neither the invite config nor the checkin config
     * supplies one.
     */
    private const val DEFAULT_FLOW_MULTIPLE = 1
    private const val INVITEE_REWARD_TYPE = 1
    /**
     * Record rewardType value that marks the invitee side of an invite record. It switches both
     * the label and the member name shown for that record.
     */
    internal const val EXTRA_REWARD_TYPE_INVITE = 1
    internal const val EXTRA_REWARD_TYPE_BET = 2
    /**
     * Length of a "yyyy-MM-dd" string, which is 10 characters. Shorter strings are dropped before
     * configured dates are parsed.
     */
    private const val DATE_TEXT_LENGTH = 10
    /**
     * Page size used by calculateRecordPages.
     */
    private const val WORLD_CUP_RECORD_PAGE_SIZE = 10
    private const val DEFAULT_TITLE = "世界杯狂赚计划:签到+邀请双重拿奖金！"
    /**
     * A getter rather than a stored value, so each access builds a new SimpleDateFormat and no
     * formatter instance is shared between calls. It formats in the device's default time zone.
     */
    private val DATE_FORMAT: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * The embedded newline makes each formatted record time render on two lines, with the date
     * above the clock time.
     */
    private val TIME_FORMAT: SimpleDateFormat get() = SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss", Locale.US)

    /** 获取活动首页数据。 */
    suspend fun getActivityHome(): WorldCupActivityHomeResp = withContext(Dispatchers.IO) {
        // Each public suspend call moves its work to Dispatchers.IO, so blocking work such as the
        // blockingFirst in requireData stays off the caller's thread.
        ActivityHomeLoader()()
    }

    /** 分页获取邀请奖励记录。 */
    suspend fun getInviteRecords(page: Int = 1): WorldCupRecordPage = withContext(Dispatchers.IO) {
        getInviteRecordsBlock(page)
    }

    /** 分页获取打码奖励记录。 */
    suspend fun getBetRecords(page: Int = 1): WorldCupRecordPage = withContext(Dispatchers.IO) {
        BetRecordsLoader(page)()
    }

    /** 获取邀请信息。 */
    suspend fun getInviteInfo(): WorldCupInviteInfoResp? = withContext(Dispatchers.IO) { getInviteInfoBlock() }

    /** 领取连续签到奖励。 */
    suspend fun claimContinuousReward(days: Int): Boolean = withContext(Dispatchers.IO) {
        claimContinuousRewardBlock(days)
    }

    /** 执行每日签到。 */
    suspend fun signToday(): WorldCupActionResult = withContext(Dispatchers.IO) { signTodayBlock() }

    /** 执行漏签补签。 */
    suspend fun makeUpSign(checkinDate: String): WorldCupActionResult = withContext(Dispatchers.IO) {
        makeUpSignBlock(checkinDate)
    }

    /** 领取邀请好友可领取奖励。 */
    suspend fun claimInviteRewards(): WorldCupActionResult = withContext(Dispatchers.IO) {
        claimInviteRewardsBlock()
    }

    /** 领取下级打码的可领取奖励。 */
    suspend fun claimBetRewards(): WorldCupActionResult = withContext(Dispatchers.IO) {
        claimBetRewardsBlock()
    }

    /** 领取单条奖励记录。 */
    suspend fun claimRecordReward(id: Long, isBetReward: Boolean): WorldCupActionResult = withContext(Dispatchers.IO) {
        claimRecordRewardBlock(isBetReward, id)
    }

    /**
     * Takes every input already loaded and resolved. For guests or missing invite config, the
     * caller can pass the objects from buildGuestCheckinInfo, buildGuestInviteInfo or
     * buildUnavailableInviteConfig.
     */
    internal fun buildHome(
        loggedIn: Boolean,
        checkinConfig: WorldCupCheckinConfigResp,
        checkinInfo: WorldCupCheckinInfoResp,
        inviteConfig: WorldCupInviteConfigResp,
        inviteInfo: WorldCupInviteInfoResp,
        validInviteCount: Int,
        signRule: String,
        activityRule: String,
        inviteRecordResponses: List<WorldCupInviteRewardRecordResp>,
        betRecordResponses: List<WorldCupBetRewardRecordResp>
    ): WorldCupActivityHomeResp {
        // Both the expected and the claimable reward come from inviteRewardPendingAmount, and a
        // null amount becomes zero. The flow multiple prefers the invite config, then the checkin
        // config, then 1.
        val inviteInfoBlock = WorldCupInviteBoostBlock(
            description = inviteConfig.bonus1Text.orEmpty(),
            validInviteCount = validInviteCount,
            expectedReward = orZero(inviteInfo.inviteRewardPendingAmount),
            claimableReward = orZero(inviteInfo.inviteRewardPendingAmount),
            receivedReward = orZero(inviteInfo.inviteRewardAmount),
            receivePeriodHours = DEFAULT_RECEIVE_PERIOD_HOURS,
            flowMultiple = inviteConfig.multiple ?: checkinConfig.multiple ?: DEFAULT_FLOW_MULTIPLE,
            tiers = buildInviteTiers(inviteConfig),
            records = inviteRecordResponses.map { mapInviteRecord(it) }
        )
        // The total received bet reward is read once and used as receivedReward in the bet block.
        val totalBetReward = orZero(inviteInfo.betRewardAmount)
        val betInfoBlock = WorldCupBetBoostBlock(
            description = inviteConfig.bonus2Text.orEmpty(),
            gameTypes = "",
            expectedReward = orZero(inviteInfo.betRewardPendingAmount),
            claimableReward = orZero(inviteInfo.betRewardPendingAmount),
            receivedReward = totalBetReward,
            flowMultiple = inviteConfig.multiple ?: checkinConfig.multiple ?: DEFAULT_FLOW_MULTIPLE,
            tiers = buildBetTiers(inviteConfig.bonus2BetRewards.orEmpty()),
            records = betRecordResponses.map { mapBetRecord(it) }
        )
        // The referral link and the QR content are the same invite link. Guests get an empty
        // string here.
        val shareInfo = WorldCupShareInfo(
            referralLink = inviteInfo.inviteLink.orEmpty(),
            qrContent = inviteInfo.inviteLink.orEmpty()
        )
        // The calendar range prefers the checkin config times and falls back to the times in
        // checkin info. This range drives the calendar days, not the activity status.
        val startTime = checkinConfig.startTime ?: checkinInfo.startTime
        val endTime = checkinConfig.endTime ?: checkinInfo.endTime
        // 活动状态按邀请时间范围判断，缺失时以签到时间兜底。
        val activityStartTime = inviteConfig.startTime
            ?: inviteInfo.startTime
            ?: startTime
        val activityEndTime = inviteConfig.endTime
            ?: inviteInfo.endTime
            ?: endTime
        // A null server time, as in guest checkin info, makes later steps use the device clock.
        val currentTime = checkinInfo.currentTime
        // The start time prefers the checkin start and the end time prefers the activity end, each
        // falling back to the other and then to 0.
        return WorldCupActivityHomeResp(
            title = DEFAULT_TITLE,
            startTime = startTime ?: activityStartTime ?: 0L,
            endTime = activityEndTime ?: endTime ?: 0L,
            status = mapActivityStatus(
                currentTime = currentTime,
                activityStartTime = activityStartTime,
                activityEndTime = activityEndTime
            ),
            signRule = signRule,
            activityRule = activityRule,
            signIn = buildSignIn(
                loggedIn = loggedIn,
                config = checkinConfig,
                info = checkinInfo,
                calendarStartTime = startTime,
                calendarEndTime = endTime,
                currentTime = currentTime
            ),
            inviteBoost = inviteInfoBlock,
            betBoost = betInfoBlock,
            share = shareInfo
        )
    }

    /**
     * Builds the sign-in block from checkin config and info. All day-level states come from
     * buildSignDays.
     */
    private fun buildSignIn(
        loggedIn: Boolean,
        config: WorldCupCheckinConfigResp,
        info: WorldCupCheckinInfoResp,
        calendarStartTime: Long?,
        calendarEndTime: Long?,
        currentTime: Long?
    ): WorldCupSignInBlock {
        val consecutiveDays = info.consecutiveDays ?: 0
        // Continuous-reward eligibility uses maxConsecutiveDays when present. For example, with
        // maxConsecutiveDays 7 and consecutiveDays 2, a 5-day reward is still CLAIMABLE.
        val consecutiveBonusDays = info.maxConsecutiveDays ?: consecutiveDays
        val signDays = buildSignDays(
            loggedIn = loggedIn,
            config = config,
            info = info,
            calendarStartTime = calendarStartTime,
            calendarEndTime = calendarEndTime,
            currentTime = currentTime
        )
        // Today is computed the same way as in buildSignDays, so the string comparison against
        // each day's date lines up.
        val today = DATE_FORMAT.format(Date(currentTime ?: System.currentTimeMillis()))
        // Counts today as signed when today's entry is flagged freeSign, even if todayChecked is
        // false.
        val checkedToday = signDays.any { it.date == today && it.freeSign }
        // A null eligibility or a null today-condition flag is treated as true. The make-up count
        // prefers remainCount, then makeupInfo.remainCount, then 0.
        return WorldCupSignInBlock(
            loggedIn = loggedIn,
            cumulativeSignDays = consecutiveDays,
            makeUpCount = info.remainCount ?: info.makeupInfo?.remainCount ?: 0,
            vipEligible = info.isEligible ?: true,
            todayConditionMet = info.todayCanCheckin ?: true,
            todaySigned = info.todayChecked == true || checkedToday,
            flowMultiple = config.multiple ?: DEFAULT_FLOW_MULTIPLE,
            days = signDays,
            continuousRewards = (info.consecutiveRewards ?: config.consecutiveRewards).orEmpty().map { reward ->
                val days = reward.days ?: 0
                // Per-user rewards from checkin info replace the configured list when present. A
                // reward with no day count is treated as 0 days.
                WorldCupContinuousRewardItem(
                    days = days,
                    rewardAmount = orZero(reward.amount),
                    status = continuousRewardStatus(
                        loggedIn = loggedIn,
                        received = reward.received == true,
                        consecutiveDays = consecutiveBonusDays,
                        rewardDays = days
                    )
                )
            }
        )
    }

    /**
     * The checks run in order: RECEIVED wins even when logged out, and CLAIMABLE needs both login
     * and enough days. For example, 3 days against a 7-day reward gives PENDING.
     */
    private fun continuousRewardStatus(
        loggedIn: Boolean,
        received: Boolean,
        consecutiveDays: Int,
        rewardDays: Int
    ): WorldCupContinuousRewardStatus {
        return when {
            received -> WorldCupContinuousRewardStatus.RECEIVED
            loggedIn && consecutiveDays >= rewardDays -> WorldCupContinuousRewardStatus.CLAIMABLE
            else -> WorldCupContinuousRewardStatus.PENDING
        }
    }

    /**
     * Guest placeholder: nothing is checked, nothing is eligible, and the calendar is empty. Its
     * null currentTime makes buildHome use the device clock for today and for the status.
     */
    internal fun buildGuestCheckinInfo(config: WorldCupCheckinConfigResp): WorldCupCheckinInfoResp = WorldCupCheckinInfoResp(
        startTime = config.startTime,
        endTime = config.endTime,
        todayChecked = false,
        dailyRewardAmount = config.dailyRewardAmount,
        consecutiveDays = 0,
        isEligible = false,
        todayCanCheckin = false,
        consecutiveRewards = config.consecutiveRewards,
        checkinCalendar = emptyList(),
        currentTime = null
    )

    /**
     * Guest placeholder with an empty invite link and zero counts and amounts, so the invite and
     * bet blocks show zeros.
     */
    internal fun buildGuestInviteInfo(config: WorldCupInviteConfigResp): WorldCupInviteInfoResp = WorldCupInviteInfoResp(
        startTime = config.startTime,
        endTime = config.endTime,
        isEligible = false,
        inviteLink = "",
        validInviteCount = 0,
        inviteRewardAmount = BigDecimal.ZERO,
        inviteRewardPendingAmount = BigDecimal.ZERO,
        betRewardAmount = BigDecimal.ZERO,
        betRewardPendingAmount = BigDecimal.ZERO
    )

    /**
     * Invite config that carries only a time range, copied from checkin data. With it, the
     * activity status follows the sign-in period.
     */
    internal fun buildUnavailableInviteConfig(
        checkinConfig: WorldCupCheckinConfigResp,
        checkinInfo: WorldCupCheckinInfoResp
    ): WorldCupInviteConfigResp = WorldCupInviteConfigResp(
        startTime = checkinConfig.startTime ?: checkinInfo.startTime,
        endTime = checkinConfig.endTime ?: checkinInfo.endTime,
        currentTime = checkinInfo.currentTime
    )

    /**
     * Returns one item per day of every month the calendar range touches. Activity days get sign
     * states and the other days are marked CALENDAR.
     */
    private fun buildSignDays(
        loggedIn: Boolean,
        config: WorldCupCheckinConfigResp,
        info: WorldCupCheckinInfoResp,
        calendarStartTime: Long?,
        calendarEndTime: Long?,
        currentTime: Long?
    ): List<WorldCupSignDayItem> {
        // Server calendar entries are indexed by date string. Entries without a date are dropped,
        // and for a duplicate date the later entry wins.
        val calendar = info.checkinCalendar.orEmpty().mapNotNull { item ->
            item.date?.let { calendarDate -> calendarDate to item }
        }.toMap()
        val today = DATE_FORMAT.format(Date(currentTime ?: System.currentTimeMillis()))
        val configuredDates = config.checkinDates.orEmpty().toSet()
        // If the time range is missing or invalid, the configured checkin dates serve as the
        // activity days.
        val activityDates = buildActivityDates(calendarStartTime, calendarEndTime)
            .ifEmpty { config.checkinDates.orEmpty() }
            .toSet()
        // 日历按整月展示，活动日期之外的日期仅作日历展示。
        return buildCalendarMonthDates(calendarStartTime, calendarEndTime)
            .ifEmpty { buildCalendarMonthDates(config.checkinDates.orEmpty()) }
            .mapIndexed { index, date ->
                val key = date
                val calendarItem = calendar[key]
                val isActivityDate = date in activityDates
                // A day is flagged freeSign only when it lies inside the activity, a configured
                // date list exists, and the day is missing from that list. With an empty list, no
                // day is freeSign.
                val isFreeSign = isActivityDate && configuredDates.isNotEmpty() && date !in configuredDates
                WorldCupSignDayItem(
                    dayIndex = index + 1,
                    date = date,
                    dateText = date.formatDateText(),
                    rewardAmount = info.dailyRewardAmount ?: orZero(config.dailyRewardAmount),
                    freeSign = isFreeSign,
                    today = key == today,
                    status = mapSignStatus(
                        loggedIn = loggedIn,
                        date = date,
                        today = today,
                        calendarItem = calendarItem,
                        freeSign = isFreeSign,
                        calendarOnly = !isActivityDate
                    )
                )
            }
    }

    /**
     * The checks run in priority order, so a calendar-only day or a freeSign day never shows
     * SIGNED or CLAIMABLE. A logged-in user sees MAKE_UP_AVAILABLE for any unchecked past activity
     * day that is not freeSign.
     */
    private fun mapSignStatus(
        loggedIn: Boolean,
        date: String,
        today: String,
        calendarItem: WorldCupCheckinCalendarResp?,
        freeSign: Boolean,
        calendarOnly: Boolean
    ): WorldCupSignStatus {
        return when {
            calendarOnly -> WorldCupSignStatus.CALENDAR
            freeSign -> WorldCupSignStatus.UNSIGNED
            calendarItem?.checked == true -> WorldCupSignStatus.SIGNED
            date == today && calendarItem?.canCheckin == true -> WorldCupSignStatus.CLAIMABLE
            !loggedIn -> WorldCupSignStatus.UNSIGNED
            // Comparing the strings works because "yyyy-MM-dd" is zero-padded, so text order
            // equals date order.
            date < today -> WorldCupSignStatus.MAKE_UP_AVAILABLE
            else -> WorldCupSignStatus.UNSIGNED
        }
    }

    /**
     * Lists each local date from the start day to the end day, both included. It returns empty for
     * a null time, a start at or before 0, or an end before the start.
     */
    private fun buildActivityDates(startTime: Long?, endTime: Long?): List<String> {
        if (startTime == null || endTime == null || startTime <= 0L || endTime < startTime) {
            return emptyList()
        }
        // Both ends are cut to local midnight, so the hours are ignored. A start at 20:00 on one
        // day and an end at 08:00 two days later still yield 3 dates.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = Calendar.getInstance().apply {
            timeInMillis = endTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val dates = mutableListOf<String>()
        while (!calendar.after(end)) {
            dates += DATE_FORMAT.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    /**
     * Widens the range to whole months, from the 1st of the start month to the last day of the end
     * month. A range from mid-month into the next month yields every day of both months.
     */
    private fun buildCalendarMonthDates(startTime: Long?, endTime: Long?): List<String> {
        if (startTime == null || endTime == null || startTime <= 0L || endTime < startTime) {
            return emptyList()
        }
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startTime
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = Calendar.getInstance().apply {
            timeInMillis = endTime
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val dates = mutableListOf<String>()
        while (!calendar.after(end)) {
            dates += DATE_FORMAT.format(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    /**
     * Fallback that derives a month range from the earliest and latest configured date strings.
     * Entries shorter than 10 characters are ignored, and with none left the result is empty.
     */
    private fun buildCalendarMonthDates(dates: List<String>): List<String> {
        val sortedDates = dates.filter { it.length >= DATE_TEXT_LENGTH }.sorted()
        val firstDate = sortedDates.firstOrNull() ?: return emptyList()
        val lastDate = sortedDates.last()
        val startTime = DATE_FORMAT.parse(firstDate)?.time
        val endTime = DATE_FORMAT.parse(lastDate)?.time
        return buildCalendarMonthDates(startTime, endTime)
    }

    /**
     * Every tier gets the same invitee reward: inviteeReward if set, else the amount of the first
     * inviteeRewards entry, else zero. Inviter entries without a minCount are dropped.
     */
    private fun buildInviteTiers(config: WorldCupInviteConfigResp): List<WorldCupInviteTier> {
        val inviteeReward = config.inviteeReward ?: orZero(config.inviteeRewards.orEmpty().firstOrNull()?.amount)
        return config.inviterRewards.orEmpty().mapNotNull { reward ->
            reward.minCount?.let { minCount ->
                WorldCupInviteTier(
                    minCount = minCount,
                    maxCount = reward.maxCount,
                    inviterReward = orZero(reward.amountPerPerson),
                    inviteeReward = inviteeReward
                )
            }
        }
    }

    /**
     * Sorts the tiers by their minimum bet. Each tier's maximum is the next tier's minimum minus
     * one, and the last tier has no maximum. Minimums of 100, 500 and 1000 give 100 to 499, 500 to
     * 999, and 1000 and up.
     */
    private fun buildBetTiers(rewards: List<WorldCupBetRewardConfigResp>): List<WorldCupBetTier> {
        val sortedRewards = rewards.sortedBy { it.minBetAmount }
        return sortedRewards.mapIndexedNotNull { index, reward ->
            reward.minBetAmount?.let { minBetAmount ->
                WorldCupBetTier(
                    minValidBet = minBetAmount,
                    maxValidBet = sortedRewards.getOrNull(index + 1)?.minBetAmount?.subtract(BigDecimal.ONE),
                    inviterReward = orZero(reward.inviterReward),
                    inviteeReward = orZero(reward.inviteeReward)
                )
            }
        }
    }

    private fun calculateInviteExpectedReward(validInviteCount: Int, tiers: List<WorldCupInviteTier>): BigDecimal {
        var inviteCount = validInviteCount
        var expectedReward = BigDecimal.ZERO
        tiers.sortedBy { it.minCount }.forEach { tier ->
            if (inviteCount <= 0) {
                return@forEach
            }
            val tierMax = minOf(validInviteCount, tier.maxCount ?: validInviteCount)
            val matchedCount = (tierMax - tier.minCount + 1).coerceAtLeast(0)
            if (matchedCount > 0) {
                expectedReward = expectedReward.add(tier.inviterReward.multiply(BigDecimal.valueOf(matchedCount.toLong())))
                inviteCount -= matchedCount
            }
        }
        return expectedReward
    }

    /**
     * A missing id becomes 0. The time prefers inviteTime over qualifiedTime, and rewardType 1 is
     * labelled "被邀请奖励" while any other type is labelled "邀请奖励".
     */
    internal fun mapInviteRecord(record: WorldCupInviteRewardRecordResp): WorldCupRecordItem = WorldCupRecordItem(
        id = record.id ?: 0L,
        memberAccount = inviteRecordMemberName(record),
        timeText = formatTime(record.inviteTime ?: record.qualifiedTime),
        rewardContent = if (record.rewardType == EXTRA_REWARD_TYPE_INVITE) "被邀请奖励" else "邀请奖励",
        rewardAmount = orZero(record.bonusAmount),
        status = mapInviteRecordStatus(record.status)
    )

    /**
     * When there is no server text, the content is built from the valid bet amount with trailing
     * zeros stripped, so 1500.00 shows as 1500.
     */
    internal fun mapBetRecord(record: WorldCupBetRewardRecordResp): WorldCupRecordItem = WorldCupRecordItem(
        id = record.id ?: 0L,
        memberAccount = record.username.orEmpty(),
        timeText = formatTime(record.rewardTime ?: record.createTime),
        rewardContent = record.rewardContent ?: "有效投注达到${formatAmount(orZero(record.validBetAmount))}",
        rewardAmount = recordAmount(record),
        status = mapBetRecordStatus(record.status)
    )

    private fun mapInviteRecordStatus(status: Int?): WorldCupRecordStatus = mapRecordStatus(status)

    /**
     * Bet records check 0 and 1 before the shared mapping, so for bet records 1 means CLAIMED
     * instead of PROCESSING.
     */
    private fun mapBetRecordStatus(status: Int?): WorldCupRecordStatus = when (status) {
        0 -> WorldCupRecordStatus.CLAIMABLE
        1 -> WorldCupRecordStatus.CLAIMED
        else -> mapRecordStatus(status)
    }

    /**
     * Shared code-to-status mapping. Any code not listed, including null, becomes NOT_REACHED.
     */
    private fun mapRecordStatus(status: Int?): WorldCupRecordStatus = when (status) {
        2 -> WorldCupRecordStatus.CLAIMABLE
        1, 4, 8, 10, 14 -> WorldCupRecordStatus.PROCESSING
        6 -> WorldCupRecordStatus.CLAIMED
        12 -> WorldCupRecordStatus.EXPIRED
        else -> WorldCupRecordStatus.NOT_REACHED
    }

    /**
     * A non-blank userName wins. Otherwise an invitee-side record (type 1) shows the inviter and
     * any other record shows the invitee.
     */
    private fun inviteRecordMemberName(record: WorldCupInviteRewardRecordResp): String {
        return record.userName?.takeIf { it.isNotBlank() } ?: if (record.rewardType == EXTRA_REWARD_TYPE_INVITE) {
            record.inviterName.orEmpty()
        } else {
            record.inviteeName.orEmpty()
        }
    }

    /**
     * Prefers bonusAmount, then rewardAmount, then zero.
     */
    private fun recordAmount(record: WorldCupBetRewardRecordResp): BigDecimal {
        return record.bonusAmount ?: orZero(record.rewardAmount)
    }

    /**
     * Both bounds are inclusive and in progress: now equal to the start or the end gives
     * IN_PROGRESS. A null bound never decides the status.
     */
    private fun mapActivityStatus(
        currentTime: Long?,
        activityStartTime: Long?,
        activityEndTime: Long?
    ): WorldCupActivityStatus {
        // 服务端时间缺失时，以本地时钟和活动范围推导状态。
        val now = currentTime ?: System.currentTimeMillis()
        return when {
            activityStartTime != null && now < activityStartTime -> WorldCupActivityStatus.NOT_STARTED
            activityEndTime != null && now > activityEndTime -> WorldCupActivityStatus.ENDED
            else -> WorldCupActivityStatus.IN_PROGRESS
        }
    }

    /**
     * Any failure while loading or unwrapping the rule is logged and turns into an empty string,
     * so the home data can still be built.
     */
    internal fun selectRule(activityType: Int): String = runCatching {
        firstDescription(PromotionRepository.selectActivityRule(activityType).requireData())
    }.onFailure { error ->
        LogUtils.error(TAG, "load world cup rule $activityType failed: ${error.message}")
    }.getOrDefault("")

    @JvmName("requireDataOf")
    internal fun <T> requireData(observable: Observable<BaseResponse<T>>): T = observable.requireData()

    /**
     * Blocks the calling thread for the first emission. A nonzero code throws
     * IllegalStateException with the server message, and a success with null data throws as well.
     */
    internal fun <T> Observable<BaseResponse<T>>.requireData(): T {
        val response = blockingFirst()
        if (response.code != 0) {
            throw IllegalStateException(response.message ?: "request failed")
        }
        return checkNotNull(response.data) { "response data is null" }
    }

    /** 取规则列表第一条的说明文案。 */
    private fun firstDescription(list: List<FirstDepositRuleResp>): String = list.firstOrNull()?.description.orEmpty()

    /**
     * Drops the year and switches separators, so "yyyy-MM-dd" becomes "MM/dd". A string without
     * "-" is returned unchanged.
     */
    private fun String.formatDateText(): String = substringAfter("-", this).replace("-", "/")

    /**
     * A null time gives an empty string.
     */
    private fun formatTime(time: Long?): String = time?.let { TIME_FORMAT.format(Date(it)) }.orEmpty()

    /**
     * toPlainString keeps the stripped value out of scientific notation, so 1E+3 prints as 1000.
     */
    private fun formatAmount(amount: BigDecimal): String = amount.stripTrailingZeros().toPlainString()

    /**
     * Ceiling division by the page size, so 25 records give (25 + 9) / 10 = 3 pages. A null, zero
     * or negative total still reports 1 page.
     */
    internal fun calculateRecordPages(total: Long?): Int {
        val safeTotal = total ?: 0L
        if (safeTotal <= 0L) {
            return 1
        }
        return ((safeTotal + WORLD_CUP_RECORD_PAGE_SIZE - 1L) / WORLD_CUP_RECORD_PAGE_SIZE).toInt()
    }

    /**
     * Uses a single page and a zero count, which matches calculateRecordPages for an empty total.
     */
    internal fun emptyRecordPage(page: Int): WorldCupRecordPage = WorldCupRecordPage(
        records = emptyList(),
        currentPage = page,
        totalPages = 1,
        totalCount = 0
    )

    /**
     * Walks the cause chain and returns the first ServiceException message. If there is no such
     * exception, or its message is null, it uses the top-level message.
     */
    internal fun errorMessage(error: Throwable): String? = generateSequence(error) { it.cause }
        .filterIsInstance<ServiceException>()
        .firstOrNull()
        ?.message
        ?: error.message

    /**
     * Overloads that turn a null amount or a null count into zero.
     */
    private fun orZero(value: BigDecimal?): BigDecimal = value ?: BigDecimal.ZERO

    private fun orZero(value: Int?): Int = value ?: 0

    /** 签到接口直接使用日历日期。 */
    fun toApiCheckinDate(date: String): String = date
}
