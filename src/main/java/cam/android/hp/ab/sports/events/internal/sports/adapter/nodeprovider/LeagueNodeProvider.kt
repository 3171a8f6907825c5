/*
 * Binds the league header rows of a node-based RecyclerView adapter and lets the user switch
 * between a league's handicap names. convert fills in the icon, title and expand-state look, then
 * wires icon, title and arrow clicks to handleClick, which toggles the node through the adapter
 * and calls onExpandClick. In large font mode setupHandicapTabs chooses a layout: a three-slot
 * carousel for three or more names, two fixed tabs for exactly two, or no tabs otherwise. The
 * chosen index is stored in the node's currentHandicapPosition and reported through
 * onHandicapTabClick. Swipes and side taps then post notifyItemChanged so convert rebuilds the
 * carousel around the new index; fontMode must be set before binding because convert reads it.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.dialog.SportFontMode
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.databinding.ItemLeagueBinding
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.abs

/**
 * 联赛节点提供器
 */
class LeagueNodeProvider(
    val onExpandClick: () -> Unit
) : BaseNodeProvider() {

    /**
     * MIN_SWIPE_DISTANCE is compared with the horizontal distance in pixels between the fling's
     * down and up events, and MIN_SWIPE_VELOCITY is compared with GestureDetector's velocityX in
     * pixels per second.
     */
    companion object {
        const val ITEM_TYPE_LEAGUE = 0

        // 滑动阈值（像素）
        const val MIN_SWIPE_DISTANCE = 5
        const val MIN_SWIPE_VELOCITY = 5
    }

    /**
     * 让球名点击回调
     */
    var onHandicapTabClick: ((String, Int) -> Unit)? = null

    /**
     * 当前字体模式（小字体下不显示让球名）
     */
    var fontMode: SportFontMode = SportFontMode.SMALL

    /**
     * The node adapter uses this type to send league nodes to this provider.
     */
    override val itemViewType: Int
        get() {
            return ITEM_TYPE_LEAGUE
        }

    override val layoutId: Int
        get() {
            return R.layout.item_league
        }

    /**
     * Any node can reach here, but only a SportFirstNode gets content and listeners bound, so for
     * any other node only the tag changes. The binding is built fresh on each call, and each click
     * and touch listener is set again on each bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        helper.itemView.tag = item
        val binding = ItemLeagueBinding.bind(helper.itemView)
        (item as? SportFirstNode)?.let { node ->
            binding.ivLeague.setImageUrl(
                node.icon,
                cam.android.hp.ab.common.R.drawable.ic_sport_place_holder
            )

            // 联赛名称，字号跟随字体模式（大字体 14sp，否则 12sp）
            binding.tvMatchName.text = node.title
            // The title size follows fontMode as read at bind time, so changing fontMode takes
            // effect only on the next bind.
            binding.tvMatchName.textSize = if (fontMode == SportFontMode.LARGE) 14f else 12f

            // The arrow points up (180°) when expanded. handleClick later animates to the same
            // value, so a rebind leaves the arrow where the animation ended.
            binding.ivArrowDown.rotation = if (node.isExpanded) 180f else 0f
            // Expanded rows round only the top corners, which fits the child rows showing below;
            // collapsed rows round all corners.
            binding.root.background = if (node.isExpanded) {
                ContextCompat.getDrawable(helper.itemView.context, cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_top_r10)
            } else {
                ContextCompat.getDrawable(helper.itemView.context, cam.android.hp.ab.common.R.drawable.shape_ffffff_1f1f29_r10)
            }

            // This value is captured by the click lambdas below, so they keep using this bind's
            // mode until the row is bound again.
            val isLargeFontMode = fontMode == SportFontMode.LARGE
            setupHandicapTabs(binding, node, isLargeFontMode)

            // 设置点击事件（包括让球TAB的显示/隐藏）
            binding.ivLeague.setOnClickListener {
                handleClick(helper, binding, node, isLargeFontMode)
            }
            binding.tvMatchName.setOnClickListener {
                handleClick(helper, binding, node, isLargeFontMode)
            }
            binding.ivArrowDown.setOnClickListener {
                handleClick(helper, binding, node, isLargeFontMode)
            }
        }
    }

    /**
     * Toggles the clicked row and syncs the arrow and handicap tabs to the new state; isExpanded
     * is read after expandOrCollapse, so it holds the state after the toggle. The cast to
     * SportFirstNode holds because convert wires this method only for that type.
     */
    private fun handleClick(helper: BaseViewHolder, binding: ItemLeagueBinding, node: BaseNode, isLargeFontMode: Boolean) {
        val position = helper.absoluteAdapterPosition
        // absoluteAdapterPosition is NO_POSITION while the holder is detached or its position is
        // being recomputed; in that case the click is ignored.
        if (position != RecyclerView.NO_POSITION) {
            getAdapter()?.expandOrCollapse(position)
            binding.ivArrowDown.animate().rotation(if ((node as SportFirstNode).isExpanded) 180f else 0f).start()
            onExpandClick()
            // 只在大字体模式下根据展开状态控制让球TAB显示/隐藏
            if (isLargeFontMode) {
                // In small font mode the tabs were already hidden by setupHandicapTabs, so nothing
                // is shown there.
                setHandicapTabsVisibility(binding, node.isExpanded, node.handicapNames.size)
            }
        }
    }

    /**
     * 设置让球TAB的显示/隐藏
     * @param binding 视图绑定
     * @param visible 是否显示
     * @param handicapSize 让球TAB数量
     */
    private fun setHandicapTabsVisibility(binding: ItemLeagueBinding, visible: Boolean, handicapSize: Int) {
        // Only the layout matching the name count is toggled: three or more names use
        // handicapLayout1, two use handicapLayout2, and fewer change nothing.
        val visibility = if (visible) View.VISIBLE else View.GONE
        when (handicapSize) {
            3, in 3..Int.MAX_VALUE -> {
                binding.handicapLayout1.visibility = visibility
            }
            2 -> {
                binding.handicapLayout2.visibility = visibility
            }
            else -> {
                // 1个或0个不需要显示
            }
        }
    }

    /**
     * 设置让球TAB
     * @param binding 视图绑定
     * @param item 联赛节点
     * @param isLargeFontMode 是否为大字体模式
     */
    private fun setupHandicapTabs(
        binding: ItemLeagueBinding,
        item: SportFirstNode,
        isLargeFontMode: Boolean
    ) {
        // Resolves a valid selected index, writes it back into the node, and shows the tab layout
        // matching the name count.
        val handicapNames = item.handicapNames

        // 小字体模式：不显示让球名
        if (!isLargeFontMode) {
            binding.handicapLayout1.gone()
            binding.handicapLayout2.gone()
            return
        }

        // 初始化时，如果未指定位置，优先选择包含"让球"或"让分"的项作为默认项
        val initialPosition = if (item.currentHandicapPosition < 0 || item.currentHandicapPosition >= handicapNames.size) {
            val handicapIndex = handicapNames.indexOfFirst { name ->
                name.contains("让球") || name.contains("让分")
            }
            if (handicapIndex >= 0) handicapIndex else 0
        } else {
            item.currentHandicapPosition
        }

        // 如果当前位置无效，使用默认位置
        val currentHandicapPosition = initialPosition

        // 设置默认位置（如果还没有设置）
        if (item.currentHandicapPosition != currentHandicapPosition) {
            // A negative or out-of-range stored position is replaced by the position shown.
            item.currentHandicapPosition = currentHandicapPosition
        }

        // The index was resolved before this branch, so with one or zero names 0 is stored even
        // though no tab is shown.
        when (handicapNames.size) {
            in 3..Int.MAX_VALUE -> {
                // 3个及以上让球TAB：显示可滑动的三个位置
                showSwipeableHandicapTabs(binding, currentHandicapPosition, item)
            }
            2 -> {
                // 2个让球TAB：显示两个固定TAB
                showFixedHandicapTabs(binding, currentHandicapPosition, item)
            }
            else -> {
                // 1个或0个，不显示
                binding.handicapLayout1.gone()
                binding.handicapLayout2.gone()
            }
        }
    }

    /**
     * 显示3个让球TAB（可滑动）
     */
    private fun showSwipeableHandicapTabs(binding: ItemLeagueBinding, currentPosition: Int, item: SportFirstNode) {
        // 设置可见性（只在展开时显示）
        binding.handicapLayout1.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

        val handicapNames = item.handicapNames
        // The neighbours wrap around the list. With five names and index 0, the indexes are left
        // 4, center 0 and right 1; with index 4 they are left 3, center 4 and right 0.
        val leftIndex = (currentPosition - 1 + handicapNames.size) % handicapNames.size
        val centerIndex = currentPosition
        val rightIndex = (currentPosition + 1) % handicapNames.size

        // 显示左右和中央三个位置的让球名
        binding.tvHandicap1.text = handicapNames[leftIndex]
        // Each tag holds the name index shown in that slot; onSingleTapUp reads the side tags to
        // choose the new index without recomputing it.
        binding.tvHandicap1.tag = leftIndex
        binding.tvHandicap2.text = handicapNames[centerIndex]
        binding.tvHandicap2.tag = centerIndex
        binding.tvHandicap3.text = handicapNames[rightIndex]
        binding.tvHandicap3.tag = rightIndex

        // 添加手势监听
        setupSwipeGesture(binding, item)
    }

    /**
     * 显示2个让球TAB（固定）
     */
    private fun showFixedHandicapTabs(binding: ItemLeagueBinding, currentPosition: Int, item: SportFirstNode) {
        // 设置可见性（只在展开时显示）
        binding.handicapLayout2.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

        val handicapNames = item.handicapNames
        // With exactly two names the tab positions are fixed: tvHandicap4 is always index 0 and
        // tvHandicap5 is always index 1.
        binding.tvHandicap4.text = handicapNames[0]
        binding.tvHandicap4.tag = 0
        binding.tvHandicap5.text = handicapNames[1]
        binding.tvHandicap5.tag = 1

        // 更新选中状态
        updateTabStyle(binding.tvHandicap4, currentPosition == 0, binding.viewUnderline4)
        updateTabStyle(binding.tvHandicap5, currentPosition == 1, binding.viewUnderline5)

        // 设置点击事件
        binding.tvHandicap4.setOnClickListener {
            // Tapping the tab that is already selected does nothing. Otherwise the node, the
            // callback and both tab styles update in place, with no rebind.
            if (item.currentHandicapPosition != 0) {
                item.currentHandicapPosition = 0
                onHandicapTabClick?.invoke(item.leagueId, 0)
                updateTabStyle(binding.tvHandicap4, true, binding.viewUnderline4)
                updateTabStyle(binding.tvHandicap5, false, binding.viewUnderline5)
            }
        }
        binding.tvHandicap5.setOnClickListener {
            if (item.currentHandicapPosition != 1) {
                item.currentHandicapPosition = 1
                onHandicapTabClick?.invoke(item.leagueId, 1)
                updateTabStyle(binding.tvHandicap4, false, binding.viewUnderline4)
                updateTabStyle(binding.tvHandicap5, true, binding.viewUnderline5)
            }
        }
    }

    /**
     * 更新Tab样式
     * @param tab TextView
     * @param isSelected 是否选中
     * @param underline 下划线View（2个让球TAB时使用，可为null）
     */
    private fun updateTabStyle(tab: android.widget.TextView, isSelected: Boolean, underline: View? = null) {
        // Selected tabs are 14sp, fake bold and use color_000000_FFFFFF; unselected tabs are 12sp,
        // regular and use color_888888. The underline is optional, so callers without one pass
        // nothing.
        if (isSelected) {
            // 选中状态：使用 color_000000_FFFFFF，大字体
            tab.setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_FFFFFF))
            tab.textSize = 14f
            // 加粗
            tab.paint.isFakeBoldText = true
            // 显示下划线
            underline?.visible()
        } else {
            // 未选中状态：使用 color_888888，小字体
            tab.setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_888888))
            tab.textSize = 12f
            // 取消加粗
            tab.paint.isFakeBoldText = false
            // 隐藏下划线
            underline?.gone()
        }
        // 强制重绘
        tab.invalidate()
    }

    /**
     * 设置滑动手势（3个让球TAB）
     */
    private fun setupSwipeGesture(binding: ItemLeagueBinding, item: SportFirstNode) {
        // Holds the view that last received ACTION_DOWN. It is shared by the four touch listeners
        // and onSingleTapUp, and each bind creates a new detector and a new variable.
        var clickedView: View? = null
        val gestureDetector = android.view.GestureDetector(
            context,
            object : android.view.GestureDetector.SimpleOnGestureListener() {
                // Returning true makes onTouchEvent report ACTION_DOWN as consumed, so the
                // detector follows the gesture through to a fling or a tap.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // GestureDetector may report the fling without its starting event; then no
                    // direction can be measured and the fling is ignored.
                    if (e1 == null) return false

                    val deltaX = e2.x - e1.x
                    val deltaY = e2.y - e1.y

                    // A fling counts only if it is more horizontal than vertical and both its
                    // distance and its speed exceed the thresholds.
                    if (abs(deltaX) > abs(deltaY) &&
                        abs(deltaX) > MIN_SWIPE_DISTANCE &&
                        abs(velocityX) > MIN_SWIPE_VELOCITY
                    ) {

                        val handicapNames = item.handicapNames

                        // A rightward fling moves to the previous index and a leftward one to the
                        // next, wrapping around. With five names at index 0, right gives (0-1+5)%5
                        // = 4 and left gives 1.
                        val newPosition = if (deltaX > 0) {
                            // 向右滑动：左侧内容进入中央，切换到左侧让球
                            (item.currentHandicapPosition - 1 + handicapNames.size) % handicapNames.size
                        } else {
                            // 向左滑动：右侧内容进入中央，切换到右侧让球
                            (item.currentHandicapPosition + 1) % handicapNames.size
                        }

                        // 更新中央位置
                        item.currentHandicapPosition = newPosition

                        // 立即通知调用者
                        onHandicapTabClick?.invoke(item.leagueId, newPosition)

                        // 尝试刷新adapter
                        val adapterInstance = getAdapter()
                        if (adapterInstance != null) {
                            // The node is looked up in the adapter's current data list; if it is
                            // no longer there, the stored index and callback still change, but no
                            // rebind happens.
                            val position = adapterInstance.data.indexOf(item)
                            if (position >= 0) {
                                // The rebind is posted so it runs after the current touch event is
                                // finished. The rebind reruns showSwipeableHandicapTabs, which reassigns the
                                // tab texts, tags and listeners.
                                adapterInstance.recyclerView.post {
                                    // After the rebind the carousel centres the new index, and
                                    // every listener is set again on the fresh binding.
                                    adapterInstance.notifyItemChanged(position)
                                }
                            }
                        }

                        return true
                    }

                    return false
                }
                
                // Taps are routed by the id of clickedView, so the outcome depends on which view
                // received ACTION_DOWN for this gesture.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // 格式：[leftIndex, centerIndex, rightIndex]
                    // 使用 clickedView.id 判断点击的是哪个 TextView
                    
                    val clickedId = clickedView?.id
                    // A tap on the left slot selects the index in its tag. The rebind then makes
                    // that index the centre, so a left tap moves the same way as a rightward
                    // swipe.
                    if (clickedId == binding.tvHandicap1.id) {
                        
                        // The tag is the index written by showSwipeableHandicapTabs for this bind.
                        val leftIndex = binding.tvHandicap1.tag as Int
                        
                        // 更新到左侧位置
                        item.currentHandicapPosition = leftIndex
                        // 通知外部回调
                        onHandicapTabClick?.invoke(item.leagueId, leftIndex)
                        // 刷新adapter
                        getAdapter()?.let { adapterInstance ->
                            val position = adapterInstance.data.indexOf(item)
                            if (position >= 0) {
                                adapterInstance.recyclerView.post {
                                    adapterInstance.notifyItemChanged(position)
                                }
                            }
                        }
                        return true
                    } else if (clickedId == binding.tvHandicap3.id) {
                        
                        // A tap on the right slot selects its tag index, which is the same move as
                        // a leftward swipe.
                        val rightIndex = binding.tvHandicap3.tag as Int
                        item.currentHandicapPosition = rightIndex
                        // 通知外部回调
                        onHandicapTabClick?.invoke(item.leagueId, rightIndex)
                        // 刷新adapter
                        getAdapter()?.let { adapterInstance ->
                            val position = adapterInstance.data.indexOf(item)
                            if (position >= 0) {
                                adapterInstance.recyclerView.post {
                                    adapterInstance.notifyItemChanged(position)
                                }
                            }
                        }
                        return true
                    } else if (clickedId == binding.tvHandicap2.id) {
                        // 点击中央，保持当前位置不变
                        return true
                    }
                    // Reached when the tap started on handicapLayout1 outside the three texts.
                    // Returning false lets the ACTION_UP path below call performClick.
                    return false
                }
            }
        )

        // 为handicapLayout1设置触摸监听
        binding.handicapLayout1.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Because each text view's own listener returns true for ACTION_DOWN, this
                // container listener receives only touches that start outside them.
                clickedView = v
            }
            // 先让gestureDetector处理，如果消耗了事件就不执行performClick
            val consumed = gestureDetector.onTouchEvent(event)
            // performClick runs only when the detector leaves ACTION_UP unconsumed. The listener
            // always returns true, so the touch never reaches the view's default handling or the
            // row's parent.
            if (!consumed && event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        // 为每个TextView单独设置监听，这样可以准确知道点击的是哪个TextView
        binding.tvHandicap1.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickedView = v
            }
            // 先让gestureDetector处理，如果消耗了事件就不执行performClick
            val consumed = gestureDetector.onTouchEvent(event)
            if (!consumed && event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        // The centre slot feeds the same detector so that swipes starting on it still change the
        // index, while its taps keep the index unchanged.
        binding.tvHandicap2.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickedView = v
            }
            // 先让gestureDetector处理，如果消耗了事件就不执行performClick
            val consumed = gestureDetector.onTouchEvent(event)
            if (!consumed && event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        // The right slot records itself so onSingleTapUp can tell its taps apart from those on the
        // other slots.
        binding.tvHandicap3.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickedView = v
            }
            // 先让gestureDetector处理，如果消耗了事件就不执行performClick
            val consumed = gestureDetector.onTouchEvent(event)
            if (!consumed && event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }
    }
}
