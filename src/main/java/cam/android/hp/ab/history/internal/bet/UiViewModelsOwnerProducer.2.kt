package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer: 提供 ViewModelStoreOwner
 */
class UiViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer on every invoke; the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
