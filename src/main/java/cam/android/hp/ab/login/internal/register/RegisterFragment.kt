/*
 * Drives a registration form of four custom input views (user name, password, repeated password,
 * invitation code). Every edit is copied into RegisterViewModel so that restoreFormState can
 * rebuild the form when the view is recreated. Each input's change callback re-runs
 * switchButtonBg, which enables submit only when all four views report valid. Submitting first
 * passes a captcha through GTCaptchaUtils, then fetches a token and code in the view model, and
 * only after that does goRegister send the registration. Whenever the fragment resumes or is shown
 * again, autoFillInvitationCode picks an invitation code from saved state, the clipboard or an IP
 * lookup, in that priority.
 */
package cam.android.hp.ab.login.internal.register

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.GTCaptchaResp
import cam.android.hp.ab.common.utils.GTCaptchaUtils
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.databinding.FragmentRegisterBinding
import cam.android.hp.ab.login.internal.login.UserLoginActivity
import cam.android.hp.ab.login.internal.register.model.RegisterViewModel
import cam.android.hp.ab.user.api.BR
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.showToast
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

/**
 * Asks for navigation to login through a fragment result. When its activity is a
 * UserLoginActivity, it also asks that activity to show a server status warning.
 */
internal class RegisterFragment :
    VMBindingBaseFragment<FragmentRegisterBinding, RegisterViewModel>() {

    companion object {
        /**
         * The bundle, possibly null, becomes the fragment's arguments unchanged; nothing in this
         * class reads them.
         */
        fun newInstance(bundle: Bundle? = null): RegisterFragment {
            val fragment = RegisterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the field texts, visibility flags and invitation state that outlive the view.
     * restoreFormState reads them back, and the listeners set up in init keep them current.
     */
    private val viewModel: RegisterViewModel by uiViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRegisterBinding = FragmentRegisterBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): RegisterViewModel = viewModel
    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * restoreFormState must run before init, so the switchButtonBg call at the start of init sees
     * the restored values rather than empty fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreFormState()
        init()
        observeNetworkRequestFailed()
    }

    /**
     * 恢复表单状态
     */
    private fun restoreFormState() {
        // 恢复用户名
        if (viewModel.userName.isNotEmpty()) {
            binding.unvRegister.setText(viewModel.userName)
        }

        // The visibility toggle is restored only together with a non-empty password, and the same
        // applies to the repeat field below.
        if (viewModel.password.isNotEmpty()) {
            binding.pvRegister.setText(viewModel.password)
            binding.pvRegister.setPasswordVisible(viewModel.passwordVisible)
        }

        if (viewModel.passwordRepeat.isNotEmpty()) {
            binding.passwordRepeat.setText(viewModel.passwordRepeat)
            binding.passwordRepeat.setPasswordVisible(viewModel.passwordRepeatVisible)
        }

        val savedInvitationCode = viewModel.manualInvitationCode
        val savedEnabled = viewModel.invitationCodeEnabled
        // A saved invitation code is restored only if its enabled flag was recorded too; a code
        // whose flag is null is left out here.
        if (savedInvitationCode.isNotEmpty() && savedEnabled != null) {
            binding.icvInvitation.setText(savedInvitationCode)
            binding.icvInvitation.setEnabled(savedEnabled)
        }
    }

    /**
     * Show/hide transactions do not call onResume, so becoming visible again also re-runs
     * autoFillInvitationCode to pick up newly copied clipboard text.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            safeLaunchWithBinding {
                autoFillInvitationCode()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the fill while the fragment is being removed or is detached, because
        // requireActivity in the clipboard read would throw when the fragment is not attached.
        if (isAdded && !isRemoving && !isDetached) {
            safeLaunchWithBinding {
                autoFillInvitationCode()
            }
        }
    }

    /**
     * 监听网络请求失败事件
     */
    private fun observeNetworkRequestFailed() {
        // Collection is scoped to the view lifecycle and suspended while it is below STARTED. Each
        // failure event reaches the activity only when that activity is a UserLoginActivity; any
        // other host ignores it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.networkRequestFailedEvent.collect {
                (activity as? UserLoginActivity)?.showServerStatusWarning()
            }
        }
    }

    /**
     * 初始化
     */
    private fun init() {
        switchButtonBg()
        // Records the opening of the registration screen through the config service's event hook,
        // once per view creation.
        HPRouter.service(IConfigRouter::class.java).addEvent("StartRegistration")

        // Passes the current user name to the password view's same-as-username check and calls
        // afterTextChanged on that view. The password's validity is then re-checked against the
        // new name without the user editing the password.
        binding.unvRegister.setValidChange {
            binding.pvRegister.setNeedCheckUsernameSame(
                true to binding.unvRegister.getUserName()
            )
            binding.pvRegister.afterTextChanged()
            switchButtonBg()
            viewModel.userName = binding.unvRegister.getUserName()
        }

        binding.unvRegister.setFormatText("\u8d26\u53f7\u75316-16\u4e2a\u5b57\u7b26\u7ec4\u6210\uff0c\u5305\u62ec\u5b57\u6bcd\u548c\u6570\u5b57")

        binding.pvRegister.setHint("\u5bc6\u7801")
        // Refreshes both cross-checks before switchButtonBg reads them: the repeat field gets the
        // new password and re-validates at once, and the password view gets the current user name
        // again.
        binding.pvRegister.setValidChange {
            binding.passwordRepeat.setNeedCheckPasswordSame(
                true to binding.pvRegister.password
            )
            binding.passwordRepeat.afterTextChanged()
            binding.pvRegister.setNeedCheckUsernameSame(
                true to binding.unvRegister.getUserName()
            )
            switchButtonBg()
            viewModel.password = binding.pvRegister.password
        }

        binding.pvRegister.setVisibilityChangeListener { isVisible ->
            viewModel.passwordVisible = isVisible
        }

        binding.passwordRepeat.setHint("\u786e\u8ba4\u5bc6\u7801")
        binding.passwordRepeat.setValidChange {
            switchButtonBg()
            viewModel.passwordRepeat = binding.passwordRepeat.password
        }

        binding.passwordRepeat.setVisibilityChangeListener { isVisible ->
            viewModel.passwordRepeatVisible = isVisible
        }

        // Only an enabled field with non-empty text is saved as user input. Codes filled from the
        // clipboard or IP disable the field, so they are never marked as typed. Emptying the field
        // leaves the previously saved code as it was.
        binding.icvInvitation.setValidChange {
            switchButtonBg()
            if (binding.icvInvitation.isEnabled()) {
                val invitationCode = binding.icvInvitation.getInvitationCode()
                if (invitationCode.isNotEmpty()) {
                    viewModel.manualInvitationCode = invitationCode
                    viewModel.invitationCodeEnabled = true
                }
            }
        }

        // Submission has two stages: the captcha must pass before any network call, and goRegister
        // runs only after getTokenAndCode succeeds. A token failure is only logged and shows
        // nothing to the user.
        binding.tvGoRegister.setOnClickListener {
            val lang = HPRouter.service(IConfigRouter::class.java).getCurrentLang().langCode
            val userName = binding.unvRegister.getUserName()
            GTCaptchaUtils.getGTC(
                lang,
                object : GTCaptchaUtils.OnGTCaptchaListener {
                    override fun onWebShowListener() {}

                    override fun onVerifySuccess(resp: GTCaptchaResp) {
                        // The Rx chain is bound to lifecycleScope through AutoDispose, so it is
                        // disposed when that scope ends and goRegister cannot run afterwards.
                        viewModel.getTokenAndCode(
                            resp,
                            "+86",
                            "",
                            binding.unvRegister.getUserName()
                        )
                            .`as`(
                                AutoDispose.autoDisposable(
                                    lifecycleScope.asScopeProvider()
                                )
                            )
                            .subscribe({
                                goRegister()
                            }, {
                                LogUtils.error(
                                    "RegisterFragment getTokenAndCode ",
                                    it.stackTrace()
                                )
                            })
                    }

                    // A captcha rejection and a captcha load failure show different localized
                    // toasts, looked up by key through LanguageHelper.
                    override fun onVerifyFailure(response: String) {
                        viewModel.showToast(LanguageHelper.getText("verification_code_error"))
                    }

                    override fun onFailure(error: String) {
                        viewModel.showToast(LanguageHelper.getText("behavior_validation_load_failed"))
                    }

                },
                userName
            ).verifyWithCaptcha()
        }

        // A listener registered for this request key receives the bundle. If none is registered
        // yet, the FragmentManager keeps the result until one is.
        binding.tvGoLogin.setOnClickListener {
            // 通过 Fragment Result 请求跳转到登录
            setFragmentResult(
                "login_navigation_request",
                bundleOf("navigation_action" to "action_to_login")
            )
        }
    }

    /**
     * 注册
     */
    fun goRegister() {
        // Reads the password, user name and invitation code straight from the views at submit
        // time, not from the copies kept in the view model.
        HPRouter.service(IConfigRouter::class.java).addEvent("registerSubmit")
        // 获取代理号
        val invitationCode = binding.icvInvitation.getInvitationCode()
        viewModel.submitRegister(
            binding.pvRegister.password,
            binding.unvRegister.getUserName(),
            invitationCode
        )
    }

    /**
     * 这个函数用于填充邀请码
     * 有三种邀请码
     * 我手动复制、选择的邀请码
     * 根据IP选择的代理邀请码
     * 我在输入框手动输入的邀请码
     */
    private fun autoFillInvitationCode() {
        // 1. 如果存在 ViewModel 中保存的手动输入的邀请码，直接使用它
        val savedInvitationCode = viewModel.manualInvitationCode
        // Priority example: a saved "123" with enabled=true wins over everything. With
        // enabled=false, clipboard text "vipCode=456" replaces it. A clipboard result of "123",
        // equal to the saved code, instead falls through to restoring "123" as disabled. The IP
        // lookup runs only when no earlier step returned.
        val savedEnabled = viewModel.invitationCodeEnabled

        // 如果用户已经手动输入过邀请码，则不从剪贴板或IP自动填充邀请码
        if (savedInvitationCode.isNotEmpty() && savedEnabled == true) {
            // 用户手动输入过邀请码，直接使用它
            binding.icvInvitation.setText(savedInvitationCode)
            binding.icvInvitation.setEnabled(true)
            return
        }

        // 2. 尝试从剪贴板获取邀请码
        val clipboardCode = getAgentCodeFromClipboard()
        if (clipboardCode.isNotEmpty() && clipboardCode != savedInvitationCode) {
            // 如果剪贴板中有邀请码，且与 ViewModel 中保存的值不同，则使用剪贴板中的邀请码
            binding.icvInvitation.setText(clipboardCode)
            // Clipboard and IP codes lock the field and are saved with enabled=false, which keeps
            // the first branch from treating them as typed by the user.
            binding.icvInvitation.setEnabled(false)
            // 同时更新 ViewModel 中保存的值
            viewModel.manualInvitationCode = clipboardCode
            viewModel.invitationCodeEnabled = false
            return
        }

        // 3. 如果 ViewModel 中有保存的邀请码，即使没有手动输入，也恢复它
        if (savedInvitationCode.isNotEmpty() && savedEnabled != null) {
            binding.icvInvitation.setText(savedInvitationCode)
            binding.icvInvitation.setEnabled(savedEnabled)
            return
        }

        // 4. 最后才尝试通过 IP 获取邀请码
        viewModel.getAgentCodeByIp()
            .`as`(AutoDispose.autoDisposable(lifecycleScope.asScopeProvider()))
            .subscribe({ agentCode ->
                if (agentCode.isNotEmpty() && binding.icvInvitation.getInvitationCode().isEmpty()) {
                    binding.icvInvitation.setText(agentCode)
                    binding.icvInvitation.setEnabled(false)
                    // 保存到 ViewModel
                    viewModel.manualInvitationCode = agentCode
                    viewModel.invitationCodeEnabled = false
                }
            }, {
                LogUtils.error(
                    "RegisterFragment getAgentCodeByIp",
                    it.stackTrace()
                )
            })
    }

    /**
     * 从剪贴板中读取邀请码
     */
    private fun getAgentCodeFromClipboard(): String {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing clip, an empty clip or a blank first item each yields "", which
        // autoFillInvitationCode treats as no clipboard code.
        if (!clipboardManager.hasPrimaryClip()) {
            return ""
        }
        // 2.2 取出剪贴板内容
        val clipData = clipboardManager.primaryClip ?: return ""
        if (clipData.itemCount <= 0 || clipData.getItemAt(0).text.isNullOrEmpty()) {
            return ""
        }

        // 2.3 获取代理号（选择的/复制的）
        var proxyCode = clipData.getItemAt(0).text.toString()
        // Only the length is logged, never the clipboard text itself.
        LogUtils.log(LogUtils.LogLevel.LOGIN, "getAgentCodeFromClipboard text length = ${proxyCode.length}")
        // 匹配"?vipCode="、"&vipCode="或直接"vipCode="类型的输入
        // 支持编码后的形式: ?vipCode=8869&params=...
        val codeRegex = """[?&]?vipCode=(\d+)""".toRegex(RegexOption.IGNORE_CASE)
        val userNameRegex = """vip\d+""".toRegex(RegexOption.IGNORE_CASE)
        // The vipCode pattern is tried first. For "...?vipCode=8869&params=..." the capture group
        // gives "8869". For "VIP123" only the second pattern matches, and it has no group, so the
        // whole match "VIP123" is returned. Text matching neither yields "".
        val regexResult = codeRegex.find(proxyCode)
            ?: userNameRegex.find(proxyCode)

        // 如果当前剪切板复制的为代理号链接
        proxyCode = if (regexResult != null) {
            // 如果找到vipCode=参数，提取出括号中捕获的数字部分，省略?、=等
            if (regexResult.groupValues.size > 1) {
                regexResult.groupValues[1] // 获取第一个捕获组（括号中的数字）
            } else {
                regexResult.value
            }
        } else {
            // 如果是其他字符，则输出空字符
            ""
        }
        return proxyCode
    }

    /**
     * Acts only while the fragment is resumed; at other times the form and the saved state stay as
     * they are. Otherwise it empties all four views and re-enables the invitation field that
     * autofill may have locked. It then asks the view model to clear its form state.
     */
    fun clear() {
        if (this.isResumed) {
            binding.run {
                unvRegister.clear()
                pvRegister.clear()
                passwordRepeat.clear()
                icvInvitation.clear()
                icvInvitation.setEnabled(true)
            }
            viewModel.clearAllFormState()
        }
    }

    /**
     * Selected and enabled are set from the same flag, so the button looks active exactly when it
     * can be clicked. The returned binding only allows chaining, and every caller here ignores it.
     */
    private fun switchButtonBg(): FragmentRegisterBinding {
        return binding.apply {
            val isValid = pvRegister.passwordValid() &&
                    passwordRepeat.passwordValid() &&
                    unvRegister.userNameValid() &&
                    icvInvitation.invitationCodeValid()
            tvGoRegister.isSelected = isValid
            tvGoRegister.isEnabled = isValid
        }
    }
}
