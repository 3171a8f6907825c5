/*
 * Shows a refreshable list of sports announcements for one SportVendor, with paging only for FB.
 * On lazyLoad the fragment passes the vendor to AnnouncementViewModel, wires the adapter and
 * listeners, then collects announcementFlow and asks for the first page. Each AnnouncementResult
 * is turned into a status-view state, the ending of any refresh or load-more gesture, and the
 * adding or removing of a single "no more data" footer. The vendor stored in arguments by
 * newInstance decides whether load-more is enabled, both at setup and again after every Success.
 */
package cam.android.hp.ab.history.internal.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.enableLoadMore
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.history.internal.BR
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.FragmentSportsAnnouncementListBinding
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.SportVendor

/**
 * 通用体育公告
 */
class SportsAnnouncementListFragment : VMBindingBaseFragment<FragmentSportsAnnouncementListBinding, AnnouncementViewModel>() {


    companion object {
        /**
         * The vendor is stored as a Parcelable under KEY_SPORT_VENDOR, the same key the
         * sportVendor property reads back.
         */
        fun newInstance(sportVendor: SportVendor) = SportsAnnouncementListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SPORT_VENDOR, sportVendor)
            }
        }

        private const val KEY_SPORT_VENDOR = "sportVendor"
    }
    /**
     * Falls back to FB when there are no arguments or no vendor under the key, so a fragment built
     * without newInstance pages like FB.
     */
    private val sportVendor: SportVendor by lazy {
        arguments?.getParcelable(KEY_SPORT_VENDOR) ?: SportVendor.FB
    }
    private val viewModel by uiViewModels<AnnouncementViewModel>()
    private val adapter: SportsAnnouncementListAdapter by lazy {
        SportsAnnouncementListAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentSportsAnnouncementListBinding {
        // The view is inflated with the fragment's own layoutInflater; root and attachToRoot are
        // not used.
        return FragmentSportsAnnouncementListBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): AnnouncementViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int = BR.viewModel
    /**
     * The vendor is set before initView and before registerMarqueeObservers makes the first
     * request, so that request already uses the right vendor.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.setSportVendor(sportVendor)
        initView()
        registerMarqueeObservers()
    }

    private fun registerMarqueeObservers() {
        safeCollectWithBinding(viewModel.announcementFlow) { binding, result ->
            LogUtils.d(javaClass.simpleName, "AnnouncementViewModel safeCollectWithBinding")
            when (result) {
                is AnnouncementViewModel.AnnouncementResult.Loading -> {
                    binding.statusView.setStatus(StatusViewLayout.STATUS_LOADING)
                    // A fresh load also closes any load-more animation still running.
                    binding.smartRefreshLayout.finishLoadMore()
                }

                is AnnouncementViewModel.AnnouncementResult.LoadMoreLoading -> {
                    // During a page fetch the list stays visible instead of switching to the
                    // full-page loader.
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                }

                is AnnouncementViewModel.AnnouncementResult.Success -> {
                    binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A load-more page is appended to the adapter; any other Success replaces the
                    // whole list.
                    if (result.isLoadMore) {
                        adapter.addData(result.data)
                    } else {
                        adapter.setList(result.data)
                    }
                    // FB turns load-more back on after every Success. It also drops the footer
                    // when exactly one is present, since NoMoreData may have added one earlier.
                    if (sportVendor == SportVendor.FB) {
                        enableLoadMore(binding.smartRefreshLayout, true)
                        if (result.data.isEmpty()) {
                            binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                        }
                        if (adapter.footerLayoutCount == 1) {
                            adapter.removeAllFooterView()
                        }
                    } else {
                        // Other vendors get one page only. When the page is not empty, the footer
                        // is added; the footerLayoutCount check keeps repeated Success results
                        // from adding it twice.
                        enableLoadMore(binding.smartRefreshLayout, false)
                        if (result.data.isEmpty()) {
                            binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                        } else if (adapter.footerLayoutCount == 0) {
                            val footerView =
                                layoutInflater.inflate(R.layout.layout_no_more_data, binding.recyclerView, false)
                            adapter.addFooterView(footerView)
                        }
                    }
                }

                is AnnouncementViewModel.AnnouncementResult.Error -> {
                    // A failed load-more calls finishLoadMore(false) and keeps the loaded items. A
                    // failed first load or refresh clears the list and footer and shows the error
                    // view.
                    if (result.isLoadMore) {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    } else {
                        adapter.removeAllFooterView()
                        adapter.setList(emptyList())
                        binding.smartRefreshLayout.finishRefresh()
                        binding.statusView.setStatus(StatusViewLayout.STATUS_ERROR)
                    }
                }

                is AnnouncementViewModel.AnnouncementResult.EmptyData -> {
                    adapter.removeAllFooterView()
                    adapter.setList(emptyList())
                    binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
                    binding.smartRefreshLayout.finishRefresh()
                }

                is AnnouncementViewModel.AnnouncementResult.Refreshing -> {
                    binding.statusView.setStatus(StatusViewLayout.STATUS_LOADING)
                }

                is AnnouncementViewModel.AnnouncementResult.NoMoreData -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    enableLoadMore(binding.smartRefreshLayout, false)
                    if (adapter.footerLayoutCount == 0) {
                        val footerView =
                            layoutInflater.inflate(R.layout.layout_no_more_data, binding.recyclerView, false)
                        adapter.addFooterView(footerView)
                    }
                }

                // NotLogin clears the list and ends the refresh but leaves the status view as it
                // was.
                AnnouncementViewModel.AnnouncementResult.NotLogin -> {
                    adapter.removeAllFooterView()
                    adapter.setList(emptyList())
                    binding.smartRefreshLayout.finishRefresh()

                }
            }
        }
        // The first request runs only after the collector above has been set up, so its states
        // reach this handler.
        safeLaunch(16L) {
            viewModel.getAnnouncementList()
        }
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        if (sportVendor == SportVendor.FB) {
            enableLoadMore(binding.smartRefreshLayout, true)
        } else {
            enableLoadMore(binding.smartRefreshLayout, false)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Offline refresh is cut short only when items are already shown. With an empty list
            // the request still goes to the view model. finishRefresh(500) ends the pull animation
            // after 500 ms.
            if (!NetworkUtils.isNetworkAvailable(requireActivity()) && adapter.data.isNotEmpty()) {
                binding.smartRefreshLayout.finishRefresh(500)
                return@setOnRefreshListener
            }
            viewModel.refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Only FB fetches further pages. For any other vendor the gesture is simply ended.
            if (sportVendor == SportVendor.FB) {
                if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                    binding.smartRefreshLayout.finishLoadMore(500)
                    return@setOnLoadMoreListener
                }
                viewModel.loadMore()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        // The empty listener, the retry listener and both stvRefresh buttons all reload from the
        // first page through getAnnouncementList.
        binding.statusView.setEmptyListener {
            viewModel.getAnnouncementList()
        }

        binding.statusView.setOnRetryListener {
            viewModel.getAnnouncementList()
        }

        binding.statusView.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh)
            .setOnClickListener {
                viewModel.getAnnouncementList()
            }
        binding.statusView.errorView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh)
            .setOnClickListener {
                viewModel.getAnnouncementList()
            }
        // The loading state is shown until the flow delivers its first result.
        binding.statusView.setStatus(StatusViewLayout.STATUS_LOADING)
    }
}
