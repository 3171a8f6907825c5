/*
 * Shows a dialog asking the user to choose a newbie or professional list mode, and reports the
 * choice through `onSelected`. Closing it with the close button reports nothing.
 */
package cam.android.hp.ab.common.dialog

import android.app.Dialog
import android.os.Bundle
import cam.android.hp.ab.common.databinding.DialogListModeGuideBinding
import cam.android.hp.common.core.AppManager

class ListModeGuideDialog(
) : Dialog(AppManager.currentActivity()) {
    var onSelected: (SportListMode) -> Unit = {}
    var onProfessionSelected: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = DialogListModeGuideBinding.inflate(layoutInflater, null, false)
        setContentView(b.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        b.ivClose.setOnClickListener { dismiss() }
        b.tvNewbie.setOnClickListener {
            onSelected(SportListMode.NEWBIE)
            dismiss()
        }
        b.tvPro.setOnClickListener {
            onSelected(SportListMode.PROFESSION)
            dismiss()
            // Runs only for the professional choice, after `onSelected` and after dismiss has been
            // requested.
            onProfessionSelected?.invoke()
        }
    }
}
