/*
 * Shows one league's champion odds list with a collapsing-toggle header, a back-to-top button, a
 * bet-slip button and an embedded money bar fragment. launch() parks the LeagueModel in
 * ChampionDetailHolder, and initData() takes it once; if nothing is pending, the screen closes.
 * Both expandFlow and updateFlow rebuild the adapter list from viewModel.getList(). Bet-cart
 * changes only redraw the rows already shown. onCreate runs initView before initData, so the
 * listeners and the adapter are in place before the flows start collecting.
 */
package cam.android.hp.ab.sports.detail.internal.sports.champion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.isFastClick
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.utils.visibleOrGone
import cam.android.hp.ab.history.api.BR
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ActivitySportDetailChampionV2Binding
import cam.android.hp.ab.sports.detail.internal.sports.adapter.ChampionOddsListAdapter
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChampionDetailActivity : VMBindingBaseActivity<ActivitySportDetailChampionV2Binding, ChampionDetailViewModel>() {
    companion object {
        /**
         * The model goes through the single-slot holder rather than intent extras. A second launch
         * before the activity reads the slot overwrites the first league.
         */
        fun launch(context: Context, model: LeagueModel) {
            ChampionDetailHolder.put(model)
            val intent = Intent(context, ChampionDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getBindingViewModel(): ChampionDetailViewModel = viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun createBinding(layoutInflater: LayoutInflater) = ActivitySportDetailChampionV2Binding.inflate(layoutInflater)

    /**
     * Holds the running sum of vertical scroll deltas, used as an approximate offset from the top
     * of the list.
     */
    private var rvScrollY: Int = 0
    val moneyBar: BaseFragment by lazy { HPRouter.service(IUserRouter::class.java).getSportMoneyBarFragment() }
    private val viewModel by uiViewModels<ChampionDetailViewModel>()
    private val championAdapter by lazy(LazyThreadSafetyMode.NONE) { ChampionOddsListAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
    private fun initView() {
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        binding.ivBetSlipRecord.setOnClickListener {
            HPRouter.service(IHistoryRouter::class.java).startBetRecordListActivity(this, sportVendor.value ?: SportVendor.FB)
        }
        binding.bbbChampionDetail.run {
            setOnClickListener {
                // Taps within 2000 ms of the previous accepted tap are ignored, so the place-bet
                // dialog cannot open twice.
                if (it.isFastClick(2000)) {
                    return@setOnClickListener
                }
                HPRouter.service(IHistoryRouter::class.java).openPlaceBetDialog(sportVendor.value!!,this@ChampionDetailActivity)
            }
        }
        binding.tvCollapsingTitle.text = getLanguageText("winner_bet")
        binding.ivCollapsing.setOnClickListener {
            viewModel.changeExpandStatus()
        }
        binding.ibBackTop.setOnClickListener {
            // The counter is reset by hand so it matches the top position after the jump.
            binding.recyclerView.scrollToPosition(0)
            rvScrollY = 0
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChampionDetailActivity)
            setHasFixedSize(true)
            adapter = championAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var isScrolling = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    rvScrollY += dy
                    // The button shows once the summed offset passes the touch slop. For example,
                    // with a slop of 24 px, scrolling down 30 px shows it; scrolling back up 10 px
                    // leaves 20 and hides it.
                    binding.ibBackTop.visibleOrGone(rvScrollY > ViewConfiguration.get(this@ChampionDetailActivity).scaledTouchSlop)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging and settling both count as scrolling. When the list comes to rest,
                    // visibility is checked again against the final offset.
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    if (!isScrolling) {
                        binding.ibBackTop.visibleOrGone(rvScrollY > ViewConfiguration.get(this@ChampionDetailActivity).scaledTouchSlop)
                    }
                }
            })
        }
        championAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivTop -> {
                    // The row at the clicked position is cast to CompetitionModel, so any other
                    // row type here would throw ClassCastException.
                    viewModel.toggleTop(championAdapter.data[position] as CompetitionModel)
                }
            }
        }
        // The lazily created money bar fragment is placed into the moneyBar container once per
        // activity instance.
        supportFragmentManager.beginTransaction().replace(R.id.moneyBar, moneyBar).commit()
    }
    override fun onResume() {
        super.onResume()
        binding.bbbChampionDetail.apply {
            // Runs on every return to the foreground, so the bet button picks up the current
            // vendor and refreshes. A null vendor makes the !! throw.
            this.setSportVendor(cam.android.hp.ab.common.sportVendor.value!!)
            this.onRefresh()
        }
    }

    private fun initData() {
        // consume() empties the holder, so only the first read after launch receives the league; a
        // later read gets null and the activity finishes.
        val championDetailItem = ChampionDetailHolder.consume()
        if (championDetailItem == null) {
            finish()
            return
        }
        viewModel.initData(championDetailItem)
        viewModel.expandFlow
            .onEach { status ->
                val deg = if (status) 0f else 180f
                binding.ivCollapsing.animate().rotation(deg).start()
                championAdapter.setList(viewModel.getList())
            }
            .launchIn(lifecycleScope)
        viewModel.updateFlow
            .onEach {
                championAdapter.setList(viewModel.getList())
            }
            .launchIn(lifecycleScope)

        // The observer is tied to this activity's lifecycle. It leaves the data untouched and only
        // redraws the rows, so their shown state follows the pending bet cart for the vendor, or
        // FB when none is set.
        PendingBetCar.getBetsLiveData(sportVendor.value ?: SportVendor.FB).observe(this) {
            LogUtils.d(javaClass.simpleName, "BetCarDataBlock ==> hashCode = ${hashCode()}, size = ${it?.size}")
            championAdapter.notifyDataSetChanged()
        }
    }

}
