/*
 * Concrete player view that inflates its own layout, hands its root to the base class as view, and
 * scales video with Fill instead of the base Fit.
 */
package cam.android.hp.ab.common.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cam.android.hp.ab.common.databinding.LayoutCustomAutoPlayerViewBinding

import com.tencent.live2.V2TXLiveDef

open class CustomAutoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomPlayerView(context, attrs) {
    private val binding = LayoutCustomAutoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val view: View
        get() = binding.root

    override fun getLiveRenderFillMode(): V2TXLiveDef.V2TXLiveFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill

}
