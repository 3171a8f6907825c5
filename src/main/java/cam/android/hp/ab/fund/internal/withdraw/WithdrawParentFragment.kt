/*
 * Shows the withdraw screen and picks which child screen it hosts by whether a withdraw order
 * already exists. On view creation it first subscribes to the withdraw result shared across the
 * activity and to its own status check, then loads withdraw info and checks the status. Each
 * status reply swaps the child in fl_root to either an info screen built from that reply or the
 * withdraw form. A successful withdraw in the shared model starts a new status check, so the child
 * follows the new order state.
 */
package cam.android.hp.ab.fund.internal.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.databinding.FragmentParentWithdrawBinding
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawParentViewModel
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel
import cam.android.hp.ab.third.lib.com.petterp.floatingx.FloatingX
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

class WithdrawParentFragment : VMBindingBaseFragment<FragmentParentWithdrawBinding, WithdrawParentViewModel>() {

    companion object {
        const val FORBIDDEN_WITHDRAW = 2078
        /**
         * The bundle becomes the arguments only when it is non-null; otherwise arguments stay
         * unset.
         */
        fun newInstance(bundle: Bundle?) = WithdrawParentFragment().apply {
            if (bundle != null) {
                arguments = bundle
            }
        }
    }

    /**
     * Scoped to this fragment and bound to the layout, unlike the shared model below.
     */
    private val viewModel: WithdrawParentViewModel by uiViewModels()
    // 共享Activity级别的ViewModel
    private val withdrawViewModel: WithdrawViewModel by uiViewModels(activityViewModels<WithdrawViewModel>())

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentParentWithdrawBinding {
        return FragmentParentWithdrawBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): WithdrawParentViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        loadData()
    }

    private fun observeData() {
        // 提现成功后重新检测
        withdrawViewModel.withdrawResp.observe(viewLifecycleOwner) { bindCardResp ->
            if (bindCardResp) viewModel.checkWithdrawStatus()
        }
        // 处理检测结果
        viewModel.withdrawOrderStatus.observe(viewLifecycleOwner) { resp ->
            if (resp == null) return@observe
            val existWithdraw = resp.existWithdraw
            if (existWithdraw) {
                // Using replace rather than add keeps a single child in fl_root, so repeated
                // status checks swap the screen instead of stacking new ones.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_root, WithdrawInfoFragment.newInstance(resp), "WithdrawInfoFragment")
                    .commit()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_root, WithdrawFragment.newInstance(), "WithdrawFragment")
                    .commit()
            }
        }
    }

    private fun loadData() {
        withdrawViewModel.getWithdrawInfo()
        viewModel.checkWithdrawStatus()
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the floating view registered as "WithdrawPushFloat" is
        // hidden if it exists.
        val control = FloatingX.controlOrNull("WithdrawPushFloat")
        control?.hide()
    }

    /**
     * Runs both loads again, which can swap the child screen.
     */
    fun refresh() {
        loadData()
    }
}
