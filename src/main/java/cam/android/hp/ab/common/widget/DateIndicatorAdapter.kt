/*
 * Gives a MagicIndicator CommonNavigator one clickable title per string in list and draws no
 * indicator under them. Clicks pass the title's index to onDateSelected. The navigator's
 * onSelected and onDeselected callbacks switch the title's selected state and fake bold on and
 * off. Every title this adapter creates shares one lastIndex to filter repeated clicks.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.view.LayoutInflater

import cam.android.hp.ab.common.databinding.SportDateIndicatorBinding
import cam.android.hp.ab.common.extension.setFakeBold

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DateIndicatorAdapter(
    val list: List<String>,
    val onDateSelected: (position: Int) -> Unit = {}
) : CommonNavigatorAdapter() {

    // Holds the index of the last clicked title. It is null until the first click and changes only
    // on clicks, not when the pager moves.
    private var lastIndex: Int? = null

    override fun getCount(): Int {
        return list.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val customLayout = SportDateIndicatorBinding.inflate(LayoutInflater.from(context))
        customLayout.tvTitle.text = list[index]
        customLayout.root.setOnClickListener {
            // Clicking the same title again does not call onDateSelected a second time.
            if (lastIndex == null || lastIndex != index) {
                lastIndex = index
                onDateSelected.invoke(index)
            }

        }

        titleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // Enter and leave do nothing, so the title's look changes all at once on selection
                // rather than while scrolling.
                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean,
                ) {
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean,
                ) {
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    customLayout.tvTitle.isSelected = true
                    customLayout.tvTitle.setFakeBold(true)
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    customLayout.tvTitle.isSelected = false
                    customLayout.tvTitle.setFakeBold(false)
                }
            }
        titleView.setContentView(customLayout.root)
        return titleView
    }

    // Returning null means no indicator is drawn.
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
