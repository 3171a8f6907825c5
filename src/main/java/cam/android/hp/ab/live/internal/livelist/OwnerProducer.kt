/*
 * Wraps a ViewModelStoreOwner producer as a function. Each invoke calls the producer again and
 * caches nothing.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
