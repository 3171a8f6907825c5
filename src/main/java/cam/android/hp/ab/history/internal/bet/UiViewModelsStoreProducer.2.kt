package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Producer: 提供 ViewModelStore
 */
class UiViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
