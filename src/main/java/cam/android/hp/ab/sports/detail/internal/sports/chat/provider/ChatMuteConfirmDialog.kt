/*
 * Confirmation dialog at 82% width over the activity AppManager returns when the dialog is
 * constructed. It shows the given nickname. Confirm runs onConfirm and then dismisses; cancel only
 * dismisses.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChatMuteConfirmBinding
import cam.android.hp.common.core.AppManager

class ChatMuteConfirmDialog(
    private val nickName: String,
    private val onConfirm: () -> Unit
) : BaseDialog(AppManager.currentActivity(), R.layout.dialog_chat_mute_confirm) {

    private lateinit var binding: DialogChatMuteConfirmBinding

    override fun afterViewCreated() {
        setWidthAndHeight(0.82f, 0f)
        binding = getBinding() as DialogChatMuteConfirmBinding

        // Unlike ChatDeleteConfirmDialog, the nickname is shown in full without truncation.
        binding.tvNickName.text = nickName

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
