/*
 * Drives a sign-in and boost-reward promotion screen by turning user actions into
 * WorldCupActivityRepository calls. One StateFlow of WorldCupActivityUiState holds the page status
 * and the loaded home data. Each action reads that snapshot, checks local guards (with a toast
 * when one fails), calls the repository in viewModelScope, and on success patches the home copy in
 * place instead of reloading it. Reward dialogs go out on a separate SharedFlow as one-off events.
 * Most actions return early until loadHome has filled in home.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.WorldCupActivityRepository
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupActivityUiState
import cam.android.hp.ab.promotion.internal.source.model.WorldCupContinuousRewardStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteInfoResp
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordPage
import cam.android.hp.ab.promotion.internal.source.model.WorldCupRecordStatus
import cam.android.hp.ab.promotion.internal.source.model.WorldCupSignStatus
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WorldCupActivityViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {
    /**
     * Every write goes through update with copy, which retries on contention, so coroutines
     * finishing close together do not drop each other's field changes.
     */
    private val _uiState = MutableStateFlow(WorldCupActivityUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * No replay and no buffer: emit waits for the current collectors, and an event emitted while
     * nothing collects is lost rather than shown later.
     */
    private val _bonusIssuedDialog = MutableSharedFlow<WorldCupBonusIssuedEvent>()
    val bonusIssuedDialog = _bonusIssuedDialog.asSharedFlow()
    /**
     * On failure only pageStatus changes, so a home loaded earlier stays in state and the guarded
     * actions keep working on it.
     */
    fun loadHome() {
        viewModelScope.launch {
            // loadState: 0 while loading, 3 once loaded, 1 on failure
            _uiState.update { it.copy(pageStatus = StatusViewLayout.STATUS_LOADING) }
            try {
                val home = WorldCupActivityRepository.getActivityHome()
                _uiState.update {
                    it.copy(
                        pageStatus = StatusViewLayout.STATUS_CONTENT,
                        home = home,
                    )
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, "load world cup activity failed: ${e.message}")
                _uiState.update { it.copy(pageStatus = StatusViewLayout.STATUS_ERROR) }
            }
        }
    }
    /**
     * The guards run in a fixed order and only the first failing one shows its toast. They read
     * the state as it was when the method was called, not after any request still in flight.
     */
    fun signToday() {
        val home = _uiState.value.home ?: return
        if (home.status == WorldCupActivityStatus.NOT_STARTED) {
            showToast(text = "活动未开始")
            return
        }
        if (home.signIn.todaySigned) {
            showToast(text = "今日已签到")
            return
        }
        if (!home.signIn.vipEligible) {
            showToast(text = "您不满足VIP条件")
            return
        }
        if (!home.signIn.todayConditionMet) {
            showToast(text = "你不满足签到条件,请查看签到规则")
            return
        }
        viewModelScope.launch {
            val result = WorldCupActivityRepository.signToday()
            if (!result.success) {
                showToast(text = result.message ?: "签到失败")
                return@launch
            }
            // The amount comes from the pre-sign snapshot: the first CLAIMABLE day, or zero if
            // there is none. For example, days [SIGNED, CLAIMABLE 5.00] give 5.00, shown as 5.
            val rewardAmount = home.signIn.days.firstOrNull { it.status == WorldCupSignStatus.CLAIMABLE }?.rewardAmount
                ?: BigDecimal.ZERO
            // The patch is applied to the latest home, not to the snapshot. Every CLAIMABLE day
            // becomes SIGNED, todaySigned is set, and the running total goes up by one.
            _uiState.update { state ->
                val current = state.home ?: return@update state
                val updatedDays = current.signIn.days.map { item ->
                    if (item.status == WorldCupSignStatus.CLAIMABLE) {
                        item.copy(status = WorldCupSignStatus.SIGNED)
                    } else {
                        item
                    }
                }
                state.copy(
                    home = current.copy(
                        signIn = current.signIn.copy(
                            todaySigned = true,
                            cumulativeSignDays = current.signIn.cumulativeSignDays + 1,
                            days = updatedDays,
                        )
                    )
                )
            }
            // The dialog is emitted after the state update, so the screen behind it already shows
            // the signed day.
            _bonusIssuedDialog.emit(
                WorldCupBonusIssuedEvent(
                    title = "您已完成今日签到",
                    bonusText = "彩金${rewardAmount.formatAmount()}已派发",
                )
            )
        }
    }
    /**
     * The day must match both dayIndex and date and be UNSIGNED or MAKE_UP_AVAILABLE. An unknown
     * day or any other status returns with no toast; only a zero or negative makeUpCount shows
     * one.
     */
    fun makeUpSign(
        dayIndex: Int,
        date: String,
    ) {
        val home = _uiState.value.home ?: return
        if (home.signIn.makeUpCount <= 0) {
            showToast(text = "你没有补签次数")
            return
        }
        val item = home.signIn.days.firstOrNull { it.dayIndex == dayIndex && it.date == date } ?: return
        if (item.status != WorldCupSignStatus.UNSIGNED && item.status != WorldCupSignStatus.MAKE_UP_AVAILABLE) return
        viewModelScope.launch {
            // The date is sent to the server in the form toApiCheckinDate gives, while the local
            // match below uses the raw date.
            val result = WorldCupActivityRepository.makeUpSign(WorldCupActivityRepository.toApiCheckinDate(date))
            if (!result.success) {
                showToast(text = result.message ?: "补签失败")
                return@launch
            }
            // For example, makeUpCount 2 and cumulativeSignDays 5 become 1 and 6, and only the
            // matched day turns SIGNED.
            _uiState.update { state ->
                val current = state.home ?: return@update state
                state.copy(
                    home = current.copy(
                        signIn = current.signIn.copy(
                            makeUpCount = current.signIn.makeUpCount - 1,
                            cumulativeSignDays = current.signIn.cumulativeSignDays + 1,
                            days = current.signIn.days.map {
                                if (it.dayIndex == dayIndex && it.date == date) {
                                    it.copy(status = WorldCupSignStatus.SIGNED)
                                } else {
                                    it
                                }
                            },
                        )
                    )
                )
            }
            // The bonus shown is the rewardAmount of the item captured before the request.
            _bonusIssuedDialog.emit(
                WorldCupBonusIssuedEvent(
                    title = "补签成功",
                    bonusText = "彩金${item.rewardAmount.formatAmount()}已派发",
                )
            )
        }
    }
    /**
     * After a successful claim, the invite figures are fetched again. Only if that fetch returns
     * null are the local figures moved by markInviteRewardsClaimed instead.
     */
    fun claimInviteRewards() {
        val home = _uiState.value.home ?: return
        if (!canClaim(home.status)) return
        viewModelScope.launch {
            val result = WorldCupActivityRepository.claimInviteRewards()
            if (!result.success) {
                showToast(text = result.message ?: "领取失败")
                return@launch
            }
            // The elvis runs the local fallback only when refreshBoostRewardsNow returns null.
            refreshBoostRewardsNow(isBetReward = false) ?: markInviteRewardsClaimed()
            showToast(text = "领取成功", type = AbstractToastAlertUtil.INSTANCE.SUCCESS)
        }
    }
    /**
     * Same flow as claimInviteRewards, but for the bet boost.
     */
    fun claimBetRewards() {
        val home = _uiState.value.home ?: return
        if (!canClaim(home.status)) return
        viewModelScope.launch {
            val result = WorldCupActivityRepository.claimBetRewards()
            if (!result.success) {
                showToast(text = result.message ?: "领取失败")
                return@launch
            }
            refreshBoostRewardsNow(isBetReward = true) ?: markBetRewardsClaimed()
            showToast(text = "领取成功", type = AbstractToastAlertUtil.INSTANCE.SUCCESS)
        }
    }

    /**
     * An unknown days value returns silently. A known tier that is not CLAIMABLE shows a toast.
     */
    fun claimContinuousReward(days: Int) {
        val home = _uiState.value.home ?: return
        val reward = home.signIn.continuousRewards.firstOrNull { it.days == days } ?: return
        if (reward.status != WorldCupContinuousRewardStatus.CLAIMABLE) {
            showToast(text = "暂无可领取奖励")
            return
        }
        viewModelScope.launch {
            // The repository reports only true or false here, so a failure always shows the fixed
            // message.
            val success = WorldCupActivityRepository.claimContinuousReward(days)
            if (!success) {
                showToast(text = "领取失败")
                return@launch
            }
            // Only the tier with the same days value becomes RECEIVED; the others stay as they
            // are.
            _uiState.update { state ->
                val current = state.home ?: return@update state
                state.copy(
                    home = current.copy(
                        signIn = current.signIn.copy(
                            continuousRewards = current.signIn.continuousRewards.map { item ->
                                if (item.days == days) {
                                    item.copy(status = WorldCupContinuousRewardStatus.RECEIVED)
                                } else {
                                    item
                                }
                            }
                        )
                    )
                )
            }
            _bonusIssuedDialog.emit(
                WorldCupBonusIssuedEvent(
                    title = "连续签到奖励领取成功",
                    bonusText = "彩金${reward.rewardAmount.formatAmount()}已派发",
                )
            )
        }
    }
    /**
     * These suspend pass-throughs run in the caller's coroutine, with page defaulting to 1. They
     * never touch uiState, and exceptions reach the caller.
     */
    suspend fun loadInviteRecords(page: Int = 1): WorldCupRecordPage = WorldCupActivityRepository.getInviteRecords(page)
    suspend fun loadBetRecords(page: Int = 1): WorldCupRecordPage = WorldCupActivityRepository.getBetRecords(page)
    /**
     * Fire-and-forget: if the repository returns no invite info, state stays unchanged.
     */
    fun refreshBoostRewards(isBetReward: Boolean) {
        viewModelScope.launch {
            refreshBoostRewardsNow(isBetReward)
        }
    }
    /**
     * There is no activity-status check here. The callbacks run inside viewModelScope, and
     * onSuccess runs after the record is marked in state.
     */
    fun claimRecordReward(
        id: Long,
        isBetReward: Boolean,
        onSuccess: () -> Unit = {},
        onFailure: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            val result = WorldCupActivityRepository.claimRecordReward(id = id, isBetReward = isBetReward)
            if (result.success) {
                // Any record with this id in either the invite or the bet list becomes CLAIMED,
                // whatever isBetReward was.
                updateRecordStatus(id)
                onSuccess()
            } else {
                onFailure(result.message ?: "领取失败")
            }
        }
    }
    /**
     * Only NOT_STARTED is refused, with a toast as a side effect; every other status passes.
     */
    private fun canClaim(status: WorldCupActivityStatus): Boolean {
        if (status == WorldCupActivityStatus.NOT_STARTED) {
            showToast(text = "活动未开始")
            return false
        }
        return true
    }
    /**
     * Local fallback: claimable moves into received, and claimable and expected both reset. For
     * example, received 10 and claimable 3 become received 13 and claimable 0.
     */
    private fun markInviteRewardsClaimed() {
        _uiState.update {
            val current = it.home ?: return@update it
            it.copy(
                home = current.copy(
                    inviteBoost = current.inviteBoost.copy(
                        receivedReward = current.inviteBoost.receivedReward + current.inviteBoost.claimableReward,
                        claimableReward = BigDecimal.ZERO,
                        expectedReward = BigDecimal.ZERO,
                    )
                )
            )
        }
    }

    /**
     * Bet-boost twin of markInviteRewardsClaimed, with the same arithmetic.
     */
    private fun markBetRewardsClaimed() {
        _uiState.update {
            val current = it.home ?: return@update it
            it.copy(
                home = current.copy(
                    betBoost = current.betBoost.copy(
                        receivedReward = current.betBoost.receivedReward + current.betBoost.claimableReward,
                        claimableReward = BigDecimal.ZERO,
                        expectedReward = BigDecimal.ZERO,
                    )
                )
            )
        }
    }

    /**
     * If home is missing, it returns with no change. The new lists are built from the home read on
     * the line below.
     */
    private fun updateRecordStatus(id: Long) {
        val home = _uiState.value.home ?: return
        _uiState.update {
            it.copy(
                home = home.copy(
                    inviteBoost = home.inviteBoost.copy(
                        records = home.inviteBoost.records.map { record ->
                            if (record.id == id) {
                                record.copy(status = WorldCupRecordStatus.CLAIMED)
                            } else {
                                record
                            }
                        },
                    ),
                    betBoost = home.betBoost.copy(
                        records = home.betBoost.records.map { record ->
                            if (record.id == id) {
                                record.copy(status = WorldCupRecordStatus.CLAIMED)
                            } else {
                                record
                            }
                        },
                    ),
                ),
            )
        }
    }

    /**
     * It returns the fetched info so callers can tell success from null and choose the local
     * fallback with elvis.
     */
    private suspend fun refreshBoostRewardsNow(isBetReward: Boolean): WorldCupInviteInfoResp? {
        val inviteInfo = WorldCupActivityRepository.getInviteInfo() ?: return null
        updateBoostRewards(inviteInfo, isBetReward)
        return inviteInfo
    }

    /**
     * Only the boost chosen by isBetReward is touched. Expected and claimable are both set to the
     * pending amount, received is set to the paid amount, and null amounts become zero.
     */
    private fun updateBoostRewards(
        inviteInfo: WorldCupInviteInfoResp,
        isBetReward: Boolean,
    ) {
        _uiState.update { state ->
            val activityHome = state.home ?: return@update state
            if (isBetReward) {
                state.copy(
                    home = activityHome.copy(
                        betBoost = activityHome.betBoost.copy(
                            expectedReward = inviteInfo.betRewardPendingAmount ?: BigDecimal.ZERO,
                            claimableReward = inviteInfo.betRewardPendingAmount ?: BigDecimal.ZERO,
                            receivedReward = inviteInfo.betRewardAmount ?: BigDecimal.ZERO,
                        ),
                    ),
                )
            } else {
                state.copy(
                    home = activityHome.copy(
                        inviteBoost = activityHome.inviteBoost.copy(
                            expectedReward = inviteInfo.inviteRewardPendingAmount ?: BigDecimal.ZERO,
                            claimableReward = inviteInfo.inviteRewardPendingAmount ?: BigDecimal.ZERO,
                            receivedReward = inviteInfo.inviteRewardAmount ?: BigDecimal.ZERO,
                        ),
                    ),
                )
            }
        }
    }
    /**
     * stripTrailingZeros removes padding, and toPlainString avoids exponent form: 5.00 gives 5,
     * 1.50 gives 1.5, and 100, which strips to 1E+2, still prints as 100.
     */
    private fun BigDecimal.formatAmount(): String = stripTrailingZeros().toPlainString()
    /**
     * TAG is used by the failure log in loadHome.
     */
    private companion object {
        const val TAG = "WorldCupActivityViewModel"
    }
}
