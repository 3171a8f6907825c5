/*
 * Runs a forgot-password form made of a phone number, a verification code, a new password and its
 * confirmation. Each field writes its value into the shared ForgotViewModel and then rechecks
 * whether the commit button may be enabled. Stored values are put back into the views before any
 * listeners are attached, so the first button check already sees them. Sending a code passes a
 * captcha first, and only then asks the view model for a token and code. A successful reset, or
 * the go-to-login link, posts the same fragment result asking the host to open login.
 */
package cam.android.hp.ab.login.internal.forgot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.databinding.FragmentForgotPasswordBinding
import cam.android.hp.ab.login.internal.forgot.model.ForgotViewModel
import cam.android.hp.ab.user.api.BR
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Also serves as the focus listener for both password views, so focusing either one brings up the
 * soft keyboard.
 */
class ForgotPasswordFragment : VMBindingBaseFragment<FragmentForgotPasswordBinding, ForgotViewModel>(), View.OnFocusChangeListener {
    companion object {
        @JvmStatic
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    /**
     * Holds the form values and visibility flags that restoreDataFromViewModel reads back; this
     * same instance is handed to the binding base class and bound into the layout as BR.viewModel.
     */
    private val viewModel: ForgotViewModel by uiViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentForgotPasswordBinding {
        // Inflates with the fragment's own layoutInflater; the container and attachToParent
        // arguments are not used.
        return FragmentForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): ForgotViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, because initView calls updateBtnStatus, which reads the field
        // views this step fills.
        restoreDataFromViewModel()
        initView()
    }

    private fun restoreDataFromViewModel() {
        binding.apply {
            // Empty stored strings are skipped, leaving whatever the view already shows.
            if (viewModel.phoneNumber.isNotEmpty()) {
                pnvForgetPassword.setPhoneNumber(viewModel.phoneNumber)
            }
            if (viewModel.verifyCode.isNotEmpty()) {
                vcvForgetPassword.verifyCode = viewModel.verifyCode
            }
            if (viewModel.newPassword.isNotEmpty()) {
                pvForgetNewPassword.setText(viewModel.newPassword)
            }
            if (viewModel.confirmPassword.isNotEmpty()) {
                pvForgetConfirmNewPassword.setText(viewModel.confirmPassword)
            }
            // Visibility flags are applied even when no text was stored, so a hidden or shown
            // state survives on its own.
            pvForgetNewPassword.setPasswordVisible(viewModel.newPasswordVisible)
            pvForgetConfirmNewPassword.setPasswordVisible(viewModel.confirmPasswordVisible)
        }
    }

    private fun initView() {
        binding.apply {
            // Sets the button state once up front, before any field has reported a change.
            updateBtnStatus()
            pnvForgetPassword.setValidChange { v ->
                viewModel.phoneNumber = pnvForgetPassword.getPhoneNumber()
                updateBtnStatus()
            }
            // The send-code control is enabled only while the phone view reports a valid number.
            pnvForgetPassword.phoneNumberValidListener = { v ->
                vcvForgetPassword.setSendCodeEnable(v)
            }
            vcvForgetPassword.setValidChange { v ->
                viewModel.verifyCode = vcvForgetPassword.verifyCode
                updateBtnStatus()
            }
            vcvForgetPassword.setSendCodeClick {
                // The captcha gets the current language code and the phone number; the code
                // request is only made from onVerifySuccess.
                GTCaptchaUtils.getGTC(
                    HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode,
                    object : GTCaptchaUtils.OnGTCaptchaListener {
                        // The subscription is tied to the view lifecycle and disposed at
                        // ON_DESTROY, so callbacks cannot reach a destroyed binding.
                        override fun onVerifySuccess(resp: GTCaptchaResp) {
                            // The toast and countdown start once the code request succeeds.
                            viewModel.getTokenAndCode(
                                resp,
                                pnvForgetPassword.area,
                                pnvForgetPassword.getPhoneNumber()
                            )
                                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                                .subscribe({
                                    viewModel.showToast(LanguageHelper.getText("verification_code_sent"), AbstractToastAlertUtil.INSTANCE.SUCCESS)
                                    // In DEV builds the code returned in the response data is
                                    // filled into the field, so testing needs no real SMS.
                                    if (BaseConfig.isDEV()) {
                                        binding.vcvForgetPassword.verifyCode = it.data.toString()
                                    }
                                    binding.vcvForgetPassword.startCountDown()
                                }, {
                                    // Request errors are logged here; the ViewModel toasts their
                                    // message.
                                    LogUtils.error(
                                        "ForgotPasswordFragment getTokenAndCode ",
                                        it.stackTrace()
                                    )
                                })
                        }

                        // A rejected captcha and a captcha that failed to load show different
                        // toasts, and neither one sends a code.
                        override fun onVerifyFailure(response: String) {
                            viewModel.showToast(LanguageHelper.getText("verification_code_error"))
                        }

                        override fun onFailure(error: String) {
                            viewModel.showToast(LanguageHelper.getText("behavior_validation_load_failed"))
                        }

                        override fun onWebShowListener() {
                        }
                    }, pnvForgetPassword.getPhoneNumber()
                )
                    .verifyWithCaptcha()
            }
            vcvForgetPassword.setValidChange {
                viewModel.verifyCode = vcvForgetPassword.verifyCode
                updateBtnStatus()
            }
            pvForgetNewPassword.onFocusChangeListener = this@ForgotPasswordFragment
            pvForgetNewPassword.setHint("请输入新密码")
            // A new password pushes its value to the confirm view as the string to match, then
            // reruns that view's check. For example, if the confirm field holds "abc123" and the
            // new password becomes "abc124", the confirm view is re-evaluated instead of keeping
            // its earlier result.
            pvForgetNewPassword.setValidChange {
                viewModel.newPassword = pvForgetNewPassword.password
                pvForgetConfirmNewPassword.setNeedCheckPasswordSame(
                    Pair(
                        true,
                        pvForgetNewPassword.password
                    )
                )
                pvForgetConfirmNewPassword.afterTextChanged()
                updateBtnStatus()
            }
            pvForgetNewPassword.setVisibilityChangeListener { visibility ->
                viewModel.newPasswordVisible = visibility
            }
            pvForgetNewPassword.hideLockerIcon()
            pvForgetConfirmNewPassword.onFocusChangeListener = this@ForgotPasswordFragment
            pvForgetConfirmNewPassword.setHint("请输入新密码")
            pvForgetConfirmNewPassword.setValidChange {
                viewModel.confirmPassword = pvForgetConfirmNewPassword.password
                updateBtnStatus()
            }
            pvForgetConfirmNewPassword.setVisibilityChangeListener { visibility ->
                viewModel.confirmPasswordVisible = visibility
            }
            pvForgetConfirmNewPassword.hideLockerIcon()
            // Submits the new password and code. The work runs on the io scheduler, the result is
            // handled on the main thread, and disposal follows the view lifecycle owner.
            btnCommit.setOnClickListener {
                viewModel
                    .submitReset(pvForgetNewPassword.password, vcvForgetPassword.verifyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                    .subscribe({
                        // Only response code 0 counts as success; any other code shows the
                        // response message, or an empty string when there is none.
                        if (it.code == 0) {
                            //跳转登录
                            setFragmentResult(
                                "login_navigation_request",
                                bundleOf("navigation_action" to "action_to_login")
                            )
                            CommonToastAlertUtil.showSuccess(
                                AppManager.currentActivity(),
                                "操作成功！"
                            )
                        } else {
                            CommonToastAlertUtil.showError(
                                AppManager.currentActivity(),
                                it.message.orEmpty()
                            )
                        }
                    }, {
                        // Stream errors show the throwable's message in the same error toast.
                        CommonToastAlertUtil.showError(AppManager.currentActivity(), it.message.orEmpty())
                    })
                // Hides the keyboard as soon as the request is subscribed, without waiting for the
                // response.
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(binding.btnCommit.windowToken, 0)
            }
            // Posts the same request key and action as a successful reset, leaving navigation to
            // whoever listens for that result.
            tvGoLogin.setOnClickListener {
                setFragmentResult(
                    "login_navigation_request",
                    bundleOf("navigation_action" to "action_to_login")
                )
            }
        }
    }

    /**
     * Enabled only when all four fields are valid and the two passwords are equal. Two valid but
     * different passwords, such as "abc123" and "abc124", keep the button disabled.
     */
    private fun updateBtnStatus() {
        binding.apply {
            val enabled = pnvForgetPassword.phoneNumberValid() &&
                    vcvForgetPassword.verifyCodeValid() &&
                    pvForgetNewPassword.passwordValid() &&
                    pvForgetConfirmNewPassword.passwordValid() && pvForgetNewPassword.password == pvForgetConfirmNewPassword.password
            // Selected and enabled are set together so the button's look matches whether it can be
            // clicked.
            binding.btnCommit.isSelected = enabled
            binding.btnCommit.isEnabled = enabled
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // On gaining focus, clears the window flags that keep the input method from attaching,
            // then asks for the soft keyboard to be visible.
            requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    fun clear(): Result<Unit> {
        // Any exception from the views or the view model comes back as a failed Result instead of
        // being thrown. The last step rechecks the button state so it reflects the emptied fields.
        return runCatching {
            binding.pnvForgetPassword.clear()
            binding.vcvForgetPassword.clear()
            binding.pvForgetNewPassword.clear()
            binding.pvForgetConfirmNewPassword.clear()
            viewModel.clearFormData()
            updateBtnStatus()
        }
    }
}
