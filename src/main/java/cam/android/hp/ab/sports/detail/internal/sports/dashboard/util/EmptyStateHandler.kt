/*
 * Switches a StatusViewLayout between an empty placeholder and its content, resizing it for each
 * case. showEmptyState hides the refresh control, fixes the layout height and shrinks the empty
 * icon. showContent puts the height back to WRAP_CONTENT, undoing the fixed height from
 * showEmptyState on the same layout.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.R
import cam.android.hp.framework.StatusViewLayout

/**
 * 统一的空状态处理工具
 * 用于处理不同卡片的无数据场景
 */
object EmptyStateHandler {

    /**
     * 显示空状态（无数据）
     * @param statusLayout StatusViewLayout 实例
     * @param context 上下文
     */
    fun showEmptyState(statusLayout: StatusViewLayout, context: Context) {
        // 2 = 空状态
        statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
        
        // 隐藏刷新按钮
        val stvRefresh = statusLayout.emptyView.findViewById<View>(cam.android.hp.ab.common.R.id.stvRefresh)
        // The refresh view may not exist in the empty layout, so it is hidden only when the lookup
        // finds it.
        if (stvRefresh != null) {
            stvRefresh.visibility = View.GONE
        }
        
        // 设置StatusViewLayout的高度为150dp
        val layoutParams = statusLayout.layoutParams
        // layoutParams is null when the view has none set, for example before it is added to a
        // parent; the height is then left unchanged.
        if (layoutParams != null) {
            layoutParams.height = context.resources.getDimensionPixelSize(cam.android.hp.ab.common.R.dimen.dp_150)
        }
        
        // 设置空数据图标的宽高为50dp
        val imageEmpty = statusLayout.emptyView.findViewById<View>(R.id.image_empty)
        if (imageEmpty != null) {
            val iconParams = imageEmpty.layoutParams
            if (iconParams != null) {
                val iconSize = context.resources.getDimensionPixelSize(cam.android.hp.ab.common.R.dimen.dp_50)
                iconParams.width = iconSize
                iconParams.height = iconSize
            }
        }
        
        // Editing layoutParams fields in place does not remeasure anything, so a layout pass is
        // requested; the request also travels up to the status layout.
        imageEmpty?.requestLayout()
    }

    /**
     * 显示内容（有数据）
     * @param statusLayout StatusViewLayout 实例
     */
    fun showContent(statusLayout: StatusViewLayout) {
        // 3 = 内容状态
        statusLayout.setStatus(StatusViewLayout.STATUS_CONTENT)
        
        // 恢复StatusViewLayout的高度为自适应
        val layoutParams = statusLayout.layoutParams
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        
        // As above, the WRAP_CONTENT height only takes effect after a new layout pass.
        statusLayout.requestLayout()
    }
}
