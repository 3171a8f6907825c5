/*
 * Builds the common input views in code, types values into them and checks their valid state and
 * format hints, and that an AutoSizeTextView settles on a text size once measured and laid out.
 */
package cam.android.hp.ab.common.widget

import android.view.View
import android.widget.TextView
import cam.android.hp.ab.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each input view shows its format hint in a child with this id.
     */
    private fun View.formatHint() = findViewById<TextView>(R.id.tv_format)

    @Test
    fun inputViewsValidateAsTheUserTypes() {
        val userName = UserNameView(context)
        var userNameValid: Boolean? = null
        // The listener reports each change of validity, so the result is read straight after each
        // setText.
        userName.setValidChange { userNameValid = it }
        // "ab1" is too short, so the view reports invalid and shows its hint.
        userName.setText("ab1")
        assertEquals(false, userNameValid)
        assertEquals(View.VISIBLE, userName.formatHint().visibility)
        userName.setText("player01")
        assertEquals(true, userNameValid)
        assertEquals(View.GONE, userName.formatHint().visibility)

        val password = PasswordView(context)
        password.setText("short")
        assertFalse(password.passwordValid())
        assertEquals(View.VISIBLE, password.formatHint().visibility)
        // The pair turns on the check and gives the user name to compare with; a password equal to
        // it is then rejected.
        password.setNeedCheckUsernameSame(true to "player01")
        password.setText("player01")
        assertFalse(password.passwordValid())
        password.setText("Secret#2024")
        assertTrue(password.passwordValid())

        val phone = PhoneNumberView(context)
        // Seven digits fail; the eleven-digit number is accepted by this view even without the +86
        // prefix.
        phone.setPhoneNumber("1380013")
        assertFalse(phone.phoneNumberValid())
        phone.setPhoneNumber("13800138000")
        assertTrue(phone.phoneNumberValid())

        val code = VerifyCodeView(context)
        // A letter among the six characters makes the code invalid and shows the hint.
        code.verifyCode = "12a456"
        assertFalse(code.verifyCodeValid())
        assertEquals(View.VISIBLE, code.formatHint().visibility)
        code.verifyCode = "123456"
        assertTrue(code.verifyCodeValid())
    }

    @Test
    fun anAutoSizeTextViewMadeInCodeFitsItsTextWhenLaidOut() {
        val view = AutoSizeTextView(context).apply { text = "1,234.56" }
        // The width is fixed at 200 px and the height left open, so the view sizes its text to the
        // width.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 200, view.measuredHeight)
        // textSize reports pixels; the expected 16 is what this text settles at in 200 px.
        assertEquals(16f, view.textSize)
    }
}
