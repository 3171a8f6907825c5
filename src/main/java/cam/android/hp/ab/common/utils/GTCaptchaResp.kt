package cam.android.hp.ab.common.utils

/**
 * The result of a passed Geetest captcha, sent along with the request it guards (login, register,
 * SMS codes) for the backend to check.
 */
data class GTCaptchaResp(
    val captcha_id: String = "",
    val lot_number: String = "",
    val pass_token: String = "",
    val gen_time: String = "",
    val captcha_output: String = "",
)
