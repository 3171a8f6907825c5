/*
 * Shows the VIP level page. It binds VipProfileViewModel to the layout, starts loadData, then
 * collects two of its flows. The level list drives a ViewPager2 of level cards, and the current
 * level's rights fill a RecyclerView. Page swipes go back to the view model through
 * onVipPageSelected, while the detail button switches the activity-scoped VIPViewModel to
 * VIP_DETAIL.
 */
package cam.android.hp.ab.user.internal.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.user.internal.BR
import cam.android.hp.ab.user.internal.adapter.VipExpPagerAdapter
import cam.android.hp.ab.user.internal.adapter.VipRightsAdapter
import cam.android.hp.ab.user.internal.databinding.FragmentVIPInfoBinding
import cam.android.hp.common.extention.toPX
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

/**
 * VIP 等级信息展示
 */

class VIPInfoFragment : VMBindingBaseFragment<FragmentVIPInfoBinding, VipProfileViewModel>() {

    // UI View model
    private val viewModel by uiViewModels<VipProfileViewModel>()
    /**
     * This model is scoped to the activity, so a page switch made here is seen by anything else in
     * that activity that reads VIPViewModel.
     */
    private val sharedViewModel: VIPViewModel by activityViewModels()


    // VIP经验/升级信息的ViewPager Adapter
    private var vipExpAdapter: VipExpPagerAdapter? = null
    /**
     * This adapter is built once per fragment and kept across views; a null title reaches
     * applyActivity as an empty string.
     */
    private val vipRightsAdapter by lazy {
        VipRightsAdapter { id, title -> viewModel.applyActivity(id, title.orEmpty()) }
    }


    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): VipProfileViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentVIPInfoBinding = FragmentVIPInfoBinding.inflate(inflater, root, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // 加载数据
        viewModel.loadData()

        // 处理VIP列表和页面滚动
        safeCollectWithBinding(viewModel.vipExpAndUpgradeList) { binding, state ->
            // 更新VipExpPagerAdapter数据
            if (vipExpAdapter == null || binding.vpVips.adapter == null) {
                // The adapter is built on the first emission for each view; later lists go through
                // updateData instead.
                vipExpAdapter = VipExpPagerAdapter(state.vipList)
                binding.vpVips.adapter = vipExpAdapter
                // Keeps up to three pages built on each side of the current one, so neighbouring
                // cards stay laid out beside it.
                binding.vpVips.offscreenPageLimit = 3
                // The 9f gap goes through toPX and is cut to whole pixels for the space between
                // pages.
                binding.vpVips.setPageTransformer(MarginPageTransformer(toPX(9f).toInt()))


                // The callback is registered only when a new adapter is set, so each ViewPager
                // gets one listener rather than one per emission.
                addViewPagerListener()
            } else {
                vipExpAdapter?.updateData(state.vipList)
            }

            // A position of -1 leaves the pager where it is; any other value jumps there without
            // animation.
            if (state.currentPosition != -1) {
                // If the page changes, ViewPager2 fires onPageSelected, which reports the position
                // back through onVipPageSelected.
                binding.vpVips.setCurrentItem(state.currentPosition, false)
            }
        }

        // The adapter is set again on each emission, so the RecyclerView of a recreated view gets
        // it too; setList then replaces the items.
        safeCollectWithBinding(viewModel.currentLevelRights) { binding, list ->
            binding.rvRightsList.adapter = vipRightsAdapter
            vipRightsAdapter.setList(list)
        }
    }

    private fun initViews() {
        binding.actVipDetail.setOnClickListener {
            sharedViewModel.switchPage(VIPViewModel.VIPPage.VIP_DETAIL)
        }
    }

    private fun addViewPagerListener() {
        binding.vpVips.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes the selected index on to the view model.
                viewModel.onVipPageSelected(position)
            }
        })
    }

}
