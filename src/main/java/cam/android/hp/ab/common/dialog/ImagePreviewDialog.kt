/*
 * Shows an image in a full-screen dialog attached to the current activity. Glide loads
 * `imageSource` into the image view each time the dialog starts, so it takes any model Glide
 * accepts. Tapping the background dismisses the dialog, while a tap on the image is consumed, and
 * dismissal releases the binding.
 */
package cam.android.hp.ab.common.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogShowImageBinding
import cam.android.hp.common.core.AppManager
import com.bumptech.glide.Glide

class ImagePreviewDialog(val imageSource: Any) : SafeBaseDialog(AppManager.currentActivity()),
    DialogInterface.OnDismissListener {

    /**
     * Assigned in createContentView and set back to null on dismiss, so later accesses go through
     * safe calls.
     */
    private var binding: DialogShowImageBinding? = null

    override fun createContentView(): View {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_show_image, null, false)

        binding?.clRoot?.setOnClickListener {
            dismiss()
        }
        // 点击图片本身不关闭
        binding?.imageView?.setOnClickListener { }
        // The `!!` depends on the inflate call above having just assigned `binding`.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Stretching the window to fill the screen makes `clRoot` cover the whole screen, so a tap
        // anywhere off the image reaches its dismiss listener.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding?.imageView?.let {
            Glide.with(context).load(imageSource).into(it)
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The dialog listens to its own dismissal so that onDismiss can drop the binding.
        setOnDismissListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        binding = null
    }
}
