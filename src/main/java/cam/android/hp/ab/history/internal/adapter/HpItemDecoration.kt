package cam.android.hp.ab.history.internal.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item [horizontal] px left and right and [vertical] px top and bottom.
 */
class HpItemDecoration(private val horizontal: Int = 0, private val vertical: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical, horizontal, vertical)
    }
}
