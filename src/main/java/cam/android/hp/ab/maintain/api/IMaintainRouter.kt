package cam.android.hp.ab.maintain.api

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import cam.android.hp.processor.router.IRouter
import cam.android.hp.sport.core.generic.SportVendor

/**
 * Entry points for showing maintenance or access-forbidden UI for a vendor. isMaintain answers
 * synchronously, while checkIsMaintain must be called from a coroutine.
 */
interface IMaintainRouter : IRouter{
    /**
     * 维护状态展示，调用此方法即可
     * @param container 容器，用于显示维护状态UI
     * @param vendor b端sdk
     */
    fun handleMaintain(container: ViewGroup, vendor: SportVendor)

    /**
     * 禁止访问状态展示，调用此方法即可
     * @param container 容器，用于显示维护状态UI
     * @param vendor b端sdk
     * @param owner 生命周期所有者
     */
    fun handleForbidden(container: ViewGroup, vendor: SportVendor, owner: LifecycleOwner)

    /**
     * 是否是需要维护状态，这个是同步方法
     * @param vendor b端sdk
     */
    fun isMaintain(vendor: SportVendor): Boolean

    /**
     * 是否是需要维护状态，这个是个挂起函数，提供给协程调用
     * @param vendor b端sdk
     */
    suspend fun checkIsMaintain(vendor: SportVendor):Boolean
}
