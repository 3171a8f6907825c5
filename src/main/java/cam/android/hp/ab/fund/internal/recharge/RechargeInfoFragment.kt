package cam.android.hp.ab.fund.internal.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.fund.internal.BR
import cam.android.hp.ab.fund.internal.databinding.FragmentRechargeinfoBinding
import cam.android.hp.ab.fund.internal.dialog.PaymentConfirmationDialog
import cam.android.hp.ab.fund.internal.dialog.UploadPaymentReceiptDialog
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeInfoViewModel
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import java.util.concurrent.TimeUnit

class RechargeInfoFragment :
    VMBindingBaseFragment<FragmentRechargeinfoBinding, RechargeInfoViewModel>() {

    private val viewModel: RechargeInfoViewModel by uiViewModels()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRechargeinfoBinding {
        // Inflates with the fragment's own layoutInflater; container and attachToRoot are not
        // used.
        return FragmentRechargeinfoBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): RechargeInfoViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        // Id of the layout's viewModel binding variable, paired with the instance returned by
        // getBindingViewModel.
        return BR.viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen replaces the polling task.
        refreshByPoll()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        // The first status request is sent here; polling from onResume keeps it fresh afterwards.
        initData()
        observeData()
    }

    private fun initView() {
        binding.tvIAlreadyPay.setOnClickListener {
            // Both dialogs receive the status response as it stands at click time, not a live
            // reference.
            PaymentConfirmationDialog(
                viewModel.rechargeStatusResp.value,
                onCancel = {},
                onConfirm = {
                    // Held so the upload callback can close the dialog it came from
                    var dialog: BaseDialogFragment? = null
                    val uploadDialog = UploadPaymentReceiptDialog(
                        viewModel.rechargeStatusResp.value,
                        onCancel = {},
                        onComplete = {
                            viewModel.uploadPaymentReceipt(it) {
                                // dialog is assigned before show(), so it is non-null by the time
                                // an upload can complete; the dialog closes only when the view
                                // model invokes the upload callback.
                                dialog?.dismiss()
                            }
                        }
                    )
                    dialog = uploadDialog
                    uploadDialog.show(requireActivity().supportFragmentManager)
                }
            ).show()
        }

        binding.tvCustom.setOnClickListener {
            // orFalse maps a missing response or payment method to false, so that case opens
            // customer service.
            if (viewModel.rechargeStatusResp.value?.paymentMethod?.isManualRecharge().orFalse()) {
                // Missing order id, amount or pay name is passed as an empty string rather than
                // null.
                HPRouter.service(IHybridRouter::class.java).openManualRechargeService(
                    context = AppManager.currentActivity(),
                    orderId = viewModel.orderIdValue.value ?: "",
                    rechargeAmount = viewModel.rechargeStatusResp.value?.amount?.toString() ?: "",
                    rechargeName = viewModel.rechargeStatusResp.value?.payName ?: ""
                )
            } else {
                HPRouter.service(IHybridRouter::class.java)
                    .openCustomerService(AppManager.currentActivity())
            }
        }
    }

    private fun observeData() {
        viewModel.qrCode.observe(this) {
            binding.ivQrcode.setImageBitmap(it)
        }
        // Any emission on cancel, whatever its value, switches the parent back via
        // showRechargeInfo.
        viewModel.cancel.observe(this)
        {
            showRechargeInfo()
        }
    }

    fun showRechargeInfo() {
        // A no-op unless this fragment is hosted as a child of RechargeParentFragment.
        parentFragment ?: return
        if (parentFragment !is RechargeParentFragment)
            return
        (parentFragment as RechargeParentFragment).onRechargeInfo()

    }

    private fun initData() {
        viewModel.getLastOrderRechargeStatus()

    }

    private fun refreshByPoll() {
        // Cancels the task keyed by this fragment first, so repeated resumes never run two polls
        // at once.
        GlobalLooper.getInstance().cancel(this)
        GlobalLooper.getInstance().newBuilder(this)
            .accept { viewModel.getLastOrderRechargeStatus() }
            .period(10, TimeUnit.SECONDS)
            .start()
    }

    companion object {

        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle?): RechargeInfoFragment {
            val tanslateAd = RechargeInfoFragment()
            bundle?.let(tanslateAd::setArguments)
            return tanslateAd
        }

    }
}
