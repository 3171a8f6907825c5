/*
 * Shows a scrolling list of game bet records filtered by a date range, a ticket status and a
 * selected game, with a game menu strip, totals and pull-to-refresh paging. start() launches it
 * with an OrderDetailInitial extra, and onCreate copies that extra's date, status and game into
 * the activity's selection fields. Each onResume rebinds views and fetches the first page with
 * those fields. The view model's LiveData then drives the UI: first-page results rebuild the
 * record adapter, later pages append to it, menu updates rebuild the game strip, and a game change
 * triggers a new search. The selection fields are shared by the dropdown and menu listeners and by
 * the request builders, so a listener must update them before it calls refreshData.
 */
package cam.android.hp.ab.history.internal.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.adapter.GameFilterAdapter
import cam.android.hp.ab.history.internal.adapter.menuorder.OrderDetailAdapter
import cam.android.hp.ab.history.internal.data.BottomTitleData
import cam.android.hp.ab.history.internal.data.DaySelectType
import cam.android.hp.ab.history.internal.data.OrderDetailInitial
import cam.android.hp.ab.history.internal.data.TicketStatusType
import cam.android.hp.ab.history.internal.databinding.HistoryIngameBinding
import cam.android.hp.ab.history.internal.source.model.GameOrderReq
import cam.android.hp.ab.history.internal.utils.BetResourceManager
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import java.math.BigDecimal

class BetInGameActivity :
    VMBindingBaseActivity<HistoryIngameBinding, BetInGameViewModel>() {
    /**
     * Hands the delegated view model to the base class, which binds it to the layout's viewModel
     * variable, so binding.viewModel and viewModel refer to the same object.
     */
    override fun getBindingViewModel(): BetInGameViewModel = viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    private val viewModel: BetInGameViewModel by uiViewModels()

    /**
     * Assigned only by the first-page observer, so a first-page result must arrive before any
     * later page is appended.
     */
    private lateinit var dataAdapter: OrderDetailAdapter

    /**
     * 頂部選單列表
     */
    private lateinit var contentMenuAdapter: GameFilterAdapter


    /**
     * 日期類型選擇
     */
    private var selectDateType = DaySelectType.TODAY

    /**
     * 狀態類型選擇
     */
    private var ticketSelector = TicketStatusType.SETTLED


    /**
     * Menu entries from the last menu update whose rebuild flag was true; the menu adapter's
     * selected index reads from this list.
     */
    private var bottomTitleDataList: List<BottomTitleData> = emptyList()


    /**
     * 底部顯示最後一個選擇遊戲 id
     */
    private var selGameId: Int = -1

    /**
     * Selected menu entry, handed to the record adapter together with each first page of records.
     */
    private var bottomTitleData: BottomTitleData? = null

    /**
     * 防雙擊
     */
    private var refreshTime = 0L


    companion object {

        /**
         * Intent extra key; start() writes it and onCreate reads it.
         */
        const val ORDER_DETAIL_INITIAL = "ORDER_DETAIL_INITIAL"

        /**
         * 帶 initial 參數啟動頁面
         */
        fun start(
            context: Context,
            detailOrderInitial: OrderDetailInitial
        ) {
            Intent(context, BetInGameActivity::class.java).apply {
                // The Parcelable cast selects the Parcelable overload of putExtra.
                putExtra(ORDER_DETAIL_INITIAL, detailOrderInitial as Parcelable)
                context.startActivity(this)
            }
        }


        /**
         * 結算
         */
        const val SETTLE = 2

        /**
         * 使用者 ID
         */
        val userId get() = (
                DataCentral.getDataBlock(UserDataDataBlock::class.java)
                )?.userData?.id


    }

    override fun createBinding(layoutInflater: LayoutInflater): HistoryIngameBinding =
        HistoryIngameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //從 intent 取得初始參數
        (intent?.getSerializableExtra(ORDER_DETAIL_INITIAL))?.let {
            (it as OrderDetailInitial).apply {
                // If the extra is absent, nothing here runs and the defaults (TODAY, SETTLED, game
                // -1) are used for requests.
                viewModel.orderDetailInitial.value = this
                selectDateType = this.dateType
                ticketSelector = this.statusType
                selGameId = this.startGameId
                viewModel.updateContentMenuList(gameIconList,startGameId)
            }


        }

    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the views are rebound and the list is fetched again with
        // the current selections. The observers are added on the first resume only.
        initView()
        // Uses whatever selections are current, so returning from another screen refetches with
        // the last chosen date, status and game.
        initData()
        observeData()
    }

    private fun observeData() {
        viewModel.apply {
            if (searchOrderLiveData.hasObservers()) return
            searchOrderLiveData.observe(this@BetInGameActivity) {
                // A fresh adapter and footer are built for every first-page result, so pages
                // appended earlier are dropped; inflate uses attachToRoot false because the
                // adapter attaches the footer itself.
                dataAdapter = OrderDetailAdapter()
                binding.rvCard.apply {
                    val loadEnd = layoutInflater.inflate(
                        R.layout.layout_load_end,
                        this,
                        false
                    )
                    dataAdapter.addFooterView(loadEnd)
                }
                binding.rvCard.adapter = dataAdapter
                binding.txtOrderAmount.text = it.total.toString()
                binding.srl.finishRefresh()
                binding.srl.autoRefresh()
                dataAdapter.setList(bottomTitleData, it.records)
                dataAdapter.notifyDataSetChanged()
                // Paging stops once loaded rows reach total, e.g. total 25 with 20 rows keeps
                // load-more on, and 25 rows after the next page ends it.
                if (dataAdapter.data.size >= it.total) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }

                binding.ilEmpty.root.visibility = if (it.records?.isNullOrEmpty() == true) {
                    View.VISIBLE

                } else {
                    View.GONE
                }
                binding.rvCard.visibility = if (it.records.isNullOrEmpty()) View.GONE else View.VISIBLE

            }

            emptyGameList.observe(this@BetInGameActivity) {
                // A true value resets the panel to zero totals and takes the amount colour that
                // BetResourceManager gives for zero.
                if (it) {
                    binding.vPanel.txtAmountValue.text = "总投注0.00"
                    binding.vPanel.txtSpendingValue.text = "0.00"
                    binding.vPanel.txtSpendingValue.setTextColor(
                        ContextCompat.getColor(
                            this@BetInGameActivity,
                            BetResourceManager.orderBetResultColor(
                                BigDecimal(
                                    0
                                )
                            )
                        )
                    )
                }
            }

            searchOrderMoreLiveData.observe(this@BetInGameActivity) {
                // Empty or null pages add nothing, but the spinners are still stopped and the
                // total check still runs.
                it.records?.takeIf { records -> records.isNotEmpty() }?.let { records ->
                    dataAdapter.addData(records)
                }
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                if (dataAdapter.data.size >= it.total) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }


            selectGameId.observe(this@BetInGameActivity) {
                // Storing the id first makes later refreshes and page loads use the same game.
                selGameId = it
                viewModel.getSearchOrderList(selectDateType, ticketSelector, selGameId)
            }


            // 利用triple 是否要更新下面列表
            bottomLiveData.observe(this@BetInGameActivity) {
                // When the flag is false, the strip keeps its adapter and is only redrawn, so the
                // first emission must carry true before contentMenuAdapter exists.
                if(it.third){
                    bottomTitleDataList = it.first
                    contentMenuAdapter = GameFilterAdapter(true)
                    binding.rvContentMenu.adapter = contentMenuAdapter
                    contentMenuAdapter.setList(it.first)
                    // The entry flagged selected becomes the current menu entry; second is the
                    // position the strip scrolls to.
                    bottomTitleData = it.first.find { game -> game.selected }
                    binding.rvContentMenu.smoothScrollToPosition(it.second)
                    // A new observer is attached to each rebuilt adapter; a pick keeps the old
                    // game id when the entry has none, and refreshData(false) keeps the strip from
                    // being rebuilt.
                    contentMenuAdapter.selectPositionLiveData.observe(this@BetInGameActivity){ index ->
                        bottomTitleData = bottomTitleDataList[index]
                        selGameId  = bottomTitleDataList[index].gameId ?: selGameId
                        refreshData(false)
                    }
                }
                contentMenuAdapter.notifyDataSetChanged()
            }

            orderDetailInitial.observe(this@BetInGameActivity) {
            }

        }
    }

    /**
     * 初始化打資料
     */
    private fun initData() {
        // First-page search; results arrive through searchOrderLiveData.
        viewModel.getSearchOrderList(
            selectDateType,
            ticketSelector,
            selGameId
        )
    }

    /**
     * 重新整理資料
     */

    private fun refreshData(updateBottom: Boolean = true) {
        // Settled tickets (status 2) use the chosen date range and search level; any other status
        // starts two years back with no search level, whatever date is selected. A missing user id
        // becomes 0, and language is 1 in night mode and 0 otherwise.
        viewModel.getGameOrderList(
            GameOrderReq(
                endTime = selectDateType.getEndTime(),
                startTime = if (ticketSelector.value == SETTLE) selectDateType.getStartTime() else TimeUtils.getBeforeTwoYearNoTimeZone(),
                // Named through the class: a bare userId is Context.getUserId(), the device user.
                userId = (BetInGameActivity.userId ?: 0L).toLong(),
                status = ticketSelector.value ?: SETTLE,
                searchLevel = if (ticketSelector.value == SETTLE) ticketSelector.searchType else null,
                language = if (ThemeUtils.isNightMode()) {
                    1
                } else {
                    0
                }
            ),
            selGameId,
            selectDateType,
            ticketSelector,
            updateBottom
        )

    }

    private fun initView() {
        binding.ilToolbar.apply {
            setTitle("游戏记录")
            setLeftIcon(cam.android.hp.ab.common.R.drawable.ic_nav_back) {
                finish()
            }
        }

        // 狀態下拉
        binding.tvType.apply {
            // Only the initial title and options are set here; the status listener is attached
            // further down on the same view.
            setParam(ticketSelector.title, TicketStatusType.getTitleArray())
        }

        // 日期下拉
        binding.tvDate.apply {
            setParam(selectDateType.title, DaySelectType.getTitleArray())
            setSelectListener {
                // A title that maps to no date type keeps the previous selection but still
                // triggers a refresh.
                selectDateType = DaySelectType.getSelectByTitle(it) ?: selectDateType
                refreshData()
            }
        }

        binding.tvType.apply {
            setSelectListener {
                ticketSelector = TicketStatusType.getTicketStatusByTitle(it) ?: ticketSelector
                // Sets sportUnsettle to true only when the chosen title maps to SETTLED.
                binding.viewModel?.sportUnsettle?.value =
                    TicketStatusType.SETTLED == TicketStatusType.getTicketStatusByTitle(it)
                refreshData()
            }
        }


        // refresh layout listeners
        binding.srl.apply {
            // Pull-down fetches the first page again; load-more asks for the next page with the
            // same three selections.
            setEnableLoadMore(true)
            setOnRefreshListener {
                binding.viewModel?.getSearchOrderList(selectDateType, ticketSelector, selGameId)
            }
            setOnLoadMoreListener {
                binding.viewModel?.getMoreSearchOrderList(
                    selectDateType,
                    ticketSelector,
                    selGameId
                )
            }
        }

        //刷新
        binding.vPanel.let {
            // The value returned by the rotation animation is stored and passed back in on the
            // next click, while refreshData runs on each click.
            it.imgRefresh.setOnClickListener { view ->
                refreshTime =
                    AnimationUtils.viewRotationAnim(
                        refreshTime = refreshTime,
                        view = view
                    )
                refreshData()
            }
        }

        binding.ilEmpty.let {
            // The empty view's own refresh button is hidden, so reloading goes through pull-down
            // or the panel's refresh icon.
            it.stvRefresh.isVisible = false
            it.textMessage.text = "暂时没有数据可以访问"

        }


    }
}
