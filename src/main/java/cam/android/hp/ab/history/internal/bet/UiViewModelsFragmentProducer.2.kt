package cam.android.hp.ab.history.internal.bet

import androidx.fragment.app.Fragment

/**
 * Producer: 提供 Fragment
 */
class UiViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment passed in at construction.
     */
    override fun invoke(): Fragment = fragment
}
