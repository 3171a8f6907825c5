/*
 * Puts one float's frame, which holds the helper's layout, into an activity's content view using
 * the helper's gravity, params and offset. With the APP scope, lifecycle callbacks registered on
 * the Application at the first show move the frame to each resumed activity and drop it when that
 * activity is destroyed. The shown flag holds the requested state that the resume callback checks
 * before it re-attaches. The frame is built once and reused across activities until cancel clears
 * it.
 */
package cam.android.hp.ab.third.lib.com.petterp.floatingx.control

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxDisplayMode
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.FxScopeType
import cam.android.hp.ab.third.lib.com.petterp.floatingx.assist.helper.FxAppHelper
import java.lang.ref.WeakReference

/**
 * One installed float. show() lays its view over the content of the current activity; with the
 * APP scope it moves to each activity that comes to the front. hide() takes it off screen and
 * keeps it installed; cancel() removes it for good.
 */
class FxAppControl internal constructor(private val helper: FxAppHelper) {

    /** The frame that holds the float's layout, null until first shown. */
    var managerView: FrameLayout? = null
        private set

    /**
     * Weak, so a destroyed activity can still be collected; get() can return null.
     */
    private var activityRef: WeakReference<Activity>? = helper.context?.let { WeakReference(it) }
    private var shown = false
    /**
     * Time of the last handled click; starting at 0 lets the first click through.
     */
    private var lastClick = 0L

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Only the APP scope follows activities, and a resume of the current activity is
            // ignored; the reference is updated even while hidden, so the next show uses the
            // latest activity.
            if (helper.scopeType == FxScopeType.APP && activityRef?.get() !== activity) {
                activityRef = WeakReference(activity)
                if (shown) attach(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // The frame is only taken out of the view tree and is kept for the next attach.
            if (activityRef?.get() === activity) detach()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
    /**
     * Non-null once the callbacks are registered, which keeps show from registering them twice.
     */
    private var registeredOn: Application? = null

    /**
     * True only while showing is requested and the frame sits in a parent; after hide the frame
     * keeps its parent but this is false.
     */
    val isShow: Boolean get() = shown && managerView?.parent != null

    fun show() {
        // Set before the activity check, so when callbacks are already registered the next resumed
        // activity picks the float up.
        shown = true
        val activity = activityRef?.get() ?: return
        if (registeredOn == null && helper.scopeType == FxScopeType.APP) {
            registeredOn = activity.application.also { it.registerActivityLifecycleCallbacks(callbacks) }
        }
        attach(activity)
        // Needed because hide only sets GONE and leaves the frame attached.
        managerView?.visibility = View.VISIBLE
    }

    fun hide() {
        shown = false
        managerView?.visibility = View.GONE
    }

    fun cancel() {
        shown = false
        // The frame is detached while managerView still points to it; nulling it afterwards makes
        // a later show build a new frame.
        detach()
        registeredOn?.unregisterActivityLifecycleCallbacks(callbacks)
        registeredOn = null
        managerView = null
        FloatingX.remove(helper.tag, this)
    }

    /** Shifts the float by (x, y) px from where it is, animated or at once. */
    fun moveByVector(x: Float, y: Float, useAnimation: Boolean = false) {
        // Does nothing before the first attach.
        val view = managerView ?: return
        if (useAnimation) {
            // Both branches move relative to the current translation, which starts at the helper's
            // offsets.
            view.animate().translationXBy(x).translationYBy(y).setDuration(200).start()
        } else {
            view.translationX += x
            view.translationY += y
        }
    }

    private fun attach(activity: Activity) {
        // An activity without a content view gets no float.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = managerView ?: createManagerView(activity)
        // Already in this content view, so it is not re-added and its params are not reset.
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        // A fresh copy per attach keeps the helper's params object out of any parent and leaves
        // its gravity untouched; without params the frame wraps its content.
        val params = FrameLayout.LayoutParams(
            helper.managerParams ?: FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        params.gravity = helper.gravity.value
        content.addView(view, params)
    }

    private fun detach() {
        managerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    private fun createManagerView(activity: Activity): FrameLayout {
        // The application context keeps the frame from holding on to the activity it was first
        // built in.
        val frame = FrameLayout(activity.applicationContext)
        helper.layoutView?.let { layout ->
            (layout.parent as? ViewGroup)?.removeView(layout)
            frame.addView(layout)
        }
        // The offsets are translations, so they add to the position that gravity gives.
        frame.translationX = helper.offsetX
        frame.translationY = helper.offsetY
        // DisplayOnly gets no click listener; the other modes get one only when a listener was
        // set.
        if (helper.displayMode != FxDisplayMode.DisplayOnly) {
            helper.clickListener?.let { listener ->
                frame.setOnClickListener {
                    val now = System.currentTimeMillis()
                    if (now - lastClick >= helper.clickInterval) {
                        lastClick = now
                        listener.onClick(it)
                    }
                }
            }
        }
        managerView = frame
        return frame
    }
}
