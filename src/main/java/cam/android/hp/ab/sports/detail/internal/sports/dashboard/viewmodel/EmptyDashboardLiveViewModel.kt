package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

/**
 * 空白的赛况 ViewModel 占位实现。
 */
class EmptyDashboardLiveViewModel : DashboardLiveViewModel() {
    /**
     * This class never posts to realTimeData.
     */
    override fun startPolling() {
        // 空 ViewModel 不进行任何操作
    }

    override fun stopPolling() {
        // 空 ViewModel 不进行任何操作
    }
}
