package cam.android.hp.ab.common

/**
 * @desc: 接口响应状态码
 */
object HttpStatus {


    /**
     * HTTP 响应成功
     */
    internal const val TOKEN_SUCCESS = 0

    /**
     * HTTP 响应 token 过期
     */
    internal const val TOKEN_EXPIRE = 3040

    /**
     * 密码错误3次
     */
    internal const val PASSWORD_ERROR_THREE = 3046

    /**
     * 密码错误次数达到上限
     */
    internal const val PASSWORD_ERROR_MAX = 3038

    /**
     * 用户下线
     */
    internal const val USER_GET_OFF = 3060

    /**
     * token 验证失败
     */
    internal const val TOKEN_VERIFY_ERROR = 11
}
