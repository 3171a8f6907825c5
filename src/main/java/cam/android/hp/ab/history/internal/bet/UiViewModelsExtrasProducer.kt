/*
 * Supplies CreationExtras for view model creation: the caller's producer comes first, then the
 * owner's default extras if it has a default factory, and otherwise the empty extras.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class UiViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
