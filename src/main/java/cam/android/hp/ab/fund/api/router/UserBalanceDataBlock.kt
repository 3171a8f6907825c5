package cam.android.hp.ab.fund.api.router

import android.os.Handler
import android.os.Looper

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.processor.router.HPRouter

/**
 * 用户的余额数据块，相当于用户的现金信息
 */
class UserBalanceDataBlock : SimpleDataBlock<UserBalance?>() {

    private var lastRequestTime: Long = 0L
    private val requestMessages = mutableListOf<Long>()
    private val mHandler = Handler(Looper.getMainLooper())

    private val fundRouter by lazy { HPRouter.service(IFundRouter::class.java) }

    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun refresh() {
        // 如果未登录，则不需要访问余额
        if (DataCentral.getDataBlock(UserDataDataBlock::class.java)
                ?.isLogin() != true
        ) return
        // A call within 1000 ms of the last sent request is not sent at once. One retry is
        // scheduled for the end of the window and its time is kept in requestMessages until it runs.
        if (System.currentTimeMillis() - lastRequestTime<1000){
            if (requestMessages.isEmpty()) {
                requestMessages.add(System.currentTimeMillis())
                mHandler.postDelayed({
                    requestMessages.clear()
                    refresh()
                }, 1000 - (System.currentTimeMillis() - lastRequestTime))
            }
            return
        }
        // The time is updated only when a request goes out, so skipped calls do not extend the
        // window.
        lastRequestTime = System.currentTimeMillis()
        fundRouter.getUserBalance().subscribe({
            value = it.data
        }, {
            LogUtils.error("UserBalanceDataBlock", it.stackTraceToString())
        })
    }
}
