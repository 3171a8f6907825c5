/*
 * Casts the producer's result to ViewModelStoreOwner, so a result of any other type makes the cast
 * throw.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.ViewModelStoreOwner

class UiViewModelsOwnerProducer(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
