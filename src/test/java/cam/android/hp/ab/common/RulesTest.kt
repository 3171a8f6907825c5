/*
 * Checks the common formatting and validation helpers with plain inputs: balance formatting, date
 * styles and day intervals, and the input regexes the forms use.
 */
package cam.android.hp.ab.common

import cam.android.hp.ab.common.constants.aliAccountRegex
import cam.android.hp.ab.common.constants.chineseOnlyRegex
import cam.android.hp.ab.common.constants.passwordRegex
import cam.android.hp.ab.common.constants.userNameRegex
import cam.android.hp.ab.common.constants.verifyCodeRegex
import cam.android.hp.ab.common.constants.viPhoneNumberRegex
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun balanceIsCutNotRounded() {
        // 1234.567 is cut to 1,234.56; rounding would give 1,234.57.
        assertEquals("1,234.56", formatBalance(1234.567))
        // Scale 0 drops the fraction: 1234.99 gives 1,234, not 1,235.
        assertEquals("1,234", 1234.99.formatBalance(0))
        // With isTrimZero, trailing zeros go: 12.500 gives 12.5.
        assertEquals("12.5", formatBalance(amount = BigDecimal("12.500"), isTrimZero = true))
        // Cutting goes toward zero for negatives too: -0.999 gives -0.99.
        assertEquals("-0.99", formatBalance(-0.999))
        // A null amount formats as zero with two decimals instead of failing.
        assertEquals("0.00", (null as Double?).formatBalanceWithTwoScale())
        assertEquals("100.00", formatBalanceWithTwoScale(100))
    }

    @Test
    fun dateStylesFormatAndAreRecognised() {
        // Calendar months count from zero, hence the JANUARY constant; the default time zone is
        // used both here and when formatting.
        val date = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 9, 8, 5, 0) }.time
        assertEquals("2024-01-09", DateUtil.DateToString(date, DateStyle.YYYY_MM_DD))
        // This style prints month and day with Chinese characters and no year, and pads only the
        // time.
        assertEquals("1月9日 08:05:00", DateUtil.DateToString(date, DateStyle.MM_DD_HH_MM_SS))
        // The English style puts the day first: 09/01/2024.
        assertEquals("09/01/2024", DateUtil.DateToString(date, DateStyle.DD_MM_YYYY_EN))
        assertEquals(DateStyle.YYYY_MM_DD_HH_MM, DateUtil.getDateStyle("2024-01-09 08:05"))
        // A string that matches no known style gives null.
        assertNull(DateUtil.getDateStyle("01/09"))
        // The end date is the same instant moved on by 8 days, so the interval is exactly 8.
        assertEquals(8, DateUtil.getIntervalDays(date, Calendar.getInstance().apply { time = date; add(Calendar.DATE, 8) }.time))
    }

    @Test
    fun inputRegexesAcceptAndReject() {
        assertTrue(userNameRegex.matches("player01"))
        // Three characters is too short for a user name, and the underscore in the next case is
        // rejected as well.
        assertFalse(userNameRegex.matches("ab1"))
        assertFalse(userNameRegex.matches("player_01"))
        assertTrue(passwordRegex.matches("Secret#2024"))
        assertFalse(passwordRegex.matches("with space1"))
        // Twenty-one characters is over the password length limit.
        assertFalse(passwordRegex.matches("a".repeat(21)))
        // A verify code is six digits, a leading zero allowed; five digits fail.
        assertTrue(verifyCodeRegex.matches("012345"))
        assertFalse(verifyCodeRegex.matches("12345"))
        assertTrue(viPhoneNumberRegex.matches("+8613800138000"))
        // After +86 the number must begin with 1; a 2 fails, and so does a number without the +86
        // prefix.
        assertFalse(viPhoneNumberRegex.matches("+8623800138000"))
        assertFalse(viPhoneNumberRegex.matches("13800138000"))
        assertTrue(aliAccountRegex.matches("user@example.com"))
        assertFalse(aliAccountRegex.matches("张三"))
        // Chinese-only also accepts the middle dot that joins parts of a name, but any Latin
        // letter fails.
        assertTrue(chineseOnlyRegex.matches("阿卜杜·热合曼"))
        assertFalse(chineseOnlyRegex.matches("张三a"))
    }
}
