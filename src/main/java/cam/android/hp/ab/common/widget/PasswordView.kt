/*
 * A password input widget that wraps an inflated layout holding the edit field, a show/hide
 * toggle, a clear button and a tip line. Every text change goes through afterTextChanged, which
 * sets the clear button's visibility, repaints the border and tip through
 * updatePasswordValidationUI, and reports passwordValid() to the validChange callback. Validation
 * combines a replaceable regex with two optional checks held as Pairs: the text must equal a
 * confirm value, or must differ from a username. The UI check and passwordValid apply the same
 * rules separately, so a change to one must be mirrored in the other. The setters for the regex
 * and the checks do not re-run validation.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.passwordRegex
import cam.android.hp.ab.common.constants.validContent
import cam.android.hp.ab.common.databinding.ProfileViewPasswordBinding

@Suppress("SameParameterValue")
class PasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var visibilityChangeListener: ((Boolean) -> Unit)? = null
    private var validChange: ((Boolean) -> Unit)? = null
    private var passwordReg = passwordRegex
    /**
     * The first value turns the check on and the second is the value to compare against; the
     * default false to "" disables it.
     */
    private var checkPasswordSame: Pair<Boolean, String> = false to ""
    private var checkUsernameSame: Pair<Boolean, String> = false to ""
    /**
     * This is the normal background, which the default and valid states restore, while the error
     * state always uses the red-stroke drawable.
     */
    private var bgResId = R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50
    private val passwordSameTips by lazy(LazyThreadSafetyMode.NONE) { "密码不一致" }
    private val usernameSameTips by lazy(LazyThreadSafetyMode.NONE) { "帐号和密码不可相同" }
    private val passwordIncludeTips by lazy(LazyThreadSafetyMode.NONE) { "密码由8-20个字母、数字或符号组成" }
    private var formatTips: String? = null
    private lateinit var binding: ProfileViewPasswordBinding

    init {
        // In the layout preview the binding is never assigned, so any later call that touches
        // binding throws UninitializedPropertyAccessException.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.profile_view_password, this, true)
        } else {
            binding = ProfileViewPasswordBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    private fun initView() {
        binding.tvFormat.text = passwordIncludeTips
        binding.tvFormat.visibility = View.GONE
        // 密码输入
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // With saving disabled, the field does not restore its text from saved instance state.
        binding.etPassword.isSaveEnabled = false
        binding.ivVisible.setImageResource(R.drawable.ic_eye_closed)
        binding.ivVisible.setOnClickListener {
            // This is the new state: if the text is masked now, it becomes visible. The equality
            // test works because getInstance returns a shared instance.
            val visible =
                binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()
            setPasswordVisible(visible)
            visibilityChangeListener?.invoke(visible)
        }
        binding.ivDelete.visibility = View.GONE
        binding.ivDelete.setOnClickListener { clear() }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged()
            }
        })
        // This applies the same rule as afterTextChanged: the clear button shows only while the
        // field has focus and is not empty.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.ivDelete.visibility = if (hasFocus && binding.etPassword.text.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
        }
    }

    /**
     * Because it is public, callers can run it to re-validate after changing the regex or the
     * checks, since those setters do not trigger it.
     */
    fun afterTextChanged() {
        binding.ivDelete.visibility = if (binding.etPassword.hasFocus() && binding.etPassword.text.isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
        updatePasswordValidationUI()
        validChange?.invoke(passwordValid())
    }

    // 文本变化时的UI更新逻辑
    private fun updatePasswordValidationUI() {
        val content = password
        val matchReg = content.matches(passwordReg)
        val (isCheckPasswordSame, passwordSameValue) = checkPasswordSame
        val (isCheckUsernameSame, usernameSameValue) = checkUsernameSame

        // The branches run in priority order. Example: with the username check set to "abc12345"
        // and the text "abc12345" matching the regex, the username tip is shown, even if a confirm
        // check would also fail.
        when {
            // Empty text shows no error, although passwordValid still returns false for it unless
            // the regex accepts an empty string.
            content.isEmpty() -> showDefaultState()
            !matchReg -> showErrorState(formatTips ?: passwordIncludeTips)
            isCheckUsernameSame && content == usernameSameValue -> showErrorState(usernameSameTips)
            isCheckPasswordSame && content != passwordSameValue -> showErrorState(passwordSameTips)
            else -> showValidState()
        }
    }

    // 默认状态显示（UI层面）
    private fun showDefaultState() {
        binding.etPassword.isSelected = false
        binding.clRoot.setBackgroundResource(bgResId)
        binding.tvFormat.text = formatTips ?: passwordIncludeTips
        binding.tvFormat.visibility = GONE
        binding.tvFormat.validContent(context, true)
    }

    // 错误状态显示
    private fun showErrorState(message: String) {
        binding.etPassword.isSelected = true
        binding.clRoot.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_ff0000_r50)
        binding.tvFormat.text = message
        binding.tvFormat.visibility = View.VISIBLE
        binding.tvFormat.validContent(context, false)
    }

    // 有效状态显示
    private fun showValidState() {
        binding.etPassword.isSelected = false
        binding.clRoot.setBackgroundResource(bgResId)
        binding.tvFormat.text = formatTips ?: passwordIncludeTips
        binding.tvFormat.visibility = View.GONE
        binding.tvFormat.validContent(context, true)
    }

    fun setHint(hint: String) {
        binding.etPassword.hint = hint
    }

    /**
     * This only updates the tip text and leaves its visibility unchanged; the new rule takes
     * effect on the next text change or afterTextChanged call.
     */
    fun setRegAndMsg(reg: Regex, msg: String) {
        this.passwordReg = reg
        this.formatTips = msg
        binding.tvFormat.text = msg
    }

    fun setText(text: String) {
        binding.etPassword.setText(text)
        // Any exception from placing the cursor at the end is swallowed, so setText never fails on
        // it.
        try {
            binding.etPassword.setSelection(binding.etPassword.text.length)
        } catch (_: Throwable) {
        }
    }

    /**
     * @param isCheck 是否校验， ture 是需要 false 是则不需要，如果校验并且校验结果不通过则展示提示文案
     */
    fun setNeedCheckPasswordSame(isCheck: Pair<Boolean, String>) {
        this.checkPasswordSame = isCheck
    }

    /**
     * @param isCheck 是否校验， ture 是需要 false 是则不需要，如果校验并且校验结果不通过则展示提示文案
     */
    fun setNeedCheckUsernameSame(isCheck: Pair<Boolean, String>) {
        this.checkUsernameSame = isCheck
    }

    /**
     * Example: with the confirm check set to true to "Abcd1234" and a regex-valid text "Abcd1234",
     * this returns true; for "Abcd12345" it returns false.
     */
    fun passwordValid(): Boolean {
        val content = password
        val matchReg = content.matches(passwordReg)
        val (isCheckPasswordSame, passwordSameValue) = checkPasswordSame
        val (isCheckUsernameSame, usernameSameValue) = checkUsernameSame
        return matchReg && (!isCheckPasswordSame || content == passwordSameValue) && (!isCheckUsernameSame || content != usernameSameValue)
    }

    /**
     * 当输入框的状态改变时，外部加工判断，input是否监听状态
     */
    fun setValidChange(validChange: (Boolean) -> Unit) {
        this.validChange = validChange
    }

    /**
     * The text is trimmed, so "  abc " is validated and compared as "abc".
     */
    val password: String get() = binding.etPassword.text.toString().trim()
    fun hideLockerIcon() {
        binding.ivPasswordIcon.visibility = View.GONE
    }

    fun setBgResource(resId: Int) {
        bgResId = resId
        binding.clRoot.setBackgroundResource(resId)
    }

    /**
     * Setting empty text also passes through the text watcher, which then runs validation and
     * invokes validChange.
     */
    fun clear() {
        binding.etPassword.setText("")
        binding.etPassword.isSelected = false
        binding.tvFormat.validContent(context, true)
        binding.ivDelete.visibility = GONE
    }

    /**
     * true shows plain text with the open-eye icon and false masks it again; in both cases the
     * cursor then moves to the end of the text.
     */
    fun setPasswordVisible(visible: Boolean) {
        if (visible) {
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.ivVisible.setImageResource(R.drawable.ic_eye_visibility)
        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivVisible.setImageResource(R.drawable.ic_eye_closed)
        }
        try {
            binding.etPassword.setSelection(binding.etPassword.text.length)
        } catch (_: Throwable) {
        }
    }

    /**
     * The listener receives the new visibility only when the eye icon is tapped, not when
     * setPasswordVisible is called directly.
     */
    fun setVisibilityChangeListener(listener: (Boolean) -> Unit) {
        this.visibilityChangeListener = listener
    }
}
