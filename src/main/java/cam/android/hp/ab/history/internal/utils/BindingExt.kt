/*
 * Fills a pre-settle details row from a list of PreSettle records: it shows the summed bet and
 * reserve amounts, a remaining count and an original amount, and wires a click toggle on ivExpand
 * that shows or hides flContent. The view tag on ivExpand holds the expanded state between clicks.
 * init treats the panel as folded, while initSettle treats it as expanded, hides the count row and
 * shows the bet amount left after pre-settles. clear resets the tag and texts so a reused binding
 * does not show stale values.
 */
package cam.android.hp.ab.history.internal.utils

import android.view.View
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.isVisible
import cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBinding
import cam.android.hp.sport.core.generic.record.PreSettle
import cam.android.hp.sport.core.generic.utils.MathHelper
import cam.android.hp.sport.core.generic.utils.toSafeDouble

fun ItemPreSettleDetailsBinding.init(betAmount: String, maxSettleCount: Int, preSettles: List<PreSettle>) {
    if (preSettles.isEmpty()) return
    ivExpand.tag = false
    ivExpand.setOnClickListener {
        // The tag is the current expanded state, and a missing or non-Boolean tag counts as false;
        // e.g. tag false, click shows flContent, stores true and sets the fold icon.
        val isExpand = it.tag as? Boolean ?: false
        it.tag = !isExpand
        flContent.isVisible(!isExpand)
        ivExpand.setImageResource(if (!isExpand) R.drawable.ic_fold else R.drawable.ic_expand)
    }
    tvReturnBetAmount.text = StringUtils.formatString(preSettles.sumOf { it.betAmount.toDouble() }.toString())
    tvReturnAmount.text = StringUtils.formatString(preSettles.sumOf { it.reserveAmount.toDouble() }.toString())
    // Remaining count is the maximum minus the records already made, e.g. max 3 with one
    // pre-settle shows "2".
    tvReturnCount.text = (maxSettleCount - preSettles.size).toString()
    tvOriginBetAmount.text = StringUtils.formatString(betAmount)
}

fun ItemPreSettleDetailsBinding.initSettle(betAmount: String, maxSettleCount: Int, preSettles: List<PreSettle>) {
    if (preSettles.isEmpty()) return
    // Tag starts true, so the first click hides flContent.
    ivExpand.tag = true
    ivExpand.setOnClickListener {
        val isExpand = it.tag as? Boolean ?: false
        it.tag = !isExpand
        flContent.isVisible(!isExpand)
        ivExpand.setImageResource(if (!isExpand) R.drawable.ic_fold else R.drawable.ic_expand)
    }
    tvReturnBetAmount.text = StringUtils.formatString(preSettles.sumOf { it.betAmount.toDouble() }.toString())
    tvReturnAmount.text = StringUtils.formatString(preSettles.sumOf { it.reserveAmount.toDouble() }.toString())
    // The count row is hidden, but its text is still filled in.
    flReturnCount.visibility = View.GONE
    tvReturnCount.text = (maxSettleCount - preSettles.size).toString()
    tvOriginBetAmountLabel.text = "正常结算本金："
    // Shows the original amount minus the summed pre-settled bet amounts, e.g. "100" with
    // pre-settles 30 and 20 shows 50.
    tvOriginBetAmount.text = StringUtils.formatString(
        MathHelper.subtract(betAmount.toSafeDouble(), preSettles.sumOf { it.betAmount.toDouble() }).toString()
    )
}

/**
 * Only the tag and the four amount texts are reset; the label text and flReturnCount visibility
 * set by initSettle are left as they are.
 */
fun ItemPreSettleDetailsBinding.clear() {
    ivExpand.tag = false
    tvReturnBetAmount.text = ""
    tvReturnAmount.text = ""
    tvReturnCount.text = ""
    tvOriginBetAmount.text = ""
}
