/*
 * Shows a hint over the current activity without a real dialog window. A full-screen overlay goes
 * into the activity's content frame. It dims everything except a rounded cutout around an anchor
 * rectangle and draws a dot and a 65dp line down from the cutout to the hint card. show() builds
 * the overlay, inflates the hint layout into it and places the card on each layout pass. The
 * confirm button removes the overlay from that same content frame. OverlayFrameLayout paints the
 * mask once per size change into an offscreen bitmap, and onDraw only copies that bitmap.
 */
package cam.android.hp.ab.common.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.LayoutNewbieHintBinding
import cam.android.hp.ab.common.extension.dp2px

/**
 * anchorView is a rectangle, not a view; it is used directly as overlay coordinates, both for the
 * cutout and for placing the hint card.
 */
class NewbieDialog(
    val anchorView: RectF,
    val currentActivity: Activity,
)  {

    fun show() {
        val contentView = OverlayFrameLayout(currentActivity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Set before the overlay is attached, so the first onSizeChanged already draws the
            // cutout here; changing anchor after that does not redraw the mask.
            anchor = anchorView
            // An empty click listener makes the overlay consume taps, so views under the mask
            // cannot be pressed while the hint is up.
            setOnClickListener {
                // do nothing
            }
        }
        setContentView(contentView)

        val binding = LayoutNewbieHintBinding.inflate(
            LayoutInflater.from(currentActivity),
            contentView,
            false
        )
        contentView.addView(binding.root)
        // Runs after each layout, once the card's width is known: its right edge lines up with the
        // anchor's right edge and its top sits 65dp below the anchor, where the drawn line ends.
        binding.root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            binding.root.x = anchorView.right - v.width
            binding.root.y = anchorView.bottom + 65.dp2px()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss(contentView)
        }
    }

    private fun setContentView(content: View) {
        val rootView = currentActivity.findViewById<FrameLayout>(android.R.id.content)
        rootView.addView(content, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun dismiss(content: View) {
        val rootView = currentActivity.findViewById<FrameLayout>(android.R.id.content)
        rootView.removeView(content)
    }

    class OverlayFrameLayout(context: Context) : FrameLayout(context) {
        init {
            // FrameLayout skips onDraw by default; without this the mask bitmap would never be
            // drawn.
            setWillNotDraw(false)
        }

        val paintClear = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        val paintCircle = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_C2F200)
        }
        val paintStroke = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_C2F200)
            strokeWidth = 1.dp2px().toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        var bitmap: Bitmap? = null

        var anchor: RectF = RectF()

        override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(bmp)
            tempCanvas.drawColor(ContextCompat.getColor(context, R.color.color_B3000000))
            // CLEAR zeroes these pixels, leaving a transparent rounded hole, so the anchored
            // content shows through undimmed.
            tempCanvas.drawRoundRect(anchor, 8.dp2px().toFloat(), 8f.dp2px().toFloat(), paintClear)
            // 画点
            tempCanvas.drawCircle(anchor.centerX(), anchor.bottom, 5.dp2px().toFloat(), paintCircle)
            // 画线
            tempCanvas.drawLine(anchor.centerX(), anchor.bottom, anchor.centerX(), anchor.bottom + 65.dp2px(), paintStroke)
            bitmap = bmp
        }

        override fun onDraw(canvas: Canvas) {
            // The bitmap is null until the first size change, and then nothing is drawn.
            bitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            }
        }
    }
}
