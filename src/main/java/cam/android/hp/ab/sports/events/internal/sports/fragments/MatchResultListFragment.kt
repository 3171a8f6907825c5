/*
 * Shows the match results of one sport vendor in a RecyclerView and reloads them whenever the
 * activity-wide sport and date selection changes. The vendor comes from the arguments bundle built
 * by newInstance. onCreate seeds the fragment's own view model with a base request, and
 * onViewCreated wires the adapter, item spacing, observers and retry. Results and load state flow
 * from that view model into the adapter and status view, while expand status and league lists are
 * pushed to the shared activity view model, keyed by vendor. filterLeague and toggleCollapseAll
 * let the host change the request or collapse groups after onCreate has set params.
 */
package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.events.internal.databinding.FragmentMatchResultListBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.MatchResultListAdapter
import cam.android.hp.ab.sports.events.internal.sports.model.MatchResultNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.MatchResultListViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.MatchResultViewModel
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import java.util.concurrent.TimeUnit

class MatchResultListFragment : Fragment() {

    companion object {
        const val BUNDLE_KEY_VENDOR = "BUNDLE_KEY_VENDOR"

        fun newInstance(vendor: SportVendor): MatchResultListFragment {
            val fragment = MatchResultListFragment()
            fragment.arguments = bundleOf(BUNDLE_KEY_VENDOR to vendor)
            return fragment
        }
    }

    /**
     * Read from the arguments on every access; only the API 33+ branch uses the type-checked
     * overload and falls back to FB when the argument is absent.
     */
    private val sportVendor: SportVendor
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(BUNDLE_KEY_VENDOR, SportVendor::class.java) ?: SportVendor.FB
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(BUNDLE_KEY_VENDOR) as SportVendor
            }
        }

    private val viewModel by viewModels<MatchResultListViewModel>()

    private val sharedViewModel by activityViewModels<MatchResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // One request for page 1 with up to 10000 items; sport, dates and leagues stay unset until
        // the shared selection or filterLeague copies them in.
        super.onCreate(savedInstanceState)
        // 初始化参数
        viewModel.params = AppMatchListRequest(
            current = 1,
            size = 10000,
            sportVendor = sportVendor,
            languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
        )
    }

    lateinit var binding: FragmentMatchResultListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchResultListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //初始化recycleView
        binding.rvMatchResult.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The first callback opens the detail screen only for FB results and shows a toast for
            // other vendors; the second asks the view model to recompute expand status after a
            // node is toggled.
            adapter = MatchResultListAdapter(
                {
                    if (it.sportVendor == SportVendor.FB) {
                        HPRouter.service(ISportsDetailRouter::class.java)
                            .launchMatchResultDetailActivity(requireContext(), it)
                    } else {
                        CommonToastAlertUtil.showMessage(requireActivity(), "暂无赛果详情")
                    }
                },
                {
                    viewModel.checkExpandStatus()
                }
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    //数据项之间间距 8，展开的一级节点和分组中间的赛果除外，最后一项不留间距
                    val tag = view.tag
                    // Relies on the adapter putting the node in each view's tag. A collapsed
                    // first-level node or a group-ending result gets 8dp below it, while an
                    // expanded first-level node or a mid-group result gets none, so each group
                    // reads as one block.
                    if ((tag !is SportFirstNode || !tag.isExpanded) &&
                        (tag !is MatchResultNode || tag.isGroupEnd)
                    ) {
                        outRect.bottom = 8.dp2px()
                        val count = parent.adapter?.itemCount ?: 0
                        // The last item gets no bottom gap, e.g. with 5 items, position 4 is reset
                        // to 0.
                        if (parent.getChildAdapterPosition(view) == count - 1) {
                            outRect.bottom = 0
                        }
                    }
                }
            })
        }

        // 初始化数据监听器
        viewModel.matchResultList.observe(viewLifecycleOwner) {
            (binding.rvMatchResult.adapter as MatchResultListAdapter).setList(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.statusView.setStatus(it)
        }

        binding.statusView.setOnRetryListener {
            viewModel.fetchData()
        }

        viewModel.expandStatus.observe(viewLifecycleOwner) {
            // Forwarded per vendor so the shared state can track each vendor's list separately.
            sharedViewModel.setExpandStatus(sportVendor, it)
        }

        viewModel.leagueList.observe(viewLifecycleOwner) {
            sharedViewModel.setLeagueList(sportVendor, it)
        }

        // Unsupported sports are ignored, so the list keeps its previous data.
        sharedViewModel.selection.observe(viewLifecycleOwner) { (sportId, date) ->
            if (isSportSupported(sportId)) {
                // Leagues are cleared because a filter picked for the old sport or date may not
                // apply; if params is still null the copy yields null.
                viewModel.params = viewModel.params?.copy(
                    leagueIds = null,
                    sportIdEnum = sportId,
                    beginTime = date?.timeInMillis,
                    endTime = date?.run {
                        // The end is the start plus one day minus 1 ms, e.g. 00:00:00.000 gives
                        // 23:59:59.999 of the same day; a null date leaves both bounds null.
                        this.timeInMillis + TimeUnit.DAYS.toMillis(1)
                    }?.minus(1),
                )
                viewModel.fetchData()
            }
        }
    }

    private fun isSportSupported(sportId: AppSportIdEnum): Boolean {
        // 电竞赛事
        return if (sportVendor == SportVendor.IM) {
            // For the IM vendor EFootball and EBasketball are rejected; every other vendor accepts
            // all sports.
            sportId != AppSportIdEnum.EFootball &&
                    sportId != AppSportIdEnum.EBasketball
        } else {
            true
        }
    }

    fun filterLeague(leaguesList: List<String>) {
        // Keeps the current sport and date and replaces only the league filter before refetching.
        viewModel.params = viewModel.params?.copy(leagueIds = leaguesList)
        viewModel.fetchData()
    }

    fun toggleCollapseAll() {
        viewModel.collapseAll()
    }
}
