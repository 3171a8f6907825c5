/*
 * Shows a caller-supplied view in an AlertDialog pinned to the bottom at full width. A Builder
 * sets it up and holds the view, the height, cancelability and optional callbacks. Each show
 * replaces any dialog from an earlier show, and both show and dismiss do nothing when
 * isActivityActive() on the context is false.
 */
package cam.android.hp.ab.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.isActivityActive

import java.lang.ref.WeakReference

class BottomDialog private constructor(context: Context?,builder: Builder) {
    private var mDialog: Dialog? = null
    val context: Context?
    val builder: Builder

    init {
        this.context = context
        this.builder = builder
    }

    fun show(): BottomDialog {
        // Returns without showing when context.isActivityActive() is false.
        if (!context.isActivityActive()) {
            return this
        }
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }
        (this.builder.layout.parent as? ViewGroup)?.removeView(this.builder.layout)
        val builder = AlertDialog.Builder(context!!, R.style.Design_BottomDialog)
            .setCancelable(this.builder.cancelable)
            .setView(this.builder.layout)
        val listener = this.builder.listener
        if (listener != null) {
            // A cancel triggers both callbacks, because a cancelled dialog is also dismissed.
            builder.setOnCancelListener { listener.onCancel() }
            builder.setOnDismissListener { listener.onDismiss() }
        }
        builder.setOnKeyListener { dialog, keyCode, event ->
            val onKeyListener = this.builder.onKeyListener
            // Returns false when there is no key listener, so default handling such as back
            // cancelling still applies.
            onKeyListener?.onKey(dialog!!, keyCode, event!!) ?: false
        }
        mDialog = builder.create()
        mDialog?.show()

        // Applied once the dialog is showing; the default height of -2 is WRAP_CONTENT.
        var window = mDialog?.window
        var layoutParams = window?.getAttributes()
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = this.builder.height
        window = mDialog?.window
        window?.setAttributes(layoutParams)
        // onShow is called directly here, after the layout params, rather than from a dialog show
        // listener.
        this.builder.listener?.onShow()
        return this
    }

    fun dismiss() {
        if (!context.isActivityActive()) {
            return
        }
        mDialog?.dismiss()
        mDialog = null
    }

    class Builder(context: Context, layout: View) {
        var listener: DialogListener? = null
            private set
        var onKeyListener: DialogListener.OnKeyListener? = null
            private set
        val layout: View
        var height: Int = -2
            private set
        var cancelable = true

        /**
         * Only the context is held weakly; build passes whatever it still refers to, which may be
         * null.
         */
        private val mContextWeak: WeakReference<Context>

        init {
            mContextWeak = WeakReference(context)
            this.layout = layout
        }

        fun listener(listener: DialogListener) : Builder{
            this.listener = listener
            return this
        }

        fun onKeyListener(onKeyListener: DialogListener.OnKeyListener) : Builder{
            this.onKeyListener = onKeyListener
            return this
        }

        fun height(height: Int) : Builder{
            this.height = height
            return this
        }

        fun cancelable(cancelable: Boolean) : Builder{
            this.cancelable = cancelable
            return this
        }

        fun build() : BottomDialog {
            return BottomDialog(mContextWeak.get(),this)
        }
    }
}
