/*
 * Backs a spin-wheel promotion screen by turning repository responses into LiveData that the view
 * observes. loadDetail fills the wheel slots, the remaining spin count, the reward lists, the
 * info-bar strings and the two task tables. loadMarquee fills the announcement pairs, loadRecords
 * fills one page of spin records, and loadActivityRule fills ruleLiveData. onSpinButtonClicked
 * lowers the spin count before the request, restores it on any failure and reloads the first
 * record page on success. Every subscription is bound through AutoDispose to viewModelScope, so
 * pending requests are disposed when the ViewModel is cleared.
 */
package cam.android.hp.ab.promotion.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.promotion.internal.source.PromotionRepository
import cam.android.hp.ab.promotion.internal.source.model.LuckyRecordRow
import cam.android.hp.ab.promotion.internal.source.model.SpinSlotData
import cam.android.hp.ab.promotion.internal.source.model.SpinTaskRow
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.showToast
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * savedStateHandle is declared as an override because UiEventExtensions, which supplies showToast
 * here, requires it.
 */
class SpinWheelBonusViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    companion object {
        private const val TAG = "SpinWheelBonusViewModel"
        /**
         * Groups thousands and keeps at most two fraction digits, so 12345.678 becomes "12,345.68"
         * and 1000 becomes "1,000"; separators follow the default locale.
         */
        private val REWARD_FORMAT = DecimalFormat("#,##0.##")
        const val LUCKY_RECORDS_PAGE_SIZE = 10
    }

    private val _slots = MutableLiveData<List<SpinSlotData>>()
    val slots: LiveData<List<SpinSlotData>> = _slots

    /**
     * Has no initial value, so until loadDetail or a spin response sets it, onSpinButtonClicked
     * reads it as 0 and ignores clicks.
     */
    private val _spinCount = MutableLiveData<Int>()
    val spinCount: LiveData<Int> = _spinCount

    /**
     * Holds the index of the winning slot and is set only when a spin response carries
     * rewardIndex.
     */
    private val _spinResultSlot = MutableLiveData<Int>()
    val spinResultSlot: LiveData<Int> = _spinResultSlot

    /**
     * Carries no data; each emission tells observers that a spin failed and the count was
     * restored.
     */
    private val _spinError = MutableLiveData<Unit>()
    val spinError: LiveData<Unit> = _spinError

    private val _spinRewardAmount = MutableLiveData<String>()
    val spinRewardAmount: LiveData<String> = _spinRewardAmount

    /**
     * Each pair is a user name and an amount text ending in 元.
     */
    private val _announcementEntries = MutableLiveData<List<Pair<String, String>>>()
    val announcementEntries: LiveData<List<Pair<String, String>>> = _announcementEntries

    private val _contentText = MutableLiveData<String>()
    val contentText: LiveData<String> = _contentText

    private val _showInfoBarHorizontal = MutableLiveData<Boolean>()
    val showInfoBarHorizontal: LiveData<Boolean> = _showInfoBarHorizontal

    private val _activityTimeRange = MutableLiveData<String>()
    val activityTimeRange: LiveData<String> = _activityTimeRange

    private val _activityTarget = MutableLiveData<String>()
    val activityTarget: LiveData<String> = _activityTarget

    private val _activityGame = MutableLiveData<String>()
    val activityGame: LiveData<String> = _activityGame

    private val _vipARange = MutableLiveData<String>()
    val vipARange: LiveData<String> = _vipARange

    private val _vipBRange = MutableLiveData<String>()
    val vipBRange: LiveData<String> = _vipBRange

    private val _group1Rows = MutableLiveData<List<SpinTaskRow>>()
    val group1Rows: LiveData<List<SpinTaskRow>> = _group1Rows

    private val _group2Rows = MutableLiveData<List<SpinTaskRow>>()
    val group2Rows: LiveData<List<SpinTaskRow>> = _group2Rows

    // rewardA: formatted amounts from BigWheelDetailResp.rewardA
    private val _rewardA = MutableLiveData<List<String>>(emptyList())
    val rewardA: LiveData<List<String>> = _rewardA

    // rewardB: formatted amounts from BigWheelDetailResp.rewardB
    private val _rewardB = MutableLiveData<List<String>>(emptyList())
    val rewardB: LiveData<List<String>> = _rewardB

    // luckyRecords: list of spin records from getBigWheelMyRecords API
    private val _luckyRecords = MutableLiveData<List<LuckyRecordRow>>(emptyList())
    val luckyRecords: LiveData<List<LuckyRecordRow>> = _luckyRecords

    // luckyRecordsTotal: total record count for pagination
    private val _luckyRecordsTotal = MutableLiveData<Int>(0)
    val luckyRecordsTotal: LiveData<Int> = _luckyRecordsTotal

    // luckyRecordsCurrentPage: tracks current page for pagination (1-based)
    private val _luckyRecordsCurrentPage = MutableLiveData<Int>(1)
    val luckyRecordsCurrentPage: LiveData<Int> = _luckyRecordsCurrentPage

    fun onSpinButtonClicked() {
        val current = _spinCount.value ?: 0
        // A zero, negative or unset count blocks the request entirely.
        if (current <= 0) return
        // Optimistic UI update — decrement spin count immediately
        _spinCount.value = current - 1
        // current is captured before the decrement, so every failure branch below can restore the
        // exact prior count.
        PromotionRepository.spinBigWheel()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                if (response.code != 0) {
                    // Rollback: restore count on failure
                    _spinCount.value = current
                    // Falls back to a fixed message when the server sends none.
                    showToast(response.message ?: "抽奖失败，请稍后重试")
                    _spinError.value = Unit
                    return@subscribe
                }
                val data = response.data
                if (data == null) {
                    _spinCount.value = current
                    showToast("抽奖失败，请稍后重试")
                    _spinError.value = Unit
                    return@subscribe
                }
                // If rewardIndex is absent the previous slot value stays in place.
                data.rewardIndex?.let { _spinResultSlot.value = it }
                // The server count replaces the optimistic one: a count of 3 drops to 2 on click,
                // and a reply of 5 then shows 5.
                data.availableTimesAfter?.let { _spinCount.value = it }
                // stripTrailingZeros turns 10.00 into 1E+1, and toPlainString turns that back into
                // "10"; a missing amount shows "0".
                _spinRewardAmount.value = (data.rewardAmount
                    ?.stripTrailingZeros()?.toPlainString() ?: "0")
                // Reloads page 1 so the new spin appears, which also resets the record pagination
                // to the first page.
                loadRecords()
            }, { error ->
                LogUtils.error(TAG, "spinBigWheel failed: ${error.message}")
                // Network or stream errors restore the count as well; a toast appears only when
                // the error carries a message.
                _spinCount.value = current
                error.message?.let { showToast(it) }
                _spinError.value = Unit
            })
    }

    // Loads the marquee announcements as (user name, reward) pairs
    fun loadMarquee() {
        PromotionRepository.getBigWheelMarquee()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                _announcementEntries.value = response.data?.items
                    ?.mapNotNull {
                        // An entry missing either its name or its amount is dropped rather than
                        // shown half-filled.
                        val name = it.username ?: return@mapNotNull null
                        val text = it.rewardAmount?.stripTrailingZeros()?.toPlainString() ?: return@mapNotNull null
                        name to "${text}元"
                    } ?: emptyList()
            }, { error ->
                LogUtils.error(TAG, "getBigWheelMarquee failed: ${error.message}")
            })
    }

    // Loads the activity detail and populates the wheel slots and info bar fields
    fun loadDetail() {
        PromotionRepository.getBigWheelDetail()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                LogUtils.i(TAG, "getBigWheelDetail success: $response")
                // A response without data leaves every field from an earlier load unchanged.
                val data = response.data ?: return@subscribe
                // Slot labels use the plain amount without grouping, so 5.50 becomes "¥5.5", and a
                // missing amount becomes "¥0".
                _slots.value = data.rewards?.map { dto ->
                    val display = dto.amount?.stripTrailingZeros()?.toPlainString() ?: "0"
                    SpinSlotData("¥$display")
                } ?: emptyList()
                data.availableTimes?.let { _spinCount.value = it }
                _rewardA.value = data.rewardA?.map { formatRewardAmount(it.amount ?: BigDecimal.ZERO) } ?: emptyList()
                _rewardB.value = data.rewardB?.map { formatRewardAmount(it.amount ?: BigDecimal.ZERO) } ?: emptyList()
                _contentText.value = data.contentText ?: ""
                // Horizontal mode when long-term AND (allGames == true OR exactly one game type)
                _showInfoBarHorizontal.value = (data.isLongTerm == true) &&
                        (data.allGames == true || (data.gameTypeNames?.size ?: 0) == 1)
                // A long-term activity shows a fixed label instead of dates.
                _activityTimeRange.value = if (data.isLongTerm == true) {
                    "长期有效"
                } else {
                    // startTime and endTime are treated as epoch milliseconds and formatted in the
                    // device time zone; a missing side becomes empty, leaving just the dash.
                    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    val s = data.startTime?.let { sdf.format(Date(it)) } ?: ""
                    val e = data.endTime?.let { sdf.format(Date(it)) } ?: ""
                    "$s\u2013$e"
                }
                // vipAStart==0 && vipBEnd==10 => 所有会员
                _activityTarget.value = if (data.vipAStart == 0 && data.vipBEnd == 10) {
                    "所有会员"
                } else {
                    "VIP${data.vipAStart ?: 0}-VIP${data.vipBEnd ?: 0}"
                }
                // VIP tier ranges
                _vipARange.value = "VIP${data.vipAStart ?: 0}-VIP${data.vipAEnd ?: 0}"
                // A missing VIP bound is shown as 0.
                _vipBRange.value = "VIP${data.vipBStart ?: 0}-VIP${data.vipBEnd ?: 0}"
                // When allGames is not true, the names are joined with commas, and a missing list
                // yields an empty string.
                _activityGame.value = if (data.allGames == true) {
                    "所有游戏"
                } else {
                    data.gameTypeNames?.joinToString(", ") ?: ""
                }
                // betTaskRows -> group1Rows
                _group1Rows.value = data.betTaskRows?.map { row ->
                    val a = formatRewardAmount(row.thresholdA ?: BigDecimal.ZERO)
                    val b = formatRewardAmount(row.thresholdB ?: BigDecimal.ZERO)
                    val earned = row.earnedTimes ?: 0
                    // Both thresholds go through formatRewardAmount, with missing ones shown as
                    // "0", and the earned count is passed as a string.
                    SpinTaskRow(a, b, "$earned")
                } ?: emptyList()
                // rechargeTaskRows -> group2Rows
                _group2Rows.value = data.rechargeTaskRows?.map { row ->
                    val a = formatRewardAmount(row.thresholdA ?: BigDecimal.ZERO)
                    val b = formatRewardAmount(row.thresholdB ?: BigDecimal.ZERO)
                    val earned = row.earnedTimes ?: 0
                    SpinTaskRow(a, b, "$earned")
                } ?: emptyList()
            }, { error ->
                LogUtils.error(TAG, "getBigWheelDetail failed: ${error.message}")
            })
    }

    /**
     * Trailing zeros are stripped before formatting, so 1234.50 becomes "1,234.5".
     */
    private fun formatRewardAmount(amount: BigDecimal): String {
        return REWARD_FORMAT.format(amount.stripTrailingZeros())
    }

    /**
     * Load spin records (幸运记录) for the current user.
     * Maps API status codes (1,4 -> 处理中, 6 -> 已领取, 8 -> 审核失败).
     */
    fun loadRecords(page: Int = 1) {
        // The page number alone is sent; page defaults to 1.
        PromotionRepository.getBigWheelMyRecords(page)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                val data = response.data
                val records = data?.records ?: emptyList()
                // The pattern contains a newline, so date and time render on two lines; a missing
                // createTime shows "-".
                val sdf = SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault())
                // Replaces the whole list rather than appending, so each loaded page replaces the
                // previous one.
                _luckyRecords.value = records.map { record ->
                    val time = record.createTime?.let { sdf.format(Date(it)) } ?: "-"
                    val amount = formatRewardAmount(record.rewardAmount ?: BigDecimal.ZERO)
                    val status = mapRecordStatus(record.status ?: 0)
                    // Keeps the raw status code beside its label; a missing status becomes 0 and
                    // gets the unknown-status label.
                    LuckyRecordRow(time, amount, status, record.status ?: 0)
                }
                _luckyRecordsTotal.value = data?.total ?: 0
                // The page is recorded only after success, so a failed request leaves the page and
                // the list as they were.
                _luckyRecordsCurrentPage.value = page
            }, { error ->
                LogUtils.error(TAG, "getBigWheelMyRecords failed: ${error.message}")
            })
    }

    /**
     * Load activity rule text from selectActivityRule API for activity "107".
     */
    fun loadActivityRule() {
        // The activity id is fixed, and the same call is made on every invocation.
        PromotionRepository.selectActivityRule("107")
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ response ->
                val description = response.data?.firstOrNull()?.description ?: ""
                // Only the first rule's description is used, and an empty or missing list yields
                // an empty string.
                ruleLiveData.value = description
            }, { error ->
                LogUtils.error(TAG, "selectActivityRule failed: ${error.message}")
            })
    }

    /**
     * Declared after loadActivityRule but initialised during construction, so it exists before any
     * method can be called; it is public and mutable.
     */
    val ruleLiveData = MutableLiveData<String>()

    /** Maps a record status code to its display string. */
    private fun mapRecordStatus(code: Int): String {
        // Any code not listed, including the 0 used for a missing status, maps to the
        // unknown-status label.
        return when (code) {
            1, 4 -> "处理中"
            6 -> "已领取"
            8 -> "审核失败"
            else -> "未知状态"
        }
    }
}
