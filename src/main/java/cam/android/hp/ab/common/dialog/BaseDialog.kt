/*
 * Wraps an AlertDialog around a data-binding layout given by resource id, which onCreate inflates
 * and getBinding returns. The dialog registers itself as its own dismiss listener, so every
 * listener handed to setOnDismissListener is kept in a list and called in order on dismissal.
 * Subclasses set up views in afterViewCreated, which onStart calls. Public helpers set the
 * window's size, position and dimming, and a down touch outside a focused EditText hides the soft
 * keyboard.
 */
package cam.android.hp.ab.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cam.android.hp.common.utils.PixelUtil

open class BaseDialog(private val activity: Context, var res: Int, var canCancel: Boolean = false) : AlertDialog(activity),
    DialogInterface.OnDismissListener {
    /**
     * Filled by setOnDismissListener before or after onCreate; duplicates are kept and each entry
     * is called.
     */
    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    lateinit var dataBindingView: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        dataBindingView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity),res,null, false)
        setContentView(dataBindingView.root)
        dataBindingView.executePendingBindings()
        setCanceledOnTouchOutside(false)
        // Going through super installs this object as the dialog's real dismiss listener; the
        // override below would only add it to the list.
        super.setOnDismissListener(this)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.let { dismissListeners.add(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = dataBindingView as T

    override fun onStart() {
        super.onStart()
        // onStart runs on every show, so afterViewCreated can run more than once for one dialog.
        afterViewCreated()
    }

    open fun afterViewCreated() {}

    /**
     * 设置dialog底部，并制定y轴的偏移量
     * @param y 偏移量
     */
    fun setLayoutAtBottom(y: Int?) {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            if (y != null) {
                layoutParams.y = y!!
                window.attributes = layoutParams
            }
        }
    }

    fun setWidthAndHeight(width: Float, height: Float, darkBg: Float? = null) {
        val window: Window? = window
        if (window != null) {
            window.attributes.gravity = Gravity.CENTER
            if (height == 0f) {
                window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // A non-zero fraction scales PixelUtil.getHeight(); e.g. 0.5 with a value of 1600
                // gives 800 px, while 0 means WRAP_CONTENT.
                window.attributes.height = (PixelUtil.getHeight() * height).toInt()
            }
            if (width == 0f) {
                window.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                window.attributes.width = (PixelUtil.getWidth() * width).toInt()
            }
            darkBg?.let {
                window.attributes.dimAmount = darkBg
            }
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // Assigning the attributes back makes the window apply the in-place edits above.
            window.attributes = window.attributes
        }
    }

    fun setWidthAndHeight(width: Int, height: Int, darkBg: Float? = null) {
        val window: Window? = window
        if (window != null) {
            window.attributes.gravity = Gravity.CENTER
            if (height == 0) {
                window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                window.attributes.height = height
            }
            if (width == 0) {
                window.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                window.attributes.width = width
            }
            darkBg?.let {
                window.attributes.dimAmount = darkBg
            }
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 0 is MotionEvent.ACTION_DOWN; only a down can hide the keyboard, and other actions go to
        // the window first, then to onTouchEvent.
        return if (ev.action == 0) {
            val v: View? = currentFocus
            if (isOutsideEditTextClick(v, ev)) {
                // Without an InputMethodManager the touch is dispatched normally and the keyboard
                // stays.
                val manager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return super.dispatchTouchEvent(ev)
                manager.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            super.dispatchTouchEvent(ev)
        } else {
            if (window!!.superDispatchTouchEvent(ev)) {
                true
            } else onTouchEvent(ev)
        }
    }

    open fun isOutsideEditTextClick(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds test is strict, so edges count as outside; e.g. an EditText at (40,100)
            // sized 200x50 spans x 40..240 and y 100..150, so a touch at (250,120) returns true.
            return !(event.x > left.toFloat() && event.x < right.toFloat() && event.y > top.toFloat() && event.y < bottom.toFloat())
        }
        return false
    }

    /**
     * 弹窗背景变暗
     */
    fun setDarkBg(dimAmount: Float) {
        val lp = window!!.attributes
        lp!!.dimAmount = dimAmount
        window!!.attributes = lp
    }

    override fun onDismiss(dialog: DialogInterface?) {
        for (listener in dismissListeners) {
            listener.onDismiss(dialog)
        }
    }
}
