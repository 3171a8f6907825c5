package cam.android.hp.ab.sports.detail.internal.sports

internal class TabListCollector(private val activity: SportDetailV2Activity) {

    suspend fun start() {
        // Suspends until tabList completes, and one TabListEmitter receives every value.
        activity.viewModel.tabList.collect(TabListEmitter(activity))
    }
}
