/*
 * Shows a dialog where the user replaces their phone number by proving ownership with a
 * verification code. A valid phone number enables the send-code button, which runs a captcha, then
 * asks the view model for a code. The confirm button submits area, number and code and reports the
 * result through the callback that showDialog sets. That callback has to be in place before the
 * view is created, or the dialog closes itself at once. Every toast is attached to the dialog
 * window while it exists, and to the current activity otherwise.
 */
package cam.android.hp.ab.user.internal.info.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogUpdateTelephoneBinding
import cam.android.hp.ab.user.internal.info.viewmodel.UpdateTelephoneViewModel
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.language.LanguageHelper
import cam.android.hp.net.core.ServiceException
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class UpdateTelephoneDialog : BaseDialogFragment(
    R.layout.dialog_update_telephone
) {

    /**
     * Set only by showDialog; if the fragment is rebuilt through its no-argument constructor this
     * stays null and afterViewCreated dismisses the dialog.
     */
    private var updateResult: ((Boolean) -> Unit)? = null

    private val tagName = "UpdateTelephoneDialog"

    /**
     * Scoped to the host activity, so the same view model instance is shared with other fragments
     * of that activity.
     */
    private val viewModel: UpdateTelephoneViewModel by activityViewModels()

    private lateinit var binding: DialogUpdateTelephoneBinding

    /**
     * show success toast from context
     */
    private fun showSuccess(text: CharSequence?) {
        // Copied to a local so the null check and the call see the same dialog; a null text
        // becomes an empty string. The two helpers below follow the same pattern.
        val dialog = dialog
        if (dialog != null) {
            CommonToastAlertUtil.showSuccess(dialog, text ?: "")
            return
        }
        CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), text ?: "")
    }

    /**
     * show error toast from context
     */
    private fun showError(text: CharSequence?) {
        val dialog = dialog
        if (dialog != null) {
            CommonToastAlertUtil.showError(dialog, text ?: "")
            return
        }
        CommonToastAlertUtil.showError(AppManager.currentActivity(), text ?: "")
    }

    /**
     * show toast msg
     */
    private fun showMessage(text: CharSequence?) {
        val dialog = dialog
        if (dialog != null) {
            CommonToastAlertUtil.showMessage(dialog, text ?: "")
            return
        }
        CommonToastAlertUtil.showMessage(AppManager.currentActivity(), text ?: "")
    }

    /**
     * handle service exception
     */
    private fun handleServiceException(error: Throwable) {
        // Errors that are not ServiceException show nothing here, so the caller's log entry is
        // their only trace. Code 3032 gets a neutral message, and every other code gets an error
        // toast.
        if (error is ServiceException) {
            when (error.code) {
                3032 -> {
                    showMessage(error.message)
                }

                else -> {
                    showError(error.message)
                }
            }
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Without a callback there is nobody to report the outcome to, so the dialog closes before
        // any views are wired.
        if (this.updateResult == null) {
            dismissAllowingStateLoss()
            return
        }
        // Must be assigned before initView and checkConfirmStatus, which read binding and would
        // throw UninitializedPropertyAccessException otherwise.
        binding = getBinding() as DialogUpdateTelephoneBinding
        initView()
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.88f, 0f)
        // A transparent window background lets the layout's own background shape show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initView() {
        binding.phoneNumberView.setValidChange { checkConfirmStatus() }
        // The send-code button follows phone validity, so a code can only be requested for a
        // number that passes the view's check.
        binding.phoneNumberView.phoneNumberValidListener = {
            binding.verifyCodeView.setSendCodeEnable(it)
        }
        binding.verifyCodeView.setSendCodeClick {
            val langCode =
                HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode
            // The code request is sent only after the captcha reports success; a failed or
            // unloaded captcha only shows an error toast.
            GTCaptchaUtils.getGTC(langCode, object : GTCaptchaUtils.OnGTCaptchaListener {
                override fun onWebShowListener() {}
                override fun onVerifySuccess(response: GTCaptchaResp) {
                    // The success toast follows only once the code request succeeds.
                    viewModel.getTokenAndCode(
                        response,
                        binding.phoneNumberView.area,
                        binding.phoneNumberView.getPhoneNumber()
                    ).autoDispose(lifecycleScope.asScopeProvider()).subscribe({
                        showSuccess(
                            LanguageHelper.getText("registration_verification_code_sent_successfully")
                        )
                        // Outside production builds, the response data is written straight into
                        // the code field, so the code need not be typed.
                        val data = if (!BaseConfig.isProduct()) {
                            it.data?.toString()
                        } else null
                        data?.let {
                            binding.verifyCodeView.verifyCode = it
                        }
                        // The countdown starts only after a successful request; after a failure
                        // the button is not put into countdown.
                        binding.verifyCodeView.startCountDown()
                    }, {
                        LogUtils.error(tagName, stackTrace(it))
                        handleServiceException(it)
                    })
                }

                override fun onVerifyFailure(response: String) {
                    showError(LanguageHelper.getText("verification_code_error"))
                }

                override fun onFailure(error: String) {
                    showError(LanguageHelper.getText("behavior_validation_load_failed"))
                }
            }).verifyWithCaptcha()
        }
        binding.verifyCodeView.setValidChange { checkConfirmStatus() }
        // Runs once up front so confirm starts disabled until both fields become valid.
        checkConfirmStatus()
        // Debouncing guards against rapid double taps sending duplicate update requests.
        binding.tvConfirm.onDebounceClick {
            val area = binding.phoneNumberView.area
            val phoneNumber = binding.phoneNumberView.getPhoneNumber()
            val code = binding.verifyCodeView.verifyCode
            viewModel.updateTelephone(
                area, phoneNumber, code
            ).autoDispose(lifecycleScope.asScopeProvider()).subscribe({
                // The user data block is refreshed only on a true result. The callback receives
                // false as well, and the dialog dismisses either way; only a request error leaves
                // it open.
                val result = it.data.checkTrue()
                if (result) {
                    with(DataCentral) {
                        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.refresh()
                    }
                }
                updateResult?.invoke(result)
                dismiss()
            }, {
                LogUtils.error(tagName, stackTrace(it))
                handleServiceException(it)
            })
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvService.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java)
                .openCustomerService(AppManager.currentActivity())
        }
    }

    private fun checkConfirmStatus(): DialogUpdateTelephoneBinding {
        // Both fields must be valid; isSelected mirrors isEnabled so that a selector-based style
        // can show the state.
        val valid = binding.phoneNumberView.phoneNumberValid() && binding.verifyCodeView.verifyCodeValid()
        binding.tvConfirm.isEnabled = valid
        binding.tvConfirm.isSelected = valid
        return binding
    }

    companion object {

        /**
         * This is the only path that sets updateResult, so showing the dialog any other way makes
         * it dismiss immediately.
         */
        fun showDialog(
            activity: FragmentActivity, updateResult: (Boolean) -> Unit
        ) {
            UpdateTelephoneDialog().also { dialog ->
                dialog.updateResult = updateResult
                dialog.show(activity.supportFragmentManager)
            }
        }
    }
}
