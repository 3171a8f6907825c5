/*
 * Shows a live dashboard list for the current sport. A view model chosen by sport type supplies
 * real-time data, which the fragment either renders through a list adapter or replaces with an
 * empty status. The base fragment binds the layout through createBinding and the view model id and
 * instance getters. Polling starts once the view is built and the observer is attached, and stops
 * when the view is torn down, so updates run only while a view exists.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardLiveBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.DashboardLiveAdapter
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.BasketballLiveViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.DashboardLiveViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.EmptyDashboardLiveViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.SoccerLiveViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

class DashboardLiveFragment : VMBindingBaseFragment<FragmentDashboardLiveBinding, DashboardLiveViewModel>() {

    // The view model type depends on the sport currently shown
    private val viewModel: DashboardLiveViewModel by lazy {
        // The sport type is read only on first access, so the chosen view model stays fixed for
        // this fragment even if the sport type changes later. Any type other than Soccer or
        // Basketball falls back to the empty variant.
        when (SportDetailRepository.sportType) {
            AppSportIdEnum.Soccer -> viewModels<SoccerLiveViewModel>().value
            AppSportIdEnum.Basketball -> viewModels<BasketballLiveViewModel>().value
            else -> viewModels<EmptyDashboardLiveViewModel>().value
        }
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentDashboardLiveBinding {
        return FragmentDashboardLiveBinding.inflate(inflater)
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): DashboardLiveViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvDashboardLive.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDashboardLive.adapter = DashboardLiveAdapter()
        // An empty list only switches the status view, and the adapter keeps whatever list it last
        // received.
        viewModel.realTimeData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
            } else {
                binding.statusLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                (binding.rvDashboardLive.adapter as DashboardLiveAdapter).setList(it)
            }
        }
        // The screen starts in the empty state until the first data arrives, and the refresh
        // control in that empty view is hidden.
        binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
        binding.statusLayout.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh).isInvisible = true
        viewModel.startPolling()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with startPolling in onViewCreated, so polling stops whenever the view it
        // feeds is destroyed.
        viewModel.stopPolling()
    }

}
