/*
 * Shows one withdraw order. The order given to newInstance is read back from the arguments on lazy
 * load, handed to the view model, and then used to refresh the UI and possibly start an expiry
 * countdown. While the fragment is resumed, a global looper asks the view model to fetch the
 * status again every 10 seconds. View model signals then trigger a delayed refresh of the parent
 * fragment and show or dismiss a floating notice.
 */
package cam.android.hp.ab.fund.internal.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.databinding.FragmentWithdrawinfoBinding
import cam.android.hp.ab.fund.internal.source.model.WithdrawOrderResp
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawInfoViewModel
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawInfoFragment :
    VMBindingBaseFragment<FragmentWithdrawinfoBinding, WithdrawInfoViewModel>() {

    companion object {
        const val TAG = "WithdrawInfoFragment"
        fun newInstance(bundle: WithdrawOrderResp): WithdrawInfoFragment {
            val fragment = WithdrawInfoFragment()
            // The order is stored under TAG, the same key the withdrawOrderResp getter reads it
            // back with.
            fragment.arguments = Bundle().apply { putSerializable(TAG, bundle) }
            return fragment
        }

    }


    /**
     * The order newInstance put in this instance's arguments, which the system keeps when it
     * rebuilds the fragment.
     */
    private val withdrawOrderResp: WithdrawOrderResp?
        get() = arguments?.getSerializable(TAG) as? WithdrawOrderResp

    private val viewModel: WithdrawInfoViewModel by uiViewModels()

    override fun getBindingViewModel(): WithdrawInfoViewModel =
        viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWithdrawinfoBinding {
        return FragmentWithdrawinfoBinding.inflate(layoutInflater)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initObserve()

        // The order is set before refreshUI so the refresh works on it; it is null if the
        // arguments lack it.
        viewModel.widthDrawStatusResp.value = withdrawOrderResp

        viewModel.refreshUI()

        // A null flag counts as false, so no countdown starts.
        if (viewModel.isShowExpireTime.value == true) {
            viewModel.startExpireTimeCountdown()
        }
    }

    /**
     * This is set once and never reset here, so the notice shows at most once per fragment
     * instance, even after a dismiss.
     */
    private var isNotificationShown = false
    private fun initObserve() {
        viewModel.refreshWithdrawParentFragment.observe(viewLifecycleOwner) {
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view dies
            // within the 1.5 s delay; the refresh is skipped if the parent is not a
            // WithdrawParentFragment.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1500L)
                (requireParentFragment() as? WithdrawParentFragment)?.refresh()
            }
        }

        viewModel.isShowConfirmReceipt.observe(viewLifecycleOwner) {
            if (it == true) {
                if (!isNotificationShown) {
                    isNotificationShown = true

                    safeLaunchWithBinding(300L) { binding ->
                        C2CWithdrawInfoNotificationFloat.show(binding.clRoot, binding.tvConfirmReceipt)
                    }
                }
            } else {
                safeLaunchWithBinding(300L) { binding->
                    C2CWithdrawInfoNotificationFloat.dismiss()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Cancelling first keeps each resume from adding a second polling task for this fragment.
        GlobalLooper.getInstance().cancel(this)
        GlobalLooper.getInstance().newBuilder(this).accept {
            viewModel.fetchWithDrawStatus()
        }.period(10, TimeUnit.SECONDS).start()
    }


}
