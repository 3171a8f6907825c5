/*
 * Player view that inflates its full-screen layout into itself and exposes that layout's root as
 * the base class's view.
 */
package cam.android.hp.ab.common.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cam.android.hp.ab.common.databinding.LayoutCustomFullScreenPlayerViewBinding

class CustomFullScreenPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomPlayerView(context, attrs) {
    /**
     * Passing true attaches the inflated root to this view during construction.
     */
    private val binding = LayoutCustomFullScreenPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val view: View get() = binding.root
}
