package cam.android.hp.language.config

/**
 * <pre>
 * desc   : 日志输出
 * </pre>
 */
interface ILanguageLogger {

    /**
     * 输出调试日志
     */
    fun d(tag: String, msg: String)

    /**
     * 输出错误日志
     */
    fun e(tag: String, msg: String, e: Throwable)
}
