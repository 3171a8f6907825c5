/*
 * A compound input for a mobile number, with a fixed area code, an edit field, a delete icon and a
 * format hint. Each text change rechecks validity against viPhoneNumberRegex, restyles the field
 * and the hint, and then notifies phoneNumberValidListener and validChange. clear() empties the
 * field without phoneNumberValidListener hearing about that change.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.viPhoneNumberRegex
import cam.android.hp.ab.common.databinding.ProfileViewPhoneNumberBinding

class PhoneNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ProfileViewPhoneNumberBinding
    private var validChange: ((Boolean) -> Unit)? = null

    val area = "+86"

    var phoneNumberValidListener: ((Boolean) -> Unit)? = null

    init {
        // In the layout editor only the layout is inflated. binding stays uninitialised there, so
        // any member that reads it needs the runtime path.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.profile_view_phone_number, this, true)
        } else {
            binding = ProfileViewPhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only this listener is dropped on detach and validChange is kept, so a reattached view
        // needs phoneNumberValidListener set again.
        phoneNumberValidListener = null
    }

    private fun initView() {
        binding.apply {
            txtArea.text = area
            tvFormat.text = "请输入您的11位数手机号码"
            tvFormat.isVisible = false
            ivDelete.isVisible = false
            ivDelete.setOnClickListener {
                clear()
            }
            editPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val text = editPhone.text.toString()
                    val isValid = phoneNumberValid()

                    // The delete icon shows only while the field is focused and non-empty. The
                    // focus listener below applies the same rule.
                    ivDelete.isVisible = text.isNotEmpty() && editPhone.hasFocus()

                    // Empty input gets no error styling even though it is invalid. The listeners
                    // still receive false.
                    if (text.isNotEmpty() && !isValid) {
                        viewPhoneBg.isSelected = true
                        viewPhoneBg.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_ff0000_r50)
                        tvFormat.isVisible = true
                        tvFormat.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                    } else {
                        viewPhoneBg.isSelected = false
                        viewPhoneBg.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
                        tvFormat.isVisible = false
                        tvFormat.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
                    }
                    phoneNumberValidListener?.invoke(isValid)
                    validChange?.invoke(isValid)
                }
            })
            editPhone.setOnFocusChangeListener { view, hasFocus ->
                ivDelete.isVisible = hasFocus && editPhone.text.isNotEmpty()
            }
        }
    }

    fun setValidChange(validChange: (Boolean) -> Unit) {
        this.validChange = validChange
    }

    fun getPhoneNumber(): String {
        return binding.editPhone.text.toString()
    }

    fun setPhoneNumber(phoneNumber: String) {
        // Setting text runs the same watcher as typing, so both callbacks fire.
        binding.editPhone.setText(phoneNumber)
    }

    fun phoneNumberValid(): Boolean {
        // The regex is matched against the area code followed by the raw typed text, with no
        // trimming.
        val numberStr = "${area}${getPhoneNumber()}"
        return viPhoneNumberRegex.matches(numberStr)
    }

    fun clear() {
        val listener = phoneNumberValidListener
        phoneNumberValidListener = null
        isEnabled = true
        // setText runs afterTextChanged before it returns. With the listener nulled, only
        // validChange hears the false result, and the listener is restored afterwards.
        binding.editPhone.setText("")
        phoneNumberValidListener = listener
        binding.ivDelete.isVisible = false
    }

}
