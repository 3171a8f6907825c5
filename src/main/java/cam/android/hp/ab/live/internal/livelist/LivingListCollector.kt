/*
 * Shows the living section only when the list has items (an empty list sets it to GONE), then
 * hands the list to livingAdapter.
 */
package cam.android.hp.ab.live.internal.livelist

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class LivingListCollector(private val fragment: LiveListFragment) :
    FlowCollector<List<LivingGridItem>> {
    override suspend fun emit(value: List<LivingGridItem>) {
        fragment.binding.livingLayout.root.visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.livingAdapter.submitList(value)
    }
}
