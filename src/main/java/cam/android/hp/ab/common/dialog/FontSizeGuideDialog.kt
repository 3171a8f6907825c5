/*
 * Places a guide overlay directly in the activity's content frame instead of using a dialog
 * window. The overlay dims the screen and cuts a rounded transparent hole over the anchor
 * rectangle. It also draws a dot and a 50dp line down from the anchor's bottom centre. The hint
 * layout is placed inside the overlay so its top sits where that line ends. The confirm button
 * removes the overlay from the content frame, then calls onDismiss.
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
import cam.android.hp.ab.common.databinding.LayoutFontSizeGuideHintBinding
import cam.android.hp.ab.common.extension.dp2px

/**
 * anchorView is used as-is in the overlay's coordinate space for both the hole and the hint
 * position.
 */
internal class FontSizeGuideDialog(
    private val anchorView: RectF,
    private val currentActivity: Activity,
    private val onDismiss: (() -> Unit)? = null
) {


    fun show() {
        val overlayFrameLayout = OverlayFrameLayout(currentActivity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // This must be set before the first layout, because onSizeChanged reads anchor when it
            // builds the bitmap.
            anchor = anchorView
            // An empty listener still makes the overlay clickable, so taps outside the hint are
            // consumed and not passed to views underneath.
            setOnClickListener {
            }
        }
        setContentView(overlayFrameLayout)

        val contentBinding = LayoutFontSizeGuideHintBinding.inflate(
            LayoutInflater.from(currentActivity), overlayFrameLayout, false
        )
        overlayFrameLayout.addView(contentBinding.root)
        // y is reapplied after every layout pass so layout cannot reset it. If anchor.bottom is
        // 300 and 50.dp2px() is 150, the hint's top is at 450.
        contentBinding.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            contentBinding.root.y = anchorView.bottom + 50.dp2px()
        }
        contentBinding.tvConfirm.setOnClickListener {
            // The overlay is removed before the callback runs.
            dismiss(overlayFrameLayout)
            onDismiss?.invoke()
        }
    }

    private fun setContentView(view: View) {
        currentActivity.findViewById<FrameLayout>(android.R.id.content)
            .addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun dismiss(view: View) {
        currentActivity.findViewById<FrameLayout>(android.R.id.content).removeView(view)
    }

    internal class OverlayFrameLayout(context: Context) : FrameLayout(context) {

        /**
         * Rebuilt on every size change; onDraw only copies it to the screen.
         */
        var bitmap: Bitmap? = null

        var anchor: RectF = RectF()

        /**
         * CLEAR erases pixels to fully transparent, which cuts the hole in the dimmed layer.
         */
        private val paintClear = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        private val paintCircle = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_C2F200)
        }

        private val paintStroke = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_C2F200)
            strokeWidth = 1.dp2px().toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        init {
            // 必须设置，否则 onDraw 不会被调用
            setWillNotDraw(false)
        }

        /**
         * Painting happens on an offscreen ARGB_8888 bitmap, so the CLEAR paint leaves real
         * transparency. The order matters: dim, then clear the hole, then the dot and line.
         * Clearing last would erase part of the dot, which is centred on the hole's bottom edge.
         */
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            val bitmap = Bitmap.createBitmap(
                w, h, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            canvas.drawColor(ContextCompat.getColor(context, R.color.color_B3000000))
            //透明
            canvas.drawRoundRect(anchor, 8.dp2px().toFloat(), 8.dp2px().toFloat(), paintClear)

            canvas.drawCircle(anchor.centerX(), anchor.bottom, 5.dp2px().toFloat(), paintCircle)

            // The line ends at anchor.bottom + 50dp, the same offset used for the hint's y, so the
            // line meets the hint.
            canvas.drawLine(anchor.centerX(), anchor.bottom, anchor.centerX(), anchor.bottom + 50.dp2px(), paintStroke)
            this.bitmap = bitmap
        }

        override fun onDraw(canvas: Canvas) {
            // Nothing is drawn before the first size change, because the bitmap is still null.
            bitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, null)
            }
        }
    }
}
