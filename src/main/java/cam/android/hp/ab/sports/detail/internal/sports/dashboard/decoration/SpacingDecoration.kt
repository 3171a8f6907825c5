package cam.android.hp.ab.sports.detail.internal.sports.dashboard.decoration

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addSpacingDecoration(spacingDp: Int) {
    // toInt truncates toward zero, so 3 dp at density 2.75 gives 8.25, which becomes 8 px.
    val spacingPx = (spacingDp * context.resources.displayMetrics.density).toInt()
    addItemDecoration(SpacingDecoration(spacingPx))
}
