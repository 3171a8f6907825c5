/*
 * Adapts an IM Event to BaseDisplayTime by reading status flags and texts from the event.
 * Cancelled, delayed and finished are fixed to false.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.enu.BaseDisplayTime
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.im.responses.Event
import cam.android.hp.sport.core.utils.SportTimeUtil

 class IMDisplayTime(
    private val event: Event,
    isFromStream: Boolean,
) : BaseDisplayTime<Event>(event, isFromStream) {
    override val tennisCurrentGameText: Int
        get() = 1

    override val progressTime: String
        get() = event.getRMTimeType()

    override val notStartedText: String
        get() =SportTimeUtil.getFormat().format(event.getStartTime())

    override val isCancelled: Boolean = false
    override val isInterrupted: Boolean
        get() = event.rbTimeStatus == 3
    override val isDelayed: Boolean = false
    override val isFinished = false
    override val isGoingLive: Boolean
        get() = event.market == 3
    /**
     * Ignores both arguments and reads the wrapped event; the third value joins progress and
     * in-play text with a dash, so "P" and "T" give "P-T", and falls back to the progress text
     * alone when the in-play text is empty.
     */
    override fun handleGoingLiveProgress(match: Event, time: String): MatchProcess =
        MatchProcess.InProgress(
            progressTime.orEmpty(),
            "",
            event.getTimeStringInplay().takeIf { it.isNotEmpty() }?.let {
                progressTime.orEmpty() + "-" + it
            } ?: progressTime.orEmpty())

}
