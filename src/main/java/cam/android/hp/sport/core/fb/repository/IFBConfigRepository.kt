package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.FBConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * FBConfig 仓库接口。
 */
interface IFBConfigRepository {

    /** 配置状态流。 */
    val config: StateFlow<FBConfig>

    /**
     * 会话失效时同步刷新 token。
     */
    fun refreshTokenSync()

    /**
     * 会话失效时跳转登录。
     */
    fun gotoLogin()
}
