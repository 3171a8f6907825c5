package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import cam.android.hp.ab.common.R

/**
 * A dialog that slides up from the bottom of the screen. Subclasses set their content view;
 * fullWidth stretches the window to the screen width, otherwise it wraps its content.
 */
open class BottomDialog(context: Context, private val fullWidth: Boolean = false) :
    ComponentDialog(context, R.style.Design_BottomDialog) {

    override fun onStart() {
        super.onStart()
        window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
