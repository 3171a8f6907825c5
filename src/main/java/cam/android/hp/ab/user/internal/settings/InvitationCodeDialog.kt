/*
 * Shows a dialog fragment that collects an alphanumeric invitation code and hands it to a
 * callback. The companion's showDialog sets the callback before showing. Because the callback is
 * held only in a plain field, afterViewCreated closes the dialog at once if it is missing. A text
 * watcher keeps the submit button's enabled and selected state in step with the same check that
 * the submit click repeats before it invokes the callback and dismisses.
 */
package cam.android.hp.ab.user.internal.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogInvitationCodeBinding

class InvitationCodeDialog : BaseDialogFragment(R.layout.dialog_invitation_code) {

    private var onSuccess: ((code: String) -> Unit)? = null
    private lateinit var binding: DialogInvitationCodeBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Without a callback a valid submit would do nothing, so the dialog closes before any view
        // is bound.
        if (onSuccess == null) {
            dismissAllowingStateLoss()
            return
        }
        binding = getBinding()
        initView()
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.88f, 0f)
        // A transparent window background lets only the layout's own background show, instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    private fun initView() {
        // Sets the starting button state from the field's current text, since the watcher fires
        // only on later edits.
        updateSubmitBtn()
        binding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitBtn()
            }
        })


        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.onDebounceClick {
            val invitationCode = binding.etInvitationCode.text.toString().trim()
            // The check is repeated on click rather than trusting the button state; " ab12 " trims
            // to "ab12" and passes, while "ab-12" fails.
            if (invitationCode.isNotEmpty() && isValidInvitationCode(invitationCode)) {
                onSuccess?.invoke(invitationCode)
                dismiss()
            }
        }
    }

    private fun updateSubmitBtn() {
        val invitationCode = binding.etInvitationCode.text.toString().trim()
        val isEnabled = invitationCode.isNotEmpty() && isValidInvitationCode(invitationCode)

        binding.tvSubmit.apply{
            this.isEnabled = isEnabled
            this.isSelected = isEnabled
        }

    }

    private fun isValidInvitationCode(code: String): Boolean {
        // The pattern needs one or more ASCII letters or digits across the whole string, so an
        // empty string fails here as well.
        return code.matches(Regex("^[A-Za-z0-9]+$"))
    }

    companion object {

        fun showDialog(activity: FragmentActivity, onSuccess: (code: String) -> Unit) {
            InvitationCodeDialog().apply {
                this.onSuccess = onSuccess
            }.show(activity.supportFragmentManager)
        }
    }
}
