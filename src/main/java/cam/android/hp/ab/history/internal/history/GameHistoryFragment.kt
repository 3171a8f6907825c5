/*
 * Shows a user's game bet records filtered by a date range and a ticket status, and opens a bet
 * detail screen when a row is tapped. After lazyLoad wires the views, updateData builds a
 * GameOrderReq from the two current filters and the member id held by DataCentral, then hands it
 * to GameHistoryViewModel. The view model's gameList, loadFailed and timeType streams feed back
 * into the adapter, the status view and the pull-to-refresh. The two default*SelectType fields are
 * shared state: the selectors write them, and the request builder, the list observer and the row
 * click handler read them.
 */
package cam.android.hp.ab.history.internal.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.data.DaySelectType
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.databinding.FragmentGameHistoryBinding
import cam.android.hp.ab.history.internal.databinding.ItemHistoryBetBinding
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.source.model.Record
import cam.android.hp.ab.history.internal.utils.BetResourceManager
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

/**
 *    游戏历史注单页
 */
class GameHistoryFragment :
    VMBindingBaseFragment<FragmentGameHistoryBinding, GameHistoryViewModel>() {

    companion object {
        // 已结算
        const val SETTLE = 2

        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle?) = GameHistoryFragment().apply {
            bundle?.let {
                arguments = bundle
            }
        }
    }

    private var dateTypeGroup: List<AppCompatButton>? = null
    private val viewModel: GameHistoryViewModel by uiViewModels()
    /**
     * These are the current filters, replaced whenever a selector picks a title it recognises.
     */
    private var defaultDateSelectType: DaySelectType = DaySelectType.TODAY
    private var defaultTypeSelectType: TicketStatusType = TicketStatusType.UNSETTLED

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentGameHistoryBinding {
        // Inflates through the fragment's own layoutInflater without attaching to any parent.
        return FragmentGameHistoryBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): GameHistoryViewModel = viewModel

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Views and the adapter are set up before the first request is sent, and the observers are
     * registered last.
     */
    override fun lazyLoad() {
        initView()
        initData()
        observeData()
    }

    private fun initData() {
        updateData()
    }

    private fun observeData() {
        // Each record's isUnSettle flag comes from the status filter in force when the list
        // arrives, not the filter that was active when it was requested.
        viewModel.gameList.observe(this) { items ->
            items.forEach { item ->
                item.isUnSettle = defaultTypeSelectType == TicketStatusType.UNSETTLED
            }
            orderAdapter.setList(items)
            orderAdapter.notifyDataSetChanged()
            if (items.isEmpty()) binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
            else binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
            binding.srl.finishRefresh()
        }

        // A failed load only stops the refresh animation; the list and the status view keep their
        // previous state.
        viewModel.loadFailed.observe(this) {
            binding.srl.finishRefresh()
        }

        // timeType is used as an index into dateTypeGroup, and only that button is marked
        // selected. While the group is null, nothing changes.
        viewModel.timeType.observe(this) { timeType ->
            dateTypeGroup?.get(timeType)?.let { selectView ->
                dateTypeGroup?.forEach { it.isSelected = (it == selectView) }
            }
        }
    }

    private fun initView() {
        binding.apply {
            val footerView = layoutInflater.inflate(
                R.layout.layout_load_end, rvBets, false
            )
            // The footer is added before the adapter is attached, so it shows after the records.
            orderAdapter.addFooterView(footerView)
            rvBets.adapter = orderAdapter
            tvDate.setParam(defaultDateSelectType.title, DaySelectType.getTitleArray())
            tvType.setParam(defaultTypeSelectType.title, TicketStatusType.getTitleArray())
            srl.setOnRefreshListener {
                updateData()
            }
            tvDate.setSelectListener {
                // A title that maps to no DaySelectType keeps the previous date filter.
                defaultDateSelectType = DaySelectType.getSelectByTitle(it) ?: defaultDateSelectType
                updateData()
            }
            tvType.setSelectListener {
                defaultTypeSelectType =
                    TicketStatusType.getTicketStatusByTitle(it) ?: defaultTypeSelectType
                // isSettle is true only when the chosen title maps to SETTLED. An unknown title
                // sets it to false while the status filter itself stays unchanged.
                viewModel?.isSettle?.value =
                    TicketStatusType.SETTLED == TicketStatusType.getTicketStatusByTitle(it)
                updateData()
            }
            statusView.setOnRetryListener { updateData() }
            statusView.setEmptyListener { updateData() }
            // The empty view gets a fixed message and its refresh button is hidden, so tapping the
            // empty view, through setEmptyListener, is what reloads the list.
            statusView.getEmptyView()
                .findViewById<TextView>(cam.android.hp.ab.common.R.id.text_message)?.text = "暂无数据"
            statusView.getEmptyView()
                .findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh).visibility = View.INVISIBLE
        }
    }

    /**
     * Created on first access in initView. Each row binds its Record and colours the bet value
     * from the record's profit through BetResourceManager.
     */
    private val orderAdapter: BaseRecycleAdapter<ItemHistoryBetBinding,
            Record> by lazy {
        BaseRecycleAdapter<ItemHistoryBetBinding, Record>(
            R.layout.item_history_bet
        ) { itemGameBinding, data, _ ->
            itemGameBinding.item = data
            itemGameBinding.txtBetValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    BetResourceManager.orderBetResultColor(data.profit)
                )
            )
            itemGameBinding.root.setOnClickListener {
                // The detail request is built from the filters current at click time, and
                // HistoryFragment.isNeedSkipJump is set before the activity starts.
                val initInitOrderDetailReq = viewModel.transformOrderDetailInitial(
                    data, defaultDateSelectType, defaultTypeSelectType
                )
                HistoryFragment.isNeedSkipJump = true
                BetInGameActivity.start(requireActivity(), initInitOrderDetailReq)
            }
        }
    }

    private fun updateData() {
        if (isNetworkAvailable()) {
            // The status value may be null. A null status is sent as SETTLE, but it still takes
            // the non-settled branches below because null is not equal to SETTLE.
            val status = defaultTypeSelectType.value
            DataCentral.getDataBlock(UserDataDataBlock::class.java).let {
                // With no user data block or no member id, nothing is requested and the refresh
                // indicator is finished here.
                val memId = it?.userData?.id ?: run {
                    binding.srl.finishRefresh()
                    return
                }
                // Example: with status SETTLE (2), startTime and searchLevel come from the
                // selected day and type. With any other status, startTime is two years back from
                // TimeUtils and searchLevel is null, so the date filter only sets endTime.
                viewModel.getGameOrderList(
                    GameOrderReq(
                        endTime = defaultDateSelectType.getEndTime(),
                        startTime = if (status == SETTLE)
                            defaultDateSelectType.getStartTime() else TimeUtils.getBeforeTwoYearNoTimeZone(),
                        userId = memId,
                        status = status ?: SETTLE,
                        searchLevel = if (status == SETTLE)
                            defaultTypeSelectType.searchType else null,
                        language = if (ThemeUtils.isNightMode()) 1 else 0
                    )
                )
            }
        } else {
            // Without a network, no request is sent; the refresh ends and the status view switches
            // to its no-network state.
            binding.srl.finishRefresh()
            binding.statusView.setStatus(StatusViewLayout.STATUS_NO_NETWORK)
        }
    }

    private fun isNetworkAvailable(isShowError: Boolean = false): Boolean {
        // isShowError is combined with OR, so passing true returns true whatever the network check
        // says. With the default of false, the result is just the network check.
        return NetworkUtils.isNetworkAvailable(requireContext()) || isShowError
    }
}
