/*
 * Shows short in-activity alerts through Alerter using custom layouts. show turns a Params variant
 * into text, looking up string resources through the activity. It wraps the click handler only
 * when params.clickable is set, then passes everything to showByType, which picks one of four
 * builders by type constant. The success, error and warning builders share one layout with a
 * transparent background, a 2000 ms duration, and their own text color and start-side icon. The
 * message builder uses a second layout that stays for 5000 ms and routes its touches through a
 * GestureDetector.
 */
package cam.android.hp.framework.toast

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cam.android.hp.common.extention.ifNonNull
import cam.android.hp.framework.R
import com.tapadoo.alerter.Alert

object DefaultToastAlertUtil : AbstractToastAlertUtil() {

    override fun show(activity: Activity, params: Params, onClick: ((Params) -> Unit)?) {
        // When clickable is false the callback is null, so onClick is never reached even if
        // supplied; otherwise the view argument is dropped and the original params are passed on.
        val clickCallback: ((View) -> Unit)? = if (!params.clickable) null else { _ ->
            onClick?.invoke(params)
        }
        when (params) {
            is Params.OnlyText -> {
                showByType(activity, params.type, params.data, clickCallback)
            }
            is Params.OnlyTextResId -> {
                showByType(activity, params.type, activity.getString(params.data), clickCallback)
            }
            is Params.Customized -> {
            }
        }
    }

    /**
     * A type matching none of the four constants shows nothing, and the callback reaches only the
     * MESSAGE style.
     */
    fun showByType(
        activity: Activity,
        type: Int,
        text: CharSequence? = "",
        callback: ((View) -> Unit)? = null
    ) {
        when (type) {
            SUCCESS -> showSuccess(activity, text)
            ERROR -> showError(activity, text)
            WARN -> showWarn(activity, text)
            MESSAGE -> showMessage(activity, text, callback = callback)
        }
    }

    /**
     * textColor must be a string that Color.parseColor accepts, or it throws
     * IllegalArgumentException before the alert is shown.
     */
    fun showSuccess(activity: Activity, text: CharSequence? = "", textColor: String = "#00A525") {
        AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)
            .apply {
                // If the container or tv_text is missing, the alert still shows but without the
                // text, color and icon.
                this.layoutContainer?.findViewById<TextView>(R.id.tv_text)?.apply {
                    this.text = text
                    setTextColor(Color.parseColor(textColor))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_icon_succeed_toast,
                        0,
                        0,
                        0
                    )
                }
            }
            .show()
    }

    fun showError(activity: Activity, text: CharSequence? = "", textColor: String = "#E20B0B") {
        AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)
            .apply {
                this.layoutContainer?.findViewById<TextView>(R.id.tv_text)?.apply {
                    this.text = text
                    setTextColor(Color.parseColor(textColor))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_icon_error_toast,
                        0,
                        0,
                        0
                    )
                }
            }
            .show()

    }

    fun showWarn(activity: Activity, text: CharSequence? = "", textColor: String = "#F7B500") {
        AlerterUtils.create(activity, R.layout.view_toast)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .setDuration(2000)
            .apply {
                this.layoutContainer?.findViewById<TextView>(R.id.tv_text)?.apply {
                    this.text = text
                    setTextColor(Color.parseColor(textColor))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_warm,
                        0,
                        0,
                        0
                    )
                }
            }
            .show()
    }

    fun showMessage(
        activity: Activity,
        title: CharSequence? = "",
        content: CharSequence? = "",
        drawable: Drawable? = null,
        callback: ((View) -> Unit)? = {}
    ) {
        // The variable is declared before the assignment so the gesture listener can refer to the
        // Alert; gestures only arrive after show, by which time it holds the created value.
        var alert: Alert? = null
        alert = AlerterUtils.create(activity, R.layout.view_message)
            .setDuration(5000)
            .setBackgroundColorInt(Color.TRANSPARENT)
            .apply {
                val tvTitle = layoutContainer?.findViewById<TextView>(R.id.tv_title)
                val tvContent = layoutContainer?.findViewById<TextView>(R.id.tv_content)
                tvTitle?.apply {
                    this.text = title
                    drawable.ifNonNull {
                        val width = it.intrinsicWidth
                        val height = it.intrinsicHeight
                        // setCompoundDrawablesRelative draws with the drawable's current bounds,
                        // so without this call a drawable with empty bounds would not appear.
                        it.setBounds(
                            0,
                            0,
                            width,
                            height
                        )
                        setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                }

                tvContent?.apply {
                    // Null or empty content hides the row with GONE, so the layout collapses
                    // instead of keeping blank space.
                    visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
                    this.text = content
                }

                layoutContainer?.apply {
                    // Taps and vertical swipes are handled here through a GestureDetector
                    val gestureDetector =
                        GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {

                            // Only a confirmed single tap runs the caller's callback before
                            // alert.onClick; swipes skip the callback.
                            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                                callback?.invoke(this@apply)
                                alert?.onClick(this@apply)
                                return true
                            }

                            //上下滑也是可以点击的
                            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                                // For example, distanceX -3 and distanceY 12 give 12 > 3, which
                                // counts as vertical. Equal values such as 8 and 8 fall through to
                                // super, which returns false.
                                val intX = Math.abs(distanceX)
                                val intY = Math.abs(distanceY)
                                return if (intY > intX) {
                                    alert?.onClick(this@apply)
                                    true
                                } else {
                                    super.onScroll(e1, e2, distanceX, distanceY)
                                }
                            }
                        })
                    // Returning true consumes every event, including ACTION_DOWN, so the detector
                    // gets the full sequence it needs to recognise taps and scrolls.
                    setOnTouchListener { _, event ->
                        gestureDetector.onTouchEvent(event)
                        true
                    }
                }
            }.show()
    }
}
