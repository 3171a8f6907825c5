/*
 * An OTP entry dialog driven by data binding: setDialog hands this object to the layout, which
 * then calls back into it. The listener owns the sending: sendCode passes it the phone and this
 * dialog, and startCountDown is public, but nothing in this class calls it. Once the countdown
 * starts, a main-looper Runnable lowers time once a second. Each tick updates timeText and forces
 * a rebind. Dismissing the dialog removes the Runnable.
 */
package cam.android.hp.ab.common.dialog

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogOtpVerifyBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper

/**
 * The OTP dialog of dialog_otp_verify: the layout binds phone, code, timeText and time, and calls
 * sendCode, onConfirm and dismiss. The send button stays unclickable while time is not 60, that
 * is while the countdown runs.
 */
class ConfirmVerifyDialog(
    val phone: String?,
    private val listener: OnConfirmListener,
) : BaseDialog(AppManager.currentActivity(), R.layout.dialog_otp_verify) {

    val code = ObservableField<String>()
    val timeText = ObservableField(LanguageHelper.getText("get_verification_code"))
    /**
     * A value of 60 means idle. Only tick and startCountDown change it.
     */
    var time = 60
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Example: after startCountDown, the first tick turns 60 into 59 and shows 59s, and
            // the last visible value is 1s. The next tick finds time at 1, resets it to 60 and
            // restores the send label.
            if (time > 1) {
                time--
                timeText.set(LanguageHelper.getText("resend_later", args = arrayOf("${time}s")))
                handler.postDelayed(this, 1000)
            } else {
                time = 60
                timeText.set(LanguageHelper.getText("get_verification_code"))
            }
            // Rebinding everything is needed because time is a plain var that the binding cannot
            // observe.
            getBinding<DialogOtpVerifyBinding>().invalidateAll()
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        setWidthAndHeight(0.85f, 0f)
        getBinding<DialogOtpVerifyBinding>().setDialog(this)
        // Without this, tick would keep posting itself and touching the binding after the dialog
        // is gone.
        setOnDismissListener { handler.removeCallbacks(tick) }
    }

    fun sendCode() {
        // Does nothing when phone is null.
        phone?.let { listener.sendCode(it, this) }
    }

    /** Starts the 60 s countdown of the send button. */
    fun startCountDown() {
        // Removing the pending tick first keeps a repeated call from running two countdowns at
        // once.
        handler.removeCallbacks(tick)
        time = 60
        handler.post(tick)
    }

    fun onConfirm() {
        val value = code.get()
        // An empty code shows an error and leaves the dialog open.
        if (value.isNullOrEmpty()) {
            CommonToastAlertUtil.showError(
                AppManager.currentActivity(), LanguageHelper.getText("please_enter_verification_code")
            )
            return
        }
        listener.onConfirm(value)
        dismiss()
    }

    interface OnConfirmListener {
        fun onConfirm(code: String)
        fun sendCode(phone: String, dialog: ConfirmVerifyDialog)
    }
}
