/*
 * Shows a confirmation dialog before an appeal is filed, with a styled tip text and cancel, close
 * and confirm actions. afterViewCreated prepares tvTips and fills it from buildTips, which joins
 * segments added by the local appendSpan helper, each with its own size and colour. Close and
 * cancel both invoke onCancel, and confirm invokes onConfirm, each before dismiss().
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogConfirmingFilingAppealBinding
import cam.android.hp.common.core.AppManager

/**
 * 确认发起投诉
 */
class ConfirmingFilingAppealDialog(
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : BaseDialog(
    AppManager.currentActivity(),
    R.layout.dialog_confirming_filing_appeal
) {
    private lateinit var binding: DialogConfirmingFilingAppealBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthAndHeight(0.872f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding = getBinding() as DialogConfirmingFilingAppealBinding

        binding.apply {
            // LinkMovementMethod routes taps to the ClickableSpans in the tip, and the transparent
            // highlight hides the press highlight over a tapped segment.
            tvTips.movementMethod = LinkMovementMethod.getInstance()
            tvTips.highlightColor = Color.TRANSPARENT
            tvTips.text = buildTips()
        }

        binding.apply {
            tvConfirm.setOnClickListener {
                onConfirm.invoke()
                dismiss()
            }

            ivClose.setOnClickListener {
                onCancel.invoke()
                dismiss()
            }

            tvCancel.setOnClickListener {
                onCancel.invoke()
                dismiss()
            }
        }
    }

    fun buildTips(): SpannableStringBuilder {

        // Appends text and styles only that new range. start is the length before the append and
        // end is the length after it, and SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from taking
        // on this styling.
        fun SpannableStringBuilder.appendSpan(
            text: String,
            @ColorRes color: Int? = cam.android.hp.ab.common.R.color.color_B3000000_B3FFFFFF,
            textSizeSp: Float? = 12f,
            onClick: (() -> Unit)? = null,
        ): SpannableStringBuilder {
            val start = this.length
            this.append(text)
            val end: Int = this.length
            textSizeSp?.let {
                // Converts sp to whole pixels by truncation. For example, 12sp at a scaled density
                // of 2.75 gives 33.0, so the AbsoluteSizeSpan is 33px. A null size adds no size
                // span.
                val spValue = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    textSizeSp.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
                this.setSpan(
                    AbsoluteSizeSpan(spValue),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Every segment gets a ClickableSpan, even without an onClick, and its colour is
            // applied through updateDrawState.
            this.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke()
                }

                // super applies the link colour and underline. The underline is then removed and
                // the colour replaced by the resource, while a null colour keeps the link colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    color?.apply {
                        ds.color = ContextCompat.getColor(context, this)
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }
        return SpannableStringBuilder().apply {
            appendSpan("发起申诉后，该订单") {

            }
            appendSpan("倒计时将\u2F74即暂停", cam.android.hp.ab.common.R.color.color_FF0000) {

            }
        }
    }
}
