/*
 * Shows a notice dialog on the current activity that the user can close only through its close
 * icon or its acknowledge button, because back press and outside taps are turned off in onStart.
 */
package cam.android.hp.ab.history.internal.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.common.dialog.SafeBaseDialog
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.DialogPreSettleSuccessBinding
import cam.android.hp.common.core.AppManager

class PreSettleSuccessDialog : SafeBaseDialog(
    AppManager.currentActivity(),
) {
    private var binding: DialogPreSettleSuccessBinding? = null

    override fun onStart() {
        super.onStart()

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        binding?.tvUnderstand?.setOnClickListener {
            dismiss()
        }
    }

    override fun createContentView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_pre_settle_success,
            null,
            false
        )

        // binding was assigned on the statement above, so the assertion holds here.
        return binding!!.root
    }
}
