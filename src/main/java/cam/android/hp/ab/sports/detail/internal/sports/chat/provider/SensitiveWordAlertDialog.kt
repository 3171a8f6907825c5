/*
 * Shows the sensitive-word warning dialog; both the close icon and the confirm button only dismiss
 * it.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.DialogSensitiveWordAlertBinding
import cam.android.hp.common.core.AppManager

/**
 * The current activity is fetched in the constructor, so an activity must be current when the
 * dialog is created.
 */
class SensitiveWordAlertDialog :
    BaseDialog(AppManager.currentActivity(), R.layout.dialog_sensitive_word_alert) {

    /**
     * Reading this before afterViewCreated assigns it throws.
     */
    private lateinit var binding: DialogSensitiveWordAlertBinding
    override fun afterViewCreated() {
        setWidthAndHeight(0.82f, 0f)
        binding = getBinding() as DialogSensitiveWordAlertBinding
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
