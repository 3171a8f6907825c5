/*
 * Shows a three-column grid of game entries for one parent game and an optional sub-category, with
 * full-width section headers, pull-to-refresh and paged load-more. Every load goes through
 * ChildGameCategoryViewModel.loadData and passes the search text held in the activity-scoped
 * ChildGameInfoListViewModel, so the search state is shared across the host activity. Results come
 * back as ViewStatus values on viewStatusStateFlow, which the fragment turns into adapter updates,
 * empty states and footer states. The first load runs in lazyLoad with a loading popup; later ones
 * come from the refresh gesture, the load-more gesture or a flagged search emission.
 */
package cam.android.hp.ab.home.internal.home.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.utils.popup.PopupUtils
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.databinding.FragmentChildGameCategoryItemBinding
import cam.android.hp.ab.home.internal.home.game.viewmodel.ChildGameCategoryViewModel
import cam.android.hp.ab.home.internal.home.game.viewmodel.ChildGameCategoryViewModel.ViewStatus
import cam.android.hp.ab.home.internal.home.game.viewmodel.ChildGameInfoListViewModel
import cam.android.hp.framework.fragment.BindingBaseFragment
import com.android.hp.ab.login.api.router.ext.checkLogin
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 游戏二级分类列表
 */
class ChildGameCategoryItemFragment :
    BindingBaseFragment<FragmentChildGameCategoryItemBinding>() {

    /**
     * Activity-scoped, so one instance and one searchTextFlow are shared with other fragments of
     * the host activity; the Pair's second element is the search text sent with every load.
     */
    private val gameInfoListViewModel by activityViewModels<ChildGameInfoListViewModel>()

    /**
     * Fragment-scoped, so each instance of this fragment gets its own view model and result flow.
     */
    private val viewModel by viewModels<ChildGameCategoryViewModel>()

    private val itemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChildGameCategoryItemAdapter()
    }

    /**
     * Built lazily because it needs requireContext(), which is only valid once the fragment is
     * attached.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        PopupUtils.getLoadingPopup(requireContext())
    }

    private var parentGameId: Int = 0

    /**
     * Null means no sub-category filter.
     */
    private var gameCategoryId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            parentGameId = it.getInt("bundle_key_parent_game_id", 0)
            // newInstance omits this key when there is no category, so the -1 default marks
            // absence and is mapped to null; a real id of -1 would also become null.
            gameCategoryId = it.getInt(BUNDLE_KEY_GAME_CATEGORY_ID, -1)
            if (gameCategoryId == -1)
                gameCategoryId = null
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChildGameCategoryItemBinding {
        // Inflates with the fragment's own layoutInflater and without the container, so the parent
        // is not used here.
        return FragmentChildGameCategoryItemBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initData()
    }

    /**
     * The first load happens here, with the loading popup shown.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        refreshData(true)
    }

    /**
     * The default false is used by pull-to-refresh, which has its own indicator.
     */
    private fun refreshData(showLoadingDialog: Boolean = false) {
        if (showLoadingDialog) {
            loadingDialog.show()
        }
        // Clears the no-more-data state left by an earlier last page, so load-more works again
        // after a refresh.
        binding.refreshLayout.resetNoMoreData()
        viewModel.loadData(
            true,
            parentGameId = parentGameId,
            gameCategoryId = gameCategoryId,
            gameInfoListViewModel.searchTextFlow.value.second
        )
    }

    private fun initView() {
        binding.recyclerView.apply {
            adapter = itemAdapter
            layoutManager = GridLayoutManager(context, COLUMN_COUNT, LinearLayoutManager.VERTICAL, false).apply {
                // View type -99 (section header) spans all three columns and every other type
                // takes one; e.g. a header followed by four games lays out as a header row, a row
                // of three and a row of one.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val data = itemAdapter.getItemViewType(position)
                        return when (data) {
                            // 正常 item
                            -100 -> 1
                            // section 跨整行
                            -99 -> 3
                            else -> 1
                        }
                    }
                }
            }
            context.dividerBuilder()
                .asSpace()
                .size(9, 1)
                .build()
                .addTo(this)
        }

        // 下拉刷新配置
        binding.refreshLayout.apply {
            setEnableLoadMore(true)
            // Keeps the footer directly after the last item once the final page has been reached.
            setEnableFooterFollowWhenNoMoreData(true)

            // 下拉刷新监听
            setOnRefreshListener {
                refreshData(false)
            }

            // 上拉加载监听
            setOnLoadMoreListener {
                viewModel.loadData(
                    false,
                    parentGameId = parentGameId,
                    gameCategoryId = gameCategoryId,
                    gameInfoListViewModel.searchTextFlow.value.second
                )
            }
        }

        // item 点击事件
        itemAdapter.setOnItemClickListener { _, _, position ->
            val item = itemAdapter.getItem(position)
            // Section headers are not games, so clicks on them are ignored.
            if (item.isHeader) {
                return@setOnItemClickListener
            }

            // The cast assumes every non-header item is a GameInfoBean.
            checkLogin {
                (item as GameInfoBean).let {
                    // 跳转游戏
                    it.loginH5Game(requireActivity(), this)
                    // The visit is reported after the game has been launched.
                    viewModel.visitGame(it)
                }
            }
        }
    }

    private fun initData() {
        // Only emissions whose first element is true and whose second is non-null start a refresh;
        // for example (false, "abc") or (true, null) are just logged.
        safeCollect(gameInfoListViewModel.searchTextFlow) {
            LogUtils.d(javaClass.simpleName, "searchTextFlow ==> onEach searchText = $it")
            if (it.first) {
                if (it.second != null) {
                    viewModel.loadData(
                        isRefresh = true,
                        parentGameId = parentGameId,
                        gameCategoryId = gameCategoryId,
                        it.second!!
                    )
                }
            }
        }

        safeCollectWithBinding(viewModel.viewStatusStateFlow) { binding, viewStatus ->
            when (viewStatus) {
                is ViewStatus.Error -> {
                    // Both the refresh and load-more animations are stopped, because the error may
                    // come from either path.
                    loadingDialog.dismiss()
                    // 停止刷新动画
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()

                    // The empty state is shown, but the list stays visible, so items loaded
                    // earlier remain on screen.
                    binding.stateLayout.showEmptyDefault()
                    binding.recyclerView.visible()
                }

                is ViewStatus.Succeed -> {
                    loadingDialog.dismiss()

                    // 停止刷新动画
                    binding.refreshLayout.finishRefresh()

                    val dataList = viewStatus.list
                    // A refresh replaces the whole list, and an empty refresh hides the list and
                    // shows the empty state instead.
                    if (viewStatus.isRefresh) {
                        if (dataList.isNullOrEmpty()) {
                            // 没有数据，显示空页
                            binding.stateLayout.showEmptyDefault()
                            binding.recyclerView.gone()
                        } else {
                            binding.stateLayout.hide()
                            binding.recyclerView.visible()
                            itemAdapter.setList(dataList)
                        }
                    } else {
                        // A load-more page is appended; an empty page leaves the current items
                        // unchanged.
                        if (!dataList.isNullOrEmpty()) {
                            itemAdapter.data.addAll(dataList)
                        }
                    }
                    // A full redraw follows both the replace path and the append path.
                    itemAdapter.notifyDataSetChanged()

                    // 设置是否有更多数据
                    if (viewStatus.noMoreData) {
                        // 显示没有更多数据
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }

                    // After a refresh, a scroll back to the top is run with a delay of 100 ms,
                    // which comes after the adapter change above.
                    if (viewStatus.isRefresh) {
                        binding.refreshLayout.finishRefresh()

                        safeLaunchWithBinding(100L) { binding ->
                            binding.recyclerView.scrollToPosition(0)
                            binding.recyclerView.layoutManager.let {
                                (it as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                            }
                        }
                    }
                }

                ViewStatus.None -> {}
            }
        }

        // The parent id is also stored on the view model, in addition to being passed to each
        // loadData call.
        viewModel.parentGameId = parentGameId
    }

    companion object {
        private const val COLUMN_COUNT = 3

        private const val BUNDLE_KEY_GAME_CATEGORY_ID = "bundle_key_game_category_id"

        /**
         * The category key is written only when an id is given, which is what the -1 default in
         * onCreate detects.
         */
        fun newInstance(parentGameId: Int, gameCategoryId: Int? = null): ChildGameCategoryItemFragment {
            return ChildGameCategoryItemFragment().apply {
                this.arguments =
                    Bundle().apply {
                        this.putInt("bundle_key_parent_game_id", parentGameId)
                        if (gameCategoryId != null) {
                            this.putInt(BUNDLE_KEY_GAME_CATEGORY_ID, gameCategoryId)
                        }
                    }
            }
        }
    }
}
