package cam.android.hp.ab.sports.events.internal.sports.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.widget.SnapLinearSmoothScroller
import cam.android.hp.ab.common.widget.StateLayout
import cam.android.hp.ab.sports.events.internal.BR
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportChampionBinding
import cam.android.hp.ab.sports.events.internal.sports.adapter.champion.ChampionListAdapter
import cam.android.hp.ab.sports.events.internal.sports.model.ChampionSportVO
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.BaseSportsListViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsChampionListViewModel
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SportChampionListFragment :
    BaseSportListFragment<FragmentSportChampionBinding, SportsChampionListViewModel>() {

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportChampionBinding {
        return FragmentSportChampionBinding.inflate(layoutInflater)
    }

    private val sportListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChampionListAdapter()
    }
    // 符号联赛 根据字母渲染侧边栏
    private val linearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        // This same instance is read back in renderSideBarLetter, so the list must keep using it
        // as its layout manager or the visible-position lookup gives wrong results.
        LinearLayoutManager(context)
    }
    // 符号联赛界面的侧边栏的定位指定符号
    private val smoothScroller by lazy(LazyThreadSafetyMode.NONE) {
        // One scroller is reused for every side-bar tap, and its targetPosition is set again
        // before each start.
        SnapLinearSmoothScroller(context)
    }

    override val viewModel: SportsChampionListViewModel by uiViewModels()

    override fun getBindingViewModel(): SportsChampionListViewModel {
        return viewModel
    }

    override val bindingViewModelId: Int
        get() = BR.viewModel

    override val orderByEnum: AppMatchGetListOrderByType
        get() = AppMatchGetListOrderByType.League

    override val tvFilter: AppCompatTextView
        get() = binding.tvFilter

    override val smartRefreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = binding.recyclerViewChampion

    override val stateLayout: StateLayout
        get() = binding.stateLayout

    override val backTopView: ImageButton?
        get() = binding.ibBackTop


    override val baseQuickAdapter: BaseQuickAdapter<*, *>
        get() = sportListAdapter

    override val adapterLoadMoreModule: BaseLoadMoreModule
        get() = sportListAdapter.loadMoreModule


    override fun updateSportList(viewStatus: BaseSportsListViewModel.ViewStatus) {

        if (viewStatus is BaseSportsListViewModel.ViewStatus.Succeed.SucceedChampion) {
            // When there is no more data, load-more is switched off first and then marked as
            // ended, so scrolling to the bottom does not request another page.
            if (viewStatus.noMoreData) {
                adapterLoadMoreModule.isEnableLoadMore = false
                adapterLoadMoreModule.loadMoreEnd()
            } else {
                adapterLoadMoreModule.loadMoreComplete()
            }
            LogUtils.d(
                javaClass.simpleName,
                "champion letter updateSportList() viewStatus.championSportVOList.size = " + viewStatus.championSportVOList?.size
            )
            // 渲染侧边栏的符号
            binding.sideBarLayout.setLetters(viewModel.letterList.toTypedArray())
            sportListAdapter.setList(viewStatus.championSportVOList)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerViewChampion.layoutManager = linearLayoutManager
        // 符号联赛 初始化侧边栏
        binding.sideBarLayout.setLetters(viewModel.letterList.toTypedArray())
        binding.sideBarLayout.setSideBarLayout {
            // A null letter from the side bar throws here.
            val position = viewModel.getIndexOfFirstLeagueLetter(it!!)
            LogUtils.d(
                javaClass.simpleName,
                "letter = $it, position = $position"
            )
            // -1 means no league starts with that letter, and the list stays where it is.
            if (position != -1) {
                smoothScroller.targetPosition = position
                binding.recyclerViewChampion.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
        // RecyclerView的滑动监听事件
        binding.recyclerViewChampion.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // Updating on every scroll step keeps the highlighted letter in step during drags.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                renderSideBarLetter()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This catches the final resting position after a fling or a side-bar jump.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    renderSideBarLetter()
                }
            }
        })
    }

    /**
     * 侧边栏联动 字母渲染
     */
    private fun renderSideBarLetter() {
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // -1 is returned when nothing is visible, for example when the list is empty.
        if (firstVisibleItem != -1) {
            // getOrNull returns null for a position past the end of the data, such as a load-more
            // footer, so no letter is set.
            val data: ChampionSportVO? = sportListAdapter.data.getOrNull(firstVisibleItem)
            if (data != null) {
                binding.sideBarLayout.onItemScrollUpdateSideBarText(data.letter)
            }
        }
    }

    override val magicIndicatorTimer: View?
        get() = null

    override fun needAddRecyclerViewItemDecoration(): Boolean {
        return false
    }

    companion object {

        fun newInstance(
            matchPlayTypeEnum: Int?,
            childVo: SportSecondMatchMenuVO.ChildVO
        ): SportChampionListFragment {
            val fragment = SportChampionListFragment()
            val args = Bundle()
            args.putInt(
                "bundle_key_match_play_type",
                matchPlayTypeEnum.getSafeZero()
            )
            args.putParcelable("bundle_key_match_menu_child", childVo)
            fragment.arguments = args
            return fragment
        }

    }
}
