/*
 * A verification-code input widget with a send button and a 60-second resend countdown. In the
 * layout editor only the raw layout is inflated; at runtime the view binding is inflated and
 * initView wires the listeners. Each edit is checked against verifyCodeRegex, which swaps the
 * field's border and the format message and passes the result to the callback set with
 * setValidChange. The send button starts disabled: the host enables it with setSendCodeEnable,
 * handles taps through setSendCodeClick, and calls startCountDown after sending. clear resets the
 * text, the timer and the button together.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.validContent
import cam.android.hp.ab.common.constants.verifyCodeRegex
import cam.android.hp.ab.common.databinding.ProfileViewVerifyCodeBinding

class VerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ProfileViewVerifyCodeBinding

    init {
        // In edit mode, binding is never assigned and no listeners are attached.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.profile_view_verify_code, this, true)
        } else {
            binding = ProfileViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private fun initView() {
        binding.run {
            tvFormat.text = "请输入有效的6位验证码"
            tvFormat.visibility = View.GONE
            ivDelete.visibility = View.GONE

            ivDelete.setOnClickListener {
                clear()
            }

            editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The delete icon needs both non-empty text and focus; the focus listener
                    // below applies the same rule when only focus changes.
                    ivDelete.visibility = if (editCode.text.isNotEmpty() && editCode.hasFocus()) View.VISIBLE else View.GONE
                    // Empty text gets the neutral style, not the error style, so clearing the
                    // field removes the red border.
                    if (verifyCode.isNotEmpty() && !verifyCodeValid()) {
                        ivInvalidFlag.visibility = View.GONE
                        editCode.isSelected = true
                        editCode.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_ff0000_r50)
                        tvFormat.visibility = View.VISIBLE
                        tvFormat.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                    } else {
                        ivInvalidFlag.visibility = View.GONE
                        editCode.isSelected = false
                        editCode.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
                        tvFormat.visibility = View.GONE
                        tvFormat.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
                    }
                    // This runs on every change, including setText calls from the verifyCode
                    // setter and from clear, so the callback also fires for changes made in code.
                    validChange?.invoke(verifyCodeValid())
                }
            })
            editCode.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                ivDelete.visibility = if (hasFocus && editCode.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            btnCode.text = "获取验证码"
            btnCode.isEnabled = false
            btnCode.setOnClickListener {
                sendCode?.invoke(it)
            }

        }
    }

    private var validChange: ((Boolean) -> Unit)? = null
    fun setValidChange(validChange: (Boolean) -> Unit) {
        this.validChange = validChange
    }

    fun verifyCodeValid(): Boolean {
        return verifyCode.matches(verifyCodeRegex)
    }
    /**
     * There is no backing field: reads and writes go straight to the EditText, and writing runs
     * the text watcher.
     */
    var verifyCode: String
    set(value) {
        binding.editCode.setText(value)
    }
    get() = binding.editCode.text.toString()

    private var sendCode: ((View) -> Unit)? = null

    fun setSendCodeClick(sendCode: (View) -> Unit) {
        this.sendCode = sendCode
    }

    fun startCountDown() {
        // Disabling the container does not pass down to its children, so the button is disabled
        // separately.
        isEnabled = false
        binding.btnCode.isEnabled = false
        binding.tvCountdown.visibility = View.VISIBLE
        binding.btnCode.visibility = View.INVISIBLE
        // Any running timer is cancelled first, so repeated calls never leave two timers updating
        // the label.
        countDownTimer?.cancel()
        // This runs for 60000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59950 ms remaining shows "59S".
                val seconds = millisUntilFinished / 1000
                binding.tvCountdown.text = "${seconds}S"
            }

            // Restores the button with the resend label and hides the countdown, undoing
            // startCountDown.
            override fun onFinish() {
                binding.btnCode.text = "重新获取"
                countDownTimer?.cancel()
                countDownTimer = null
                isEnabled = true
                binding.btnCode.isEnabled = true
                binding.tvCountdown.visibility = View.GONE
                binding.btnCode.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    /**
     * The selected and enabled flags always change together.
     */
    fun setSendCodeEnable(enable: Boolean) {
        if (enable) {
            binding.btnCode.isSelected = true
            binding.btnCode.isEnabled = true
        } else {
            binding.btnCode.isSelected = false
            binding.btnCode.isEnabled = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // countDownTimer is not set to null here, so a later clear still sees it and restores the
        // button.
        countDownTimer?.cancel()
    }

    fun clear() {
        countDownTimer?.cancel()
        // A non-null timer means a countdown was started and not finished, so the button may still
        // be hidden. Without a timer the button is already showing.
        if (countDownTimer != null) {
            isEnabled = true
            binding.btnCode.isEnabled = true
            binding.tvCountdown.visibility = View.GONE
            binding.btnCode.visibility = View.VISIBLE
        }
        countDownTimer = null
        binding.editCode.setText("")
        binding.ivInvalidFlag.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE
        binding.btnCode.text = "获取验证码"
        binding.tvFormat.validContent(context, true)
    }

}
