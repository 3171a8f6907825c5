/*
 * An exception holding a numeric code and a display message kept apart from the raw message passed
 * to the superclass.
 */
package cam.android.hp.net.core

import android.text.TextUtils

class ServiceException : Exception {

    var code: Int = 0
    private var showMessage = ""

    /**
     * Java's Throwable(cause) sets the raw message to the cause's toString, or null for a null
     * cause, and realException then returns that text.
     */
    constructor(throwable: Throwable?, code: Int, showMessage: String) : super(throwable) {
        this.code = code
        this.showMessage = showMessage
    }

    constructor(realData: String?, code: Int, showMessage: String) : super(
        realData
    ) {
        this.code = code
        this.showMessage = showMessage
    }

    fun setMessage(showMessage: String) {
        this.showMessage = showMessage
    }

    override val message: String
        get() = if (!TextUtils.isEmpty(showMessage)) {
            showMessage
        } else super.message ?: unknownMessage ?: ""

    /**
     * 原始异常信息，缺省时退回展示信息
     */
    val realException: String
        get() = super.message ?: if (!TextUtils.isEmpty(showMessage)) {
            showMessage
        } else unknownMessage ?: ""

    companion object {

        /**
         * A mutable shared fallback, so changing it affects every instance.
         */
        var unknownMessage: String? = "未知异常"
    }
}
