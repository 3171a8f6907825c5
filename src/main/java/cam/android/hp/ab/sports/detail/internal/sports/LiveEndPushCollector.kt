/*
 * Listens to the app-wide anchor event flow and shows the live-ended dialog when an event belongs
 * to this screen's event. start suspends for as long as the collection runs.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.common.CommonEvent
import cam.android.hp.ab.common.event.AnchorEvent
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LiveEndPushCollector(private val activity: SportDetailV2Activity) {

    suspend fun start() {
        CommonEvent.anchorEvent.collect(object : FlowCollector<AnchorEvent> {

            override suspend fun emit(event: AnchorEvent) {
                when (event) {
                    is AnchorEvent.OffLineEvent -> {
                        // Offline events only need to match this event, and they open the dialog
                        // with the flag set to true.
                        if (!activity.isOfflinePushForThisEvent(event)) return
                        activity.showEventLiveWatchEndedDialog(true)
                    }

                    is AnchorEvent.EndLiveEvent -> {
                        // End-of-live events count only while the header is in the Live state and
                        // the ended anchor belongs to this event's live; every other event type is
                        // ignored.
                        if (activity.viewModel.headerUiState.value !is SportDetailV2ViewModel.HeaderUiState.Live) return
                        if (!activity.isAnchorEndEventForThisEventLive(event)) return
                        activity.showEventLiveWatchEndedDialog()
                    }

                    else -> return
                }
            }
        })
    }
}
