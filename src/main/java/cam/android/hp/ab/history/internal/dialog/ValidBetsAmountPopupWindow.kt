/*
 * Shows a focusable popup with one text label, centred above an anchor view; the label pairs a
 * fixed caption with an amount, or "--" when there is none. The content view is inflated once and
 * reused for every showing. showTop resets the label to the placeholder after showing, so
 * setValidBetAmount must be called after showTop for a value to stay visible.
 */
package cam.android.hp.ab.history.internal.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import cam.android.hp.ab.history.internal.R

class ValidBetsAmountPopupWindow(val context: Context) {

    /**
     * Inflated with no parent, so the popup has no laid-out size until showTop measures it by
     * hand.
     */
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.popupwindow_valid_bets_amount, null)
    private var popupWindow: PopupWindow

    init {
        // Together with the transparent background set below, focusable plus outside-touchable
        // lets a touch outside the popup dismiss it.
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
    }

    fun showTop(anchor: View, yOffsetDp: Int = 0) {
        // The popup is not laid out before showing, so an UNSPECIFIED measure is the only way to
        // get its natural size for the offsets below.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        // Centres the popup horizontally on the anchor: anchor 200px and popup 120px give xOffset
        // 40.
        val xOffset = (anchor.width - popupWidth) / 2

        val density = context.resources.displayMetrics.density
        val yPaddingPx = (yOffsetDp * density).toInt()

        // showAsDropDown places the popup below the anchor's bottom, so moving up by anchor plus
        // popup height puts it just above the anchor, and the dp gap is added on top: anchor 60,
        // popup 100, 8dp at density 2 gives -176.
        val yOffset = -(anchor.height + popupHeight + yPaddingPx)

        popupWindow.showAsDropDown(anchor, xOffset, yOffset)
        // Every showing starts from the placeholder, so an amount from an earlier showing is not
        // carried over.
        setValidBetAmount(null)
    }

    fun setValidBetAmount(validBetAmount: String?) {
        val tvValue = contentView.findViewById<TextView>(R.id.tvValue)
        tvValue?.text = "有效投注\n${validBetAmount ?: "--"}"
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
