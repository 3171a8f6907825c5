/*
 * Wraps an invitation-code text field with a delete icon, a format hint and a rounded background
 * that turns to an error style. Each text change goes through afterTextChanged, which sets the
 * delete icon, redraws one of three states (default, error or valid) from the trimmed text, and
 * then reports invitationCodeValid to the listener set through setValidChange. The required flag
 * and the stored background are the only settings shared by these paths, and required changes only
 * the reported result, not the drawn state.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.validContent
import cam.android.hp.ab.common.databinding.InvitationCodeViewBinding

class InvitationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: InvitationCodeViewBinding
    /**
     * Matches one or more ASCII letters or digits, so "ab12" passes and "ab-12" fails; empty text
     * never reaches this check in the UI path.
     */
    private var invitationCodeReg = Regex("^[A-Za-z0-9]+$")

    //默认非必填 如需修改 需调用setRequired方法
    private var required = false
    private var invitationCodeValidListener: ((Boolean) -> Unit)? = null
    /**
     * Background for the default and valid states; setBgResource replaces it, while the error
     * state always uses its own red-stroke drawable.
     */
    private var clRootBg: Int = R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50

    /**
     * Built once on first read, without locking.
     */
    private val invitationTips: String by lazy(LazyThreadSafetyMode.NONE) {
        "请输入正确的邀请码"
    }

    init {
        // In the layout editor only the raw layout is inflated, so binding stays unset and
        // initView with its listeners runs only at runtime.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.invitation_code_view, this, true)
        } else {
            binding =
                InvitationCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    private fun initView() {
        binding.tvFormat.text = invitationTips
        binding.etInvitationCode.hint = "邀请码（非必填项）"
        binding.tvFormat.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE
        binding.ivDelete.setOnClickListener {
            clear()
        }
        binding.etInvitationCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@InvitationCodeView.afterTextChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The delete icon is shown only while the field has focus and holds text.
        binding.etInvitationCode.setOnFocusChangeListener { _, hasFocus ->
            binding.ivDelete.visibility =
                if (hasFocus && binding.etInvitationCode.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 文本监听 更新删除按钮和格式校验
     */
    fun afterTextChanged() {
        // 更新删除按钮显示状态
        binding.ivDelete.visibility =
            if (binding.etInvitationCode.hasFocus() && binding.etInvitationCode.text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // 更新格式校验UI
        updateInvitationCodeValidationUI()

        // Runs after the UI update, so the listener sees the same text that was just drawn; with
        // required set and the field empty it receives false while the UI stays in the default
        // state.
        invitationCodeValidListener?.invoke(invitationCodeValid())
    }

    /**
     * 私有方法：更新UI显示
     */
    private fun updateInvitationCodeValidationUI() {
        // Trimmed text is checked, so "  ab12 " is drawn as valid.
        val text = getInvitationCode()
        // 空文本时
        if (text.isEmpty()) {
            showDefaultState()
            return
        }
        // 检查是否有特殊字符
        if (!invitationCodeReg.matches(text)) {
            showErrorState(invitationTips)
            return
        }
        // 格式正确
        showValidState()
    }

    /**
     * 默认状态
     */
    private fun showDefaultState() {
        binding.etInvitationCode.isSelected = false
        binding.clRoot.setBackgroundResource(clRootBg)
        binding.tvFormat.text = invitationTips
        binding.tvFormat.visibility = View.GONE
        binding.tvFormat.validContent(context, true)
    }

    /**
     * 错误状态
     */
    private fun showErrorState(errorText: String) {
        // The selected flag is set only here, in the error state.
        binding.etInvitationCode.isSelected = true
        binding.clRoot.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_ff0000_r50)
        binding.tvFormat.text = errorText
        binding.tvFormat.visibility = View.VISIBLE
        binding.tvFormat.validContent(context, false)
    }

    /**
     * 有效状态
     */
    private fun showValidState() {
        binding.etInvitationCode.isSelected = false
        binding.clRoot.setBackgroundResource(clRootBg)
        binding.tvFormat.text = invitationTips
        binding.tvFormat.visibility = View.GONE
        binding.tvFormat.validContent(context, true)
    }

    /**
     * 设置提示文本
     */
    fun setHint(hint: String) {
        binding.etInvitationCode.hint = hint
    }

    /**
     * 是否必填
     */
    fun setRequired(required: Boolean) {
        // Only changes later results of invitationCodeValid; the listener is not called again
        // until the text changes.
        this.required = required
    }

    /**
     * 修改input输入框文本及光标位置
     */
    fun setText(text: String) {
        // Setting the text runs the watcher, so validation and the listener run before the cursor
        // is moved to the end.
        binding.etInvitationCode.setText(text)
        try {
            binding.etInvitationCode.setSelection(binding.etInvitationCode.text.length)
        } catch (e: Throwable) {
        }
    }

    /**
     * 邀请码是否合法
     */
    fun invitationCodeValid(): Boolean {
        val value = getInvitationCode()
        // 非必填 并且未输入 直接返回true
        if (!required && value.isEmpty()) return true
        // 必填 但未输入 返回false
        if (value.isEmpty()) return false
        // 其他校验
        return invitationCodeReg.matches(value)
    }

    /**
     * 监听数据变化
     */
    fun setValidChange(validChange: (Boolean) -> Unit) {
        this.invitationCodeValidListener = validChange
    }

    /**
     * 获取input输入框文本
     */
    fun getInvitationCode(): String {
        // Leading and trailing spaces are removed before both validation and return.
        return binding.etInvitationCode.text.toString().trim()
    }

    /**
     * 设置clRoot背景资源
     * 注意：此方法会覆盖之前的背景设置
     * @param resId 背景资源ID
     */
    fun setBgResource(resId: Int) {
        clRootBg = resId
        // Applied at once, even while the error state is shown, and the next default or valid
        // state keeps it.
        binding.clRoot.setBackgroundResource(resId)
    }

    /**
     * 清空输入
     */
    fun clear() {
        // This fires the watcher, which already shows the default state and notifies the listener;
        // the lines after repeat part of that state.
        binding.etInvitationCode.setText("")
        binding.etInvitationCode.isSelected = false
        binding.tvFormat.validContent(context, true)
        binding.ivDelete.visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.etInvitationCode.isEnabled = enabled
        // Disabling always hides the delete icon; enabling shows it again only under the usual
        // focus and text rule.
        binding.ivDelete.visibility = if (enabled && binding.etInvitationCode.hasFocus() && binding.etInvitationCode.text.isNotEmpty()) View.VISIBLE else View.GONE
        // 更新 UI 状态
        binding.etInvitationCode.alpha = if (enabled) 1f else 0.5f
        binding.ivInvitationIcon.alpha = if (enabled) 1f else 0.5f
        // Half opacity marks the disabled field, icon and background.
        binding.clRoot.alpha = if (enabled) 1f else 0.5f
    }
}
