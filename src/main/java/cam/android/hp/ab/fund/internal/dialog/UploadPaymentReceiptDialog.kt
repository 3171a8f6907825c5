/*
 * Lets the user pick a payment-receipt image, shows a preview of it and passes its Uri back to the
 * caller. afterViewCreated wires the views once. Every later change to the picked image goes
 * through refreshUI, which reads the two latestTmp fields to decide whether the error shows and
 * whether confirming is allowed. The tips line is built from spans whose wording and example image
 * depend on the payment method in rechargeStatusResp. Cancel calls onCancel and dismisses, while
 * Confirm calls onComplete with the picked Uri.
 */
package cam.android.hp.ab.fund.internal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.dialog.ImagePreviewDialog
import cam.android.hp.ab.common.dialog.ImageSelectorDialog
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.DialogUploadPaymentReceiptBinding
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp

/**
 * Both callbacks default to no-ops. A null rechargeStatusResp gives an empty prompt prefix and no
 * example image.
 */
class UploadPaymentReceiptDialog(
    private val rechargeStatusResp: RechargeStatusResp? = null,
    private val onCancel: () -> Unit = {},
    private val onComplete: (Uri) -> Unit = {},
) : BaseDialogFragment(
    R.layout.dialog_upload_payment_receipt,
    closesWhenRebuilt = true,
) {

    private val TAG = "UploadPaymentReceiptDialog"

    private lateinit var binding: DialogUploadPaymentReceiptBinding

    // Set by the image selector callback and cleared by the delete button; the Confirm button
    // sends it to onComplete.
    private var latestTmpUri: Uri? = null
    // Byte size reported by the selector; refreshUI treats null as 0.
    private var latestTmpUriSize: Long? = null

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.872f, 0f)
        // Replaces the window's default background so only the layout's own drawing is visible
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        isCancelable = true
        // Must be assigned before any listener fires or refreshUI runs, since both use binding.
        binding = getBinding() as DialogUploadPaymentReceiptBinding

        binding.tvTips2.apply {
            // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
            // highlight hides the tint shown while a span is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = buildTips2()
        }

        binding.llUpload.setOnClickListener {
            // Stores the picked Uri and size, then refreshes so the preview, error text and
            // Confirm state follow the new image.
            ImageSelectorDialog { uri, size ->
                latestTmpUri = uri
                latestTmpUriSize = size
                refreshUI()
            }.show(requireActivity().supportFragmentManager)
        }
        binding.ivLoadDelete.setOnClickListener {
            // Clearing the Uri makes refreshUI pass null to setImageURI and disable Confirm.
            latestTmpUri = null
            refreshUI()
        }

        binding.tvCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Does nothing when no image is picked; the dialog is not dismissed here.
            latestTmpUri?.let(onComplete)
        }

        // Runs once at startup so Confirm starts disabled until an image is chosen.
        refreshUI()
    }

    // Builds four spans in order: a red asterisk, then "1." with the prompt and an opening
    // bracket, then a green tappable label, then a closing bracket.
    fun buildTips2(): SpannableStringBuilder {
        return SpannableStringBuilder()
            .let { builder ->
                val prefixText = if (rechargeStatusResp?.paymentMethod?.isQuickBankCard().orFalse()) {
                    "请您上传该笔充值付款回执单的完整信息截图1张"
                } else if (rechargeStatusResp?.paymentMethod?.isQuickAlipay().orFalse()) {
                    "请您上传该笔充值付款的转账成功页"
                } else {
                    ""
                }
                builder.appendSpan(
                    spanText = "*",
                    textColor = cam.android.hp.ab.common.R.color.color_FF0000,
                    textSizeSp = 14f,
                    onSpanClick = {},
                ).appendSpan(
                    spanText = "1.$prefixText（",
                    textColor = cam.android.hp.ab.common.R.color.color_000000_ffffff,
                    textSizeSp = 14f,
                    onSpanClick = {},
                ).appendSpan(
                    spanText = "查看图示",
                    textColor = cam.android.hp.ab.common.R.color.color_00BD16,
                    textSizeSp = 14f,
                    onSpanClick = {
                        if (dialog != null) {
                            // Returns null when neither method matches, so the tap does nothing.
                            val drawableRes = if (rechargeStatusResp?.paymentMethod?.isQuickAlipay().orFalse()) {
                                R.drawable.image_upload_receipt_example_c2c_alipay
                            } else if (rechargeStatusResp?.paymentMethod?.isQuickBankCard().orFalse()) {
                                R.drawable.image_upload_receipt_example_c2c_bankcard
                            } else {
                                null
                            }

                            drawableRes?.run {
                                ImagePreviewDialog(drawableRes).show()
                            }
                        }
                    },
                ).appendSpan(
                    spanText = "）",
                    textColor = cam.android.hp.ab.common.R.color.color_000000_ffffff,
                    textSizeSp = 14f,
                    onSpanClick = {},
                )
            }
    }

    // Appends spanText and styles only that appended range, optionally with a size, a color and a
    // tap action.
    private fun SpannableStringBuilder.appendSpan(
        spanText: String,
        @ColorRes textColor: Int?,
        textSizeSp: Float?,
        onSpanClick: (() -> Unit)?,
    ): SpannableStringBuilder {
        // start and end bracket exactly the appended text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
        // appends from inheriting these spans.
        val start = this.length
        this.append(spanText)
        val end = this.length

        textSizeSp?.let {
            // Converts sp to pixels with the current display metrics and truncates the result. For
            // example, 14sp at density 3 and font scale 1 gives 42px.
            val pixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                it,
                requireContext().resources.displayMetrics,
            ).toInt()
            this.setSpan(
                AbsoluteSizeSpan(pixel),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Every segment gets a ClickableSpan, even one with an empty action, because its
        // updateDrawState is what applies the color.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onSpanClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super applies link styling first, so the underline and color are overridden
                // after it.
                ds.isUnderlineText = false
                textColor?.run {
                    ds.color = ContextCompat.getColor(requireContext(), textColor)
                }
            }
        }
        this.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return this
    }

    fun refreshUI() {
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a size exactly at the limit still
        // passes.
        val isSizeOver = (latestTmpUriSize ?: 0L) > 10 * 1024 * 1024
        val canConfirm = latestTmpUri != null && !isSizeOver

        binding.ivReceipt.setImageURI(latestTmpUri)
        binding.ivLoadDelete.visibility = if (canConfirm) View.VISIBLE else View.GONE
        binding.tvImgError.visibility = if (!isSizeOver) View.GONE else View.VISIBLE
        binding.tvConfirm.alpha = if (canConfirm) 1f else 0.5f
        binding.tvConfirm.isEnabled = canConfirm
    }

}
