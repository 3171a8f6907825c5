/*
 * Hosts the bet history page: a ViewPager2 of four pages and a MagicIndicator tab row that drives
 * it. lazyLoad wires the service button, then the pager, then the tabs, and the tabs then control
 * the pager through their selection listener. On each resume the tab matching the current sport
 * vendor is selected, unless the shared isNeedSkipJump flag asks to skip this once.
 */
package cam.android.hp.ab.history.internal.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.FragmentHistoryBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import cam.android.hp.ab.common.R as CommonR

internal class HistoryFragment : BaseFragment() {
    lateinit var binding: FragmentHistoryBinding
    private lateinit var pagerAdapter: HistoryPagerAdapter

    /**
     * Order must match the TAB_ constants in HistoryPagerAdapter, since a title's index is also
     * the page index it selects.
     */
    private val tabTitles = arrayOf("赢点", "IM", "SABA", "游戏")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        return binding.root
    }

    override fun lazyLoad() {
        binding.ivService.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
        }

        // The pager is set up first because a tab's selection listener sets the pager's current
        // item.
        setupViewPager()
        setupMagicIndicator()
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion object, so every instance shares it; clearing it here
        // means only one resume is skipped.
        if (isNeedSkipJump) {
            isNeedSkipJump = false
        } else {
            // Selecting through the navigator runs the tab's onSelected, which also moves the
            // pager; FB maps to tab 0, IM to 1 and SB to 2, and any other vendor leaves the
            // current tab.
            when (getSportVendor().value) {
                SportVendor.FB -> binding.magicIndicator.navigator.onPageSelected(HistoryPagerAdapter.TAB_FB)
                SportVendor.IM -> binding.magicIndicator.navigator.onPageSelected(HistoryPagerAdapter.TAB_IM)
                SportVendor.SB -> binding.magicIndicator.navigator.onPageSelected(HistoryPagerAdapter.TAB_SABA)
                else -> {}
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = HistoryPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        //禁止滑动切换
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupMagicIndicator() {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.layout_history_tab, null)
                val tvTitle = customLayout.findViewById<TextView>(R.id.tv_tab_title)
                tvTitle.text = tabTitles[index]
                commonPagerTitleView.setContentView(
                    customLayout,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // The index here is the listener's own parameter; selection sets a
                        // drawable background and switches the pager to that page.
                        override fun onSelected(index: Int, totalCount: Int) {
                            customLayout.isSelected = true
                            customLayout.setBackgroundResource(CommonR.drawable.shape_000000_ffffff_r30)
                            binding.viewPager.setCurrentItem(index)

                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            customLayout.isSelected = false
                            // Resource 0 clears the background, so only the selected tab is
                            // highlighted.
                            customLayout.setBackgroundResource(0)
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }

                commonPagerTitleView.setOnClickListener {
                    // A click goes through the indicator so the navigator updates the selection
                    // state of every tab and calls onSelected, which changes the page.
                    magicIndicator.onPageSelected(index)
                }

                return commonPagerTitleView
            }

            // No indicator line is drawn; the background set in onSelected marks the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }

        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        magicIndicator.navigator = commonNavigator

    }

    companion object {
        // 为 true 时，下一次 onResume 不按体育厂商切换标签
        var isNeedSkipJump = false

        /**
         * A null bundle leaves arguments unset.
         */
        fun newInstance(args: Bundle?): HistoryFragment {
            val fragment = HistoryFragment()
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }
    }
}
