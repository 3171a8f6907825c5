/*
 * Keeps a data-binding object next to the view it was inflated for; BaseRecycleAdapter sets it
 * right after creating the holder.
 */
package cam.android.hp.ab.common.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublicViewHolder<VB : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    var holderBinding: VB? = null

    fun setBinding(binding: VB) {
        this.holderBinding = binding
    }
}
