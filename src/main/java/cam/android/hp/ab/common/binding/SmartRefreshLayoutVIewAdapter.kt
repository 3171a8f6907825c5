/*
 * Connects SmartRefreshLayout to data binding. XML attributes pass in BindingCommand objects,
 * which run when the user pulls to refresh or to load more. Boolean attributes start, finish or
 * enable those gestures. Each adapter takes a nullable layout and does nothing when it is null.
 */
package cam.android.hp.ab.common.binding

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshLayoutVIewAdapter {

    /**
     * 下拉刷新监听
     */
    @JvmStatic
    @BindingAdapter("android:onRefreshListener")
    fun setRefreshing(smartRefreshLayout: SmartRefreshLayout?, bindingCommand: BindingCommand) {
        // The listener ignores the layout argument it receives and calls executeAction on the
        // bound command for each pull-down refresh.
        smartRefreshLayout?.setOnRefreshListener { bindingCommand.run { executeAction() } }
    }


    /**
     * 上拉加载监听
     */
    @JvmStatic
    @BindingAdapter("android:onLoadMoreListener")
    fun setLoadMoreing(smartRefreshLayout: SmartRefreshLayout?, bindingCommand: BindingCommand) {
        smartRefreshLayout?.setOnLoadMoreListener {
            bindingCommand.run { executeAction() }
        }
    }

    /**
     * 触发刷新
     */
    @JvmStatic
    @BindingAdapter("android:autoRefresh")
    fun autoRefresh(smartRefreshLayout: SmartRefreshLayout?, isAuto: Boolean) {
        smartRefreshLayout?.run {
            // A true value starts a refresh in code, as if the user had pulled. A false value ends
            // a running refresh, so toggling one bound flag drives the spinner both ways.
            if (isAuto) {
                autoRefresh()
            } else {
                finishRefresh()
            }
        }
    }


    @JvmStatic
    @BindingAdapter("android:stopRefreshWhen")
    fun autoRefreshStopRefreshWhen(smartRefreshLayout: SmartRefreshLayout?, isLoading: Boolean) {
        smartRefreshLayout?.run {
            // Only a true value does anything here, and it finishes the refresh; a false value
            // leaves the layout as it is.
            if (isLoading) {
                finishRefresh()
            }
        }
    }


    /**
     * 触发加载更多
     */
    @JvmStatic
    @BindingAdapter("android:autoLoadMore")
    fun autoLoadMore(smartRefreshLayout: SmartRefreshLayout?, isAuto: Boolean) {
        smartRefreshLayout?.run {
            // This follows the same pattern as autoRefresh, but for the footer: true triggers a
            // load-more and false finishes it.
            if (isAuto) {
                autoLoadMore()
            } else {
                finishLoadMore()
            }
        }
    }


    /**
     * 启用加载更多
     */
    @JvmStatic
    @BindingAdapter("android:enableLoadMore")
    fun enableLoadMore(smartRefreshLayout: SmartRefreshLayout?, enable: Boolean) {
        smartRefreshLayout?.run { setEnableLoadMore(enable) }
    }


    /**
     * 启用刷新
     */
    @JvmStatic
    @BindingAdapter("android:enableRefresh")
    fun enableRefresh(smartRefreshLayout: SmartRefreshLayout?, enable: Boolean) {
        smartRefreshLayout?.run { setEnableRefresh(enable) }
    }
}
