/*
 * Offers the same invitation-code entry as a view wrapped by AbstractWrapper instead of a dialog
 * fragment. The companion's showDialog inflates the binding from the given context, builds the
 * wrapper with the success callback, and shows it. onCreate then wires up cancel, the text watcher
 * and submit. Submit trims the input, requires ASCII letters and digits only, passes the code to
 * the callback, and closes.
 */
package cam.android.hp.ab.user.internal.settings

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import cam.android.hp.ab.common.dialog.wrapper.AbstractWrapper
import cam.android.hp.ab.common.dialog.wrapper.showDialog
import cam.android.hp.ab.user.internal.databinding.DialogInvitationCodeBinding

class InvitationCodeWrapper(
    private val context: Context,
    private val viewModel: ProfileSettingsViewModel,
    private val invitationCodeBinding: DialogInvitationCodeBinding,
    private val success: (invitationCode: String) -> Unit
) : AbstractWrapper<DialogInvitationCodeBinding>(invitationCodeBinding) {

    companion object {
        @JvmStatic
        fun showDialog(
            context: Context,
            viewModel: ProfileSettingsViewModel,
            success: (invitationCode: String) -> Unit
        ) {
            val invitationCodeBinding = DialogInvitationCodeBinding.inflate(LayoutInflater.from(context))
            InvitationCodeWrapper(context, viewModel, invitationCodeBinding, success).showDialog(context)
        }
    }

    override fun onCreate() {
        binding.apply {
            tvCancel.setOnClickListener {
                close()
            }
            // Runs before the watcher is attached, so for an empty field the button starts
            // disabled.
            updateSubmitBtn()
            etInvitationCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitBtn()
                }
            })
            tvSubmit.setOnClickListener {
                val invitationCode = binding.etInvitationCode.text.toString().trim()
                // This is the same trim-and-check as updateSubmitBtn, repeated on click; " abc "
                // reaches the callback as "abc".
                if (invitationCode.isNotEmpty() && isValidInvitationCode(invitationCode)) {
                    success(invitationCode)
                    close()
                }
            }
        }
    }

    private fun updateSubmitBtn() {
        val invitationCode = binding.etInvitationCode.text.toString().trim()
        val isEnabled = invitationCode.isNotEmpty() && isValidInvitationCode(invitationCode)
        // Only enabled is toggled here; unlike the fragment dialog, selected is left unchanged.
        binding.tvSubmit.isEnabled = isEnabled
    }

    private fun isValidInvitationCode(code: String): Boolean {
        // Whitespace inside the code, as in "ab 12", fails because of the anchored pattern.
        return code.matches(Regex("^[A-Za-z0-9]+$"))
    }

}
