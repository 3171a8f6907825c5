/*
 * Supplies CreationExtras for building a ViewModel: a non-null result from the caller's producer
 * wins, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        }

        // The owner is resolved only here, so a non-null caller result never forces the Lazy owner
        // to initialize.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
