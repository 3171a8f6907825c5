/*
 * Fills the shared toolbar binding. The title setters write tvTitle, and setTitleLeft also aligns
 * the title row to the start. The icon setters set the image, make the view visible and attach the
 * click callback.
 */
package cam.android.hp.ab.common.extension

import android.view.Gravity
import android.view.View

import androidx.annotation.DrawableRes

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.CommonToolbarBinding

fun CommonToolbarBinding.setTitle(title: String) {
    tvTitle.text = title
}

fun CommonToolbarBinding.setTitleLeft(title: String) {
    tvTitle.text = title
    llToolbarTitleRow.gravity = Gravity.START or Gravity.CENTER_VERTICAL
}


fun CommonToolbarBinding.setLeftIcon(
    @DrawableRes icon: Int = R.drawable.ic_nav_back,
    listener: () -> Unit
) {
    ivLeft.setImageResource(icon)
    ivLeft.visibility = View.VISIBLE
    // Calling again replaces the earlier callback, since a view keeps one click listener.
    ivLeft.setOnClickListener { listener() }
}


fun CommonToolbarBinding.setRightIcon(
    @DrawableRes icon: Int = R.drawable.ic_headphone,
    listener: () -> Unit
) {
    ivRight.setImageResource(icon)
    ivRight.visibility = View.VISIBLE
    ivRight.setOnClickListener { listener() }
}
