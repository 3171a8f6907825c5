package cam.android.hp.net.core.interceptor

/**
 * 远程日志服务接口
 * 实现这个接口用于上传日志到后端
 */
interface RemoteLogService {
    /**
     * 记录网络请求日志信息
     * @param tag 日志标签
     * @param content 日志内容
     */
    fun logNetwork(tag: String, content: String)

    /**
     * 记录异常日志信息
     * @param tag 日志标签
     * @param content 日志内容
     */
    fun logError(tag: String, content: String)

    /**
     * 记录通用日志信息
     * @param level 日志级别
     * @param content 日志内容
     */
    fun log(level: String, content: String)
}
