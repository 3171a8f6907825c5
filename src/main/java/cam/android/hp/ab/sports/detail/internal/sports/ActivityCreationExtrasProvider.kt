package cam.android.hp.ab.sports.detail.internal.sports

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used with the activity store and factory providers. Like them, it needs the fragment to be
 * attached when it is invoked.
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when no producer is given or it yields none
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
