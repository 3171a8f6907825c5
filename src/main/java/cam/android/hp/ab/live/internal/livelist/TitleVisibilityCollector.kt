/*
 * Inverts its Boolean onto the title layout: true hides it with GONE, and false shows it with
 * VISIBLE.
 */
package cam.android.hp.ab.live.internal.livelist

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class TitleVisibilityCollector(private val fragment: LiveListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.titleLayout.root.visibility = if (value) View.GONE else View.VISIBLE

    }
}
