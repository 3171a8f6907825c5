/*
 * Process-wide holder for the open match detail. It keeps the last SportDetailVO, the open
 * parameters, the merged odds markets with their tabs, and the live anchors for the match. update
 * passes new detail to updateOdds, which merges markets by name and items by id, then publishes
 * the tabs and a change timestamp on StateFlows. setSportDetailParam must run before sportVendor
 * is read. refreshMatchLiveAnchorsForCurrentEvent refills the anchor list through the live router,
 * joining concurrent calls for one id and serialising writes with a mutex. Chat room ban and
 * delete events are relayed through shared flows.
 */
package cam.android.hp.ab.sports.detail.internal.source

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.timeCost
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.LiveListResp
import cam.android.hp.ab.live.api.router.source.toLiveListResp
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.source.request.RecommendOrdersRequest
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.detail.DetailAllOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SportDetailRepository {
    private var sportDetail: SportDetailVO? = null
    private var sportDetailParam: SportDetailParam? = null
    /**
     * Anchors for the current match. Refresh writes them under matchLiveAnchorsRefreshMutex, and
     * changing params or match id empties them so anchors from another match are not kept.
     */
    private val matchLiveAnchors = mutableListOf<LiveListResp>()
    private val matchLiveAnchorsRefreshMutex = Mutex()
    /**
     * Maps a match id to the deferred of its running refresh, so a second caller for that id waits
     * on it instead of sending its own request.
     */
    private val getLiveByEventInFlight = ConcurrentHashMap<String, CompletableDeferred<Unit>>()
    private val odds: MutableList<DetailOdds> = ArrayList()
    private val tabs: MutableList<DetailOddTab> = ArrayList()
    /**
     * Creates a new proxy on every call from the router's shared Retrofit instance.
     */
    private fun getRetrofit(): SportsDetailApi {
        return HPRouter.service(IConfigRouter::class.java).abRetrofit.create(SportsDetailApi::class.java)
    }

    /**
     * Set to the time of each tab publish. Publishing the same tabs list instance again would not
     * notify StateFlow collectors, because the value is equal, so this stamp is what signals the
     * change.
     */
    private val _tabVOChangeFlow = MutableStateFlow<Long?>(null)
    val tabVOChangeFlow: StateFlow<Long?> = _tabVOChangeFlow
    private val _sportDetailTabVOListFlow = MutableStateFlow<List<DetailOddTab>?>(null)
    val sportDetailTabVOListFlow = _sportDetailTabVOListFlow.asStateFlow()

    private val _disableChatroomNewMessage = MutableStateFlow(false)
    val disableChatroomNewMessage = _disableChatroomNewMessage.asStateFlow()
    /**
     * Has no replay and no buffer. emit suspends until every subscriber has received the value,
     * and a value emitted with no subscriber is lost.
     */
    private val _chatroomBanPushFlow = MutableSharedFlow<Long>()
    val chatroomBanPushFlow = _chatroomBanPushFlow.asSharedFlow()
    private val _chatroomDeleteMsgPushFlow = MutableSharedFlow<String>()
    val chatroomDeleteMsgPushFlow = _chatroomDeleteMsgPushFlow.asSharedFlow()

    suspend fun postChatroomBan(muteUntil: Long) {
        _chatroomBanPushFlow.emit(muteUntil)
    }

    suspend fun postChatroomDeleteMsg(messageId: String) {
        _chatroomDeleteMsgPushFlow.emit(messageId)
    }

    /**
     * Stores the detail, then merges its odds. updateOdds inserts a tab at index 0 of the list
     * passed in, so the list held inside sportDetail gets that tab too.
     */
    fun update(sportDetail: SportDetailVO) {
        this.sportDetail = sportDetail
        timeCost("SportDetailRepository", "updateOdds") {
            updateOdds(sportDetail.tabs as MutableList<DetailOddTab>?, sportDetail.odds)
        }
    }

    /**
     * Returns without touching tabs or odds when oddsResp is null. Otherwise it puts a "全部" tab
     * first, replaces tabs, and then either copies the markets on first load or merges them with
     * the current ones.
     */
    private fun updateOdds(tabResp: MutableList<DetailOddTab>?, oddsResp: DetailAllOdds?) {
        if (oddsResp == null) return
        tabResp?.add(0, DetailOddTab("全部", "全部"))
        tabs.clear()
        tabResp?.let {
            tabs.addAll(tabResp)
        }
        val newOdds = oddsResp.detailOddsList ?: emptyList()
        // First load: there is nothing to merge, so the new markets are taken as they are.
        if (odds.isEmpty()) {
            odds.addAll(newOdds)
            _sportDetailTabVOListFlow.value = tabs
            _tabVOChangeFlow.value = System.currentTimeMillis()
            return
        }

        // Current markets indexed by maketName; if two markets share a name, associateBy keeps the
        // later one.
        val oddsMapByName = odds.associateBy { it.maketName }.toMutableMap()
        val finalList = newOdds.map { new ->
            val newChildren = new.childNode.orEmpty().filterNotNull().associateBy { (it as? DetailOddsItem)?.id }
            val oldMarket = oddsMapByName[new.maketName]
            val oldChildren = oldMarket?.childNode.orEmpty().filterNotNull().toMutableList()
            // Keeps the old item order. Each old item whose id is still sent is replaced by the
            // new item with that id, and ids the server dropped disappear. Example: old [a,b,c]
            // and new [c,a,d] give [a,c] here.
            val merged = oldChildren.mapNotNull { old ->
                val currentChild = old as? DetailOddsItem
                currentChild?.id ?: return@mapNotNull null
                newChildren[currentChild.id]
            }.toMutableList()
            // Appends new items whose ids are not yet merged, in server order, so the example ends
            // as [a,c,d]. The guard compares only counts, so nothing is appended when the merged
            // list is already as long as the new one.
            if (merged.size < new.childNode.orEmpty().filterNotNull().size) {
                val old = merged.map { (it as DetailOddsItem).id }.toSet()
                merged.addAll(new.childNode.orEmpty().filterNotNull().filterNot { (old.contains((it as DetailOddsItem).id)) })
            }
            val sameNameMarket = oddsMapByName[new.maketName]
            new.copy(
                childNode = merged
            ).apply {
                // Keeps the expand state of a market that existed before; a new market keeps its
                // own flag.
                isExpanded = sameNameMarket?.isExpanded ?: new.isExpanded
            }
        }
        // The merged markets replace the old ones before the tabs and a fresh stamp are published.
        odds.clear()
        odds.addAll(finalList)
        _sportDetailTabVOListFlow.value = tabs
        _tabVOChangeFlow.value = System.currentTimeMillis()
    }

    /**
     * The "全部" tab gets the stored odds list itself. Any other tab gets a new filtered list of
     * markets whose inMarketGroupIds contain the tab key. A null tab is not treated as the "全部"
     * tab.
     */
    fun getRootNodeList(tab: DetailOddTab?): List<DetailOdds> {
        return if (tab?.key == "全部") {
            odds
        } else {
            odds.filter { tab?.key in (it.inMarketGroupIds) }.toMutableList()
        }
    }

    /**
     * Replaces the open parameters and drops the anchors of the previous match.
     */
    fun setSportDetailParam(param: SportDetailParam) {
        this.sportDetailParam = param
        matchLiveAnchors.clear()
    }

    /**
     * Falls back to MatchList until parameters are set.
     */
    val openType: SportDetailParam.OpenType get() {
        return this.sportDetailParam?.openType ?: SportDetailParam.OpenType.MatchList
    }

    /**
     * Empty until parameters are set. An empty or non-numeric id makes the anchor refresh clear
     * the list instead of fetching.
     */
    val matchId: String get() {
        return this.sportDetailParam?.matchId ?: ""
    }

    val anchorId: String get() {
        return this.sportDetailParam?.anchorId ?: ""
    }

    /**
     * Returns a copy, so callers cannot change the stored list and do not see later refreshes.
     */
    val anchors: List<LiveListResp> get() {
        return matchLiveAnchors.toMutableList()
    }

    /**
     * Null when no anchorId is set or when no anchor in the current list has that id.
     */
    val anchor: LiveListResp? get() {
        val anchorIdValue = anchorId
        if (anchorIdValue.isEmpty()) return null
        return matchLiveAnchors.firstOrNull { it.anchorId == anchorIdValue }
    }

    /**
     * Picks the anchor to show. First the selected anchor. Else the only anchor broadcasting
     * (status 1). Else, among several broadcasting anchors, the one with the largest numeric
     * chatRoomNum. Else, when none is broadcasting, the largest chatRoomNum among all anchors.
     * Non-numeric counts rank as 0, and maxByOrNull keeps the first of equal maxima. Example:
     * broadcasting counts "12" and "x" pick the "12" anchor.
     */
    val anchorForLiveStripDisplay: LiveListResp? get() {
        anchor?.let { return it }
        if (matchLiveAnchors.isEmpty()) return null
        val broadcasting = matchLiveAnchors.filter { it?.status == 1 }
        return when (broadcasting.size) {
            1 -> broadcasting.first()
            in 2..Int.MAX_VALUE -> broadcasting.maxByOrNull { it?.chatRoomNum?.toIntOrNull() ?: 0 }
            else -> matchLiveAnchors.maxByOrNull { it?.chatRoomNum?.toIntOrNull() ?: 0 }
        }
    }

    /**
     * Runs under the mutex, so refreshes cannot interleave their list writes. After each outcome
     * it writes the list only if matchId still equals startedMatchId, so a response for a match
     * the user has left is ignored.
     */
    private suspend fun executeGetLiveNewByEventId(startedMatchId: String) {
        matchLiveAnchorsRefreshMutex.withLock {
            // A non-numeric id cannot be sent; the list is emptied rather than left showing
            // another match.
            if (startedMatchId.toLongOrNull() == null) {
                LogUtils.error(
                    "SportDetailRepository",
                    "refreshMatchLiveAnchorsForCurrentEvent: invalid eventId=${matchId}",
                )
                if (matchId == startedMatchId) {
                    matchLiveAnchors.clear()
                }
                return
            }
            val id = startedMatchId.toLong()
            // runCatching also catches CancellationException, so the failure branch rethrows it to
            // keep coroutine cancellation working.
            runCatching {
                HPRouter.service(ILiveRouter::class.java).getLiveNewByEventId(id)
            }.onSuccess { resp ->
                if (resp.code != 0 && resp.code != 200) {
                    // Codes 0 and 200 both count as success. Any other code empties the list if
                    // the match is still current.
                    LogUtils.error(
                        "SportDetailRepository",
                        "getLiveNewByEventId failed code=${resp.code} message=${resp.message}",
                    )
                    if (matchId == startedMatchId) {
                        matchLiveAnchors.clear()
                    }
                    return
                }
                // A successful response for a match that is no longer current is discarded.
                if (matchId != startedMatchId) {
                    return
                }
                // Replaces the whole list; a null data field gives an empty list.
                val list = resp.data.orEmpty().map { it.toLiveListResp() }
                matchLiveAnchors.clear()
                matchLiveAnchors.addAll(list)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                LogUtils.error("SportDetailRepository", e.stackTraceToString())
                if (matchId == startedMatchId) {
                    matchLiveAnchors.clear()
                }
            }
        }
    }

    /**
     * 调用 getLiveNewByEventId 并覆盖 matchLiveAnchors。同一 eventId 并发调用时自动合并为一次请求。
     */
    suspend fun refreshMatchLiveAnchorsForCurrentEvent() {
        // Read once, so the in-flight key and the stale-response check refer to the same match
        // even if setMatchId runs meanwhile.
        val startedMatchId = matchId
        // Non-numeric ids skip deduplication and go straight to the clearing path.
        if (startedMatchId.toLongOrNull() == null) {
            executeGetLiveNewByEventId(startedMatchId)
            return
        }
        val newEntry = CompletableDeferred<Unit>()
        // putIfAbsent is atomic, so only one caller per id registers and sends the request; later
        // callers get the registered deferred.
        val existing = getLiveByEventInFlight.putIfAbsent(startedMatchId, newEntry)
        if (existing != null) {
            // Joiners wait for the running request and share its result instead of fetching again.
            existing.await()
            return
        }
        try {
            executeGetLiveNewByEventId(startedMatchId)
        } finally {
            // The two-argument remove deletes the entry only while it is still this caller's
            // deferred. Completing it in finally wakes joiners even when the request threw or was
            // cancelled.
            getLiveByEventInFlight.remove(startedMatchId, newEntry)
            if (!newEntry.isCompleted) {
                newEntry.complete(Unit)
            }
        }
    }

    val sportType: AppSportIdEnum? get() {
        return sportDetail?.matchVo?.sportIdEnum
    }

    val animUrl: String get() {
        return this.sportDetail?.matchVo?.animationList?.firstOrNull() ?: ""
    }

    val videoUrl: String get() {
        return this.sportDetail?.matchVo?.mediaLinkVo?.getMediaUrl() ?: ""
    }

    val leagueName: String get() {
        return this.sportDetail?.matchVo?.leagueVO?.name ?: ""
    }

    val homeName: String get() {
        return this.sportDetail?.matchVo?.teamVOList?.firstOrNull()?.teamName ?: ""
    }

    val awayName: String get() {
        return this.sportDetail?.matchVo?.teamVOList?.lastOrNull()?.teamName ?: ""
    }

    val homeLogo: String get() {
        return this.sportDetail?.matchVo?.teamVOList?.firstOrNull()?.logoUrl ?: ""
    }

    val awayLogo: String get() {
        return this.sportDetail?.matchVo?.teamVOList?.lastOrNull()?.logoUrl ?: ""
    }

    val startTime: String get() {
        return this.sportDetail?.matchVo?.beginTime?.toString() ?: ""
    }

    /**
     * Uses !!, so reading this before setSportDetailParam throws NullPointerException.
     */
    val sportVendor: SportVendor get() {
        return this.sportDetailParam!!.sportVendor
    }

    /**
     * When no params are set the id is not stored, but the anchor list is still cleared.
     */
    fun setMatchId(matchId: String) {
        this.sportDetailParam?.matchId = matchId
        matchLiveAnchors.clear()
    }

    fun setAnchorId(anchorId: String) {
        this.sportDetailParam?.anchorId = anchorId
    }

    /**
     * A match that is going live is treated as RollingBall; otherwise the type comes from the
     * params, or Today when unset.
     */
    val appMatchPlayTypeEnum: AppMatchPlayTypeEnum get() {
        return if (sportDetail?.matchVo?.isGoingLive == true) {
            AppMatchPlayTypeEnum.RollingBall
        } else {
            sportDetailParam?.appMatchTypeId ?: AppMatchPlayTypeEnum.Today
        }
    }

    val sportId: AppSportIdEnum? get() {
        return sportDetailParam?.sportId
    }

    fun updateSportId(sportId: AppSportIdEnum) {
        sportDetailParam?.sportId = sportId
    }

    fun setDisableChatroomNewMessage(disable: Boolean) {
        _disableChatroomNewMessage.value = disable
    }

    fun getSportDetail(): SportDetailVO? {
        return sportDetail
    }

    /**
     * Returns null without a request when no anchor is selected. Otherwise it posts the anchor and
     * match ids. When the response is mapped, each order gets the home name, away name and start
     * time from the current detail, which are empty strings if no detail is stored.
     */
    fun recommendOrders(): Observable<BaseResponse<ArrayList<RecommendOrdersResp>>>? {
        if (anchorId.isEmpty()) return null
        return getRetrofit().recommendOrders(
            RecommendOrdersRequest(
                anchorId = anchorId,
                eventId = matchId,
            ),
        ).map {
            it.data?.forEach { recommendOrders ->
                recommendOrders.homeTeam = homeName
                recommendOrders.awayTeam = awayName
                recommendOrders.startTime = startTime
            }
            it
    }.compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Resets detail, odds, tabs and anchors but keeps params. The tab flow holds the tabs list
     * itself, so clearing it empties the list collectors already have without emitting.
     */
    fun clear(){
        odds.clear()
        tabs.clear()
        sportDetail=null
        matchLiveAnchors.clear()
    }

    /**
     * Drops only odds and tabs, so the next update treats its markets as a first load with no
     * merge.
     */
    fun clearOdd(){
        odds.clear()
        tabs.clear()
    }

    /**
     * Publishes a tab list and stamp given by the caller, skipping the odds merge.
     */
    fun sportDetailTabOut(tabVO: List<DetailOddTab>, tabVOChangeFlow: Long) {
        _sportDetailTabVOListFlow.value = tabVO
        _tabVOChangeFlow.value = tabVOChangeFlow
    }

}


private const val REPO_TAG = "SportDetailRepository"
