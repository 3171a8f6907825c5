/*
 * Shows a cancellable dialog whose image Glide loads from an optional URL. onStart fetches the
 * binding and wires the views, so the binding field is usable only after onStart has run.
 */
package cam.android.hp.ab.user.internal.welfare

import android.content.Context

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogWelfareSpecialBinding

import com.bumptech.glide.Glide

class WelfareSpecialDialog(context: Context, private val imageUrl: String?) :
    BaseDialog(context, R.layout.dialog_welfare_special) {

    private lateinit var binding: DialogWelfareSpecialBinding

    override fun onStart() {
        super.onStart()
        binding = getBinding() as DialogWelfareSpecialBinding
        setWidthAndHeight(0f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // A null URL skips the load and leaves the image view empty, but the dialog still shows.
        imageUrl?.let {
            Glide.with(context)
                .load(it)
                .into(binding.ivContent)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Tapping the image dismisses the dialog first, then opens WelfareSpecialistActivity.
        binding.ivContent.setOnClickListener {
            dismiss()
            WelfareSpecialistActivity.start(context)
        }
    }
}
