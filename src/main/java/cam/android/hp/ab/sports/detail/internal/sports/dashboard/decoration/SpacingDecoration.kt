/*
 * Converts a dp spacing to pixels and adds a decoration that offsets each item except adapter
 * position 0 from the item above it.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addSpacingDecoration(spacingDp: Int) {
    // toInt truncates, so 5 dp at density 2.75 gives 13.75 and becomes 13 px.
    val spacingPx = (spacingDp * context.resources.displayMetrics.density).toInt()
    addItemDecoration(SpacingDecoration(spacingPx))
}

/**
 * Puts spacingPx between neighbouring items; the first item gets none above it.
 */
class SpacingDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacingPx
    }
}
