/*
 * Shows a dialog with the CommonDialog style, centred, full width minus the decor padding, with
 * its height wrapping the content by default. setWidthAndHeight can later resize the window as a
 * fraction of PixelUtil's width and height, optionally change the dim amount, and make the window
 * background transparent.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import cam.android.hp.ab.common.R
import cam.android.hp.common.utils.PixelUtil

/**
 * Descr:居中显示、左右留 50px 边距的Dialog
 */
open class CenterDialog(context: Context)
    :ComponentDialog(context, R.style.CommonDialog) {
    init {
        window?.setGravity(Gravity.CENTER)
        // These paddings are raw pixels and are not scaled by density.
        window?.decorView?.setPadding(50,0,50,0)
        // The non-null assertion throws if the dialog has no window at construction.
        window!!.attributes.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes=it
        }
    }
    fun setWidthAndHeight(width: Float, height: Float, dimAmount: Float?=null) {
        window?.run {
            val attributes = attributes
            attributes.gravity = Gravity.CENTER
            // A value of 0 means wrap content; otherwise it is a fraction, so 0.5 with a PixelUtil
            // height of 2000 gives 1000px.
            if (height == 0f) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                attributes.height = (PixelUtil.getHeight() * height).toInt()
            }
            if (width == 0f) {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                attributes.width = (PixelUtil.getWidth() * width).toInt()
            }
            // A null value leaves the theme's dim amount unchanged.
            if(dimAmount!=null) {
                attributes.dimAmount = dimAmount
            }
            setBackgroundDrawableResource(android.R.color.transparent)
            this.attributes = attributes
        }
    }
}
