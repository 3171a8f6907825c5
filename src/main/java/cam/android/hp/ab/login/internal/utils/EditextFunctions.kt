/*
 * Validates phone, username and password input from EditText fields, and it reports a problem only
 * by showing an error toast on AppManager's current activity; none of the checks returns a result.
 * Each EditText extension reads the field's text, shows one message and stops on empty input, then
 * applies the plain predicates isPhone, isUserName, firstLetterIsEnglishLetter and
 * hasLetterAndNumber. checkPassword hands its text to checkPasswordRule, which strips leading and
 * trailing blanks before checking length and content.
 */
package cam.android.hp.ab.login.internal.utils

import android.text.TextUtils
import android.widget.EditText
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.common.core.AppManager
import java.util.regex.Pattern

/**
 * Matches exactly ten digits 0-9, so 0123456789 passes and 012345678 fails.
 */
const val REGEX_PHONE = "^\\d{10}(?<!_)$"
/**
 * Matches 6 to 16 letters, digits or underscores not ending in an underscore, so abc_d1 passes
 * while abcdef_ and abc12 fail.
 */
const val REGEX_USERNAME = "^\\w{6,16}(?<!_)$"



/**
 * 验证手机号是否合法
 */
fun EditText.checkPhone() {
    val text = this.text.toString()
    if (TextUtils.isEmpty(text)) {
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "输入10位数字手机号!")
        return
    }
    if (!isPhone(text)) {
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "请输入10位数字手机号!")
        return
    }
}

/**
 * 验证是否是合法手机号
 */
fun isPhone(str: String?): Boolean {
    if (!TextUtils.isEmpty(str)) {
        val regex = Pattern.compile(REGEX_PHONE)
        // TextUtils.isEmpty is true for null, so str is non-null in this branch.
        val matcher = regex.matcher(str!!)
        return matcher.matches()
    }
    return false
}


/**
 * 验证用户名
 */
fun EditText.checkUserName() {
    val text = this.text.toString().trim()
    if (TextUtils.isEmpty(text)) {
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "输入6-16个字母及数字组合!")
        return
    }
    // The regex also limits length to 6-16, so a1b2c3 passes, while 1abcde fails on its first
    // character.
    if (text.length < 5 || text.length > 32 || !firstLetterIsEnglishLetter(text) || !isUserName(text)) {
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "输入以英文字符开头的6-16位字母数字组合!")
    }
}

fun isUserName(str: String): Boolean {
    val regex = Pattern.compile(REGEX_USERNAME)
    val matcher = regex.matcher(str)
    return matcher.matches()
}

fun firstLetterIsEnglishLetter(chars: String): Boolean {
    val regex = Pattern.compile("([a-zA-Z])")
    // Reads only the first character, so chars must be non-empty; checkUserName has already
    // returned on empty text.
    val matcher = regex.matcher(chars[0].toString() + "")
    return matcher.matches()
}


/**
 * 验证登录密码
 */
fun EditText.checkPassword() {
    val text = this.text.toString()
    checkPasswordRule(text, true)
}

/**
 * 检查密码
 */
fun checkPasswordRule(password: String, showErrorToast: Boolean) {
    // Empty input shows the toast even when showErrorToast is false.
    if (TextUtils.isEmpty(password)) {
        CommonToastAlertUtil.showError(AppManager.currentActivity(), "输入8-20个字母及数字组成的密码!")
        return
    }
    var startIndex = 0
    var endIndex = password.length - 1
    var isStart = true
    // Drops every character at or below space from both ends, so '  ab12cd34 ' becomes 'ab12cd34'
    // (8 chars, accepted); an all-blank password ends with startIndex past endIndex and an empty
    // result that fails the length check.
    while (startIndex <= endIndex) {
        val singleChar = password[if (isStart) startIndex else endIndex]
        val leftBlankSpace = singleChar <= ' '
        if (isStart) {
            if (!leftBlankSpace) {
                isStart = false
            } else {
                startIndex++
            }
        } else {
            if (!leftBlankSpace) {
                break
            } else {
                endIndex--
            }
        }
    }
    val finalPassword = password.subSequence(startIndex, endIndex + 1).toString()
    if (finalPassword.length < 8 || finalPassword.length > 20 || !hasLetterAndNumber(finalPassword, false)) {
        if (showErrorToast) {
            CommonToastAlertUtil.showError(AppManager.currentActivity(), "输入8-20个字母及数字组成的密码!")
        }
    }
}

/**
 * 查看是否有字母及数字组合
 */
fun hasLetterAndNumber(str: String, allowUnderLine: Boolean): Boolean {
    var flagF = false
    var flagS = false
    val count = str.length
    for (i in 0 until count) {
        if (!flagF && Character.isDigit(str[i])) {
            flagF = true
        }
        if (!flagS && Character.isLetter(str[i])) {
            flagS = true
        }
        if (flagF && flagS) {
            break
        }
    }
    // isDigit and isLetter also accept non-ASCII characters, so this pattern restricts the string
    // to ASCII letters and digits (plus underscore if allowed): abc12345 passes, abcdefgh and
    // abc_1234 fail with allowUnderLine false.
    val match = Pattern.matches(
        if (allowUnderLine) "^[a-zA-Z0-9_]+$" else "^[a-zA-Z0-9]+$",
        str
    )
    return flagF && flagS && match
}
