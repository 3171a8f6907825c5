/*
 * Base for live-match view models: subclasses start and stop polling and post results to
 * _realTimeData, which Fragments observe through the read-only realTimeData.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.chad.library.adapter.base.entity.node.BaseNode

abstract class DashboardLiveViewModel : ViewModel() {
    /**
     * 开始轮询数据。
     */
    abstract fun startPolling()
    /**
     * 停止轮询数据。
     */
    abstract fun stopPolling()

    /** 实时数据的 LiveData，供 Fragment 订阅以更新 UI。*/
    val realTimeData: LiveData<List<BaseNode>> get() = _realTimeData
    open val _realTimeData = MutableLiveData<List<BaseNode>>()
}
