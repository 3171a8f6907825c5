/*
 * Supplies a MagicIndicator CommonNavigator with one clipped title view per tab string and a
 * single rounded line indicator. Tapping a title only passes its index to onTabSelected, so
 * switching pages is left to the caller.
 */
package cam.android.hp.ab.common.widget

import android.content.Context

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.common.extention.toSP

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TopTabIndicatorAdapter(
    val tabs: List<String>,
    val onTabSelected: (index: Int) -> Unit
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val clipPagerTitleView = CustomClipPagerTitleView(context)
        clipPagerTitleView.text = tabs[index]
        // The text and clip colors use the same two resources in swapped order, so text covered by
        // the indicator contrasts with the indicator fill.
        clipPagerTitleView.textColor = ContextCompat.getColor(context, R.color.color_000000_FFFFFF)
        clipPagerTitleView.clipColor = ContextCompat.getColor(context, R.color.color_FFFFFF_000000)
        clipPagerTitleView.textSize = 12.toSP()
        clipPagerTitleView.setOnClickListener { onTabSelected(index) }
        return clipPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // A 29dp line with a 14.5dp radius is fully rounded at both ends, forming a pill drawn
        // behind the tab text in the text color.
        val lineHeight = 29f.dp2px()
        indicator.lineHeight = lineHeight
        indicator.roundRadius = lineHeight / 2
        indicator.setColors(ContextCompat.getColor(context, R.color.color_000000_FFFFFF))
        return indicator
    }
}
