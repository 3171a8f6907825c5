/*
 * Returns the same fragment it was built with on every call.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.fragment.app.Fragment

class UiViewModelsFragmentProducer(private val viewModelsFragment: Fragment) : Function0<Fragment> {

    override fun invoke() = viewModelsFragment
}
