/*
 * Login screen that signs the user in either by phone number plus SMS code or by user name plus
 * password, with two tab labels that switch between two form sections. Form input is copied into
 * an activity-scoped LoginViewModel, and onViewCreated writes it back into the fields before any
 * listeners are attached. The selected state of the phone tab label decides the active mode:
 * switchButtonBg and login both read it. Sending a code first passes a behaviour captcha and then
 * asks the view model for the code. Register and forgot-password navigation is handed to the host
 * as a fragment result.
 */
package cam.android.hp.ab.login.internal.login

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.MMKVEncryptUtil
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.databinding.FragmentLoginBinding
import cam.android.hp.ab.login.internal.login.model.LoginViewModel
import cam.android.hp.ab.user.api.BR
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.asUiViewModel
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

class LoginFragment :
    VMBindingBaseFragment<FragmentLoginBinding, LoginViewModel>() {

    companion object {
        const val LOGIN_BY_PHONE_KEY = "loginByPhoneKey"
        const val TO_REGISTER_KEY = "toRegisterKey"

        /**
         * loginByPhone defaults to false, so a fragment built this way opens on the account tab
         * unless the view model already holds a choice.
         */
        fun newInstance(loginByPhone: Boolean = false): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean(LOGIN_BY_PHONE_KEY, loginByPhone)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun defaultPhoneLogin(): Boolean {
        val bundle = arguments
        // Returns true only when there are no arguments at all; if arguments exist but lack the
        // key, getBoolean gives false.
        return bundle?.getBoolean(LOGIN_BY_PHONE_KEY) ?: true
    }

    /**
     * 获取保存的值默认值
     * */
    private fun getSavedOrDefaultPhoneLogin(): Boolean {
        // The view model's value wins over the arguments, so after the view is recreated the last
        // chosen tab is shown again instead of the initial one.
        return viewModel.isPhoneLogin ?: defaultPhoneLogin()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLoginBinding {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater, root and
        // attachToRoot parameters are not used.
        return FragmentLoginBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun getBindingViewModel(): LoginViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fields are restored before initTabsAndPager attaches change listeners,
        // and initRemember runs last, so saved remembered credentials overwrite the restored user
        // name, password and checkbox.
        restoreFormState()
        initView()
        initTabsAndPager()
        initRemember()
        observeNetworkRequestFailed()
    }

    private fun restoreFormState() {
        if (viewModel.phoneNumber.isNotEmpty()) {
            binding.pnvLogin.setPhoneNumber(viewModel.phoneNumber)
        }
        if (viewModel.verifyCode.isNotEmpty()) {
            binding.vcvLogin.verifyCode = viewModel.verifyCode
        }
        if (viewModel.userName.isNotEmpty()) {
            binding.unvLogin.setText(viewModel.userName)
        }
        // Password visibility is only restored when a password was kept, since there is nothing to
        // show otherwise.
        if (viewModel.password.isNotEmpty()) {
            binding.pvLogin.setText(viewModel.password)
            binding.pvLogin.setPasswordVisible(viewModel.passwordVisible)
        }
        // Set before the checkbox listener exists, so this assignment is not written back into the
        // view model.
        binding.cbRememberAccountPassword.isChecked = viewModel.rememberPassword
    }

    /**
     * Wraps the activity-scoped lazy so that asUiViewModel binds the shared view model to this
     * fragment exactly once, on the first read through this delegate.
     */
    private val viewModel: LoginViewModel by activityViewModels<LoginViewModel>().let { viewModelLazy ->
        object : Lazy<LoginViewModel> {
            override val value: LoginViewModel
                get() {
                    // Must be read before value, because reading value initializes the underlying
                    // lazy and would make this always true.
                    val initialized = isInitialized()
                    val vm = viewModelLazy.value
                    // asUiViewModel runs only on the first access
                    if (!initialized) {
                        asUiViewModel(this@LoginFragment, vm)
                    }
                    return vm
                }

            override fun isInitialized(): Boolean = viewModelLazy.isInitialized()
        }
    }

    private fun observeNetworkRequestFailed() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.networkRequestFailedEvent.collect {
                // Let the hosting UserLoginActivity show the server status warning
                (activity as? UserLoginActivity)?.showServerStatusWarning()
            }
        }
    }

    private fun initView() = binding.apply {
        // The send-code button follows phone number validity, independent of the login button
        // state.
        pnvLogin.phoneNumberValidListener = {
            vcvLogin.setSendCodeEnable(it)
        }
    }

    private fun initTabsAndPager() = binding.apply {
        val isPhoneLogin = getSavedOrDefaultPhoneLogin()
        clPhone.visibility = if(isPhoneLogin) View.VISIBLE else View.GONE
        clUserName.visibility = if(isPhoneLogin) View.GONE else View.VISIBLE

        tvLoginPhone.setOnClickListener {
            onLoginTypePhoneClick()
        }

        tvLoginAccount.setOnClickListener {
            onLoginTypeAccountClick()
        }

        // performClick runs the tab handler, which applies the styling, shows the right section
        // and stores isPhoneLogin in the view model; if the label is already selected the handler
        // does nothing.
        if (isPhoneLogin)
            tvLoginPhone.performClick()
        else
            tvLoginAccount.performClick()

        // Covers the case where performClick's handler skipped its branch and so never recomputed
        // the button.
        switchButtonBg()

        // Each field's change callback recomputes the login button and mirrors the value into the
        // view model, which restoreFormState reads back on the next view creation.
        pnvLogin.setValidChange {
            switchButtonBg()
            viewModel.phoneNumber = pnvLogin.getPhoneNumber()
        }

        vcvLogin.setValidChange {
            switchButtonBg()
            viewModel.verifyCode = vcvLogin.verifyCode
        }

        unvLogin.setValidChange {
            switchButtonBg()
            viewModel.userName = unvLogin.getUserName()
        }

        pvLogin.setValidChange {
            switchButtonBg()
            viewModel.password = pvLogin.password
        }
        
        pvLogin.setVisibilityChangeListener {
            viewModel.passwordVisible = it
        }
        
        cbRememberAccountPassword.setOnCheckedChangeListener { _, isChecked ->
            viewModel.rememberPassword = isChecked
        }

        pvLogin.setHint("密码")

        // Flow: the current language code selects the captcha language; on captcha success the
        // view model requests the code, and the subscription is disposed with the fragment's
        // lifecycleScope. In DEV builds the returned data is written into the code field. The
        // countdown starts only after a successful request, and errors are only logged.
        vcvLogin.setSendCodeClick {
            val lang = HPRouter.service(IConfigRouter::class.java).getCurrentLang()
            GTCaptchaUtils.getGTC(lang.langCode, object :
                GTCaptchaUtils.OnGTCaptchaListener {
                override fun onVerifySuccess(resp: GTCaptchaResp) {
                    viewModel.getTokenAndCode(resp, pnvLogin.area, pnvLogin.getPhoneNumber()).autoDispose(lifecycleScope.asScopeProvider()).subscribe({
                        if (BaseConfig.isDEV()) {
                            vcvLogin.verifyCode = it.data.toString()
                        }
                        viewModel.showToast(LanguageHelper.getText("verification_code_sent"), AbstractToastAlertUtil.INSTANCE.SUCCESS)
                        vcvLogin.startCountDown()
                    }, {
                        LogUtils.error("LoginFragment getTokenAndCode ", it!!.stackTrace())
                    })
                }

                override fun onVerifyFailure(
                    response: String
                ) {
                    viewModel.showToast(LanguageHelper.getText("verification_code_error"))
                }

                override fun onWebShowListener() {}

                override fun onFailure(error: String) {
                    viewModel.showToast(LanguageHelper.getText("behavior_validation_load_failed"))
                }
            }, pnvLogin.getPhoneNumber()).verifyWithCaptcha()
        }
        // Forgot-password and register do not navigate themselves; they only post a result for the
        // host.
        tvForget.setOnClickListener {
            navToForgetPassword()
        }
        tvGoLogin.setOnClickListener {
            login()
        }
        tvRegister.setOnClickListener {
            navToRegister()
        }
    }

    /**
     * 账户登录按钮点击事件
     */
    private fun onLoginTypeAccountClick() = with(binding) {
        // The guard makes repeated taps on the selected tab no-ops, so styling and isPhoneLogin
        // are not rewritten.
        if (!tvLoginAccount.isSelected) {
            tvLoginAccount.isSelected = true
            tvLoginAccount.textSize = 20f
            tvLoginAccount.setTypeface(tvLoginAccount.getTypeface(), Typeface.BOLD)
            viewAccountIndicator.visible()

            tvLoginPhone.isSelected = false
            tvLoginPhone.textSize = 16f
            tvLoginPhone.setTypeface(Typeface.create(tvLoginPhone.getTypeface(), Typeface.NORMAL))
            viewPhoneIndicator.gone()

            // 切换视图
            clPhone.gone()
            clUserName.visible()
            switchButtonBg()
            viewModel.isPhoneLogin = false
        }
    }

    /**
     * 手机登录按钮点击事件
     */
    private fun onLoginTypePhoneClick() = with(binding) {
        if (!tvLoginPhone.isSelected) {
            tvLoginPhone.isSelected = true
            tvLoginPhone.textSize = 20f
            tvLoginPhone.setTypeface(tvLoginAccount.getTypeface(), Typeface.BOLD)
            viewPhoneIndicator.visible()

            tvLoginAccount.isSelected = false
            tvLoginAccount.textSize = 16f
            tvLoginAccount.setTypeface(Typeface.create(tvLoginAccount.getTypeface(), Typeface.NORMAL))
            viewAccountIndicator.gone()

            // 切换视图
            clPhone.visible()
            clUserName.gone()
            switchButtonBg()
            viewModel.isPhoneLogin = true
        }
    }

    private fun navToRegister() {
        // Both navigation requests share the request key and differ only in the navigation_action
        // value, so the host's listener has to tell them apart by that value.
        setFragmentResult(
            "login_navigation_request",
            bundleOf("navigation_action" to "action_to_register")
        )
    }

    private fun navToForgetPassword() {
        setFragmentResult(
            "login_navigation_request",
            bundleOf("navigation_action" to "action_to_forgot_password")
        )
    }

    private fun initRemember() {
        // 获取保存的用户信息
        val savedUserName = MMKVEncryptUtil.getLoginRememberUserName()
        val savedPassword = MMKVEncryptUtil.getLoginRememberPassword()

        // Checked only when both values are saved; for example, a saved name with an empty
        // password fills the name but leaves the box unchecked.
        binding.cbRememberAccountPassword.isChecked =
            !savedUserName.isNullOrEmpty() && !savedPassword.isNullOrEmpty()
        
        // 初始化填充用户名和密码
        if (!savedUserName.isNullOrEmpty()) {
            binding.unvLogin.setText(savedUserName)
        }
        if (!savedPassword.isNullOrEmpty()) {
            binding.pvLogin.setText(savedPassword)
        }
    }

    private fun switchButtonBg() = binding.apply {
        // Only the fields of the visible mode are validated; values left in the hidden section do
        // not affect the button.
        val isPhone = tvLoginPhone.isSelected

        var result = if (isPhone) {
            pnvLogin.phoneNumberValid() && vcvLogin.verifyCodeValid()
        } else {
            unvLogin.userNameValid() && pvLogin.passwordValid()
        }

        // Selected and enabled are set from the same result, so the button's look and its
        // clickability stay in step.
        tvGoLogin.isSelected = result
        tvGoLogin.isEnabled = result
    }

    /**
     * 登录按钮点击事件
     */
    fun login() = binding.apply {
        // Uses the same tab test as switchButtonBg; the remember flag is passed only for password
        // login.
        if (tvLoginPhone.isSelected) {
            viewModel.loginByCode(
                pnvLogin.getPhoneNumber(),
                pnvLogin.area,
                vcvLogin.verifyCode
            )
        } else {
            viewModel.loginByPassword(
                cbRememberAccountPassword.isChecked,
                unvLogin.getUserName(),
                pvLogin.password
            )
        }
    }

    /**
     * Reads the live label state rather than viewModel.isPhoneLogin, so it requires the binding to
     * exist.
     */
    fun isCurrentLoginPhoneTab(): Boolean {
        return binding.tvLoginPhone.isSelected
    }

}
