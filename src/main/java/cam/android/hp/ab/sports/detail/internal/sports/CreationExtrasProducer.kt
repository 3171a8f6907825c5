/*
 * Supplies creation extras for building a view model.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result both fall back to the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
