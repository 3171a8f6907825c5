/*
 * Shows a lineup list tab that keeps its data fresh while it is visible. When the base fragment
 * calls lazyLoad, it sets up the view, the collector and the polling loop, and afterLazyLoad then
 * asks the view model for data. Both coroutines are bound to the view lifecycle and run only while
 * it is at least STARTED. The view model's lineupData flow feeds the adapter and switches the
 * status layout between empty and content.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.sports.detail.internal.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardLineupBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.DashboardLineupAdapter
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.DashboardLineupViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dashboard的阵容Tab
 */
class DashboardLineupFragment :
    VMBindingBaseFragment<FragmentDashboardLineupBinding, DashboardLineupViewModel>() {

    /**
     * The same instance is handed to data binding through getBindingViewModel, so the layout and
     * this fragment share its state.
     */
    private val viewModel by lazy {
        DashboardLineupViewModel()
    }
    private val lineupAdapter by lazy {
        DashboardLineupAdapter()
    }

    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
    ): FragmentDashboardLineupBinding {
        return FragmentDashboardLineupBinding.inflate(layoutInflater, root, attachToRoot)
    }

    override fun getBindingViewModel(): DashboardLineupViewModel {
        return viewModel
    }

    override fun getBindingViewModelId() = BR.viewModel

    override fun lazyLoad() {
        initView()
        observeData()
        startPolling()
    }

    override fun afterLazyLoad() {
        viewModel.refreshData()
    }

    private fun startPolling() {
        // 轮询(5min)
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop is cancelled when the view drops below STARTED and restarts on return, so
            // every return to the foreground refreshes at once before the 5-minute wait resumes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    viewModel.refreshData()
                    delay(5 * 60 * 1000L)
                }
            }
        }
    }

    private fun initView() {
        binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
        binding.rvLineUp.adapter = lineupAdapter
        // INVISIBLE hides the refresh button but keeps its space in the empty view's layout.
        binding.statusLayout.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh).visibility = View.INVISIBLE
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lineupData.collect {
                    // An empty list only changes the status, so the adapter keeps its previous
                    // items hidden behind the empty view.
                    if (it.isEmpty()) {
                        binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
                    } else {
                        lineupAdapter.submitList(it)
                        binding.statusLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                    }
                }
            }
        }
    }
}
