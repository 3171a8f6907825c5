/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
