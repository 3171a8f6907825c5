/*
 * Shows a bottom dialog where the user picks a primary or secondary customer service channel, or
 * cancels. Each onStart reads both channel settings from the config router service and maps them
 * with parseCustomerType. The click listeners pass the chosen type and the current activity to
 * CustomerServiceManager, then dismiss. open skips the dialog for recharge cases and goes straight
 * to the main channel with the order details.
 */
package cam.android.hp.ab.hybrid.internal.dialog

import cam.android.hp.ab.common.widget.BottomDialog
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.hybrid.internal.databinding.DialogCustomerServiceSelectionBinding
import cam.android.hp.ab.hybrid.internal.utils.CustomerServiceManager
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.IHybridRouter

class CustomerServiceSelectionDialog : BottomDialog(AppManager.currentActivity(), true) {

    /**
     * Inflated lazily on first access, which happens in init when the content view is set.
     */
    private val binding by lazy { DialogCustomerServiceSelectionBinding.inflate(layoutInflater) }

    /**
     * These defaults hold only until onStart replaces both with the configured types.
     */
    private var mainCustomerType =
        CustomerServiceManager.CustomerServiceType.LIVE_CHAT
    private var secondaryCustomerType =
        CustomerServiceManager.CustomerServiceType.LIVE_CHAT

    init {
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.apply {
            val conf = HPRouter.service(IConfigRouter::class.java)
            // Re-read on every onStart, so a dialog shown again picks up the current config
            // values.
            mainCustomerType = parseCustomerType(conf.getMainCustomer())
            secondaryCustomerType = parseCustomerType(conf.getSecondaryCustomer())

            tvPrimaryService.setOnClickListener {
                CustomerServiceManager.showCustomerService(
                    mainCustomerType,
                    AppManager.currentActivity()
                )
                dismiss()
            }
            // Unlike the primary option, any exception here falls back to the hybrid router's
            // openCustomerService; the dialog is dismissed in both cases.
            tvSecondaryService.setOnClickListener {
                try {
                    CustomerServiceManager.showCustomerService(
                        secondaryCustomerType,
                        AppManager.currentActivity()
                    )
                } catch (e: Exception) {
                    HPRouter.service(IHybridRouter::class.java)
                        .openCustomerService(AppManager.currentActivity())
                }
                dismiss()
            }

            tvCancel.setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun open(orderId: String = "", rechargeAmount: String = "", rechargeName: String = "") {
            // The recharge path needs both orderId and rechargeAmount non-empty, while
            // rechargeName may be empty; e.g. open("42", "") falls through to the dialog.
            if (orderId.isNotEmpty() && rechargeAmount.isNotEmpty()) {
                CustomerServiceManager.openRechargeCustomerService(
                    parseCustomerType(
                        HPRouter.service(IConfigRouter::class.java).getMainCustomer()
                    ),
                    AppManager.currentActivity(),
                    orderId,
                    rechargeAmount,
                    rechargeName
                )
                return
            }
            CustomerServiceSelectionDialog().show()
        }

        /**
         * Only two exact strings are recognised; any other value, including null or a variant with
         * a trailing slash, yields LIVE_CHAT.
         */
        private fun parseCustomerType(url: String?): CustomerServiceManager.CustomerServiceType {
            return when (url) {
                "https://livechat.com" -> CustomerServiceManager.CustomerServiceType.LIVE_CHAT
                "https://yd.com" -> CustomerServiceManager.CustomerServiceType.CHATWOOT
                else -> CustomerServiceManager.CustomerServiceType.LIVE_CHAT
            }
        }
    }
}
