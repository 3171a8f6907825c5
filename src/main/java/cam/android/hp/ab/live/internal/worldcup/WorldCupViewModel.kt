/*
 * Shows a World Cup screen state: match dates, the matches of the selected date with live anchors
 * attached, event banners, the knockout bracket, start-time config and the live room of the
 * header. Each fetch runs in viewModelScope and writes its slice of the single WorldCupUiState
 * through a compareAndSet retry loop, so concurrent writers never lose each other's fields. Live
 * room data comes from list requests and pushes, and is re-attached to match items by event id.
 * In-progress or paused matches drive two loops: a 10 s poll that re-reads clocks from the match
 * list, and a 1 s tick that advances the shown time locally from the last polled base.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.widget.KnockoutMatch
import cam.android.hp.ab.common.widget.KnockoutRound
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.api.router.source.WorldCupMatchRequest
import cam.android.hp.ab.live.internal.source.LiveRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
import cam.android.hp.sport.core.generic.match.KnockoutPhase
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

class WorldCupViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {

    /**
     * The only mutable UI state; every writer copies the current value and swaps it in with
     * compareAndSet, retrying if another coroutine changed it first.
     */
    private val _uiState = MutableStateFlow(WorldCupUiState())
    val uiState: StateFlow<WorldCupUiState> = _uiState.asStateFlow()

    /** 主播直播状态推送 */
    val anchorPushEvents = MutableSharedFlow<LiveItemData>(extraBufferCapacity = 16)

    /** 用推送的直播数据替换同一直播间，下播的直播间移出列表 */
    fun handlePushEvent(item: LiveItemData) {
        // Example: a push with id 7 and status 1 drops the old id 7 entry and appends the new one
        // at the end; any other status only drops it. Anchors are then re-attached, so match cards
        // follow the new list at once.
        _uiState.update { state ->
            val others = state.liveItems.filter { it.id != item.id }
            val liveItems = if (item.status == 1) others + item else others
            state.copy(liveItems = liveItems, matchItems = attachAnchors(state.matchItems, liveItems))
        }
    }

    /**
     * Each job is null when its loop is not running; the loops clear their own field on exit so a
     * later start can launch them again.
     */
    private var pollJob: Job? = null
    private var tickJob: Job? = null

    /**
     * Paused matches count here so polling can notice a resume, while hasRunningClock below
     * ignores them because a paused clock must not tick.
     */
    private fun hasPollTarget(): Boolean {
        val s = _uiState.value
        return s.matchItems.any { it.status == WorldCupMatchStatus.IN_PROGRESS || it.status == WorldCupMatchStatus.PAUSE } ||
                (s.liveMatchInfo != null)
    }

    private fun hasRunningClock(): Boolean {
        val s = _uiState.value
        return s.matchItems.any { it.status == WorldCupMatchStatus.IN_PROGRESS && it.clockRunning } ||
                (s.liveMatchInfo?.let { it.status == WorldCupMatchStatus.IN_PROGRESS && it.clockRunning } == true)
    }

    /**
     * Both the list items and the header live match are considered. Calling this again is
     * harmless: a running poll is kept, and the tick job is started or cancelled to match the
     * current clocks.
     */
    internal fun startInProgressTimers() {
        if (pollJob == null && hasPollTarget()) {
            pollJob = viewModelScope.launch {
                while (isActive) {
                    // The wait comes before the first refresh, so the first poll happens 10 s
                    // after start; the callers of this method have just loaded fresh data.
                    delay(POLL_INTERVAL_MS)
                    if (!hasPollTarget()) {
                        pollJob = null
                        break
                    }
                    // refreshClocks calls back into this method; pollJob is still set then, so no
                    // second poll loop starts, but the tick job is re-evaluated against the new
                    // clocks.
                    refreshClocks()
                }
            }
        }
        // With no running clock, any tick loop is cancelled so paused or finished matches keep
        // their polled time instead of counting on.
        if (!hasRunningClock()) {
            tickJob?.cancel()
            tickJob = null
            return
        }
        if (tickJob == null) {
            tickJob = viewModelScope.launch {
                while (isActive) {
                    delay(TICK_INTERVAL_MS)
                    while (true) {
                        val current = _uiState.value
                        val now = System.currentTimeMillis()

                        val updatedItems = current.matchItems.map { item ->
                            if (item.status == WorldCupMatchStatus.IN_PROGRESS && item.clockRunning) {
                                // Elapsed whole seconds since the last polled base; negative
                                // values (device clock moved back) are clamped to 0. Example: base
                                // 2700 s polled 5.4 s ago gives 2705 s, passed to formatPeriodTime
                                // with the period name.
                                val elapsed = ((now - item.clockBaseTimestamp) / 1000).toInt().coerceAtLeast(0)
                                val currentSeconds = item.clockBaseSeconds + elapsed
                                item.copy(matchTime = formatPeriodTime(item.periodName, currentSeconds))
                            } else item
                        }
                        // The header match gets the same local advance, so a match shown both in
                        // the list and the header shows the same time once both share a base.
                        val updatedLive = current.liveMatchInfo?.let { info ->
                            if (info.status == WorldCupMatchStatus.IN_PROGRESS && info.clockRunning) {
                                val elapsed = ((now - info.clockBaseTimestamp) / 1000).toInt().coerceAtLeast(0)
                                val currentSeconds = info.clockBaseSeconds + elapsed
                                info.copy(matchTime = formatPeriodTime(info.periodName, currentSeconds))
                            } else info
                        }
                        // Retry from a fresh read if another writer swapped the state during the
                        // map, so their change is kept and the tick is applied on top.
                        if (_uiState.compareAndSet(current, current.copy(matchItems = updatedItems, liveMatchInfo = updatedLive))) break
                    }

                    // Ends the loop as soon as no clock runs, e.g. after a poll reported a pause;
                    // startInProgressTimers can launch it again later.
                    if (!hasRunningClock()) {
                        tickJob = null
                        break
                    }
                }
            }
        }
    }

    /**
     * Cancels both loops; the UI can call this when it hides the screen, and onCleared calls it
     * too. startInProgressTimers resumes them.
     */
    fun stopInProgressTimers() {
        pollJob?.cancel()
        pollJob = null
        tickJob?.cancel()
        tickJob = null
    }

    override fun onCleared() {
        super.onCleared()
        stopInProgressTimers()
    }

    // ── Data flow ──
    // 实况/页头：查 matchList 得到真实 status/period/time，用来起计时
    private suspend fun refreshClocks() {
        // Only in-progress or paused matches are requested; distinct removes the header match id
        // when it is also in the list, so each id is sent once.
        val state = _uiState.value
        val targetIds = buildList {
            state.matchItems
                .filter { it.status == WorldCupMatchStatus.IN_PROGRESS || it.status == WorldCupMatchStatus.PAUSE }
                .forEach { add(it.id) }
            state.liveMatchInfo?.id?.let { add(it) }
        }.distinct()
        if (targetIds.isEmpty()) return

        // The user id may be null when no user is logged in; it is passed through unchanged.
        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        val voById = fetchMatchVos(targetIds, userId)
        // A failed or empty response leaves the state and the timers as they are; the next poll
        // tries again.
        if (voById.isEmpty()) return

        // Applies the same fetched match data to the list entry and to the header entry, so both
        // get a new clock base at the same now.
        while (true) {
            val curr = _uiState.value
            val now = System.currentTimeMillis()
            val updatedItems = curr.matchItems.map { item ->
                val vo = voById[item.id] ?: return@map item
                applyClockUpdate(item, vo.toClockUpdate(), now)
            }
            val updatedLive = curr.liveMatchInfo?.let { info ->
                val vo = voById[info.id] ?: return@let info
                applyClockUpdate(info, vo.toClockUpdate(), now)
            }
            if (_uiState.compareAndSet(curr, curr.copy(matchItems = updatedItems, liveMatchInfo = updatedLive))) {
                break
            }
        }
        // Re-checks the timers because the fetched statuses may have started, paused or ended
        // clocks.
        startInProgressTimers()
    }

    /**
     * Sends all ids in one soccer match-list request and keeps only the first emission of the
     * returned flow. Match ids that do not parse as Long are dropped; for duplicate ids the later
     * entry wins in toMap. Errors are logged and give an empty map, so callers treat failure the
     * same as no data.
     */
    private suspend fun fetchMatchVos(matchIds: List<Long>, userId: Long?): Map<Long, MatchVO> {
        if (matchIds.isEmpty()) return emptyMap()
        return try {
            val resp = SportRepository.getMatchList(
                AppMatchListRequest(
                    sportIdEnum = AppSportIdEnum.Soccer,
                    sportVendor = SportVendor.FB,
                    matchIds = matchIds.map { it.toString() },
                    languageTypeEnum = SportSettingCache.languageTypeEnum,
                ),
                userId,
                false,
            )?.firstOrNull()
            val data = resp?.data ?: return emptyMap()
            data.mapNotNull { vo -> vo.matchId.toLongOrNull()?.let { it to vo } }.toMap()
        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
            emptyMap()
        }
    }

    /**
     * Resets the clock base to the server's timeUsed at now, so the tick loop counts from this
     * point. Statistics that the update leaves null keep their previous values instead of being
     * blanked.
     */
    private fun applyClockUpdate(item: WorldCupMatchItem, u: ClockUpdate, now: Long): WorldCupMatchItem =
        item.copy(
            status = u.status,
            periodName = u.periodName,
            matchTime = formatPeriodTime(u.periodName, u.timeUsed),
            clockBaseSeconds = u.timeUsed,
            clockBaseTimestamp = now,
            clockRunning = u.running,
            homeScore = u.homeScore ?: item.homeScore,
            awayScore = u.awayScore ?: item.awayScore,
            homeRedCard = u.homeRedCard ?: item.homeRedCard,
            awayRedCard = u.awayRedCard ?: item.awayRedCard,
            homeYellowCard = u.homeYellowCard ?: item.homeYellowCard,
            awayYellowCard = u.awayYellowCard ?: item.awayYellowCard,
            homeCorner = u.homeCorner ?: item.homeCorner,
            awayCorner = u.awayCorner ?: item.awayCorner,
            halfTimeScore = u.halfTimeScore ?: item.halfTimeScore,
            fullTimeScore = u.fullTimeScore ?: item.fullTimeScore,
            overTimeScore = u.overTimeScore ?: item.overTimeScore,
            overTimeCornerScore = u.otCornerScore ?: item.overTimeCornerScore,
            penaltyScore = u.penaltyScore ?: item.penaltyScore,
        )

    // ── Date selection ──

    fun onDateSelected(item: WorldCupDateItem) {
        // Only the entry with the tapped date stays selected; every other date is deselected in
        // the same swap.
        while (true) {
            val current = _uiState.value
            val updated = current.copy(
                dateItems = current.dateItems.map { it.copy(isSelected = it.date == item.date) },
            )
            if (_uiState.compareAndSet(current, updated)) break
        }
        fetchMatchInfo(item.date)
    }

    private var matchInfoJob: Job? = null

    /**
     * Cancelling the previous job keeps a slow answer for an earlier date from overwriting the
     * matches of the date picked later.
     */
    private fun fetchMatchInfo(queryTime: String) {
        matchInfoJob?.cancel()
        matchInfoJob = viewModelScope.launch {
            try {
                val response =
                    LiveRepository.searchWorldCupMatchInfo(WorldCupMatchRequest(queryTime = queryTime, gmt = getTimeZone()))
                // A non-zero code leaves the previous matches in place; only code 0 replaces them.
                if (response.code == 0) {
                    val items = response.data?.map { it.toMatchItem(queryTime) } ?: emptyList()
                    // 合并当前缓存的 anchor 到新加载的 match items 中
                    while (true) {
                        val current = _uiState.value
                        // Freshly loaded items carry no anchors, so the cached live list is
                        // attached here; without it cards would show no live rooms until the next
                        // list fetch or push.
                        val merged = attachAnchors(items, current.liveItems)
                        if (_uiState.compareAndSet(current, current.copy(matchItems = merged))) break
                    }
                    // Starts polling and ticking if the new date has in-progress or paused
                    // matches.
                    startInProgressTimers()
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    // ── Public API methods ──

    fun refresh() {
        // Without a selected date (dates not yet loaded) only events and the live list are
        // reloaded.
        val selectedItem = _uiState.value.dateItems.find { it.isSelected }
        if (selectedItem != null) {
            fetchMatchInfo(selectedItem.date)
        }
        fetchWorldCupEvents()
        fetchLiveList()
    }

    fun fetchKnockoutBracket() {
        viewModelScope.launch {
            try {
                // Uses the league id from the config when fetchWorldCupConfig has already stored
                // one, otherwise the build-specific default from the companion.
                val leagueId = _uiState.value.worldCupLeagueId?.toInt() ?: WORLD_CUP_LEAGUE_ID
                val result = SportRepository.getWorldCupKnockoutBracket(leagueId = leagueId, languageType = LANGUAGE_TYPE)
                // Every emission of the returned flow with code 0 and data replaces the rounds, so
                // a later emission overrides an earlier one.
                result?.collect { response ->
                    if (response.code == 0) {
                        val bracket = response.data ?: return@collect
                        // getValue throws for a phase not present in PHASE_NAME; that exception is
                        // caught below and logged, and the rounds stay unchanged.
                        val rounds = bracket.toUiRounds()
                        while (true) {
                            val current = _uiState.value
                            if (_uiState.compareAndSet(current, current.copy(knockoutRounds = rounds))) break
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    /** 将淘汰赛数据转换为 UI 轮次，空队名显示为“待定” */
    internal fun KnockoutBracketVO.toUiRounds(): List<KnockoutRound> =
        rounds.map { round ->
            KnockoutRound(
                PHASE_NAME.getValue(round.phase),
                round.matches.map { match ->
                    KnockoutMatch(
                        match.matchTime,
                        match.homeTeamName.ifBlank { "待定" },
                        match.awayTeamName.ifBlank { "待定" },
                        match.homeTeamLogo,
                        match.awayTeamLogo,
                        match.winnerSide,
                    )
                },
            )
        }

    fun fetchWorldCupConfig() {
        viewModelScope.launch {
            try {
                // Only a code 0 response changes the state; errors are logged and leave the
                // defaults.
                val response = LiveRepository.getWorldCupConfig()
                if (response.code == 0) {
                    val config = response.data
                    val timestamp = config?.startTime ?: 0L
                    // A missing config or start time becomes 0 and counts as started. Example:
                    // startTime 0 gives started true and target 0; a positive value gives started
                    // false with that value as the countdown target.
                    val started = timestamp <= 0L
                    while (true) {
                        val current = _uiState.value
                        val updated =
                            current.copy(
                                worldCupStarted = started,
                                countDownTargetSecond = timestamp,
                                showKnockoutRounds = config?.showAgainst.orFalse(),
                                worldCupLeagueId = config?.leagueId,
                            )
                        if (_uiState.compareAndSet(current, updated)) break
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    fun markWorldCupStarted() {
        while (true) {
            val current = _uiState.value
            // Leaves the same state that a config with no start time produces: started and no
            // countdown.
            if (_uiState.compareAndSet(current, current.copy(worldCupStarted = true, countDownTargetSecond = 0L))) break
        }
    }

    fun fetchWorldCupEvents() {
        viewModelScope.launch {
            try {
                // Missing ids become 0 and missing texts empty strings; the jump link comes from
                // the first banner only, and native handling is enabled only when enableNative
                // equals 1.
                val response = LiveRepository.getWorldCupEvents(mapOf("topicPageShow" to 1))
                if (response.code == 0) {
                    val items = response.data?.records?.map { detail ->
                        WorldCupEventItem(
                            id = detail.id ?: 0L,
                            title = detail.title ?: "",
                            subTitle = detail.subTitle ?: "",
                            jumpLink = detail.bannerUrls?.firstOrNull()?.mobileJumpLink ?: "",
                            enableNative = detail.enableNative == 1,
                        )
                    } ?: emptyList()
                    while (true) {
                        val current = _uiState.value
                        if (_uiState.compareAndSet(current, current.copy(eventItems = items))) break
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    /**
     * 刷新直播列表，优先取 eventId 等于当前 eventId 的正在直播数据
     */
    fun refreshLiveListOnLiveEnd(currentEventId: Long?) {
        // Like fetchLiveList, but prefers the live room with status 1 whose eventId equals
        // currentEventId as the header live item.
        viewModelScope.launch {
            try {
                val request =
                    AnchorNewRequest(
                        size = 100,
                        roomPlaceTypes = listOf(1),
                        liveOnly = true,
                    )
                val response = LiveRepository.liveList(request)
                if (response.code == 0) {
                    val records = response.data?.records ?: emptyList()
                    // With no live records, the anchor and the cached list are cleared. Match
                    // items drop their anchors as well.
                    if (records.isEmpty()) {
                        while (true) {
                            val current = _uiState.value
                            // Attaching an empty list gives every match an empty anchor list, so
                            // no card keeps a room from before.
                            val merged = attachAnchors(current.matchItems, emptyList())
                            if (_uiState.compareAndSet(current, current.copy(matchItems = merged, liveItem = null, liveItems = emptyList()))) break
                        }
                        return@launch
                    }
                    // 只提取当前 eventId 的数据
                    val anchorForCurrent = records.find { it.eventId == currentEventId && it.status == 1 }

                    // When the current event is still live its room becomes the header item;
                    // liveMatchInfo is not reloaded in this branch.
                    if (anchorForCurrent != null) {
                        while (true) {
                            val current = _uiState.value
                            val merged = attachAnchors(current.matchItems, records)
                            if (_uiState.compareAndSet(
                                    current,
                                    current.copy(matchItems = merged, liveItem = anchorForCurrent, liveItems = records),
                                )
                            ) {
                                break
                            }
                        }
                    } else {
                        // 降级：取第一个正在直播的数据
                        val anyLive = records.firstOrNull { it.status == 1 }
                        while (true) {
                            val current = _uiState.value
                            val merged = attachAnchors(current.matchItems, records)
                            if (_uiState.compareAndSet(
                                    current,
                                    current.copy(matchItems = merged, liveItem = anyLive, liveItems = records),
                                )
                            ) {
                                break
                            }
                        }
                        // 拉取该直播对应比赛的实时信息
                        anyLive?.eventId?.takeIf { it > 0 }?.let { fetchLiveMatchInfo(it) }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    /**
     * Requests up to 100 live rooms; the header item becomes the first record with status 1 and
     * every record is attached to matches by eventId.
     */
    fun fetchLiveList() {
        viewModelScope.launch {
            try {
                val request =
                    AnchorNewRequest(
                        size = 100,
                        roomPlaceTypes = listOf(1),
                        liveOnly = true,
                    )
                val response = LiveRepository.liveList(request)
                if (response.code == 0) {
                    val records = response.data?.records ?: emptyList()
                    // 取第一个正在直播的数据
                    val anyLive = records.firstOrNull { it.status == 1 }
                    while (true) {
                        val current = _uiState.value
                        val merged = attachAnchors(current.matchItems, records)
                        if (_uiState.compareAndSet(
                                current,
                                current.copy(matchItems = merged, liveItem = anyLive, liveItems = records),
                            )
                        ) {
                            break
                        }
                    }
                    // 拉取该直播对应比赛的实时信息
                    anyLive?.eventId?.takeIf { it > 0 }?.let { fetchLiveMatchInfo(it) }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    /**
     * Loads one match by event id for the header; if the fetch fails or the id is missing from the
     * answer, the previous liveMatchInfo is kept.
     */
    private fun fetchLiveMatchInfo(eventId: Long) {
        viewModelScope.launch {
            val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
            val voById = fetchMatchVos(listOf(eventId), userId)
            val match = voById[eventId] ?: return@launch
            while (true) {
                val current = _uiState.value
                if (_uiState.compareAndSet(current, current.copy(liveMatchInfo = match.toLiveMatchItem(eventId)))) break
            }
            // Together with the next branch, timers start only when the header match is paused or
            // in progress.
            if (_uiState.value.liveMatchInfo?.let { it.status == WorldCupMatchStatus.IN_PROGRESS } != true && _uiState.value.liveMatchInfo?.status == WorldCupMatchStatus.PAUSE) {
                startInProgressTimers()
            } else if (_uiState.value.liveMatchInfo?.status == WorldCupMatchStatus.IN_PROGRESS) {
                startInProgressTimers()
            }
        }
    }

    // ── Internal helpers ──

    /** 将 anchor 列表附加到 item 的 liveItems 上（每场最多 6 个） */
    internal fun attachAnchors(matchItems: List<WorldCupMatchItem>, liveItems: List<LiveItemData>): List<WorldCupMatchItem> {
        // Example: with 8 live rooms for match 42, that card gets the first 6 in list order.
        // Matches with no room get an empty list, which clears anchors from an earlier attach.
        return matchItems.map { item ->
            val anchors = liveItems.filter { it.eventId == item.id }.take(6)
            item.copy(anchors = anchors)
        }
    }

    fun fetchMatchDates() {
        viewModelScope.launch {
            try {
                val response = LiveRepository.getWorldCupMatchDate(mapOf("gmt" to getTimeZone()))
                if (response.code == 0) {
                    // A null data field ends the fetch and leaves the date row unchanged; null
                    // dates inside the list are skipped.
                    val nonNullDates = (response.data ?: return@launch).filterNotNull()
                    // Dates are compared as zero-padded MM-dd strings, so string order matches
                    // calendar order within one year.
                    val today = TimeUtils.getFormatActivityDate("MM-dd", System.currentTimeMillis())
                    // Example: dates 06-10, 06-12, 06-15 with today 06-11 select 06-12; with today
                    // 06-20 no later date exists, so the first one, 06-10, is selected. An empty
                    // list selects nothing and loads no matches.
                    val defaultDate =
                        nonNullDates.firstOrNull { it == today }
                            ?: nonNullDates.filter { it > today }.minOrNull()
                            ?: nonNullDates.firstOrNull()
                    while (true) {
                        val current = _uiState.value
                        val items =
                            nonNullDates.map { date ->
                                WorldCupDateItem(
                                    date = date,
                                    dateLabel = formatWorldCupMatchDate(date),
                                    isSelected = date == defaultDate,
                                )
                            }
                        if (_uiState.compareAndSet(current, current.copy(dateItems = items))) break
                    }
                    // Loads the matches of the default date right away, which also attaches
                    // anchors and may start the timers.
                    defaultDate?.let { fetchMatchInfo(it) }
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    companion object {
        private const val TAG = "WorldCupViewModel"
        /**
         * Poll interval for re-reading clocks from the match list; the tick interval below only
         * advances the shown time locally between polls.
         */
        private const val POLL_INTERVAL_MS = 10_000L
        private const val TICK_INTERVAL_MS = 1_000L
        /**
         * Language code sent with the knockout bracket request.
         */
        private const val LANGUAGE_TYPE = "CMN"
        private const val LEAGUE_ID_DEBUG = 10583
        private const val LEAGUE_ID_PROD = 17663

        /**
         * Read on each access, so BaseConfig.isDEV() decides the default league id at call time.
         */
        private val WORLD_CUP_LEAGUE_ID: Int get() = if (BaseConfig.isDEV()) LEAGUE_ID_DEBUG else LEAGUE_ID_PROD
        /**
         * Every KnockoutPhase that the bracket returns must be a key here, because toUiRounds
         * looks phases up with getValue.
         */
        private val PHASE_NAME = mapOf(
            KnockoutPhase.ROUND_OF_32 to "1/16决赛",
            KnockoutPhase.ROUND_OF_16 to "1/8决赛",
            KnockoutPhase.QUARTER_FINAL to "1/4决赛",
            KnockoutPhase.SEMI_FINAL to "半决赛",
            KnockoutPhase.FINAL to "决赛",
        )
    }
}
