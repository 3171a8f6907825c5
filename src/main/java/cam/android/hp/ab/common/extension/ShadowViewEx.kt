/*
 * Lays a ShadowLayout holding a bitmap snapshot of a view over the activity content. enableShadow
 * creates and registers the overlay once per anchor, then positions and fills it on a later pass;
 * repeat calls just show it again. A boolean view tag marks it enabled, and disableShadow and the
 * optional lifecycle observer go by that tag.
 */
package cam.android.hp.ab.common.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.common.R
import com.lihang.ShadowLayout

/**
 * Posted so the anchor has been laid out and width and height are real.
 */
fun View.enableShadow(listener : View.OnClickListener, owner: LifecycleOwner? = null) = post {

    // 找到此View对应的Shadow
    ShadowHelper.getShadowByAnchor(this)?.run {
        // 找到了shadow, 恢复显示即可
        setTag(R.id.hp_enable_shadow_key, true)
        visibility = View.VISIBLE
    } ?: run {

        // 找到此view对应的阴影View，没找到，则创建shadow,并添加到这个view对应的Activity里面, 实际仅创建一次
        val activity = context as? AppCompatActivity ?: return@post
        val shadow = LayoutInflater.from(context).inflate(R.layout.shadow_template, null) as ShadowLayout
        val shadowPlaceHolder = shadow.findViewById<ImageView>(R.id.iv_shadow_placeholder)
        val llp = shadowPlaceHolder.layoutParams as FrameLayout.LayoutParams

        // The placeholder matches the anchor size so the bitmap fills it one to one.
        llp.width = width
        llp.height = height
        shadowPlaceHolder.layoutParams = llp

        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shadow.visibility = View.INVISIBLE
        activity.addContentView(shadow, lp)
        // Registered synchronously, so the lookup after this branch finds it.
        ShadowHelper.saveShadow(this, shadow)
        shadow.setTag(R.id.hp_enable_shadow_key,true)


        // post, 避免shadow宽高为0
        shadow.post(Runnable {


            kotlin.runCatching {

                val location = IntArray(2)
                getLocationInWindow(location)
                val xCenter = location[0] + width / 2
                // Margins are relative to the content frame; when content sits below the status
                // bar, its height is subtracted from window coordinates.
                val yCenter = location[1] + height / 2 - if (isImmersiveStatusBar(activity)) {0} else {context.getStatusBarHeight()}
                val flp = shadow.layoutParams as FrameLayout.LayoutParams
                // Centres the shadow on the anchor: an anchor at (100, 300) sized 200x80 with a 60
                // px status bar and a 240x120 shadow gives xCenter 200, yCenter 280, margins 80
                // and 220.
                flp.leftMargin = xCenter - shadow.width / 2
                flp.topMargin = yCenter - shadow.height / 2
                // Stays GONE unless the anchor has a nonzero size and the snapshot succeeds;
                // runCatching swallows any failure.
                shadow.visibility = View.GONE

                shadow.layoutParams = flp

                if (width > 0 && height > 0) {
                    // ARGB_8888 keeps alpha, so transparent areas of the anchor stay transparent.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    draw(canvas)
                    shadowPlaceHolder.setImageBitmap(bitmap)
                    shadowPlaceHolder.setOnClickListener(listener)

                    shadow.visibility = View.VISIBLE

                }
            }
        })
    }

    // Captured once here; the observer toggles this instance on each resume and pause, leaving
    // disabled shadows alone.
    val shadowWeak = ShadowHelper.getShadowByAnchor(this)
    owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            shadowWeak?.takeIf { it.getTag(R.id.hp_enable_shadow_key) == true }?.visibility = View.VISIBLE
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            shadowWeak?.takeIf { it.getTag(R.id.hp_enable_shadow_key) == true }?.visibility = View.GONE
        }
    })
}

/**
 * Treats content starting at window y 0 as drawing under the status bar.
 */
private fun isImmersiveStatusBar(activity: Activity): Boolean {
    val contentParent = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val location = IntArray(2)
    contentParent.getLocationInWindow(location)
    return location[1] == 0
}
/**
 * Looks up the platform status_bar_height dimension; 0 if the resource is absent.
 */
private fun Context.getStatusBarHeight(): Int = resources.getIdentifier("status_bar_height", "dimen", "android").let {
    if (it > 0) resources.getDimensionPixelSize(it) else 0
}




/**
 * Clearing the tag also stops the lifecycle observer from showing it again on resume.
 */
fun View.disableShadow() {
    ShadowHelper.getShadowByAnchor(this)?.run {
        setTag(R.id.hp_enable_shadow_key, false)
        visibility = View.GONE
    }
}
