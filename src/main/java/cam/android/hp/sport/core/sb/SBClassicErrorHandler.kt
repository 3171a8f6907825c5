/*
 * Turns Retrofit results into exceptions for the sports calls. Transport failures go to
 * ExceptionHandle. In onResponse, a successful response returns null; an error status has its body
 * read and parsed as a JSON object, and its errorCode is passed through errorMessage. A listed
 * code yields a SportServiceException with the mapped text, which is also logged through SportSdk;
 * any other case becomes a plain ServiceException.
 */
package cam.android.hp.sport.core.sb

import cam.android.hp.net.classic.ExceptionHandle
import cam.android.hp.net.core.ServiceException
import cam.android.hp.net.core.adapter.error.ErrorHandler
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.SportServiceException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class SBClassicErrorHandler : ErrorHandler {

	val gson: Gson = GsonBuilder()
		.serializeNulls()
		.create()

	/**
	 * Returns true for every response type, so this handler accepts all of them.
	 */
	override fun handleable(responseType: Type): Boolean {
		return true
	}

	override fun onFailure(
		annotations: Array<Annotation>,
		t: Throwable
	): Throwable {
		return ExceptionHandle.handleException(t)
	}

	override fun onResponse(
		annotations: Array<Annotation>,
		response: Response<*>
	): Throwable? {
		return try {
			if (!response.isSuccessful) {
				// An OkHttp response body can be read only once, so the text is kept and reused
				// both for parsing and as realData.
				val errorBodyText = response.errorBody()?.string()

				// With no body there is nothing to parse, so the status code picks a friendly
				// message; this return exits the function directly and skips the JSON steps.
				if (errorBodyText.isNullOrEmpty()) {
					return ServiceException(
						ExceptionHandle.getFriendlyErrorMessage(response.code()),
						response.code(),
						response.message()
					)
				}

				// A body that is not a JSON object throws here and ends in the catch below; for
				// example, an HTML error page gives code -1.
				val errorJson = JSONObject(errorBodyText)
				// A missing errorCode key yields the empty default, which matches no listed code.
				val errorCode = errorJson.optString("errorCode", "")
				val errorMsg = errorMessage(errorCode)

				// For example, status 400 with body {"errorCode":"B017"} matches a listed code, so
				// a SportServiceException with code 400 is returned; {"errorCode":"X1"} takes the
				// else branch.
				if (errorMsg.isNotEmpty()) {
					val exception = SportServiceException(
						realData = errorBodyText,
						code = response.code(),
						showMessage = errorMsg
					)
					SportSdk.logError("SBClassicErrorHandler", "\u274c $errorCode ${exception.getRealException()}")
					exception
				} else {
					ServiceException(
						realData = errorBodyText,
						code = response.code(),
						showMessage = response.message()
					)
				}
			} else {
				null
			}
		} catch (e: Exception) {
			// Any exception above, including a JSON parse failure, is logged and replaced by a
			// ServiceException with code -1, so the caller still gets an error.
			Timber.e(e)
			ServiceException(
				realData = "Parse error: ${e.message}",
				code = -1,
				showMessage = response.message()
			)
		}
	}

	/**
	 * Maps backend error codes to fixed display text. An unlisted code reaches the else branch,
	 * whose result fails the isNotEmpty check in onResponse and sends it to the plain
	 * ServiceException.
	 */
	fun errorMessage(errorCode: String): String {
		return when (errorCode) {
			"B007" -> "\u5206\u6570\u5df2\u66f4\u65b0"
			"B008" -> "\u7403\u5934\u5df2\u66f4\u65b0"
			"B009" -> "\u7403\u5934\u5df2\u8fc7\u671f"
			"B010" -> "\u8d54\u7387\u5df2\u66f4\u65b0"
			"B011" -> "\u8d54\u7387\u6b63\u5728\u8c03\u6574"
			"B012" -> "\u8d54\u7387\u9519\u8bef"
			"B013" -> "\u6295\u6ce8\u989d\u8d85\u8fc7\u6700\u5927\u503c\u6216\u4f4e\u4e8e\u6700\u5c0f\u503c"
			"B014" -> "\u5355\u573a\u8d5b\u4e8b\u7684\u6295\u6ce8\u9650\u989d\u8d85\u8fc7\u4e86\u6700\u5927\u503c"
			"B015" -> "\u4ef7\u683c\u5173\u95ed\u4e14\u76d8\u53e3\u6682\u65f6\u5173\u95ed"
			"B016" -> "\u76d8\u53e3\u5df2\u5173\u95ed"
			"B017" -> "\u5ba2\u6237\u4f59\u989d\u4e0d\u8db3"
			"B018" -> "\u8d26\u53f7\u65e0\u6cd5\u6295\u6ce8"
			"B019" -> "\u627e\u4e0d\u5230\u5bf9\u5e94\u6ce8\u5355\u7f16\u53f7"
			"B020" -> "\u65e0\u6548\u7684\u8fd0\u52a8\u7c7b\u578b"
			"B021" -> "\u4f4e\u4e8e\u6700\u4f4e\u4e32\u5173\u8d5b\u4e8b\u6570\u91cf"
			"B022" -> "\u4e32\u5173\u9519\u8bef"
			"B023" -> "\u672a\u627e\u5230\u5b9e\u65f6\u5151\u73b0\u7684\u4ef7\u683c"
			"B024" -> "\u8d5b\u4e8b\u5df2\u5173\u95ed"
			"B025" -> "\u8be5\u6ce8\u5355\u4e0d\u80fd\u5b9e\u65f6\u5151\u73b0"
			"B026" -> "\u672a\u627e\u5230\u5b9e\u65f6\u5151\u73b0\u7684\u7968"
			"B027" -> "\u5ba2\u6237\u4e0d\u80fd\u8fdb\u884c\u5b9e\u65f6\u5151\u73b0"
			"B028" -> "\u4f1a\u5458\u8d26\u53f7\u5df2\u5173\u95ed"
			"B029" -> "\u4e32\u5173\u6700\u5927\u6295\u6ce8\u989d\u5c0f\u4e8e\u6700\u5c0f\u6295\u6ce8\u989d"
			"B030" -> "\u8d85\u8fc7\u6700\u5927\u8d54\u4ed8\uff0c\u8bf7\u51cf\u5c11\u4e32\u5173\u6570\u91cf"
			"B031" -> "\u8d85\u8fc7\u6700\u591a\u53ef\u4e32\u5173\u6570\u91cf\uff08\u6700\u591a\u652f\u6301\u4e3220\u573a\uff09"
			"B032" -> "\u5355\u4e00\u94b1\u5305\u7cfb\u7edf\u6267\u884c\u5931\u8d25"
			"B033" -> "\u4e32\u5173\u4e2d\u5305\u542b\u76f8\u540c\u8d5b\u4e8b"
			"B034" -> "\u5355\u4e00\u94b1\u5305\u4e0d\u652f\u6301\u63a5\u53d7\u66f4\u5dee\u8d54\u7387"
			"B035" -> "\u8be5\u8d5b\u4e8b\u7981\u6b62\u4e32\u5173"
			"B036" -> "\u65e0\u53ef\u7528\u7684\u4e32\u5173\u7ec4\u5408"
			"B037" -> "\u91cd\u590d\u4e0b\u6ce8"
			"B038" -> "\u5355\u573a\u8d5b\u4e8b\u5df2\u8d85\u51fa\u6700\u5927\u8d54\u4ed8\u91d1\u989d"
			"B039" -> "\u8d54\u7387\u4f4e\u4e8e\u4e32\u5173\u6700\u5c0f\u9650\u5236"
			"B040" -> "\u8be5\u4e32\u5173\u7ec4\u5408\u8d54\u4ed8\u91d1\u989d\u8d85\u51fa\u4e0a\u9650"
			"B041" -> "\u4e0d\u652f\u6301\u5355\u4e00\u94b1\u5305"
			"B042" -> "\u7528\u6237\u4e0d\u5b58\u5728"
			"B043" -> "\u4e32\u5173\u8d5b\u4e8b\u4fe1\u606f\u65e0\u6548"
			"B002" -> "\u5ba2\u6236\u672a\u5b58\u6b3e"
			"UM99" -> "\u7cfb\u7edf\u6b63\u5728\u7ef4\u62a4\u4e2d"
			else -> ""
		}
	}
}
