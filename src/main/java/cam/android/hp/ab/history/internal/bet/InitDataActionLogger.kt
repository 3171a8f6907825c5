/*
 * Appends a timestamped record of a user action to the series fragment's userActionLogs, naming
 * the selected bet's position, play name and amount when there is one.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.sport.core.generic.betcat.PendingBetCar

class InitDataActionLogger(private val fragment: SeriesPlaceBetFragment, private val action: String) {

    fun log() {
        val timestamp = System.currentTimeMillis()
        val seriesBet = PendingBetCar.getMultipleBets(fragment.sportVendor!!)?.getOrNull(fragment.selectedPosition)
        // A negative position or one past the list's end falls back to the unified-input form, and
        // position 0 is shown as item 1.
        val content = if (fragment.selectedPosition >= 0 && seriesBet != null) {
            "[$timestamp] 串关投注-第${fragment.selectedPosition + 1}项(${seriesBet.playName ?: ""}): $action, 当前金额: ${seriesBet.investAmount ?: ""}"
        } else {
            "[$timestamp] 串关投注-统一输入: $action"
        }
        fragment.userActionLogs.add(content)
    }
}
