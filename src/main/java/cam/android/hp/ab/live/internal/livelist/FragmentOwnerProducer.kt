/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
