/*
 * Provides a data-binding adapter that styles a TextView from a status code. Status 1 and 2 get
 * bold text with their own color and background, and any other value, null included, gets
 * normal-weight text. Only status 2 installs a click action; the other branches attach an empty
 * listener instead.
 */
package cam.android.hp.ab.promotion.internal.ext

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * With requireAll false, any attribute may be left out of the layout and then arrives as null,
 * which sends a missing status to the else branch.
 */
@BindingAdapter(value = ["status", "onJoinClick", "activityId"], requireAll = false)
fun TextView.setStatusStyle(status: Int?, onJoinClick: (() -> Unit)?, activityId: Long?) {
    when (status) {
        1 -> {
            // The empty listener replaces any listener left from an earlier status 2 binding, for
            // example on a reused view.
            setOnClickListener { }
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_F4A700))
            setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
        }

        2 -> {
            setOnClickListener {
                // The join callback runs only when both activityId and onJoinClick are bound;
                // activityId is checked but not passed to the callback.
                if (activityId != null && onJoinClick != null) {
                    onJoinClick()
                }
            }
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000))
            setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)
        }

        else -> {
            setOnClickListener { }
            setTypeface(null, Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_ffffff))
            setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
        }
    }
}
