package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

/**
 * 空的洞察 ViewModel 占位实现。
 */
class EmptyDashboardInsightViewModel : DashboardInsightViewModel()
