/*
 * Maps a bet confirmation state onto a TextView's colour and label. The two functions are
 * independent and are called separately for the same view. Only the Betting state's label depends
 * on the play type and the live flag.
 */
package cam.android.hp.ab.history.internal.extension

import android.widget.TextView

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.getColor
import cam.android.hp.sport.core.generic.bet.BetConfirmState
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum

/**
 * Picks the colour from the common module's resources, resolved through the view's own context.
 */
internal fun BetConfirmState.setStateTextColor(view: TextView) {
    when (this) {
        BetConfirmState.Success -> {
            view.setTextColor(view.getColor(R.color.color_00BD16))
        }

        BetConfirmState.Fail -> {
            view.setTextColor(view.getColor(R.color.color_FF0000))
        }

        BetConfirmState.Betting -> {
            view.setTextColor(view.getColor(R.color.color_F4A700))
        }
    }
}

/**
 * Success and Fail get fixed labels. Betting shows one of two labels, depending on matchPlayType
 * and isLiving.
 */
internal fun BetConfirmState.setStateText(
    view: TextView,
    matchPlayType: AppMatchPlayTypeEnum?,
    isLiving: Boolean = false
) {
    when (this) {
        BetConfirmState.Success -> {
            view.text = "成功"
        }

        BetConfirmState.Fail -> {
            view.text = "失败"
        }

        BetConfirmState.Betting -> {
            // && binds tighter than ||, so this matches RollingBall on its own, or Parlay only
            // while live; a non-live Parlay or a null play type falls to the processing label.
            if (matchPlayType == AppMatchPlayTypeEnum.RollingBall ||
                matchPlayType == AppMatchPlayTypeEnum.Parlay && isLiving
            ) {
                view.text = "注单确认中（危险球)"
            } else {
                view.text = "投注处理中"
            }
        }
    }
}
