/*
 * Shows the current sport's dashboard insights in a RecyclerView and switches a status layout
 * between empty and content. A view model is picked once from SportDetailRepository.sportType:
 * soccer, basketball, or an empty fallback. The base class gets it through getBindingViewModel
 * under BR.viewModel. onViewCreated sets up the list, observes dataList, and starts in the empty
 * state with the refresh button hidden.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.BR
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardInsightBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter.DashboardInsightAdapter
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.BasketballInsightViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.DashboardInsightViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.EmptyDashboardInsightViewModel
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.SoccerInsightViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

class DashboardInsightFragment :
    VMBindingBaseFragment<FragmentDashboardInsightBinding, DashboardInsightViewModel>() {
    /**
     * sportType is read only on first access, so a later change to it does not swap the view model
     * for this fragment.
     */
    private val viewModel: DashboardInsightViewModel by lazy {
        when (SportDetailRepository.sportType) {
            AppSportIdEnum.Soccer -> viewModels<SoccerInsightViewModel>().value
            AppSportIdEnum.Basketball -> viewModels<BasketballInsightViewModel>().value
            else -> viewModels<EmptyDashboardInsightViewModel>().value
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDashboardInsightBinding {
        return FragmentDashboardInsightBinding.inflate(inflater)
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): DashboardInsightViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvDashboardInsight.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDashboardInsight.adapter = DashboardInsightAdapter()

        // An empty list shows the empty status but leaves the adapter's earlier items in place. A
        // non-empty list shows the content and replaces the items.
        viewModel.dataList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
            } else {
                binding.statusLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
                (binding.rvDashboardInsight.adapter as DashboardInsightAdapter).setList(it)
            }
        }

        // The view lifecycle is not yet started here, so the observer above has not fired. The
        // screen therefore starts empty until dataList delivers a value.
        binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
        // The empty view's refresh button is not used on this screen
        val stvRefresh = binding.statusLayout.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh)
        // INVISIBLE hides the button but keeps its space in the empty view's layout, unlike GONE.
        stvRefresh.visibility = View.INVISIBLE
    }
}
