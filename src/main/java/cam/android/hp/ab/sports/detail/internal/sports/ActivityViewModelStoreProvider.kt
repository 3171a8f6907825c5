/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels looked up through it are
 * shared with the activity.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
