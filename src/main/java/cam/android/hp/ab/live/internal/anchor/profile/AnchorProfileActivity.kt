/*
 * Shows an anchor's profile as one RecyclerView list fed by AnchorProfileViewModel. onCreate
 * passes the anchor id from the launching intent to the view model, sets up the views, starts the
 * observers, and then asks for the first load. Adapter callbacks send clicks to the view model,
 * except image taps, which open a fullscreen preview dialog here. Four collectors on uiState run
 * only while the activity is started and push page items and refresh or load-more flags to the
 * list and the refresh layout.
 */
package cam.android.hp.ab.live.internal.anchor.profile

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cam.android.hp.ab.common.dialog.FullscreenImagePreviewDialog
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.BR
import cam.android.hp.ab.live.internal.databinding.ActivityAnchorProfileBinding
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AnchorProfileActivity : VMBindingBaseActivity<ActivityAnchorProfileBinding, AnchorProfileViewModel>() {

    companion object {
        /**
         * Read with getLongExtra, so the caller must store a Long under this key.
         */
        const val EXTRA_ANCHOR_ID = "extra_anchor_id"
    }

    /**
     * An id of -1 marks a missing extra and becomes null, so a real id of -1 also reads as
     * missing.
     */
    private val argumentAnchorId by lazy {
        intent.getLongExtra(EXTRA_ANCHOR_ID, -1).takeIf { it != -1L }
    }

    override fun createBinding(layoutInflater: LayoutInflater) = ActivityAnchorProfileBinding.inflate(layoutInflater)

    private val viewModel: AnchorProfileViewModel by uiViewModels()

    override fun getBindingViewModel(): AnchorProfileViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Lazy, so it is built on first use in initView. Card-click callbacks pass this activity along
     * to the view model.
     */
    private val adapter by lazy {
        AnchorDetailAdapter(
            object : AnchorDetailAction {
                override fun onFollowClick() {
                    viewModel.onFollowClick()
                }

                override fun onTabSelected(tab: AnchorTab) {
                    viewModel.onTabSelected(tab)
                }

                override fun onMatchCardClick(originalData: LiveItemData?) {
                    viewModel.onMatchCardClick(this@AnchorProfileActivity, originalData)
                }

                override fun onEntertainmentCardClick(originalData: LiveItemData?) {
                    viewModel.onEntertainmentCardClick(this@AnchorProfileActivity, originalData)
                }

                override fun onLikeClick(postId: Long?) {
                    viewModel.onLikeClick(postId)
                }

                override fun onImageClick(images: List<String>, position: Int) {
                    FullscreenImagePreviewDialog
                        .newInstance(images, position)
                        .show(supportFragmentManager)
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before refresh() so that the first load sees the id, which may be null.
        viewModel.argumentAnchorId = argumentAnchorId
        initView()
        observeState()
        viewModel.refresh()
    }

    /**
     * Starts the refresh layout in content status with load-more on. Change animations are turned
     * off when the item animator is a SimpleItemAnimator.
     */
    private fun initView() {
        binding.ilToolbar.setLeftIcon { finish() }
        binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        (binding.rvContent.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged keeps submitList from running again when only other state
                // fields change.
                viewModel.uiState
                    .map { it.pageItems }
                    .distinctUntilChanged()
                    .collect { adapter.submitList(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a switch to false ends the refresh animation. A switch to true does nothing
                // here.
                viewModel.uiState
                    .map { it.isRefreshing }
                    .distinctUntilChanged()
                    .collect { if (!it) binding.refreshLayout.finishRefresh() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector has no distinctUntilChanged, so finishLoadMore runs on every
                // state emission while the flag is false.
                viewModel.uiState
                    .map { it.isLoadMoreFinished }
                    .collect { if (!it) binding.refreshLayout.finishLoadMore() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Lets the view model turn load-more on or off after the initial true set in
                // initView.
                viewModel.uiState
                    .map { it.isEnableLoadMore }
                    .distinctUntilChanged()
                    .collect { binding.refreshLayout.setEnableLoadMore(it) }
            }
        }
    }
}
