/*
 * Joins an IM chat group for one anchor, loads the room config and the ids of deleted messages,
 * and registers a listener that pushes each incoming message into newMessageFlow. Once both the
 * join and the group listener succeed, it starts a periodic audience report. The UI observes the
 * StateFlows and SharedFlows, and it sends text, order cards, gifts and delete or mute commands
 * through the launch methods. currentGroupId and currentAnchorId are state shared by the listener,
 * the send, delete and gift calls, and leaveChatRoom. enterChatRoom therefore has to run before
 * any call that relies on a room id.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.DeleteMessageRequest
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.live.api.router.source.SendGiftRequest
import cam.android.hp.ab.live.api.router.source.SimpleCodeValue
import cam.android.hp.ab.live.api.router.source.UserMuteInfo
import cam.android.hp.ab.live.api.router.source.getAllowCommentVIPLevel
import cam.android.hp.ab.live.api.router.source.userRechargeAmount
import cam.android.hp.ab.live.api.router.source.getMinOrderAmount
import cam.android.hp.ab.live.api.router.source.getSystemMessage
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import java.text.Normalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.toSafeDouble

class ChatViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(),
    UiEventExtensions {

    /**
     * An empty currentGroupId means no room is joined. leaveChatRoom resets the group id, but the
     * anchor id keeps its last value.
     */
    var currentAnchorId = ""
    var currentGroupId = ""
    /**
     * Stays null until a config fetch succeeds. Both enterChatRoom and getSystemConfig overwrite
     * it with the latest response.
     */
    var chatRoomConfig = MutableStateFlow<List<SimpleCodeValue>?>(null)

    /**
     * Recomputed from the current config on every read. The extension runs on the nullable list,
     * so it is called even before any config has arrived.
     */
    val minOrderAmount get() = chatRoomConfig.value.getMinOrderAmount()
    /**
     * Both derived flows re-emit on every config change, including the initial null value.
     */
    val allowCommentVIPLevelFlow: Flow<Int> = chatRoomConfig.map { it.getAllowCommentVIPLevel() }
    val gapRechargeAmountFlow: Flow<Double> = chatRoomConfig.map { it.userRechargeAmount() }


    // 用于外层观察新增的消息。此 Flow 会在每次处理完后立即置空，使得下一次必定会收集到值，可以作为事件驱动使用。
    val newMessageFlow =
        MutableStateFlow<MsgBean?>(null)
    /**
     * Only sendPostOrderMessage writes this, and nothing here clears it. Because a StateFlow skips
     * equal values, the same error text set twice emits only once.
     */
    val errorFlow = MutableStateFlow<String?>(null)

    // 敏感词副作用
    val eventSensitiveWord = MutableSharedFlow<Unit>()

    // 用户禁言信息
    val userMuteInfoFlow = MutableStateFlow<UserMuteInfo?>(null)

    // 余额不足对话框显示事件
    val balanceNoEnoughDialogFlow = MutableSharedFlow<Boolean>()

    // 管理员状态
    val isAdminFlow = MutableStateFlow<Boolean>(false)

    // 礼物清单
    var giftList = listOf<LiveGiftCoreDTO>()
        /**
         * Writable only from inside the module; outside code can only read the list.
         */
        internal set

    // 已删除消息ID列表
    val deletedMsgIdsFlow = MutableStateFlow<List<String>>(emptyList())


    // 监听器通过 getter 读取最新的主播ID和群组ID
    private val msgListener = object : MsgListener() {
        // The getters read the view model fields on each access, so the listener sees room changes
        // without being registered again.
        override val anchorId get() = currentAnchorId
        override val groupId get() = currentGroupId
        override fun onNewMessage(msg: MsgBean) {
            // Overwrites the single slot. If a second message arrives before the collector reads
            // the first, only the second is seen.
            newMessageFlow.value = msg
        }
    }

    /**
     * Returns the launched Job, so callers can wait for the whole join sequence.
     */
    fun enterChatRoom(
        groupId: String,
        anchorId: String
    ) = viewModelScope.launch {
        try {
            // 如果groupId变化，则退出旧群避免重复加入不同群
            if (currentGroupId.isNotEmpty() && groupId != currentGroupId) {
                // join() lets the old group's quit finish before the ids are replaced. Without it,
                // the pending leave would run later, clear the new currentGroupId and quit the new
                // group.
                leaveChatRoom().join()
            }

            newMessageFlow.value = null // 清空旧消息
            currentGroupId = groupId
            currentAnchorId = anchorId

            // Any failure while fetching the config is swallowed, so the deleted-id fetch, IM
            // login and join still go ahead.
            runCatching {
                // 获取聊天室配置，并推送其中的系统消息
                HPRouter.service(ILiveRouter::class.java).getChatRoomConfig().data.also {
                    chatRoomConfig.value = it
                    it.getSystemMessage()?.also { msg ->
                        newMessageFlow.value = MsgBean(
                            MsgBean.MSG_TYPE_SYSTEM,
                            "",
                            "systemMessage",
                            0,
                            System.currentTimeMillis(),
                            msg
                        )
                    }
                }
            }
            // 获取已删除消息ID列表
            runCatching {
                // The !! turns a null payload into a failure, which leaves deletedMsgIdsFlow
                // unchanged instead of emptying it.
                HPRouter.service(ILiveRouter::class.java).getDeletedRoomMsg(groupId).data!!
            }.onSuccess { deletedMsg ->
                deletedMsgIdsFlow.value = deletedMsg.messageId ?: emptyList()
            }
            // 开启IM
            ChatRoomHelper.imLogin()

            // IM登录后再入群并添加消息监听
            val joinOk = ChatRoomHelper.joinGroup(currentGroupId)

            // The message listener is added whether or not joinGroup succeeded.
            ChatRoomHelper.addMsgListener(msgListener)
            val groupListenerReady = ChatRoomHelper.addGroupListener(currentGroupId, 0L)
            // 入群和群监听器都成功后，才开始上报观众停留时长
            if (joinOk && groupListenerReady && currentGroupId == groupId) {
                startAudienceReporting(currentGroupId)
            }

            LogUtils.i("chat", "enterChatRoom completed groupId=$currentGroupId anchorId=$anchorId")
        } catch (e: Exception) {
            LogUtils.exception("chat", "enterChatRoom fail", e)
            LogUtils.printStackTrace(e)
        }
    }

    // 获取当前用户的禁言信息
    fun fetchUserMuteInfo() = viewModelScope.launch {
        // Returns silently when no user is logged in, so userMuteInfoFlow keeps its previous
        // value.
        val uid = DataCentral.getDataBlock(UserDataDataBlock::class.java)
            ?.userData?.id ?: return@launch
        runCatching {
            HPRouter.service(ILiveRouter::class.java).getUserMuteInfo(uid).data!!
                .also { userMuteInfoFlow.value = it }
        }.onFailure {
            LogUtils.exception("chat", "fetchUserMuteInfo fail", it)
        }
    }

    /**
     * 使用ILiveRouter确认自己是否是管理员
     */
    fun fetchChatroomRoleInfo() = viewModelScope.launch {
        runCatching {
            HPRouter.service(ILiveRouter::class.java).getChatroomRoleInfo().data!!
        }.onSuccess { roleInfo ->
            val isAdmin = roleInfo.userIdList?.any { user ->
                user.role == "Admin" || user.role == "Owner"
            } ?: false
            isAdminFlow.value = isAdmin
        }.onFailure {
            // Any failure, including a null payload, resets the flag to false rather than keeping
            // the old value.
            isAdminFlow.value = false
        }
    }

    /**
     * 获取房间已删除消息ID列表
     * 在enterChatRoom时已调用，此方法可用于刷新已删除消息列表
     */
    fun fetchDeletedRoomMsg() = viewModelScope.launch {
        // Does nothing before a room has been joined or after leaving one.
        if (currentGroupId.isEmpty()) return@launch
        runCatching {
            HPRouter.service(ILiveRouter::class.java)
                .getDeletedRoomMsg(currentGroupId).data!!
        }.onSuccess { deletedMsg ->
            deletedMsgIdsFlow.value = deletedMsg.messageId ?: emptyList()
        }.onFailure {
            LogUtils.exception("chat", "fetchDeletedRoomMsg fail", it)
        }
    }

    /**
     * 更新用户禁言截止时间
     */
    fun updateMuteUntil(muteUntil: Long) {
        // Replaces the whole mute info. Every field other than muteUntil takes its constructor
        // default.
        userMuteInfoFlow.value = UserMuteInfo(muteUntil = muteUntil)
    }

    /**
     * 获取聊天室配置，并推送其中的系统消息
     */
    fun getSystemConfig() = viewModelScope.launch {
        // Repeats the config step of enterChatRoom. Errors are dropped without being logged.
        runCatching {
            val response = HPRouter.service(ILiveRouter::class.java).getChatRoomConfig().data
            chatRoomConfig.value = response
            response.getSystemMessage()?.also {
                newMessageFlow.value = MsgBean(
                    MsgBean.MSG_TYPE_SYSTEM,
                    "",
                    "systemMessage",
                    0,
                    System.currentTimeMillis(),
                    it
                )
            }
        }.onFailure {}
    }

    /**
     * 发送文字消息
     */
    fun sendTextMessage(msg: String) = viewModelScope.launch {
        sendTextMessageRequest(msg)
    }

    // 发送消息后在 IO 线程上报，失败只记录日志
    internal fun reportMessage(messageType: Int) {
        // Skips reporting when no room is active. Blank ids count as no room too.
        if (currentGroupId.isBlank()) return
        viewModelScope.launch {
            runCatching {
                // The request runs on the IO dispatcher, while the result handling returns to the
                // launching context.
                withContext(Dispatchers.IO) {
                    reportMessageRequest(messageType)
                }
            }.onFailure {
                LogUtils.exception("LiveAudience", "reportMessage fail", it)
            }
        }
    }

    /**
     * Example: "Ｃafé" becomes "Cafe". NFKC maps the full-width Ｃ to C, NFD splits é into e plus a
     * combining acute accent, and the regex removes that accent. Null or empty input returns an
     * empty string.
     */
    fun standardizeText(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        // 1. 统一将各种全角/半角变体字符转换为标准形式（NFKC 兼容分解后再组合）
        val nfkc = Normalizer.normalize(text, Normalizer.Form.NFKC)
        // 2. 将带音调的字母分解为“基字母 + 独立的发音符号”
        val decomposed = Normalizer.normalize(nfkc, Normalizer.Form.NFD)
        // 3. 使用正则表达式剔除所有的独立发音符号字符
        return decomposed.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }

    /**
     * 发送下单信息
     */
    fun sendPostOrderMessage(betOrder: BetOrderRecord) = viewModelScope.launch {
        try {
            val user = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData
            if (user == null) {
                errorFlow.value = "User data is null"
                return@launch
            }

            // Only the first bet op is shown, even when the order holds several.
            val bet = betOrder.betOps?.firstOrNull()
            if (bet == null) {
                errorFlow.value = "Bet order is null"
                return@launch
            }

            // For betStatus 5 the payout shown is winAmount. Otherwise it is leftWinAmount,
            // falling back to maxWinAmount when that is null.
            val possibleWin =
                if (betOrder.betStatus == 5) betOrder.winAmount else
                    (betOrder.leftWinAmount ?: betOrder.maxWinAmount)

            // Example of the pre-settle case with betStatus 5: a winAmount of 25 gives 4, -10
            // gives 3, and 0 gives 2.
            var betStatusActual = bet.outcome
            // 预结算情况下
            if (betOrder.preSettles != null && betOrder.betStatus == 5) {
                // 计算赢金额
                val outcome = betOrder.winAmount.toSafeDouble()
                betStatusActual = when {
                    outcome > 0 -> 4 // win
                    outcome < 0 -> 3 // lose
                    else -> 2 // draw
                }
            }
            // An outcome of 0 is always sent as 1.
            if (betStatusActual == 0) {
                betStatusActual = 1
            }
            val winMarketText = bet.betMarket ?: "未知"

            // orderType is 1 when betStatus is 5 and 2 for every other status.
            val content = PostOrderBean(
                orderType = if (betOrder.betStatus == 5) 1 else 2,
                betName = bet.handicaps,
                betItemName = winMarketText,
                odds = bet.betOdds.toSafeDouble(),
                amount = betOrder.betAmount,
                winAmount = possibleWin,
                oddType = bet.betOddsType,
                settlementStatus = betStatusActual,
                marketId = bet.marketId,
                ty = bet.ty
            )
            val msg = MsgBean(
                MsgBean.MSG_TYPE_SHOW_ORDER,
                user.id.toString(),
                user.nickName,
                user.vipLevel,
                System.currentTimeMillis(),
                "",
                content
            )
            // sendMessage returns null on failure. Only a non-null result is echoed locally and
            // reported with message type 3.
            ChatRoomHelper.sendMessage(currentGroupId, msg)?.let {
                newMessageFlow.value = it.toMsgBean(currentAnchorId)
                reportMessage(3)
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            errorFlow.value = e.message
        }
    }


    /**
     * For the FB vendor the market id goes into playId. For IM it goes into marketId, and playId
     * is fixed to "0". Any other vendor only shows a toast.
     */
    fun followOrder(marketId: Int?, ty: Int?, betName: String?) {
        val item = if (SportDetailRepository.sportVendor == SportVendor.FB) {
            AppMarketPendingBet(
                matchId = SportDetailRepository.matchId,
                playId = marketId.toString(),
                selectionType = ty.toString(),
                playName = betName ?: "",
                homeTeam = SportDetailRepository.homeName,
                awayTeam = SportDetailRepository.awayName,

                startTime = SportDetailRepository.startTime,
                sportVendor = SportDetailRepository.sportVendor,
            )
        } else if (SportDetailRepository.sportVendor == SportVendor.IM) {
            AppMarketPendingBet(
                matchId = SportDetailRepository.matchId,
                marketId = marketId.toString(),
                playId = "0",
                selectionType = ty.toString(),
                playName = betName ?: "",
                homeTeam = SportDetailRepository.homeName,
                awayTeam = SportDetailRepository.awayName,
                startTime = SportDetailRepository.startTime,
                sportVendor = SportDetailRepository.sportVendor,
                sportId = SportDetailRepository.sportId?.toIM() ?: 0,

                )
        } else {
            showToast("不支持的体育")
            return
        }
        // Both callbacks are empty, so the caller gets no result from adding the bet.
        HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(
            betMarketItem = mutableListOf(item),
            sportVendor = SportDetailRepository.sportVendor,
            isSeries = false,
            onSuccess = {
            },
            onError = {
            },
            matchPlayType = SportDetailRepository.appMatchPlayTypeEnum,
        )
    }

    /**
     * The collector must call this after handling each message so the next one is emitted even if
     * it is equal to the last.
     */
    fun onHandleNewMessage() {
        newMessageFlow.value = null
    }


    /**
     * Reporting is stopped before the empty-room check, so it is cancelled even when no group is
     * set.
     */
    fun leaveChatRoom() = viewModelScope.launch {
        stopAudienceReporting()
        if (currentGroupId.isEmpty()) return@launch
        // The listener is removed before quitting so that no further messages reach
        // newMessageFlow.
        ChatRoomHelper.removeMsgListener(msgListener)
        newMessageFlow.value = null
        ChatRoomHelper.quitGroup(currentGroupId)
        currentGroupId = ""
    }


    /**
     * 禁言用户
     */
    fun muteUser(userId: String, onSuccess: () -> Unit = {}, onError: (String) -> Unit = {})= viewModelScope.launch {
        muteUserRequest(userId, onSuccess, onError)
    }

    /**
     * 删除消息指令
     * 
     * 参数说明：
     * @param msgId 聊天室消息ID
     * @param msgContent 原始消息内容
     * @param senderUid 消息发送者的 userId
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    fun deleteMessage(
        msgId: String,
        msgContent: String,
        senderUid: String,
        onSuccess: () -> Unit = {},
        onError: (String) -> Unit = {}
    ) = viewModelScope.launch {
        // 默认错误信息
        val errorMsg = "删除失败"
        
        // 获取当前用户ID
        val operator = DataCentral
            .getDataBlock(UserDataDataBlock::class.java)
            ?.userData?.id ?: 0L

        // If no user is logged in, deleteBy becomes 0. A senderUid that is not numeric is sent as
        // 0.
        val request = DeleteMessageRequest(
            chatRoomId = currentGroupId,
            messageId = msgId,
            msgContent = msgContent,
            senderUid = senderUid.toLongOrNull() ?: 0L,
            deleteBy = operator
        )

        // 调用 API
        runCatching {
            val response = HPRouter.service(ILiveRouter::class.java).deleteMessage(request)
            // A non-zero code becomes an exception carrying the server message, so it reaches
            // onFailure.
            if (response.code != 0) {
                throw Exception(response.message ?: errorMsg)
            }
            // A null payload throws with no message. The error toast then shows empty text, while
            // onError receives the default text.
            response.data!!
        }.onSuccess {
            CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "删除成功")
            onSuccess()
        }.onFailure { e ->
            CommonToastAlertUtil.showError(AppManager.currentActivity(), e.message.orEmpty())
            onError(e.message ?: errorMsg)
        }
    }


    /**
     * 获取礼物列表
     */
    fun fetchGiftList(onComplete: (() -> Unit)? = null) = viewModelScope.launch {
        fetchGiftListRequest(onComplete)
    }

    /**
     * 查询余额
     * 调用 fund 模块的接口
     */
    fun fetchUserBalance(onSuccess: (Double) -> Unit) {
        // Syncs the center balance first and then reads it. The chain runs inside an Rx
        // subscription, not a coroutine.
        HPRouter.service(IFundRouter::class.java).syncCenterBalance()
            .flatMap {
                HPRouter.service(IFundRouter::class.java).getUserBalance()
            }.subscribe(
                {
                    // A missing or unparsable balance becomes 0.0. Errors also report 0.0, so the
                    // caller cannot tell a failure from an empty balance.
                    val balance = it.data?.balance?.toDoubleOrNull() ?: 0.0
                    onSuccess(balance)
                },
                {
                    LogUtils.exception("chat", "fetchUserBalance fail", it)
                    onSuccess(0.0) // 失败时返回0余额
                }
            )
    }

    /**
     * 发送礼物
     */
    fun sendGift(gift: LiveGiftCoreDTO, count: Int) = viewModelScope.launch {
        // 主播ID无法解析时不发送
        val userId = currentAnchorId.toLongOrNull() ?: return@launch
        // An anchor id that is not numeric returns early with no feedback.
        runCatching {
            val req = SendGiftRequest(
                liveRoomId = currentGroupId,
                anchorId = userId,
                count = count,
                giftId = gift.id,
            )
            // A thrown exception goes to onFailure. A returned response, whatever its code, goes
            // to onSuccess.
            HPRouter.service(ILiveRouter::class.java).sendGift(req)
        }.onFailure { e ->
            LogUtils.exception("chat", "sendGift fail", e)
            CommonToastAlertUtil.showError(AppManager.currentActivity(), e.message.orEmpty())
        }.onSuccess { data ->
            when (data.code) {
                9009 -> {
                    // emit waits until every collector has received the event. With no collector
                    // it returns right away, and the dialog event is lost.
                    balanceNoEnoughDialogFlow.emit(true)
                }
                0 -> {
                    // 礼物发送成功，不显示 toast
                }
                else -> {
                    CommonToastAlertUtil.showError(AppManager.currentActivity(), data.message.orEmpty())
                }
            }
        }
    }

    /**
     * Holds the single running reporter so it can be cancelled on leave, on re-entry or when the
     * view model is cleared.
     */
    private var audienceReportingJob: Job? = null

    private fun stopAudienceReporting() {
        audienceReportingJob?.cancel()
        audienceReportingJob = null
    }

    private fun startAudienceReporting(chatRoomId: String) {
        if (chatRoomId.isBlank()) return
        // Cancels any earlier reporter, so at most one runs at a time.
        stopAudienceReporting()
        // The router service is resolved once, before the reporting coroutine starts.
        val ilr = HPRouter.service(ILiveRouter::class.java)
        audienceReportingJob = viewModelScope.launch {
            // The reporter runs inside this job's scope, so cancelling audienceReportingJob stops
            // it.
            ChatViewModelAudienceReporting(ilr, chatRoomId).startAudienceReporting(this)
        }
    }

    override fun onCleared() {
        // Stops the reporter before the base class clears the view model.
        stopAudienceReporting()
        super.onCleared()
    }

    companion object {
        private const val TAG_LIVE_AUDIENCE = "LiveAudience"
        /**
         * The interval in milliseconds and the segment length in seconds hold the same 30-second
         * span.
         */
        internal const val AUDIENCE_DURATION_INTERVAL_MS = 30_000L
        internal const val AUDIENCE_SEGMENT_SECONDS = 30
    }
}
