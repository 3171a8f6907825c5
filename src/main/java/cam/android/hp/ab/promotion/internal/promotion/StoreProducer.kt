/*
 * Supplies the view model store of the lazily resolved owner, so the owner lazy initializes on the
 * first call.
 */
package cam.android.hp.ab.promotion.internal.promotion

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class StoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
