/*
 * Shows anchors in a two-column grid and routes the grid's clicks to the view model or to the
 * anchor profile screen. onCreate sets up the toolbar's back action and the grid. It asks the view
 * model for more items when the list cannot scroll further down, and collects the view model's UI
 * state while the activity is at least started. Each anchor item is wrapped in a
 * LivingGridItem.DataItem before the list goes to the adapter. The first load starts at the end of
 * onCreate.
 */
package cam.android.hp.ab.live.internal.anchor.list

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.internal.BR
import cam.android.hp.ab.live.internal.databinding.ActivityAnchorListBinding
import cam.android.hp.ab.live.internal.livelist.LiveListAction
import cam.android.hp.ab.live.internal.livelist.LiveTab
import cam.android.hp.ab.live.internal.livelist.LivingGridItem
import cam.android.hp.ab.live.internal.livelist.adapter.LivingAdapter
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.launch

/**
 * 全部主播
 */
class AnchorListActivity : VMBindingBaseActivity<ActivityAnchorListBinding, AnchorListViewModel>() {

    override fun createBinding(layoutInflater: LayoutInflater) = ActivityAnchorListBinding.inflate(layoutInflater)

    private val viewModel: AnchorListViewModel by uiViewModels()

    override fun getBindingViewModel(): AnchorListViewModel = viewModel

    /**
     * BR.viewModel is the layout variable that receives the view model returned above.
     */
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Built lazily, on first use in onCreate. Tab, all-anchor, like and image callbacks are left
     * empty here.
     */
    private val adapter by lazy {
        LivingAdapter(object : LiveListAction {
            override fun onTabSelected(tab: LiveTab) {}
            override fun onAllAnchorClick() {}
            override fun onAnchorClick(anchorId: Long) {
                HPRouter.service(ILiveRouter::class.java).launchAnchorProfileActivity(this@AnchorListActivity, anchorId)
            }
            // A live card click opens the anchor's profile just as an anchor click does. The live
            // id, live type and match id are not used.
            override fun onLiveCardClick(liveId: Long, liveType: Int, anchorId: Long, matchId: Long) {
                onAnchorClick(anchorId)
            }
            // Passes the anchor id and its current follow status to the view model.
            override fun onFollowClick(anchorId: Long, status: Int) {
                viewModel.onFollowClick(anchorId, status)
            }
            override fun onLikeClick(postId: Long) {}
            override fun onImageClick(images: List<String>, position: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvAnchorList.layoutManager = GridLayoutManager(this, 2)
        binding.rvAnchorList.adapter = adapter
        binding.rvAnchorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached. This check runs on
                // every scroll callback, so loadMore can be called more than once there.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the activity drops below STARTED and starts
            // again on return, so stopped screens do not receive list updates.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    adapter.submitList(state.anchorItems.map { LivingGridItem.DataItem(it) })
                }
            }
        }
        // Starts the first load. Its results reach the adapter through the collector launched
        // above.
        viewModel.loadData()
    }
}
