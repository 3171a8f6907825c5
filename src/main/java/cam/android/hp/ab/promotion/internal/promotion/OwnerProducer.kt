/*
 * Wraps a store-owner function so that each call delegates to it again and nothing is cached.
 */
package cam.android.hp.ab.promotion.internal.promotion

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
