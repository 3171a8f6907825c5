/*
 * Extension functions show a wrapper's binding root in a bottom, left or plain alert dialog. Each
 * ties the dialog's show event to performCreate and its dismiss event to performDestroy, running
 * the caller's optional onShow or onDismiss after that hook. Each also installs a Callback so the
 * wrapper's close dismisses that same dialog.
 */
package cam.android.hp.ab.common.dialog.wrapper

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import cam.android.hp.ab.common.dialog.BottomDialog
import cam.android.hp.ab.common.dialog.DialogListener
import cam.android.hp.ab.common.dialog.LeftDialog

/**
 * 用底部弹框展示
 *
 */
fun <T : ViewBinding> AbstractWrapper<T>.showAsBottomDialog(
    context: Context,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val dialog = BottomDialog.Builder(context, binding.root)
        .listener(object : DialogListener {
            override fun onShow() {
                // The wrapper's hook runs first, so the caller's onShow sees it already set up.
                this@showAsBottomDialog.performCreate()
                onShow?.invoke()
            }

            override fun onDismiss() {
                this@showAsBottomDialog.performDestroy()
                onDismiss?.invoke()
            }
        }).build()
    dialog.show()
    // Set only after show, so a close() arriving before this line reaches an earlier callback or
    // nothing.
    this@showAsBottomDialog.setCallback(object : AbstractWrapper.Callback {
        override fun close() {
            dialog.dismiss()
        }
    })
}

/**
 * 用左侧弹框展示
 *
 */
fun <T : ViewBinding> AbstractWrapper<T>.showAsLeftDialog(
    context: Context, width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    height: Int = WindowManager.LayoutParams.MATCH_PARENT,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Width and height go straight to LeftDialog's builder, defaulting to wrap-content width and
    // match-parent height.
    val dialog = LeftDialog.Builder(context, binding.root).width(width)
        .height(height)
        .listener(object : DialogListener {
            override fun onShow() {
                this@showAsLeftDialog.performCreate()
                onShow?.invoke()
            }

            override fun onDismiss() {
                this@showAsLeftDialog.performDestroy()
                onDismiss?.invoke()
            }
        }).build()
    dialog.show()
    this@showAsLeftDialog.setCallback(object : AbstractWrapper.Callback {
        override fun close() {
            dialog.dismiss()
        }
    })
}

/**
 * 用普通弹框展示
 */
fun <T : ViewBinding> AbstractWrapper<T>.showDialog(
    context: Context,
    onShow: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Unlike the other two, this uses AlertDialog's own listeners rather than DialogListener;
    // dismiss still runs performDestroy before onDismiss.
    val dialog = AlertDialog.Builder(context).setView(binding.root)
        .setOnDismissListener {
            performDestroy()
            onDismiss?.invoke()
        }
        .create()
    dialog.setOnShowListener {
        // ColorDrawable(0) is fully transparent, so only the binding's own layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        this@showDialog.performCreate()
        onShow?.invoke()
    }
    // Installed before show here, unlike the bottom and left variants.
    this@showDialog.setCallback(object : AbstractWrapper.Callback {
        override fun close() {
            dialog.dismiss()
        }
    })
    dialog.show()
}
