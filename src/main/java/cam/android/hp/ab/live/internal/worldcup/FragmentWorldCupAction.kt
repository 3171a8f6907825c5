/*
 * Implements WorldCupAction for a WorldCupFragment by turning taps into navigation. Opening a live
 * detail passes a login check, then a maintenance check for SportVendor.FB, before routing.
 * Opening a match result converts the item and hands it to the sports detail router.
 */
package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.live.internal.livelist.gotoSportLiveDetail
import cam.android.hp.ab.maintain.api.IMaintainRouter
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 绑定接口的实现类
 */
internal class FragmentWorldCupAction(
    private val fragment: WorldCupFragment,
) : WorldCupAction {

    override fun gotoLiveDetail(anchorId: Long, matchId: Long) {
        // When the login check returns false, the call ends here and nothing is opened.
        if (!checkLoginWithLoginDialog(fragment.requireContext())) {
            return
        }
        // Runs in the fragment's lifecycleScope, so the maintenance check and navigation are
        // cancelled if the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            val router = HPRouter.service(IMaintainRouter::class.java)
            if (router.checkIsMaintain(SportVendor.FB)) {
                val currentAct = AppManager.currentActivity()
                CommonToastAlertUtil.showMessage(currentAct, "该游戏正在维护中!")
            } else {
                gotoSportLiveDetail(fragment.requireContext(), anchorId, matchId)
            }
        }
    }

    override fun gotoMatchResult(item: WorldCupMatchItem) {
        HPRouter.service(ISportsDetailRouter::class.java)
            .launchMatchResultDetailActivity(fragment.requireContext(), convertMatchResultVO(item))
    }
}
