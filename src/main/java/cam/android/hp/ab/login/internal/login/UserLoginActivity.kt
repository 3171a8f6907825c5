/*
 * Hosts the login, register and forgot-password fragments in one container and switches between
 * them by showing and hiding instead of replacing, so each keeps its view and input while hidden.
 * currentFragment marks the visible one, and its tag is saved and read back in onCreate to show
 * the same tab after recreation. Child fragments ask for a switch through the
 * "login_navigation_request" fragment result, which leads to the nav methods and then
 * updateFragmentTab. The activity also hides the keyboard on taps outside the focused EditText,
 * hands the back key to the view model and drops the server warning when the detection-tips flow
 * emits false.
 */
package cam.android.hp.ab.login.internal.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.login.internal.R
import cam.android.hp.ab.login.internal.databinding.ActivityUserLoginBinding
import cam.android.hp.ab.login.internal.forgot.ForgotPasswordFragment
import cam.android.hp.ab.login.internal.login.model.LoginViewModel
import cam.android.hp.ab.login.internal.register.RegisterFragment
import cam.android.hp.ab.user.api.BR
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import kotlinx.coroutines.launch

class UserLoginActivity: VMBindingBaseActivity<ActivityUserLoginBinding, LoginViewModel>() {

    private val viewModel by uiViewModels<LoginViewModel>()

    override fun createBinding(layoutInflater: LayoutInflater): ActivityUserLoginBinding {
        return ActivityUserLoginBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): LoginViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Reuses the instance the FragmentManager already holds under the tag after recreation, or
     * else builds a new one; the loginByPhoneKey extra only reaches a newly built LoginFragment.
     */
    private val loginFragment by lazy { supportFragmentManager.findFragmentByTag(TAG_LOGIN) as? LoginFragment ?: LoginFragment.newInstance(intent.getBooleanExtra("loginByPhoneKey", false)) }

    private val registerFragment by lazy { supportFragmentManager.findFragmentByTag(TAG_REGISTER) as? RegisterFragment ?: RegisterFragment.newInstance()}

    private val forgetPasswordFragment by lazy { supportFragmentManager.findFragmentByTag(TAG_FORGOT) as? ForgotPasswordFragment ?: ForgotPasswordFragment.newInstance() }

    // 当前显示的 Fragment，用于跟踪切换
    private var currentFragment: BaseFragment? = null

    companion object {
        const val KEY_TARGET_TAB_INDEX = "key_target_tab_index"

        // Fragment Tag 常量
        private const val TAG_LOGIN = "TAG_LOGIN"
        private const val TAG_REGISTER = "TAG_REGISTER"
        private const val TAG_FORGOT = "TAG_FORGOT"
        private const val KEY_CURRENT_FRAGMENT = "KEY_CURRENT_FRAGMENT"
        /**
         * Read by toForgotPassword; start never puts this extra, so the flag is false unless the
         * launching Intent carries it.
         */
        private const val TO_FORGOT_PASSWORD_KEY = "TO_FORGOT_PASSWORD_KEY"

        /**
         * Passing -1 leaves the extra out, and onCreate reads -1 as the default anyway, so both
         * cases give viewModel.targetTabIndex = -1.
         */
        fun start(context: Context, loginByPhone: Boolean = false, toRegister: Boolean = false, targetTabIndex: Int = -1) {
            val intent = Intent(context, UserLoginActivity::class.java).apply {
                putExtra("loginByPhoneKey", loginByPhone)
                putExtra("toRegisterKey", toRegister)
                if (targetTabIndex != -1) {
                    putExtra(KEY_TARGET_TAB_INDEX, targetTabIndex)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0)
        binding.act = this
        binding.viewModel = viewModel
        viewModel.targetTabIndex = intent.getIntExtra(KEY_TARGET_TAB_INDEX, -1)

        // Restore path: it looks fragments up by tag into locals and leaves the lazy properties
        // untouched. A saved tag that is null or unknown leaves currentFragment null, and every
        // restored fragment is then hidden.
        if (savedInstanceState != null) {
            // ✅ 重建：重新获取已存在的 Fragment 实例和当前显示的 Tab
            val loginFragment = supportFragmentManager.findFragmentByTag(TAG_LOGIN) as? LoginFragment
            val registerFragment = supportFragmentManager.findFragmentByTag(TAG_REGISTER) as? RegisterFragment
            val forgotPasswordFragment = supportFragmentManager.findFragmentByTag(TAG_FORGOT) as? ForgotPasswordFragment
            currentFragment = when (savedInstanceState.getString(KEY_CURRENT_FRAGMENT)) {
                TAG_LOGIN -> loginFragment
                TAG_REGISTER -> registerFragment
                TAG_FORGOT -> forgotPasswordFragment
                else -> null
            }
            // 确保只显示当前 Tab，隐藏其他
            val transaction = supportFragmentManager.beginTransaction()
            loginFragment?.let {
                if (it == currentFragment) transaction.show(it) else transaction.hide(it)
            }
            registerFragment?.let {
                if (it == currentFragment) transaction.show(it) else transaction.hide(it)
            }
            forgotPasswordFragment?.let {
                if (it == currentFragment) transaction.show(it) else transaction.hide(it)
            }
            transaction.commit()
        } else {
            // ✅ 首次创建：初始化 Fragment
            when {
                // First launch: the toRegisterKey extra picks register, otherwise login is shown.
                toRegister() -> updateFragmentTab(registerFragment)
                else -> updateFragmentTab(loginFragment)
            }

            // If the forgot flag is also set, a second transaction switches from the tab just
            // shown to forgot password.
            if (toForgotPassword()) {
                navToForgetPassword()
            }
        }

        initView()

        // 注册 Fragment 结果监听器
        setupFragmentResultListeners()
        observeNetworkDetectionSuccess()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tag comes from the add in updateFragmentTab; it is null when nothing has been shown
        // or the fragment was added without a tag.
        outState.putString(KEY_CURRENT_FRAGMENT, currentFragment?.tag)
    }

    /**
     * 注册 Fragment 结果监听器
     */
    private fun setupFragmentResultListeners() {
        // 监听来自子 Fragment 的导航请求
        supportFragmentManager.setFragmentResultListener(
            "login_navigation_request",
            this
        ) { _, bundle ->
            when (bundle.getString("navigation_action")) {
                "action_to_register" -> {
                    // Missing or unknown navigation_action values match no branch and are ignored;
                    // the listener is tied to this activity's lifecycle.
                    navToRegister()
                }
                "action_to_forgot_password" -> {
                    navToForgetPassword()
                }
                "action_to_login" -> {
                    navToLogin()
                }
            }
        }
    }

    /**
     * 判断当前是否为登录 Tab
     */
    private fun isLoginTab(): Boolean {
        // Compares tags, so it is false while no fragment is current.
        return currentFragment?.tag == TAG_LOGIN
    }

    private fun toRegister(): Boolean {
        return intent?.getBooleanExtra("toRegisterKey", false) ?: false
    }

    /**
     * Does nothing on the login tab; otherwise it calls clear on the register fragment, building
     * the lazy instance if it was never shown, before switching.
     */
    fun navToLogin() {
        if (isLoginTab()) {
            return
        }
        registerFragment.clear()
        updateFragmentTab(loginFragment)
    }

    /**
     * Only works from the login tab, so a register request from the forgot tab is dropped.
     */
    fun navToRegister() {
        if (!isLoginTab()) {
            return
        }
        updateFragmentTab(registerFragment)
    }

    private fun toForgotPassword(): Boolean {
        return intent?.getBooleanExtra(TO_FORGOT_PASSWORD_KEY, false) ?: false
    }

    /**
     * There is no guard: if forgot is already current, updateFragmentTab returns early, but clear
     * still runs.
     */
    fun navToForgetPassword() {
        updateFragmentTab(forgetPasswordFragment)
        forgetPasswordFragment.clear()
    }

    private fun initView() {
        // Alpha is 0.8 in night mode and 0.6 otherwise.
        binding.tvGuest.alpha = if (ThemeUtils.isNightMode()) 0.8f else 0.6f
        binding.tvGuest.setOnClickListener {
            HPRouter.service(IMainRouter::class.java).toMainActivity()
        }

        binding.tvContact.alpha = if (ThemeUtils.isNightMode()) 0.8f else 0.6f
        binding.tvContact.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(this)
        }

        binding.layoutServerStatus.tvServerIssueAction.setOnClickListener {
            HPRouter.service(IConfigRouter::class.java).openNetworkDetection(this)
        }

        binding.viewDayNight.setOnClickListener {
            // recreate only runs when changeTheme returns true, and it passes through
            // onSaveInstanceState, so the current tab survives the theme change.
            if (ThemeUtils.changeTheme(this)) {
                recreate()
            }
        }
    }

    fun showServerStatusWarning() {
        binding.layoutServerStatus.root.visibility = View.VISIBLE
    }

    private fun hideServerStatusWarning() {
        binding.layoutServerStatus.root.visibility = View.GONE
    }

    private fun observeNetworkDetectionSuccess() {
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives; false hides the warning, and true
            // never shows it again.
            HPRouter.service(IConfigRouter::class.java).getShowNetworkDetectionTips().collect {
                if (!it) hideServerStatusWarning()
            }
        }
    }

    /**
     * 展示tab
     */
    private fun updateFragmentTab(targetFragment: BaseFragment) {
        // Already current means no transaction is built.
        if (currentFragment == targetFragment) {
            return
        }
        supportFragmentManager.beginTransaction().apply {
            if (targetFragment.isAdded) {
                show(targetFragment)
            } else {
                // ✅ 使用 Tag 添加 Fragment
                val tag = when (targetFragment) {
                    loginFragment -> TAG_LOGIN
                    registerFragment -> TAG_REGISTER
                    forgetPasswordFragment -> TAG_FORGOT
                    else -> null
                }
                // The first display adds the fragment under its tag so the restore path and
                // onSaveInstanceState can find it later.
                add(R.id.fl_content, targetFragment, tag)
                    .show(targetFragment)
            }
            // 隐藏之前的 Fragment
            currentFragment?.let { hide(it) }
            currentFragment = targetFragment
            commit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN, the keyboard may be hidden first, then normal dispatch continues.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isOutsideEditTextClick(v, ev)) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The !! holds because isOutsideEditTextClick returns true only for a non-null
                // EditText.
                inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window != null && window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    // 判断点击位置是否在当前获得焦点的EditText之外，在EditText内部则不进行软键盘的隐藏操作
    private fun isOutsideEditTextClick(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at window (100,200), 300x50, counts as inside only for 100<x<400
        // and 200<y<250; its edges count as outside, and focus on anything other than an EditText
        // returns false.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed and given to viewModel.toMain, so the default back handling
        // never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.toMain()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }
}
