/*
 * Shows a flag-planting promotion screen: three lists (early-bird info, teams, records), a "more
 * teams" row and a reward-claim button, all driven by the `uiState` flow of
 * `PlantingFlagViewModel`. When the screen loads, views and adapters are wired first, then each UI
 * slice is observed, then the first fetch is requested. Each observer maps `uiState` to one field
 * and pushes it into an adapter or view only when that field changes. User actions (team click,
 * more-teams click, claim click) go back to the view model, which updates the state these
 * observers read.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.adapter.FlagEarlyBirdInfoAdapter
import cam.android.hp.ab.promotion.internal.adapter.FlagRecordsAdapter
import cam.android.hp.ab.promotion.internal.adapter.FlagTeamsAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentFlagBinding
import cam.android.hp.ab.promotion.internal.dialog.FlagDialog
import cam.android.hp.ab.promotion.internal.source.model.FlagTeamBean
import cam.android.hp.ab.promotion.internal.viewmodel.PlantingFlagViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PlantingFlagFragment :
    VMBindingBaseFragment<FragmentFlagBinding, PlantingFlagViewModel>() {
    companion object {
        fun newInstance(): PlantingFlagFragment {
            return PlantingFlagFragment()
        }
    }

    /**
     * The same instance is handed to the data-binding layout through `getBindingViewModel`, so the
     * layout and the flow observers below read one shared state.
     */
    val viewModel : PlantingFlagViewModel by uiViewModels()

    val earlyBirdInfoAdapter : FlagEarlyBirdInfoAdapter by lazy {
        FlagEarlyBirdInfoAdapter()
    }

    val teamsAdapter : FlagTeamsAdapter by lazy {
        // The click callback receives a possibly null item; for any `flagStatus` other than 1,
        // including a null item, the click does nothing.
        FlagTeamsAdapter {
            if (it?.flagStatus == 1) {
                // `fetchSelect` is not called on click: it runs only through the dialog's
                // `onContinue`, with the clicked item captured from the enclosing lambda.
                FlagDialog(it.betAmount, onContinue = {
                    viewModel.fetchSelect(it)
                }).show()
            }
        }
    }

    val recordsAdapter : FlagRecordsAdapter by lazy {
        FlagRecordsAdapter()
    }

    /**
     * Each field defaults to null, so a state built with only some fields still compiles.
     * Observers treat a null flag as false and pass null lists straight to the adapters.
     */
    data class FlagFragmentUiState(val homeUiState : HomeUiState? = null,
                                   val teamList: List<TeamUiState>? = null,
                                   val isShowAllTeam: Boolean? = null,
                                   val isShowMoreTeamButton: Boolean? = null,
                                   val recordList: List<RecordUiState>? = null,
                                   val ruleValue: String? = null
    ) {
        data class HomeUiState(
            val displayPrizePoolAmount: String? = null,
            val flagTimes: String? = null,
            val weightLeft: Float? = null,
            val weightRight: Float? = null,
            val earlyBirdInfoList: List<EarlyBirdUiState>? = null,
            val statusText: String? = null,
            val rewardStatus: Int? = null,
            val rewardClaimEnabled: Boolean? = null,
        )
        data class EarlyBirdUiState(
            val timeRange: String? = null,
            val content: String? = null,
            val weight: Double? = null,
        )
        data class TeamUiState(
            val status: Int? = 3,
            val isHot: Boolean? = null,
            val logo: String? = null,
            val name: String? = null,
            val odds: String? = null,
            val buttonText: String? = null,
            val data: FlagTeamBean? = null,
        )
        /**
         * `isEmpty` defaults to true, so a record built with no arguments counts as empty until
         * set otherwise.
         */
        data class RecordUiState(
            val isEmpty : Boolean = true,
            val estimatedRewardAmount: String? = null,
            val date: String? = null,
            val option: String? = null,
            val weightedBettingAmount: String? = null
        )
    }

    /**
     * This `BR` id must match the variable name declared in the layout's data block, or the
     * binding gets no view model.
     */
    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): PlantingFlagViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentFlagBinding {
        // Inflates through the fragment's own `layoutInflater` without attaching to the parent, so
        // the `root` and `attachToRoot` arguments do not affect the result.
        return FragmentFlagBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: adapters must be attached before the collectors push lists into them, and
     * collectors are started before `fetchData`, so the first loaded state is not missed.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        initView()
        initObserveState()

        viewModel.fetchData()
    }

    fun initView() {
        binding.rvEarlyBird.adapter = earlyBirdInfoAdapter
        binding.rvTeams.adapter = teamsAdapter
        // Spacing values are given in dp and converted to pixels with `dp2px`, so the gaps scale
        // with screen density.
        binding.rvTeams.addItemDecoration(
            PhoenixItemDecoration(4, 4.dp2px(), 0.dp2px(), 4.dp2px(), 0.dp2px(), 5.dp2px(), 8.dp2px())
        )
        binding.rvRecords.adapter = recordsAdapter
        binding.rvRecords.addItemDecoration(
            PhoenixItemDecoration(1, 12.dp2px(), 0.dp2px(), 12.dp2px(), 0.dp2px(), 0.dp2px(), 12.dp2px())
        )

        binding.llMoreTeam.setOnClickListener {
            viewModel.showMoreTeamOnClick()
        }
        binding.tvStatueButton.setOnClickListener {
            viewModel.fetchClaim()
        }
    }

    fun initObserveState() {
        // Each block collects only while the fragment is at least STARTED. Collection is cancelled
        // when it drops below STARTED and restarts from the current state when it returns. Because
        // of `distinctUntilChanged`, an update to an unrelated field does not reset this list.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.homeUiState?.earlyBirdInfoList }.distinctUntilChanged().collect {
                    earlyBirdInfoAdapter.setList(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.teamList }.distinctUntilChanged().collect {
                    teamsAdapter.setList(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.recordList }.distinctUntilChanged().collect {
                    recordsAdapter.setList(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.isShowMoreTeamButton }.distinctUntilChanged().collect {
                    // A null or false value hides the row; only an explicit true shows it.
                    binding.llMoreTeam.isVisible = it == true
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.homeUiState?.rewardClaimEnabled }.distinctUntilChanged().collect {
                    // A null value disables the button, so a claim can be sent only after the
                    // state sets the flag to true.
                    binding.tvStatueButton.isEnabled = it == true
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.map { it.homeUiState?.statusText }.distinctUntilChanged().collect {
                    binding.tvStatueButton.text = it
                }
            }
        }
        // These suspend functions run under the same STARTED-bound restart as the collectors
        // above, so they are cancelled and relaunched on each stop/start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeHomeUiState()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeShowAllTeam()
            }
        }
    }
}
