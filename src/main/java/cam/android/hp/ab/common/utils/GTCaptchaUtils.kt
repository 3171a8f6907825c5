package cam.android.hp.ab.common.utils

import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * Runs the Geetest captcha before a guarded request and reports its outcome on the main thread.
 * The app carries no captcha SDK: the challenge is answered by [verifier], a plain stand-in of the
 * captcha service that passes every challenge unless replaced.
 */
object GTCaptchaUtils {

    interface OnGTCaptchaListener {
        /** The challenge page is shown. */
        fun onWebShowListener() {}

        fun onVerifySuccess(resp: GTCaptchaResp)

        /** The user failed the challenge. */
        fun onVerifyFailure(msg: String) {}

        /** The captcha could not be run (no service, bad configuration). */
        fun onFailure(error: String) {}
    }

    /** Answers one challenge in the given language: a response, or a failure message. */
    fun interface Verifier {
        fun verify(lang: String): Result<GTCaptchaResp>
    }

    var verifier: Verifier = Verifier {
        Result.success(
            GTCaptchaResp(
                captcha_id = "local",
                lot_number = UUID.randomUUID().toString().replace("-", ""),
                pass_token = UUID.randomUUID().toString().replace("-", ""),
                gen_time = (System.currentTimeMillis() / 1000).toString(),
                captcha_output = UUID.randomUUID().toString().replace("-", ""),
            )
        )
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** A prepared challenge for one account (user name or phone, when given); [verifyWithCaptcha] runs it. */
    fun interface Challenge {
        fun verifyWithCaptcha()
    }

    fun getGTC(lang: String, listener: OnGTCaptchaListener, account: String? = null) = Challenge {
        mainHandler.post {
            listener.onWebShowListener()
            val result = try {
                verifier.verify(lang)
            } catch (e: Exception) {
                listener.onFailure(e.message ?: e.javaClass.simpleName)
                return@post
            }
            result.fold(
                onSuccess = { listener.onVerifySuccess(it) },
                onFailure = { listener.onVerifyFailure(it.message ?: "") },
            )
        }
    }
}
