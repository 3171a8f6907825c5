package cam.android.hp.ab.home.api

import android.os.Bundle
import cam.android.hp.ab.home.api.data.SportGameInfo
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.IRouter
import kotlinx.coroutines.flow.Flow

/**
 * Sport Module對外的Router API
 * 給其他模塊使用
 */
interface IHomeRouter : IRouter {
    /**
     * 取得體育可用資訊
     */
    fun getSportGameInfo(): Flow<List<SportGameInfo>>

    /**
     * 取得體育首頁Fragment
     */
    fun getHomeFragment(bundle: Bundle?): BaseFragment
}
