/*
 * Adapts a function to () -> ViewModelStoreOwner, calling it again on every invoke with no
 * caching.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
