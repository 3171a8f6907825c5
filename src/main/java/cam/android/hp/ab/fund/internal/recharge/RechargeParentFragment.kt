/*
 * Shows one of two child screens in the content container, chosen by the recharge status from a
 * view model shared with the host activity. On lazy load it registers the status observer and then
 * asks the view model for the status. A non-null response replaces the child with
 * RechargeInfoFragment, and a null one replaces it with RechargeFragment. onRechargeInfo repeats
 * the fetch so that the same observer can pick the child again.
 */
package cam.android.hp.ab.fund.internal.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.FragmentRechargeParentBinding
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeParentViewModel
import cam.android.hp.ab.fund.internal.source.model.RechargeStatusResp
import cam.android.hp.framework.fragment.VMBindingBaseFragment

class RechargeParentFragment :
    VMBindingBaseFragment<FragmentRechargeParentBinding, RechargeParentViewModel>() {

    companion object {

        fun newInstance(): RechargeParentFragment {
            return RechargeParentFragment()
        }

    }

    override fun getBindingViewModel(): RechargeParentViewModel {
        return viewModel
    }

    override fun getBindingViewModelId() = BR.viewModel
    /**
     * Scoped to the activity, so this fragment and other fragments of the same activity share one
     * RechargeParentViewModel instance.
     */
    private val viewModel by activityViewModels<RechargeParentViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentRechargeParentBinding {
        // Inflates without the parent, so the parent and attachToParent arguments have no effect
        // here.
        return FragmentRechargeParentBinding.inflate(inflater)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initObs()
        viewModel.getRechargeStatus()
    }


    fun onRechargeInfo() {
        viewModel.getRechargeStatus()
    }

    private fun initObs() {
        viewModel.rechargeStatus.observe(this) { it: RechargeStatusResp? ->
            it?.let {
                with(childFragmentManager.beginTransaction()) {
                    replace(R.id.content, RechargeInfoFragment.newInstance(null))
                    // commitNow applies the swap synchronously, so the new child is in place
                    // before the observer returns.
                    commitNow()
                }

            } ?: let {
                with(childFragmentManager.beginTransaction()) {
                    replace(R.id.content, RechargeFragment.newInstance(null))
                    commitNow()
                }
            }

        }
    }
}
