/*
 * Supplies the MagicIndicator navigator with one custom title view per detail tab and draws no
 * indicator line. Each title inflates layout_detail_tab and shows the tab label. It also gets a
 * TabTitleChangeListener, which toggles its selected state and tells the view model which tab is
 * current. Tapping a title moves the indicator to that index.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import cam.android.hp.common.extention.toPX
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabAdapter(
    private val tabs: List<SportDetailV2ViewModel.DetailTab>,
    private val activity: SportDetailV2Activity,
    private val indicator: MagicIndicator
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabs.size

    override fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // Inflating with a null parent ignores the layout's root params, which is why explicit
        // MATCH_PARENT params are built below.
        val customLayout = LayoutInflater.from(context).inflate(R.layout.layout_detail_tab, null)
        customLayout.findViewById<TextView>(R.id.tvTab).text = tabs[index].label
        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Only inner gaps are set: the first tab gets an end margin, the last a start margin and
        // middle tabs both. Two neighbours therefore sit 5.toPX() twice apart, and the outer edges
        // get nothing. With a single tab, index 0 matches first, so only the end margin is set.
        if (index == 0) {
            params.marginEnd = 5.toPX()
        } else if (index == tabs.size - 1) {
            params.marginStart = 5.toPX()
        } else {
            params.marginStart = 5.toPX()
            params.marginEnd = 5.toPX()
        }
        commonPagerTitleView.setContentView(customLayout, params)
        commonPagerTitleView.onPagerTitleChangeListener =
            TabTitleChangeListener(customLayout, tabs, activity)
        commonPagerTitleView.setOnClickListener {
            // A click only moves the indicator. The tab change reaches the view model through the
            // listener's onSelected.
            indicator.onPageSelected(index)
        }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null draws no indicator, so the selected look comes only from
        // customLayout.isSelected.
        return null
    }
}
