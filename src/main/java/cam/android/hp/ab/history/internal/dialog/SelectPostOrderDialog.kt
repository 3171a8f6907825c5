/*
 * Shows a bottom sheet that lists the user's bet records for one match, split into unsettled and
 * settled tabs, and hands the chosen record back to the caller. The tab state lives in a state
 * flow, and every change to it re-fetches both record lists. A second collector picks the list for
 * the active tab and renders it. Both requests pass through one shared filter: the record's match,
 * its status, a minimum amount and single bets only. Errors in that filter chain turn into an
 * empty list. Confirming calls the callback with the adapter's selected record and then dismisses
 * the sheet.
 */
package cam.android.hp.ab.history.internal.dialog

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.widget.BottomDialog
import cam.android.hp.ab.history.internal.adapter.HpItemDecoration
import cam.android.hp.ab.history.internal.databinding.DialogSelectPostOrderBinding
import cam.android.hp.common.extention.toPX
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.toSafeDouble

internal class SelectPostOrderDialog(
    context: Context,
    private val matchId: String,
    private val minPostOrderAmount: Double,
    private val sportVendor: SportVendor,
    private val onItemSelected: (BetOrderRecord) -> Unit
) : BottomDialog(context, true) {
    enum class FilterType {
        UNSETTLE,
        SETTLE
    }

    companion object {
        const val TAG = "SelectPostOrderDialog"
    }

    private val binding by lazy { DialogSelectPostOrderBinding.inflate(layoutInflater) }
    /**
     * Starts on UNSETTLE so that the first collection triggers the initial fetch. Setting the same
     * tab again emits nothing, so clicking the active tab does not refetch.
     */
    private val filterTypeFlow = MutableStateFlow(FilterType.UNSETTLE)
    private val settleRecordFlow = MutableStateFlow<List<BetOrderRecord>>(emptyList())
    private val unSettleRecordFlow = MutableStateFlow<List<BetOrderRecord>>(emptyList())
    private val adapter by lazy { PostOrderAdapter() }
    /**
     * Makes only the first unsettled response preselect a record; later refetches leave the user's
     * choice or the cleared selection alone.
     */
    private var isFirst = true

    init {
        setContentView(binding.root)
        initView()
        observeData()
    }

    private fun initView() {
        binding.btClose.setOnClickListener { dismiss() }
        binding.tvUnsettle.isSelected = true
        binding.tvUnsettle.setOnClickListener {
            // The selection is cleared before the tab value changes, so a record from the other
            // tab can never stay selected after switching.
            updateSelectType(false)
            filterTypeFlow.value = FilterType.UNSETTLE
        }
        binding.tvSettle.setOnClickListener {
            updateSelectType(true)
            filterTypeFlow.value = FilterType.SETTLE
        }
        binding.rvOrder.adapter = adapter
        binding.rvOrder.addItemDecoration(HpItemDecoration(0, 6.toPX()))
        binding.tvPostOrderLimit.text = "晒单:只支持下注≥${formatBalance(minPostOrderAmount, 0)}的注单"
        binding.tvPostOrderLimit2.text =
            "暂无可进行晒单的注单记录\n(单一注单的下注≥${formatBalance(minPostOrderAmount, 0)}才可晒单)"
        // Does nothing while no record is selected; the observer on selectedOrder also keeps the
        // button disabled in that state.
        binding.btConfirm.setOnClickListener {
            adapter.selectedOrder.value?.let {
                onItemSelected(it)
                dismiss()
            }
        }
    }

    private fun observeData() {
        // Each emission waits for one response from each request in turn. A null flow or a
        // response that produces no list leaves that tab's list empty.
        filterTypeFlow.onEach {
            settleRecordFlow.value = requestSettleRecord()?.firstOrNull().orEmpty()
            unSettleRecordFlow.value = requestUnsettleRecord()?.firstOrNull().orEmpty()
        }.flowOn(Dispatchers.IO).launchIn(lifecycleScope)
        // flatMapLatest drops the previous tab's list flow, so an update to the hidden list never
        // reaches the adapter.
        filterTypeFlow.flatMapLatest { type ->
            when (type) {
                FilterType.UNSETTLE -> unSettleRecordFlow
                FilterType.SETTLE -> settleRecordFlow
            }
        }.flowOn(Dispatchers.IO).onEach { list ->
            binding.llEmpty.isVisible = list.isEmpty()
            binding.rvOrder.isVisible = list.isNotEmpty()
            adapter.setList(list)
        }.launchIn(lifecycleScope)
        settleRecordFlow.onEach { list ->
            binding.tvSettle.text = "已结算(${list.size})"
        }.launchIn(lifecycleScope)
        unSettleRecordFlow.onEach { list ->
            binding.tvUnsettle.text = "未结算(${list.size})"
        }.launchIn(lifecycleScope)
        adapter.selectedOrder.onEach { order ->
            binding.btConfirm.isEnabled = order != null
        }.launchIn(lifecycleScope)
    }

    private fun updateSelectType(isSettlement: Boolean) {
        binding.tvUnsettle.isSelected = !isSettlement
        binding.tvSettle.isSelected = isSettlement
        adapter.selectedOrder.value = null
    }

    private fun requestSettleRecord(): Flow<List<BetOrderRecord>>? {
        return SportRepository.placeBetRecordList(
            AppPlaceBetRecordRequest(
                1,
                200,
                // last 7 days, in milliseconds
                startTime = (System.currentTimeMillis() - 604800000L).toString(),
                endTime = System.currentTimeMillis().toString(),
                isSettled = true,
                sportVendor = sportVendor,
                languageTypeEnum = SportSettingCache.languageTypeEnum
            )
        )?.baseFilter()
    }

    /**
     * Unlike the settled request, this one sets no startTime, so it is bounded only by the current
     * time.
     */
    private fun requestUnsettleRecord(): Flow<List<BetOrderRecord>>? {
        return SportRepository.placeBetRecordList(
            AppPlaceBetRecordRequest(
                1,
                200,
                endTime = System.currentTimeMillis().toString(),
                isSettled = false,
                sportVendor = sportVendor,
                languageTypeEnum = SportSettingCache.languageTypeEnum
            )
        )?.baseFilter()?.onEach { list ->
            if (isFirst) {
                isFirst = false
                adapter.selectedOrder.value = list.firstOrNull()
            }
        }
    }

    private fun Flow<BaseResponse<PlaceBetRecordResponse>>.baseFilter(): Flow<List<BetOrderRecord>> {
        // mapNotNull skips responses whose data or records are null instead of emitting an empty
        // list.
        return this.mapNotNull { response ->
            response.data?.records?.filter {
                // Only the first bet option's match id is compared, as a string, with matchId.
                it.betOps?.firstOrNull()?.marchId?.toString() == matchId
            }?.filter {
                it.betStatus == 4 || it.betStatus == 5
            }?.filter {
                // For example, with a minimum of 100.0, a record with amount "50" is dropped and
                // one with "100" is kept.
                it.betAmount.toSafeDouble() >= minPostOrderAmount
            }?.filter {
                // 单一下注
                it.isSingleBet()
            }
        }.catch {
            LogUtils.printStackTrace(it)
            emit(emptyList())
        }
    }
}
