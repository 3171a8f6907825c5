/*
 * Fills a withdraw-method layout with the limit range and fee text of a normal and a large
 * WithdrawConfig.
 */
package cam.android.hp.ab.fund.internal.util

import android.widget.TextView
import cam.android.hp.ab.fund.internal.databinding.LayoutWithdrawMethodBinding
import cam.android.hp.ab.fund.internal.source.model.WithdrawConfig
import unnamed.toSafeDouble

fun LayoutWithdrawMethodBinding.setup(
    normalConfig: WithdrawConfig?,
    largeConfig: WithdrawConfig?,
) {
    tvNormalLimit.text = "${normalConfig?.minAmount}-${normalConfig?.maxAmount} ; "
    // A fee equal to 0.0 after toSafeDouble picks fixed text; otherwise the raw fee string is
    // shown with a percent sign.
    tvNormalFee.text = if (normalConfig?.fee.toSafeDouble() == 0.0) {
        "提现免手续费"
    } else {
        "提现手续费${normalConfig?.fee}%"
    }
    tvLargeLimit.text = "${largeConfig?.minAmount}-${largeConfig?.maxAmount} ; "
    tvLargeFee.text = if (largeConfig?.fee.toSafeDouble() == 0.0) {
        "提现免手续费"
    } else {
        "提现手续费${largeConfig?.fee}%"
    }
}
