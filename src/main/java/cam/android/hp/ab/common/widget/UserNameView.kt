/*
 * Wraps a username text field with an inline format hint, a delete icon and a red-outlined error
 * state, and reports whether the entered name is valid. Every text change runs through one
 * TextWatcher that checks the text against userNameRegex, switches the field's selected state,
 * hint visibility and background, then calls the optional validity callback. A focus listener and
 * the same watcher together decide whether the delete icon shows. The binding is set only outside
 * edit mode, so the public methods need a normally inflated view.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.userNameRegex
import cam.android.hp.ab.common.constants.validContent
import cam.android.hp.ab.common.databinding.ProfileViewUserNameBinding

class UserNameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ProfileViewUserNameBinding

    init {
        // In the layout editor only the XML is inflated; binding stays unassigned and no listeners
        // are attached.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.profile_view_user_name, this, true)
        } else {
            binding = ProfileViewUserNameBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }
    }

    private fun initView() {

        binding.tvFormat.text = "登录名由6-16个字符组成，包括字母和数字"
        binding.tvFormat.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE
        binding.ivDelete.setOnClickListener { clear() }
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivDelete.isVisible = binding.etUserName.text.isNotEmpty() && binding.etUserName.hasFocus()
                // Empty text is never styled as an error, so clearing the field returns it to the
                // normal outline and hides the hint.
                if (getUserName().isNotEmpty() && !userNameValid()) {
                    binding.etUserName.isSelected = true
                    binding.tvFormat.visibility = View.VISIBLE
                    binding.tvFormat.validContent(context, false)
                    binding.etUserName.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_ff0000_r50)
                }else{
                    binding.etUserName.isSelected = false
                    binding.tvFormat.visibility = View.GONE
                    binding.tvFormat.validContent(context, true)
                    binding.etUserName.setBackgroundResource(R.drawable.shape_f7f9fb_2f313d_stroke_1a000000_1affffff_r50)
                }
                // This runs after every change, including setText and clear, so the callback sees
                // programmatic edits too; for empty text it reports whatever the regex gives for
                // "".
                validChange?.invoke(userNameValid())
            }
        })
        binding.etUserName.setOnFocusChangeListener { view, b ->
            binding.ivDelete.isVisible = b && binding.etUserName.text.isNotEmpty()
        }
    }
    fun setText(userName: String) {
        binding.etUserName.setText(userName)
    }

    fun setFormatText(formatText: String) {
        binding.tvFormat.text = formatText
    }

    /**
     * Stays null until setValidChange is called, so changes before that notify no one.
     */
    private var validChange: ((Boolean) -> Unit)? = null
    fun setValidChange( validChange: (Boolean) -> Unit) {
        this.validChange = validChange
    }

    fun userNameValid():Boolean{
        return userNameRegex.matches(getUserName())
    }
    fun getUserName():String{
        return binding.etUserName.text.toString()
    }
    fun clear(){
        // Setting empty text fires afterTextChanged, which already resets the styling and calls
        // the validity callback before the next two lines run.
        binding.etUserName.setText("")
        binding.tvFormat.validContent(context, true)
        binding.ivDelete.visibility = View.GONE
    }
}
