/*
 * Shows a popup menu above a chat anchor view, with a mute action and an optional delete action.
 * Each call to show inflates a fresh view and PopupWindow, measures the content and centres it on
 * the anchor's screen x plus an offset. Each click runs its callback, then dismiss closes the
 * window and clears the stored reference.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutChatMenuPopupBinding
import cam.android.hp.common.extention.toPX

/**
 * 聊天信息选项弹窗
 */
class ChatMenuPopup(
    private val context: Context,
    private val showDeleteOption: Boolean = true,
    private val onMuteClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
) {
    /**
     * Holds the window from the latest show; dismiss sets it back to null.
     */
    private var popupWindow: PopupWindow? = null

    fun show(anchorView: View, nickNameCenterOffset: Float = 0f) {
        val binding = LayoutChatMenuPopupBinding.inflate(LayoutInflater.from(context))

        binding.tvMute.setOnClickListener {
            onMuteClick()
            dismiss()
        }

        // Divider and delete row hide together, so the divider is not left alone when delete is
        // off.
        binding.divider.visibility = if (showDeleteOption) View.VISIBLE else View.GONE
        binding.tvDelete.visibility = if (showDeleteOption) View.VISIBLE else View.GONE
        binding.tvDelete.setOnClickListener {
            onDeleteClick()
            dismiss()
        }

        // The true flag makes the window focusable; with the background set, an outside touch
        // dismisses it.
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isTouchable = true
            elevation = 8.toPX().toFloat()
        }

        // Unspecified specs let the wrap-content root report its natural size before showing,
        // which the position needs.
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        val popupW = binding.root.measuredWidth
        val popupH = binding.root.measuredHeight

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Example: anchor x 100, offset 40, width 200 gives x = 40, centring the popup on screen x
        // 140.
        val x = (location[0] + nickNameCenterOffset - popupW / 2).toInt()
        // Puts the popup's bottom 8 dp below the anchor's top, so it overlaps the anchor slightly.
        val y = location[1] - popupH + 8.dp2px()

        popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
