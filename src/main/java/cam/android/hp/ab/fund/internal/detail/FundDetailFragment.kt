/*
 * Shows a paged list of fund transactions filtered by a day range and a transaction type, with the
 * user's balance kept in the view model. On first lazy load it requests the first page, wires the
 * two selectors, the toolbar and the refresh layout, and then starts observing. Each filter change
 * stores the chosen enum and title, updates the shared request object and asks the view model for
 * page one again. Two observers handle the results: the first-page result replaces the adapter's
 * list, and the load-more result appends to it. Both compare the adapter size with the reported
 * total to decide whether more pages can load.
 */
package cam.android.hp.ab.fund.internal.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cam.android.hp.ab.common.R as common_R
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setRightIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.databinding.FragmentFundDetailBinding
import cam.android.hp.ab.fund.internal.detail.adapter.TransferDetailAdapter
import cam.android.hp.ab.fund.internal.source.model.UserBalanceReq
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.Otherwise
import cam.android.hp.common.extention.WithData
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter

class FundDetailFragment : VMBindingBaseFragment<FragmentFundDetailBinding, FundDetailViewModel>() {
    companion object {
        private const val pageSize = 20
        /**
         * Lives in the companion, so every instance of this fragment shares one request object. It
         * starts at page 1 with a page size of 20. The date listener later overwrites its start
         * and end times, and the type listener overwrites its types.
         */
        val userBalanceReq = UserBalanceReq(
            current = 1,
            TimeUtils.getNextDayNoTimeZone(),
            pageSize,
            TimeUtils.getCurrentDay()
        )
        /**
         * With a null bundle, no arguments are set on the fragment.
         */
        fun newInstance(bundle: Bundle?): FundDetailFragment {
            val fragment = FundDetailFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * These hold the last chosen selector titles. While they are null, setTransactionStatus shows
     * the TODAY and ALL titles.
     */
    private var date: String? = null
    private var type: String? = null
    private val transferDetailAdapter by lazy {
        TransferDetailAdapter()
    }
    private val viewModel: FundDetailViewModel by uiViewModels()
    override fun getBindingViewModel(): FundDetailViewModel = viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel
    private val dateData = DaySelectType.getTitleArray()
    private val typeData = TransactionType.titleArray
    /**
     * These are the current filters, passed to every list request made in this fragment.
     */
    private var daySelectTypeLive = DaySelectType.TODAY
    private var transactionTypeLive = TransactionType.ALL
    /**
     * This can be null; in that case observeData never watches the balance.
     */
    private val userBalanceDataBlock: UserBalanceDataBlock? by lazy {
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Initial load runs in this order: request the first page with the default filters, attach the
     * listeners, then attach the observers.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initView()
        observeData()
    }

    private fun initData() {
        setTransactionStatus()
        viewModel.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
    }

    /**
     * Pushes the current title and the full option array into both selectors. It runs again after
     * each selection so the labels match the chosen option.
     */
    private fun setTransactionStatus() {
        binding.apply {
            tvType.setParam(type ?: TransactionType.ALL.title, typeData)
            tvDate.setParam(date ?: DaySelectType.TODAY.title, dateData)
        }
    }

    private fun initView() {
        binding.ilToolbar.setTitle("资金明细")
        binding.ilToolbar.setLeftIcon(common_R.drawable.ic_nav_back) {
            requireActivity().finish()
        }
        binding.ilToolbar.setRightIcon(common_R.drawable.ic_headphone) {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(
                AppManager.currentActivity()
            )
        }
        binding.run {
            rvData.adapter = transferDetailAdapter
            // A title with no known range returns null, which leaves startTime or endTime
            // unchanged. The enum is updated before the request so the request uses the new day
            // filter.
            tvDate.setSelectListener {
                DaySelectType.getStartEndTimeByTitle(it)?.let { range ->
                    userBalanceReq.startTime = range.first
                }
                DaySelectType.getStartEndTimeByTitle(it)?.let { range ->
                    userBalanceReq.endTime = range.second
                }
                daySelectTypeLive = DaySelectType.getDayTypeByTitle(it)
                viewModel?.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
                date = it
                setTransactionStatus()
            }
            // Updates types on the shared request and the type enum, then reloads page one with
            // both current filters.
            tvType.setSelectListener {
                userBalanceReq.types = TransactionType.getValueByTitle(it)
                transactionTypeLive = TransactionType.getTransactionTypeByTitle(it)
                viewModel?.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
                type = it
                setTransactionStatus()
            }
            // Pull-to-refresh is off and load-more is on. Loading more asks the view model for the
            // next page with the same filters.
            srl.setEnableRefresh(false)
            srl.setEnableLoadMore(true)
            srl.setOnRefreshListener {
                viewModel?.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
            }
            srl.setOnLoadMoreListener {
                viewModel?.getMoreUserBalanceList(daySelectTypeLive, transactionTypeLive)
            }
            // Both the retry action and the empty action reload the first page with the current
            // filters.
            statusView.setOnRetryListener {
                viewModel?.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
            }
            statusView.setEmptyListener {
                viewModel?.getUserBalanceList(daySelectTypeLive, transactionTypeLive)
            }
            // Sets the empty-state message and hides its refresh button. INVISIBLE keeps the
            // button's space in the layout.
            statusView.emptyView.findViewById<TextView>(common_R.id.text_message)?.text = "暂无资金记录"
            statusView.emptyView.findViewById<View>(common_R.id.stvRefresh).visibility = View.INVISIBLE
        }
    }

    private fun observeData() {
        // The watch is tied to this fragment. A non-null balance is copied into the view model,
        // and a null one is ignored.
        userBalanceDataBlock?.refreshAndWatch(this) {
            it?.let {
                viewModel.userBalanceData.set(it)
            }
        }
        // Handles a first-page result. If records exist, they replace the list and the status is
        // set to 3. For example, with total 45 and 20 records, 20 < 45, so setNoMoreData(false)
        // reopens paging. With total 15 and 15 records, paging ends. Empty records set the status
        // to 2 and leave the list as it was.
        viewModel.userBalanceDetail.observe(viewLifecycleOwner) {
            binding.srl.finishRefresh()
            binding.srl.autoRefresh()
            val ext = if (it.records.isNotEmpty()) {
                binding.rvData.visibility = View.VISIBLE
                transferDetailAdapter.setList(it.records)
                binding.statusView.status = 3
                WithData(
                    if (transferDetailAdapter.data.size >= it.total) {
                        binding.srl.finishLoadMore()
                        binding.srl.finishRefreshWithNoMoreData()
                    } else {
                        binding.srl.setNoMoreData(false)
                    }
                )
            } else {
                Otherwise
            }
            // The paging calls already ran when WithData was built, so this branch only reads the
            // wrapped result.
            when (ext) {
                is Otherwise -> binding.statusView.status = 2
                is WithData -> ext.data
            }
        }
        // Appends a page. For example, with 20 items shown and total 45, the next page makes 40
        // and paging stays open, and a final page of 5 reaches 45 ≥ 45, which marks no more data.
        // An empty page still stops the loading indicator.
        viewModel.userBalanceMoreDetail.observe(viewLifecycleOwner) {
            if (it.records.isNotEmpty()) {
                transferDetailAdapter.addData(it.records)
            }
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            if (transferDetailAdapter.data.size >= it.total) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentFundDetailBinding {
        // Ignores root and attachToRoot and inflates with the fragment's own layoutInflater,
        // without attaching to a parent.
        return FragmentFundDetailBinding.inflate(layoutInflater)
    }
}
