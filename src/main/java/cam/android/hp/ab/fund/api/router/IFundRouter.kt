/*
 * Declares the fund service that callers reach through HPRouter.service. It covers navigation to
 * the recharge, fund detail and withdraw pages, plus the balance calls. Balance results come back
 * as Rx Observables of BaseResponse, and callers such as the balance data blocks subscribe and
 * read data from them. syncGameBalance is overloaded to take either an explicit request or a
 * SportVendor, and both forms take the changedAuto flag.
 */
package cam.android.hp.ab.fund.api.router

import android.content.Context

import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.ab.fund.api.router.model.GameBalanceRequest
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.IRouter
import cam.android.hp.sport.core.generic.SportVendor

import io.reactivex.Observable

/**
 * Extending IRouter lets an implementation be looked up by this interface class, as the data
 * blocks do with HPRouter.service(IFundRouter::class.java).
 */
interface IFundRouter : IRouter {

    /**
     * 去往充值页面
     */
    fun toRechargePage(
        context: Context, isFromCryptoPerDeposit: Boolean = false,
        paymentIds: IntArray? = null  // 渠道参数
    )

    /**
     * 去往资金详情页面
     */
    fun toDetailPage(context: Context)

    /**
     * 获取游戏余额
     * @param gameBalanceReq 余额请求
     */
    fun getGameBalance(gameBalanceReq: GameBalanceRequest): Observable<BaseResponse<GameBalanceResponse>>

    /**
     * 同步拉取中心余额到用户信息
     */
    fun syncCenterBalance(): Observable<BaseResponse<Boolean>>

    /**
     * 拉取指定游戏中的余额
     * @param req 余额请求
     * @param changedAuto 余额若为0时，是否自动划转中心余额，true：自动划转余额并返回新的余额，false:若余额为0不自动划转余额。
     */
    fun syncGameBalance(
        req: GameBalanceRequest,
        changedAuto: Boolean
    ): Observable<BaseResponse<GameBalanceResponse>>

    /**
     * 同步游戏的余额
     */
    fun syncGameBalance(
        sportVendor: SportVendor, changedAuto: Boolean
    ): Observable<BaseResponse<GameBalanceResponse>>

    /**
     * 将各种余额拉回中心余额
     */
    fun pullBackBalance()

    /**
     * 获取中心余额
     */
    fun getUserBalance(): Observable<BaseResponse<UserBalance>>

    /**
     * 进入提现页面
     */
    fun toWithDrawPage(context: Context)

    /**
     * 是否存在C2C提现确认的单据
     */
    fun isExistToConfirmC2CWithdraw(): Observable<Boolean>

}
