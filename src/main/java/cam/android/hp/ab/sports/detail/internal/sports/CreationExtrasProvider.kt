/*
 * Supplies CreationExtras for creating a view model: the producer's result when a producer was
 * given, otherwise the activity's default extras.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // This is null only when no producer was passed in.
        val fromProducer = extrasProducer?.invoke()
        return if (fromProducer != null) {
            fromProducer
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
