/*
 * Holds the latest synced game balance for one sport vendor, picked from the block's most recent
 * tag. Both refresh paths return early when no user is logged in. Otherwise they call
 * syncGameBalance with that vendor. refresh passes changedAuto as false and refreshByHand passes
 * it as true, and neither path limits how often it can run.
 */
package cam.android.hp.ab.fund.api.router

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor

/**
 * 同步游戏的余额
 */
class SyncBalanceDataBlock : SimpleDataBlock<GameBalanceResponse?>() {

    private val fundRouter by lazy { HPRouter.service(IFundRouter::class.java) }

    override fun isEmpty(): Boolean = value == null

    override fun refresh() {
        refreshInternal(false)
    }

    /**
     * 手动强制刷新游戏余额
     */
    fun refreshByHand() {
        refreshInternal(true)
    }

    private fun refreshInternal(isForce: Boolean) {
        // 如果未登录，则不需要访问余额
        if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin() != true) return
        // The last tag added to the block picks the vendor; a block with no tags yields null.
        val vendor = getTags().lastOrNull()
        // The tag is compared with each vendor's sportVendor value; a null or unmatched tag falls
        // back to FB.
        fundRouter.syncGameBalance(
            when (vendor) {
                SportVendor.FB.sportVendor -> SportVendor.FB
                SportVendor.IM.sportVendor -> SportVendor.IM
                SportVendor.DB.sportVendor -> SportVendor.DB
                SportVendor.SB.sportVendor -> SportVendor.SB
                else -> SportVendor.FB
            }, isForce
        ).subscribe({
            // On success the response data replaces the value; on error the previous value is kept
            // and the error is logged.
            value = it.data
        }, {
            LogUtils.error("GameBalanceDataBlock", it.stackTraceToString())
        })
    }
}
