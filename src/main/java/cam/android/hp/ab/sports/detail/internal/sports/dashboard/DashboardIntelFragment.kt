/*
 * Shows dashboard items in a vertical RecyclerView and passes tab selections made inside the list
 * back to the view model. onViewCreated creates the adapter, then pushes each list emitted by
 * dashboardItems into it, then registers a listener that forwards the selected tab index to
 * onTabSelected. The adapter is shared by all three steps, so it must be created first.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardIntelBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.DashboardAdapter
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.DashboardIntelViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

class DashboardIntelFragment :
    VMBindingBaseFragment<FragmentDashboardIntelBinding, DashboardIntelViewModel>() {

    private val viewModel by uiViewModels<DashboardIntelViewModel>()

    private lateinit var adapter: DashboardAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDashboardIntelBinding {
        // Only the inflater is passed, so root and attachToRoot are ignored and the binding is
        // inflated without a parent.
        return FragmentDashboardIntelBinding.inflate(inflater)
    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): DashboardIntelViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because the next two calls read the lateinit adapter and would throw if
        // it were still unset.
        setupRecyclerView()
        setupObservers()
        setupTabListener()
    }

    private fun setupRecyclerView() {
        adapter = DashboardAdapter(requireContext())
        binding.recyclerViewDashboard.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewDashboard.adapter = adapter
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.dashboardItems.observe(viewLifecycleOwner) { items ->
            adapter.updateItems(items)
        }
    }

    private fun setupTabListener() {
        adapter.setTabSelectedListener { tabIndex ->
            viewModel.onTabSelected(tabIndex)
        }
    }
}
