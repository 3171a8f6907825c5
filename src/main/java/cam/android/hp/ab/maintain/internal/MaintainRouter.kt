/*
 * Exposes the maintenance module to other modules through IMaintainRouter, registered under the
 * "maintain" module name by @Router. Each view and query call is passed straight to
 * MaintainManager or MaintainRepository. init and clearData have empty bodies. checkIsMaintain is
 * the suspending counterpart of isMaintain.
 */
package cam.android.hp.ab.maintain.internal

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.maintain.api.IMaintainRouter
import cam.android.hp.ab.maintain.internal.source.MaintainRepository
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.SportVendor

@Router(module = "maintain")
class MaintainRouter : IMaintainRouter {

    override fun init() {}

    override fun handleMaintain(view: ViewGroup, sportVendor: SportVendor) {
        MaintainManager.handleMaintain(view, sportVendor)
    }

    override fun handleForbidden(view: ViewGroup, sportVendor: SportVendor, owner: LifecycleOwner) {
        MaintainManager.handleForbidden(view, sportVendor, owner)
    }

    override fun isMaintain(sportVendor: SportVendor): Boolean {
        return MaintainRepository.isMaintain(sportVendor)
    }

    override suspend fun checkIsMaintain(sportVendor: SportVendor): Boolean {
        return MaintainRepository.checkIsMaintain(sportVendor)
    }

    override fun clearData() {

    }

}
