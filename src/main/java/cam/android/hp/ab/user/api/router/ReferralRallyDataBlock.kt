/*
 * Caches the referral rally record, filling it from the router's referral stream and keeping it in
 * MMKV under one fixed key. getValue falls back to that storage when the in-memory value is null,
 * so every getter can return the last stored record before any refresh finishes. The getters
 * return false, zero or an empty string when nothing is cached.
 */
package cam.android.hp.ab.user.api.router

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.user.api.router.source.ReferralRally
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.datacentral.core.storage.IStorage
import cam.android.hp.datacentral.core.storage.MMKVStore
import cam.android.hp.processor.router.HPRouter
import java.math.BigDecimal

class ReferralRallyDataBlock : SimpleDataBlock<ReferralRally>() {
    companion object {
        private const val STORAGE_KEY = "ReferralRallyDataBlock_Storage"
    }

    private val userRouter: IUserRouter by lazy { HPRouter.service(IUserRouter::class.java) }
    /**
     * Each call builds a new store object, and every one of them uses the same fixed id.
     */
    override fun getStorage(): IStorage<ReferralRally> {
        return object : MMKVStore<ReferralRally>() {
            override fun getId(): String {
                return STORAGE_KEY
            }
        }
    }

    override fun isEmpty(): Boolean {
        return getValue() == null
    }

    override fun refresh() {
        val userInfo = userRouter.referralRally

        // A failed request only logs and leaves the current value in place. A response with null
        // data sets null in memory, after which getValue reads storage again.
        userInfo.subscribe({ baseResponse ->
            setValue(baseResponse.data)
        }, { error ->
            LogUtils.error("ReferralRallyDataBlock", error.stackTraceToString())
        })
    }

    fun saveReferralRally(referralRally: ReferralRally) {
        // Storage is written before observers are told, so a reader that misses the posted value
        // still finds it through the fallback in getValue.
        getStorage().set(STORAGE_KEY, referralRally)
        postValue(referralRally)
    }

    override fun getValue(): ReferralRally? {
        var result = super.getValue()
        if (result == null) {
            result = getStorage().get(STORAGE_KEY)
        }
        return result
    }

    fun getReferralRally(): ReferralRally? {
        return getValue()
    }

    fun clear() {
        postClear()
    }

    fun isRewardAudited(): Boolean {
        return getValue()?.auditingReward ?: false
    }

    fun getReceivedReward(): BigDecimal {
        return getValue()?.receivedReward ?: BigDecimal.ZERO
    }

    fun getWaitReward(): BigDecimal {
        return getValue()?.waitReward ?: BigDecimal.ZERO
    }

    fun getTotalReward(): BigDecimal {
        return getValue()?.totalReward ?: BigDecimal.ZERO
    }

    fun getValidInviteCount(): Int {
        return getValue()?.validInviteCount ?: 0
    }

    fun getReferralLink(): String {
        return getValue()?.referralLink ?: ""
    }

    fun isPermanentActivity(): Boolean {
        return getValue()?.isPermanent ?: false
    }
}
