/*
 * Hosts a tabbed sports dashboard: a tab strip of titles sits over a ViewPager2 that shows one
 * child fragment per tab. The view model's tabs list is the single source for the page count, the
 * page order and the title text, so the pager and the tab strip stay aligned by index. A title
 * click is the only path shown that changes the page. That click moves the pager and tells the
 * FragmentContainerHelper to update the indicator, because nothing here links pager scrolls back
 * to the indicator.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.common.BR
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel.DashboardViewModel
import cam.android.hp.common.extention.toSP
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class DashboardFragment :
    VMBindingBaseFragment<FragmentDashboardBinding, DashboardViewModel>() {

    /**
     * Both adapters read tabs from this model, so its list must not change size while the pager
     * and navigator are attached.
     */
    internal val viewModel: DashboardViewModel by viewModels()

    /**
     * displayName is used as the tab title text.
     */
    enum class DashboardPage(val displayName: String) {
        LIVE("实时"),
        METRICS("指数"),
        INSIGHTS("分析"),
        INTEL("情报"),
        LINEUP("阵容")
    }

    /**
     * The adapter is created lazily once per fragment instance and survives view recreation.
     * onDestroyView detaches it so it can be attached again later.
     */
    private val dashboardPageAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.tabs.size

            override fun createFragment(position: Int): Fragment {
                // The when is exhaustive over DashboardPage, so every tab maps to a fragment. The
                // position indexes viewModel.tabs, not the enum order.
                return when (val page = viewModel.tabs[position]) {
                    DashboardPage.LIVE -> DashboardLiveFragment()
                    // The sport id comes from the repository at creation time. If no detail is
                    // loaded, the safe calls pass null to create.
                    DashboardPage.METRICS -> DashboardMetricsFragment.create(
                        SportDetailRepository.getSportDetail()?.matchVo?.sportIdEnum
                    )
                    DashboardPage.INSIGHTS -> DashboardInsightFragment()
                    DashboardPage.INTEL -> DashboardIntelFragment()
                    DashboardPage.LINEUP -> DashboardLineupFragment()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDashboardBinding {
        // The supplied inflater, root and attachToRoot are ignored. The binding is inflated from
        // the fragment's own layoutInflater without a parent.
        return FragmentDashboardBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModelId() = BR.viewModel
    override fun getBindingViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mFragmentContainerHelper = FragmentContainerHelper()
        val magicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int = viewModel.tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = CustomClipPagerTitleView(context)
                clipPagerTitleView.text = viewModel.tabs[index].displayName
                clipPagerTitleView.setTextColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_888888))
                clipPagerTitleView.setClipColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_000000_FFFFFF))
                clipPagerTitleView.setTextSize(14.toSP())
                // setCurrentItem with false jumps straight to the page without a scroll animation.
                // handlePageSelected must be called here, or the highlighted title would not
                // follow the page.
                clipPagerTitleView.setOnClickListener {
                    binding.vpContainerDetail.setCurrentItem(index, false)
                    mFragmentContainerHelper.handlePageSelected(index)
                }
                return clipPagerTitleView
            }

            // Returning null draws no indicator line. The selected tab is shown only by the clip
            // color of its title.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        })
        magicIndicator.setNavigator(commonNavigator)
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator)

        binding.vpContainerDetail.setAdapter(dashboardPageAdapter)
        // Swiping is disabled, so pages change only through title clicks.
        binding.vpContainerDetail.setUserInputEnabled(false)
    }

    override fun onDestroyView() {
        // Detach the adapter so it can be attached to the pager of a recreated view.
        binding.vpContainerDetail.setAdapter(null)
        // The adapter is cleared before super.onDestroyView, while the binding is still usable.
        super.onDestroyView()
    }
}
