/*
 * Open player view that inflates the floating-video layout into itself and exposes that layout's
 * root as its view.
 */
package cam.android.hp.ab.common.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cam.android.hp.ab.common.databinding.LayoutFloatVideoViewBinding

open class FloatVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomPlayerView(context, attrs) {

    private val binding = LayoutFloatVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Typing the override as ConstraintLayout lets code holding this class use the root without
     * casting.
     */
    override val view: ConstraintLayout get() = binding.root
}
