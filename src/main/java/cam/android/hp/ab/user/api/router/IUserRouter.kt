/*
 * Declares the user module's service contract, which callers such as the data blocks in this
 * package resolve through HPRouter.service. It hands out header, money bar and profile fragments
 * and exposes Rx streams for user info, referral data and a recharge description. It also opens
 * the bank and crypto address list from a fragment or an activity. Default arguments let callers
 * omit the header start state and the address tab.
 */
package cam.android.hp.ab.user.api.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.utils.InitViewState
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.ab.user.api.router.source.ReferralRally
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.IRouter
import io.reactivex.Observable

interface IUserRouter : IRouter {
    fun getTopHeaderFragment(bundle: Bundle?, isFund: Boolean = false, startType: InitViewState = InitViewState.HOME): BaseFragment
    fun getSportMoneyBarFragment(): BaseFragment
    fun getGameMoneyBarFragment(param: GameBalanceParam): BaseFragment
    fun getProfileFragment(bundle: Bundle?): BaseFragment
    fun getFundMoneyBarFragment(fundType: Int): BaseFragment

    /**
     * The data blocks subscribe to these streams without choosing schedulers, so threading is left
     * to the implementation.
     */
    val userInfo: Observable<BaseResponse<UserData>>
    val referralRally: Observable<BaseResponse<ReferralRally>>
    val rechargeFirstDescription: Observable<String>

    fun toBankCryptoAddressList(context: Fragment, jumpTab: AddressEnum = AddressEnum.BANK)

    fun toBankCryptoAddressList(activity: FragmentActivity, jumpTab: AddressEnum = AddressEnum.BANK)

    /**
     * 显示电话更新弹窗
     */
    fun showUpdateTelephoneDialog(activity: FragmentActivity, updateResult: (Boolean) -> Unit)
}
