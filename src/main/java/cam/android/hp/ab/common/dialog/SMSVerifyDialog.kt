/*
 * A dialog for entering an SMS verification code for a given phone number. afterViewCreated passes
 * this dialog into the layout's binding and wires the confirm, clear, cancel, service and focus
 * handling. Sending a code goes through the listener, and setTime starts a 60-second resend
 * countdown run by a main-thread Handler. Confirm and service clicks are reported through
 * OnConfirmVerifyListener, and then the dialog dismisses. binding is lateinit, so the handler and
 * setTime must not run before afterViewCreated.
 */
package cam.android.hp.ab.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.UserLayoutSmsVerifyBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper

class SMSVerifyDialog(
    val phone: String?,
    private val listener: OnConfirmVerifyListener
) :
    BaseDialog(AppManager.currentActivity(), R.layout.user_layout_sms_verify) {

    private lateinit var binding: UserLayoutSmsVerifyBinding

    /**
     * onConfirm reads the code from this field, not from the edit text, so it is only as current
     * as whatever sets it, such as setSmsCode.
     */
    val code = ObservableField<String>()
    val isCountDown = ObservableField(false)

    val timeText =
        ObservableField(LanguageHelper.getText("get_verification_code"))

    //获取SMS验证码
    var time = 60
    /**
     * Created lazily on first use. Every tick uses message what=1, so removeMessages(1) cancels
     * any pending tick.
     */
    private val handle by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each tick lowers time and re-posts itself after 1s. Starting at 60, the text
                // runs 59s down to 1s, then the next tick restores the label. The send button
                // is off (and drawn so) while it counts down.
                if (time > 1) {
                    isCountDown.set(true)
                    binding.btnCode.isEnabled = false
                    time--
                    timeText.set(
                        LanguageHelper.getText(
                            "resend_later",
                            args = arrayOf("$time" + "s")
                        )
                    )
                    sendEmptyMessageDelayed(1, 1000)
                } else {
                    isCountDown.set(false)
                    binding.btnCode.isEnabled = true
                    timeText.set(LanguageHelper.getText("get_verification_code"))
                    // Drops any tick still queued, so the countdown does not carry on past the
                    // reset.
                    removeMessages(1)
                    time = 60
                }
            }
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Everything below, and the handler ticks, read this binding.
        binding = getBinding() as UserLayoutSmsVerifyBinding
        setWidthAndHeight(0.85f, 0f)
        binding.setDialog(this)
        //默认禁用
        binding.tvConfirm.isEnabled = false
        //设置手机号
        binding.tvPhoneNumber.text = phone

        binding.tvCancel.setOnClickListener {
            (dismiss())
        }
        // Puts initial focus on the send button rather than the code field.
        binding.btnCode.requestFocus()
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only when the text has a non-blank character; a field of
                // spaces keeps it off.
                binding.tvConfirm.isEnabled =
                    !TextUtils.isEmpty(s.toString().trim())
                // Keeps the caret at the end after every change, including after the field is
                // cleared.
                binding.editCode.setSelection(s.toString().length)
                // The clear icon shows only when there is text and the field has focus.
                binding.ivDelete.visibility =
                    if (s.toString().isNotEmpty() && binding.editCode.hasFocus()) View.VISIBLE else View.GONE
            }
        })

        binding.tvService.setOnClickListener {
            listener.toService()
            dismiss()
        }

        binding.ivDelete.setOnClickListener {
            binding.editCode.setText("")
            binding.ivDelete.visibility = View.GONE
        }
        binding.editCode.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.i(javaClass.simpleName, "hasFocus=$hasFocus")
            if (hasFocus) {
                // On gaining focus, clears the window flags that would block input method focus,
                // then asks for the soft keyboard to be visible.
                val window = window
                window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            }
            binding.ivDelete.visibility = if (hasFocus) {
                if (binding.editCode.text.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
        }
        // Every dismiss path passes through here, so confirm and service are each followed by
        // onDismiss. Pending ticks are dropped so the handler stops touching the binding.
        setOnDismissListener {
            handle.removeMessages(1)
            listener.onDismiss()
        }
    }

    fun setSmsCode(smsCode: String) {
        this.code.set(smsCode)
    }

    fun toService() {
        listener.toService()
    }

    /**
     * The first tick runs at once: it disables the send button and shows 59s. Then the code field
     * is made focusable, focused, and the keyboard is forced open.
     */
    fun setTime() {
        handle.sendEmptyMessage(1)
        binding.editCode.isFocusable = true
        binding.editCode.isFocusableInTouchMode = true
        binding.editCode.requestFocus()
        val inputManager =
            AppManager.currentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.editCode, InputMethodManager.SHOW_FORCED)
    }


    /**
     * Does nothing when phone is null. The listener receives this dialog so it can call setTime or
     * setSmsCode back.
     */
    fun sendCode() {
        phone?.let {
            listener.sendCode(it, this)
        }
    }

    fun onConfirm() {
        // A null or empty code shows an error toast and keeps the dialog open; this check is what
        // makes the !! below hold.
        if (code.get().isNullOrEmpty()) {
            CommonToastAlertUtil.showError(
                AppManager.currentActivity(), LanguageHelper.getText("please_enter_verification_code")
            )
            return
        }
        listener.onConfirm(code.get()!!)
        dismiss()
    }


    /**
     * Callbacks to the screen that owns the dialog; sendCode receives the dialog so it can drive
     * the countdown.
     */
    interface OnConfirmVerifyListener {
        fun onConfirm(code: String)
        fun onDismiss()
        fun toService()
        fun sendCode(phone: String, dialog: SMSVerifyDialog)
    }

}
