/*
 * Shows a cancellable dialog after registration with a caller-supplied description, a close icon
 * and a cash-in button that opens the recharge page through the router service. createContentView
 * inflates the data-binding layout and stores the binding. onStart then reads that binding to set
 * the text and the click listeners, so the binding must already be set by then; if it is still
 * null, the safe calls skip all of that setup.
 */
package cam.android.hp.ab.login.internal.register

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.common.dialog.SafeBaseDialog
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.login.internal.R
import cam.android.hp.ab.login.internal.databinding.DialogRegisterSuccessBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter

class RegisterSuccessDialog(private val description: String) : SafeBaseDialog(AppManager.currentActivity()){

    /**
     * Null until createContentView runs.
     */
    private var binding: DialogRegisterSuccessBinding? = null

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding?.tvCashIn?.setOnClickListener {
            // Opens the recharge page from the clicked view's context, then closes this dialog.
            HPRouter.service(IFundRouter::class.java).toRechargePage(it.context)
            dismiss()
        }
        binding?.ivvClose?.setOnClickListener {
            this.dismiss()
        }
        binding?.tvRegisterSuccessHint?.text = description
    }

    override fun createContentView(): View {
        // Inflated with no parent, so the dialog's content view sets the final layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_register_success, null, false)
        return binding!!.root
    }
}
