/*
 * Once a second, writes "timeType-time" into tvTime from curSecond, then advances curSecond by the
 * clock type's tick. It returns early when there is no match, no recording clock, or no curSecond.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.common.extension.toTimeString
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding

/**
 * Shows the current match clock and advances it by one tick of the clock type.
 */
internal fun updateTimerText(
    fragment: SportsDetailHeaderFragment,
    binding: FragmentSportsDetailHeaderBinding
) {
    val matchVO =
        fragment.sportDetailViewModel.matchVOFlow.value ?: return
    val gameClock = matchVO.gameClock
    if (gameClock == null || !gameClock.isRecordTime) return

    val intSecond = fragment.curSecond ?: return

    binding.tvTime.text = String.format(
        "%s-%s",
        matchVO.process.timeType,
        intSecond.toTimeString()
    )
    // Written back so the next tick starts from it; renderHeader overwrites it on every emission.
    fragment.curSecond = (intSecond + gameClock.clockType.tick)
}
