package cam.android.hp.ab.hybrid.internal.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.hybrid.internal.BR
import cam.android.hp.ab.hybrid.internal.HybridViewModel
import cam.android.hp.ab.hybrid.internal.databinding.FragmentHybridSplashBinding
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

class HybridSplashFragment :
    VMBindingBaseFragment<FragmentHybridSplashBinding, HybridViewModel>() {

    private val viewModel: HybridViewModel by uiViewModels()

    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L
    /**
     * Milliseconds still to wait before the splash hides. Each resumed stretch is subtracted from
     * it, so time spent paused does not count.
     */
    private var remainingDelay = 4000L

    private val delayStartAction by lazy {
        Runnable {
            activity?.supportFragmentManager?.beginTransaction()?.hide(this)?.commitNow()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
    ): FragmentHybridSplashBinding {
        return FragmentHybridSplashBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): HybridViewModel {
        return viewModel
    }

    override val bindingViewModelId: Int
        get() = BR._all

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        handler.postDelayed(delayStartAction, remainingDelay)
    }

    override fun onPause() {
        super.onPause()
        // Subtract the time spent resumed. For example, a pause after 1500 ms leaves 2500 ms for
        // the next onResume. If the hide has already run, the value goes negative, and a negative
        // delay makes the hide run at once.
        remainingDelay -= (System.currentTimeMillis() - startTime)
        // Drop the pending hide so it never fires while the fragment is paused.
        handler.removeCallbacks(delayStartAction)
    }
}
