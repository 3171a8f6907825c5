/*
 * Supplies creation extras for a view model: the optional producer's extras come first, then the
 * owner's default extras, and empty extras last.
 */
package cam.android.hp.ab.promotion.internal.promotion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner lazy is resolved only when no producer was passed.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
