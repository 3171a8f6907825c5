/*
 * Opens the fund screens and passes balance requests on to FundRepository, registered as the
 * "fund" router module. Navigation methods start FundActivity or FundDetailActivity. Most balance
 * methods return the repository's Observable unsubscribed, so the caller decides when the request
 * runs. pullBackBalance is the exception: it subscribes itself and writes the result into the
 * shared UserBalanceDataBlock. The class holds no state of its own.
 */
package cam.android.hp.ab.fund.internal

import android.content.Context

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.common.utils.CommonStorageHelper
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import cam.android.hp.ab.fund.api.router.model.getGameBalanceRequest
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.ab.fund.internal.source.FundRepository
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.router.route.Router
import cam.android.hp.sport.core.generic.SportVendor

import io.reactivex.Observable

@Router(module = "fund")
class FundRouter : IFundRouter {
    override fun toRechargePage(context: Context, isFromCryptoPerDeposit: Boolean, paymentIds: IntArray?) {
        // The stored flag is cleared before the event is sent, so later calls skip the event while
        // the flag stays false.
        if (CommonStorageHelper.firstTimeOpenDeposit()) {
            CommonStorageHelper.setFirstTimeOpenDeposit(false)
            HPRouter.service(IConfigRouter::class.java).addEvent("firstDepositOpen")
        }
        FundActivity.start(
            context,
            0,
            isFromCryptoPerDeposit = isFromCryptoPerDeposit,
            paymentIds = paymentIds
        )
    }

    override fun toWithDrawPage(context: Context) {
        FundActivity.start(context, 1)
    }

    override fun toDetailPage(context: Context) {
        FundDetailActivity.start(context)
    }

    override fun syncGameBalance(
        sportVendor: SportVendor,
        changedAuto: Boolean,
    ): Observable<BaseResponse<GameBalanceResponse>> {
        val request = getGameBalanceRequest(sportVendor)
        // changedAuto is set on the request that getGameBalanceRequest builds, before it goes to
        // the repository.
        request.changedAuto = changedAuto
        return FundRepository.syncGameBalance(request)
    }

    override fun syncGameBalance(
        req: GameBalanceRequest,
        changedAuto: Boolean,
    ): Observable<BaseResponse<GameBalanceResponse>> {
        // This changes the caller's request object in place, so the caller's instance keeps this
        // changedAuto value afterwards.
        req.changedAuto = changedAuto
        return FundRepository.syncGameBalance(req)
    }

    override fun getGameBalance(gameBalanceReq: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>> {
        return FundRepository.getGameBalance(gameBalanceReq)
    }

    override fun getUserBalance(): Observable<BaseResponse<UserBalance>> {
        return FundRepository.getUserBalance()
    }

    override fun pullBackBalance() {
        // This runs as fire-and-forget: the Disposable is dropped, and doOnError only logs the
        // failure.
        FundRepository.getWithdrawInfo().doOnError {
            LogUtils.error(
                "FundRouter",
                "pullBackBalance error:${it.stackTraceToString()}"
            )
        }.subscribe {
            // When data, the data block or its current value is null, nothing is written.
            // Otherwise copy replaces only balance and keeps the other fields. toPlainString
            // writes the amount without an exponent, so 1E+3 becomes "1000".
            it.data?.let { data ->
                DataCentral.getDataBlock(UserBalanceDataBlock::class.java)?.let {
                    it.value = it.value?.copy(balance = data.balance.toPlainString())
                }
            }
        }

    }

    override fun isExistToConfirmC2CWithdraw(): Observable<Boolean> {
        // The result is true only when all four checks pass. Null data gives false, because each
        // comparison with null fails and orFalse turns a null isQuick into false. appeal must be
        // explicitly false, and confirmStatus must equal 1.
        return FundRepository.getLastOrderWithdrawStatus().map {
            it.data?.existWithdraw == true
                    && it.data?.paymentMethod?.isQuick().orFalse()
                    && it.data?.confirmStatus == 1
                    && it.data?.appeal == false
        }
    }

    override fun syncCenterBalance(): Observable<BaseResponse<Boolean>> {
        return FundRepository.syncCenterBalance()
    }

    /**
     * init and clearData do nothing.
     */
    override fun init() {
    }

    override fun clearData() {
    }
}
