package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.sb.SBConfig
import kotlinx.coroutines.flow.StateFlow

/**
 * 配置仓库接口，用于维护[SBConfig]状态。
 */
interface ISBConfigRepository {
    /**
     * 表征配置
     */
    val config: StateFlow<SBConfig?>

    /**
     * 同步刷新令牌
     */
    fun refreshTokenSync()

    /**
     * 令牌是否可以刷新。
     */
    val isTokenRefreshable: Boolean
}
