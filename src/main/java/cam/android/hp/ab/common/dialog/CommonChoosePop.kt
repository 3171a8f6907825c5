/*
 * Builds a PopupWindow whose content is a ScrollView holding a vertical list of TextView rows,
 * each 40dp high, one per entry of items. A row is highlighted, both by its selected state and by
 * its colour, when its text equals current. Because the check compares text, duplicate names are
 * all highlighted. Callers use launch, which only forwards to the private constructor, and then
 * place the returned window themselves. A row tap passes its index in items and its text to
 * onSelect, then dismisses.
 */
package cam.android.hp.ab.common.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px

/**
 * The drop-down list of CommonTextView: one row per choice, the current one highlighted. A tap
 * reports the row's index and text, then closes the popup.
 */
class CommonChoosePop private constructor(
    activity: Activity,
    width: Int,
    private val current: String,
    private val items: List<String>,
    private val onSelect: (Int, String) -> Unit,
) : PopupWindow(activity) {

    init {
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and touchable outside lets the back key or a touch outside the list
        // close the popup.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.color_FFFFFF_1B1B28)))
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { index, name ->
            list.addView(TextView(activity).apply {
                text = name
                gravity = Gravity.CENTER_VERTICAL
                setPadding(12.dp2px(), 0, 12.dp2px(), 0)
                isSelected = name == current
                setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (name == current) R.color.color_00A339_C2F200 else R.color.color_000000_FFFFFF
                    )
                )
                setOnClickListener {
                    // The index is the row's position in items, so duplicate names still give
                    // distinct indexes.
                    onSelect(index, name)
                    dismiss()
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40.dp2px()))
        }
        // The ScrollView lets a list taller than the available space scroll instead of being cut
        // off.
        contentView = ScrollView(activity).apply { addView(list) }
    }

    companion object {
        /** Builds the popup for the anchor's width; show it with showAsDropDown. */
        fun launch(
            activity: Activity,
            width: Int,
            current: String,
            items: List<String>,
            onSelect: (Int, String) -> Unit,
        ): CommonChoosePop = CommonChoosePop(activity, width, current, items, onSelect)
    }
}
