/*
 * Helpers that pull a code, a display message or a parsed response object out of a throwable, and
 * trim slashes from URL paths and strings.
 */
package cam.android.hp.net.core

import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.classic.ExceptionHandle
import java.lang.reflect.Type
import okhttp3.HttpUrl

/**
 * Any throwable that is not a ServiceException yields -1.
 */
fun Throwable.code(): Int = if (this is ServiceException) code else -1

fun Throwable.show(): String? = if (this is ServiceException) message
else ExceptionHandle.handleException(this).message

fun Throwable.response(): BaseResponse<Any>? {
    // 原始异常信息为Json对象时解析为BaseResponse
    return if (this is ServiceException && this.realException.startsWith("{") && this.realException.endsWith("}")) {
        NetworkSdk.gson.fromJson(this.realException, BaseResponse::class.java as Type)
    } else null
}

//合并encodedPath
fun HttpUrl.jointEncodedPath(): String = encodedPath.replaceFirst("/", "")

fun String.endWithSlash(): String {
    this.apply {
        // Scans back from the end to the last non-slash character and keeps everything up to it,
        // so "a/b//" gives "a/b", while an empty or all-slash string gives "".
        for (index in this.lastIndex downTo 0) {
            if (get(index) != '/') {
                return substring(0, index + 1)
            }
        }
    }
    return ""
}
