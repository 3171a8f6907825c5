/*
 * Colors a TextView to flag its content: the color_888888 resource when valid, the red resource
 * otherwise, both resolved through the given Context.
 */
package cam.android.hp.ab.common.constants

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R

fun TextView.validContent(context: Context, valid: Boolean) {
    if (valid) {
        setTextColor(ContextCompat.getColor(context, R.color.color_888888))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.red))
    }
}
