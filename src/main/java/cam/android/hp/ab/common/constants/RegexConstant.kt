package cam.android.hp.ab.common.constants

/**
 * Input rules of the account forms. Each regex must match the whole text (use matches()).
 */

/** Login name: 6-16 letters or digits. */
val userNameRegex = Regex("^[A-Za-z0-9]{6,16}$")

/** Password: 8-20 letters, digits or ASCII symbols, no spaces. */
val passwordRegex = Regex("^[\\x21-\\x7E]{8,20}$")

/** SMS verify code: 6 digits. */
val verifyCodeRegex = Regex("^\\d{6}$")

/** Phone number with its area code: "+86" followed by an 11-digit mobile number starting with 1. */
val viPhoneNumberRegex = Regex("^\\+861\\d{10}$")

/** Alipay account: digits, letters or ASCII symbols only (a phone number or an e-mail address). */
val aliAccountRegex = Regex("^[\\x21-\\x7E]+$")

/** A real name in Chinese characters, with the middle dot of transliterated names. */
val chineseOnlyRegex = Regex("^[\\u4e00-\\u9fa5·]+$")

/** One character of a Chinese name, for input filters that test character by character. */
val chineseOnlyRegexChar = Regex("^[\\u4e00-\\u9fa5·]$")

@JvmName("chineseOnlyRegexOf")
fun getChineseOnlyRegex(): Regex = chineseOnlyRegex
