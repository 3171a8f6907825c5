/*
 * Returns the owner's ViewModelStore, creating the owner through ownerLazy on the first call.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UiViewModelsStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke() = ownerLazy.value.viewModelStore
}
