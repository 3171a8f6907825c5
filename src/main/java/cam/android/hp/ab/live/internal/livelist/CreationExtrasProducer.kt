/*
 * Supplies CreationExtras for creating a view model. It uses the caller's producer first, then the
 * owner's default extras, then empty extras.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls through to the owner.
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved here rather than in the constructor, so the lookup waits until
        // extras are first requested.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
