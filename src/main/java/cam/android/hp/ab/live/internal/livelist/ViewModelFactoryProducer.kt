/*
 * Chooses the view model factory. It uses the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // An owner without a default factory yields null here, and the elvis below replaces it
            // with the fragment's factory.
            null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
