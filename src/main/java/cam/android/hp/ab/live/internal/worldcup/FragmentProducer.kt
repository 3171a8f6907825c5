/*
 * Wraps a Fragment as a function that returns that same instance on every call.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
