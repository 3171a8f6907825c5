/*
 * Shows a full-screen popup where the user picks leagues to filter sports matches, then reports
 * the chosen league ids back through a callback. Data flows from a fragment-scoped
 * FilterViewModel, which either fetches leagues or takes a supplied list, into a status flow that
 * this popup collects to switch between loading, error, empty, search-empty and content views. A
 * letter side bar and the list scroll in step: tapping a letter scrolls to that letter's first
 * league, and scrolling updates the highlighted letter. The select-all toggle, item taps and each
 * successful load all run checkSelectState so the count and select-all icon match the view model's
 * selection.
 */
package cam.android.hp.ab.sports.events.internal.sports.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.widget.SnapLinearSmoothScroller
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.databinding.DialogLeaguesFilterBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.league.LeagueFilterAdapter
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SportsFilterPopup constructor(
        context: Context,
        private val fragment: Fragment,
        private val sportId: AppSportIdEnum,
        private val matchType: AppMatchPlayTypeEnum,
        private val beginTime: Long? = null,
        private val endTime: Long? = null,
        private val leagueVOList: List<MatchVO.LeagueVO>? = null,
        private val selectAction: ((List<String>, Boolean) -> Unit)? = null
) : FullScreenPopupView(context) {

    private val tagName = "SportsFilterPopup"

    /**
     * Scoped to the host fragment rather than the popup, so the same view model instance, with its
     * selection state, is reused by every popup opened from that fragment.
     */
    private val viewModel by fragment.viewModels<FilterViewModel>()

    /**
     * The adapter's callback re-runs checkSelectState so the count and select-all icon follow
     * individual item toggles.
     */
    private val leagueFilterAdapter by lazy(LazyThreadSafetyMode.NONE) { LeagueFilterAdapter { checkSelectState() } }

    private val linearLayoutManager by lazy(LazyThreadSafetyMode.NONE) { LinearLayoutManager(context) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_leagues_filter
    }

    var binding: DialogLeaguesFilterBinding? = null

    override fun onCreate() {
        binding = DialogLeaguesFilterBinding.bind(popupImplView)
        LogUtils.i(tagName, "onCreate")
        binding?.tvTitle?.text = "leagues_filter".getLanguageText()
        binding?.tvLeagueSelectCountTips?.text = "个联赛"
        binding?.tvSelectAll?.text = "select_all".getLanguageText()
        binding?.imageClose?.setOnClickListener { dismiss() }
        binding?.stvConfirm?.text = "confirm".getLanguageText()
        binding?.stvConfirm?.setOnClickListener {
            val list = viewModel.getLeagueFilterVOList().filter { it.leagueVO.isSelected }.map { it.leagueVO.id }
            // The second argument is true only when the search box is empty and select-all is on;
            // for example, with text typed it is false even if every visible league is selected.
            selectAction?.invoke(list, !binding?.ebInput?.text.toString().isNotEmpty() && binding?.ivSelectAll?.isSelected.checkTrue())
            dismiss()
        }
        binding?.llSelectAll?.setOnClickListener {
            // Select-all toggles from the icon's current state and writes the new flag into every
            // league in the view model's list, then redraws the whole adapter.
            val selectedState = binding?.ivSelectAll?.isSelected.checkTrue()
            binding?.ivSelectAll?.isSelected = !selectedState
            viewModel.getLeagueFilterVOList().forEach {
                it.leagueVO.isSelected = !selectedState
            }
            leagueFilterAdapter.notifyDataSetChanged()
            checkSelectState()
        }
        val scroller = SnapLinearSmoothScroller(context)
        // Letters are set here before any data arrives and set again on each successful load, when
        // the view model's letter list reflects the loaded leagues.
        binding?.sideBarLayout?.setLetters(viewModel.leagueLetterList.toTypedArray())
        binding?.sideBarLayout?.setSideBarLayout { text ->
            val position = viewModel.getIndexOfFirstLeagueLetter(text!!)
            // A result of -1 means no league starts with the tapped letter, so no scroll is
            // started.
            if (position != -1) {
                scroller.targetPosition = position
                binding?.recyclerView?.layoutManager?.startSmoothScroll(scroller)
            }
        }
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = this@SportsFilterPopup.linearLayoutManager
            adapter = this@SportsFilterPopup.leagueFilterAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Updating both when scrolling stops and on every scroll step keeps the side
                    // bar letter current during flings and after smooth scrolls.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        renderSideBarLetter()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    renderSideBarLetter()
                }
            })
        }
        // Stays in loading until the status flow emits; retry resets to loading and refetches with
        // the same sport, play type and time range.
        binding?.rootLayout?.setStatus(StatusViewLayout.STATUS_LOADING)
        binding?.rootLayout?.setOnRetryListener {
            binding?.rootLayout?.setStatus(StatusViewLayout.STATUS_LOADING)
            viewModel.getLeagues(sportId, matchType, beginTime, endTime)
        }
        binding?.ebInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                binding?.ivInput?.setImageResource(if (searchText.isEmpty()) {
                    cam.android.hp.ab.common.R.drawable.ic_search
                } else {
                    cam.android.hp.ab.common.R.drawable.ic_close_888888_18
                })
                // Every text change reruns the search; results come back through the status flow
                // rather than being returned here.
                viewModel.search(searchText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding?.ivInput?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which restores the search icon and reruns
            // the search with an empty string.
            binding?.ebInput?.setText("")
        }
        initData()
    }

    private fun renderSideBarLetter() {
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return
        // If the first visible position is past the adapter's data, for example 12 in a 10-item
        // list, getOrNull yields null and nothing updates.
        val contentVO = leagueFilterAdapter.data.getOrNull(firstPosition) ?: return
        // Rows with an empty letter are skipped, so the side bar keeps its previous highlight.
        if (contentVO.letter.isNotEmpty()) {
            binding?.sideBarLayout?.onItemScrollUpdateSideBarText(contentVO.letter)
        }
    }

    private fun initData() {
        // Collected in the fragment's lifecycleScope, so collection lasts for the fragment's
        // lifecycle rather than ending when the popup is dismissed.
        viewModel.viewStatus.onEach {
            when (it) {
                is FilterViewModel.FilterViewStatus.Error -> {
                    binding?.rootLayout?.setStatus(StatusViewLayout.STATUS_ERROR)
                    if (it.error.isNotEmpty()) {
                        CommonToastAlertUtil.showError(AppManager.currentActivity(), it.error)
                    }
                    binding?.sideBarLayout?.gone()
                    LogUtils.error(tagName, "initData Error ${it.error}")
                }
                is FilterViewModel.FilterViewStatus.Succeed -> {
                    LogUtils.i(tagName, "initData Succeed ${it.leagueFilterVOList.size}")
                    if (it.leagueFilterVOList.isNotEmpty()) {
                        binding?.tvSearchEmpty?.gone()
                        binding?.recyclerView?.visible()
                        binding?.rootLayout?.setStatus(StatusViewLayout.STATUS_CONTENT)
                        val leagueLetterList = viewModel.leagueLetterList.toTypedArray()
                        binding?.sideBarLayout?.setLetters(leagueLetterList)
                        leagueFilterAdapter.setList(it.leagueFilterVOList)
                        binding?.sideBarLayout?.visible()
                    } else {
                        binding?.recyclerView?.gone()
                        // An empty result with search text means no match, shown as the
                        // search-empty message; with no text it means no leagues at all, shown as
                        // the layout's empty status.
                        if (binding?.ebInput?.text.toString().isNotEmpty()) {
                            binding?.sideBarLayout?.gone()
                            binding?.tvSearchEmpty?.visible()
                        } else {
                            binding?.sideBarLayout?.gone()
                            binding?.rootLayout?.setStatus(StatusViewLayout.STATUS_EMPTY)
                        }
                    }
                    checkSelectState()
                }
                // A null status means nothing has been loaded yet, so the view is left as it is.
                null -> {}
            }
        }.launchIn(fragment.lifecycleScope)
        // A supplied non-empty list is used directly; a null or empty list falls back to fetching
        // leagues.
        if (leagueVOList.isNullOrEmpty()) {
            viewModel.getLeagues(sportId, matchType, beginTime, endTime)
        } else {
            viewModel.setLeague(leagueVOList)
        }
    }

    private fun checkSelectState() {
        val leagueSelectedCount = viewModel.getLeagueSelectedCount()
        // Select-all is on when the selected count equals the list size, for example 5 of 5; with
        // an empty list 0 equals 0, so it is also on.
        val selectAll = leagueSelectedCount == viewModel.getLeagueFilterVOList().size
        binding?.ivSelectAll?.isSelected = selectAll
        binding?.tvLeagueSelectCount?.text = leagueSelectedCount.toString()
        binding?.tvLeagueSelectCountTips?.text = "个联赛"
    }

}
