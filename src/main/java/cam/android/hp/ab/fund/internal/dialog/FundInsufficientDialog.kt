/*
 * Shows a centred dialog saying a withdrawal cannot go ahead, either because today's remaining
 * amount is short or because the allowance is used up. The binding is inflated lazily and set as
 * content in init. onStart, which runs on each show, wires the buttons and picks the subtitle from
 * type.
 */
package cam.android.hp.ab.fund.internal.dialog

import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.widget.CenterDialog
import cam.android.hp.ab.fund.internal.databinding.DialogWithdrawLimitationBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import java.math.BigDecimal

class FundInsufficientDialog(
    private var type: Insufficient,
    private var limitAmt: BigDecimal = BigDecimal.ZERO
) : CenterDialog(AppManager.currentActivity()) {

    private val binding by lazy { DialogWithdrawLimitationBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.btnConfirm.setOnClickListener { dismiss() }
        // Opens customer service through the hybrid router on the current activity, then
        // dismisses.
        binding.btnService.setOnClickListener {
            val router = HPRouter.service(IHybridRouter::class.java)
            router.openCustomerService(AppManager.currentActivity())
            dismiss()
        }

        when(type){
            Insufficient.AMT -> {
                // Non-positive amounts show 0, so limitAmt = -5 reads as 0. Positive amounts go
                // through formatDoubleDown as a Double.
                binding.tvSubtitle.text = "提现额度不足，今日提现额度剩余${if(limitAmt <= BigDecimal.ZERO) "0" else StringUtils.formatDoubleDown(limitAmt.toDouble())}"
            }
            else ->{
                binding.tvSubtitle.text = LanguageHelper.getText("finance_withdraw_used_up")
            }
        }
    }
}
