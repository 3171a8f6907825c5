/*
 * Binds the TabLayout's existing tabs to BottomNav entries by position, giving each a custom view
 * that shows a playing Lottie animation when selected and a static icon otherwise. The init block
 * inflates one item per entry, attaches it to the tab at the same index and makes taps on it
 * select that tab; a tab index that does not exist is skipped. A selection listener then redraws
 * whichever tab gains or loses selection, and finally the tab at lastPosition is selected.
 * setSelectTab and setRedDot let the host switch tabs and toggle a tab's red dot.
 */
package cam.android.hp.ab.main.model

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cam.android.hp.ab.R
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.databinding.ItemTabBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout

class BottomWrapper(
    private val tabLayout: TabLayout,
    private var lastPosition: Int,
    val layoutInflater: LayoutInflater
) {
    private val itemBindings = mutableListOf<ItemTabBinding>()

    init {
        // 初始化tabs
        BottomNav.values().forEachIndexed { index, bottomNav ->
            val itemBinding = ItemTabBinding.inflate(layoutInflater)
            itemBindings.add(itemBinding)

            tabLayout.getTabAt(index)?.apply { customView = itemBinding.root; text = bottomNav.title }?.also { tab ->
                setTabStatus(tab, bottomNav)
                tab.customView?.setOnClickListener {
                    setSelectTab(bottomNav, tab)
                }
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab selected by a tap beside its icon, a route or the pager shows its animation too.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Indexing BottomNav.values() by tab position requires the tabs to follow the
                // enum's order.
                tab?.also { setTabStatus(it, BottomNav.values()[it.position]) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.also { TabSelectUnselect ->
                    setTabStatus(TabSelectUnselect, BottomNav.values()[TabSelectUnselect.position])
                } ?: return
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        tabLayout.getTabAt(lastPosition)?.also { tab ->
            setSelectTab(BottomNav.values()[lastPosition], tab)
        }
    }

    fun setSelectTab(position: Int) {
        tabLayout.getTabAt(position)?.also { tab ->
            setSelectTab(BottomNav.values()[position], tab)
        }
    }

    private fun setSelectTab(bottomNav: BottomNav, tab: TabLayout.Tab) {
        // select() on an already selected tab only reaches onTabReselected, which does nothing, so
        // the status is drawn directly here as well.
        tab.select()
        setTabStatus(tab, bottomNav)
    }

    /**
     * 设置Tab 状态,选中的Tab 显示动画，没选中的显示默认
     */
    private fun setTabStatus(tab: TabLayout.Tab, bottomNav: BottomNav) {
        // Tabs without a custom view are left unchanged.
        val bindCustomView = tab.customView ?: return
        val lavIcon = bindCustomView.findViewById<LottieAnimationView>(R.id.lavIcon)
        val ivIcon = bindCustomView.findViewById<ImageView>(R.id.ivIcon)
        if (tab.isSelected) {
            lavIcon.visible()
            ivIcon.gone()
            lavIcon.setAnimation(bottomNav.anim)
            lavIcon.playAnimation()
        } else {
            lavIcon.gone()
            ivIcon.visible()
            ivIcon.setImageResource(bottomNav.src)
        }
    }

    /**
     * 设置指定 Tab 红点
     */
    fun setRedDot(tab: BottomNav, action: RedDotAction) {
        // Looks up the tab by the entry's index field, and a missing tab or custom view leaves
        // everything unchanged.
        tabLayout.getTabAt(tab.index)?.also {
            it.customView?.also { view ->
                val viewRedDot = view.findViewById<View>(R.id.viewRedDot)
                if (action == RedDotAction.SHOW) viewRedDot.visible() else viewRedDot.gone()
            }
        }
    }
}
