/*
 * Exception carrying a numeric code and a display message. Reading message returns showMessage
 * when it is non-empty; otherwise it falls back to the superclass message, then the shared
 * unknownMessage, then an empty string. getRealException reverses this order and puts the
 * underlying message first.
 */
package cam.android.hp.sport.core.generic

import android.text.TextUtils

class SportServiceException : Exception {
    var code = 0
    private var showMessage: String

    constructor(realData: String?, code: Int, showMessage: String) : super(realData) {
        this.code = code
        this.showMessage = showMessage
    }

    /**
     * Java's Throwable(cause) constructor sets the superclass message from cause.toString() when
     * cause is non-null.
     */
    constructor(throwable: Throwable?, code: Int, showMessage: String) : super(throwable) {
        this.code = code
        this.showMessage = showMessage
    }

    /**
     * Setting an empty string makes message fall back to the underlying text.
     */
    fun setMessage(showMessage: String) {
        this.showMessage = showMessage
    }

    override val message: String
        get() {
            if (!TextUtils.isEmpty(showMessage)) {
                return showMessage
            }
            return super.message ?: unknownMessage?:""
        }

    fun getRealException(): String {
        return super.message ?: if (!TextUtils.isEmpty(showMessage)){
            showMessage
        }else{
            unknownMessage
        }?:""
    }

    companion object {
        /**
         * Mutable and shared by all instances, so changing it alters the fallback for every
         * exception.
         */
        var unknownMessage: String? = "未知异常"
    }
}
