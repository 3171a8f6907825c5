/*
 * Wraps an AlertDialog that shows a caller-supplied view anchored to the start edge with a chosen
 * width and height. The Builder collects the view, listeners, size and cancelability, and `build`
 * passes the Builder to a new LeftDialog. Each `show` dismisses any earlier dialog and builds a
 * fresh one from the Builder. It acts only when `context.isActivityActive()` holds. `dismiss`
 * follows the same rule.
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

/**
 * 自定义Dialog
 */
class LeftDialog private constructor(val context: Context?, val builder: Builder) {

    private var mDialog: Dialog? = null

    class Builder(context: Context, val layout: View) {

        var listener: DialogListener? = null
            private set
        var onKeyListener: DialogListener.OnKeyListener? = null
            private set

        var cancelable = true

        var width = ViewGroup.LayoutParams.WRAP_CONTENT
            private set
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
            private set

        /**
         * Held weakly so a Builder kept around does not pin the activity. `build` resolves it
         * once, and the LeftDialog then holds that context strongly.
         */
        private var mContextWeak: WeakReference<Context>? = WeakReference(context)

        fun listener(listener: DialogListener): Builder {
            this.listener = listener
            return this
        }

        fun onKeyListener(onKeyListener: DialogListener.OnKeyListener): Builder {
            this.onKeyListener = onKeyListener
            return this
        }

        fun width(width: Int): Builder {
            this.width = width
            return this
        }

        fun height(height: Int): Builder {
            this.height = height
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): LeftDialog {
            return LeftDialog(mContextWeak?.get(), this)
        }

    }

    fun show(): LeftDialog {
        if (context.isActivityActive()) {

            // 丢弃旧的Dialog引用
            if (mDialog != null) {
                mDialog?.dismiss()
                mDialog = null
            }
            (this.builder.layout.parent as? ViewGroup)?.removeView(this.builder.layout)

            val builder = AlertDialog
                .Builder(context!!, R.style.Design_LeftDialog)
                .setCancelable(this.builder.cancelable)
                .setView(this.builder.layout)

            val listener = this.builder.listener
            // Cancel and dismiss callbacks are registered only when a listener was supplied.
            listener?.let {
                builder.setOnCancelListener { listener.onCancel() }
                builder.setOnDismissListener { listener.onDismiss() }
            }

            // Returning false when no key listener is set leaves keys, such as back, to the
            // dialog's default handling.
            builder.setOnKeyListener { di, i, event ->
                this.builder.onKeyListener?.onKey(di, i , event) ?: false
            }

            // 创建Dialog
            mDialog = builder.create()
            mDialog?.show()

            // Width, height and gravity are set after show() so they replace the layout applied
            // while the dialog was showing; assigning the attributes back makes the window apply
            // them.
            var params = mDialog?.window?.attributes
            params?.gravity = Gravity.START

            // 设置宽度、高度
            params?.width = this.builder.width
            params?.height = this.builder.height

            // 重新设置参数
            mDialog?.window?.attributes = params

            // onShow is called directly once the window is configured, not through the dialog's
            // own show listener.
            this.builder.listener?.onShow()
        }

        return this
    }

    fun dismiss() {
        // When the activity is not active, this returns early and `mDialog` is kept.
        if (!context.isActivityActive()) {
            return
        }

        mDialog?.dismiss()
        mDialog = null
    }

}
