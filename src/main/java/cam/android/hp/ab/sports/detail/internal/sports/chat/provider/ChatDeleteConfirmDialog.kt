/*
 * Confirmation dialog at 82% width over the activity AppManager returns when the dialog is
 * constructed. It shows a shortened form of the given message. Confirm runs onConfirm first and
 * then dismisses; cancel only dismisses.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat.provider

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChatDeleteConfirmBinding
import cam.android.hp.common.core.AppManager

class ChatDeleteConfirmDialog(
    private val message: String,
    private val onConfirm: () -> Unit
) : BaseDialog(AppManager.currentActivity(), R.layout.dialog_chat_delete_confirm) {

    private lateinit var binding: DialogChatDeleteConfirmBinding

    override fun afterViewCreated() {
        setWidthAndHeight(0.82f, 0f)
        binding = getBinding() as DialogChatDeleteConfirmBinding

        // 截取前6个字符
        binding.tvMessage.text =buildString {
            // "abcdefgh" becomes "abcdef...", while a text of exactly six characters is shown
            // unchanged with no ellipsis.
            append(if (message.length > 6) message.take(6) + "..." else message)
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            // Unlike InsufficientBalanceDialog, the callback runs while the dialog is still
            // showing.
            onConfirm()
            dismiss()
        }
    }
}
