/*
 * Generic list adapter that inflates each row through data binding and hands the binding, the item
 * and its layout position to a block supplied by the caller. onCreateViewHolder stores the binding
 * on a PublicViewHolder, and convert later reads it back, so both must use that holder type.
 */
package cam.android.hp.ab.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter

open class BaseRecycleAdapter<VB : ViewDataBinding, T>(var layoutId: Int, val block: (VB, T, Int) -> Unit) :
    BaseQuickAdapter<T, PublicViewHolder<VB>>(layoutId) {

    override fun convert(holder: PublicViewHolder<VB>, item: T) {
        val holderBinding = holder.holderBinding
        holderBinding?.let {
            block.invoke(it, item, holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicViewHolder<VB> {
        return when (viewType) {
            // 0x10000333: view type reserved by BaseQuickAdapter, left to the base class
            268436275 -> {
                super.onCreateViewHolder(parent, viewType) as PublicViewHolder<VB>
            }
            else -> {
                // Reads layoutId when each holder is created, so changing it only affects holders
                // created afterwards; attachToParent is false because the RecyclerView adds the
                // view itself.
                val inflate: VB = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    layoutId,
                    parent,
                    false
                )
                val publicViewHolder: PublicViewHolder<VB> = PublicViewHolder(inflate.root)
                publicViewHolder.setBinding(inflate as VB)
                return publicViewHolder
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }


}
