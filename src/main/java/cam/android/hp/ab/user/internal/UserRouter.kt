/*
 * Implements IUserRouter so callers can reach user features through that interface. Each member
 * forwards to a user-module class: fragment factories, activity launches, a dialog, or
 * UserRepository observables. Property getters call the repository on every read, and init and
 * clearData have empty bodies, so calling them has no effect.
 */
package cam.android.hp.ab.user.internal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cam.android.hp.ab.common.utils.InitViewState
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.api.router.source.BalanceShowType
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.ab.user.api.router.source.ReferralRally
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.ab.user.internal.address.AddressActivity
import cam.android.hp.ab.user.internal.info.CommonHeaderFragment
import cam.android.hp.ab.user.internal.info.SportMoneyBarFragment
import cam.android.hp.ab.user.internal.info.dialog.UpdateTelephoneDialog
import cam.android.hp.ab.user.internal.profile.MineFragment
import cam.android.hp.ab.user.internal.source.UserRepository
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.router.route.Router

import io.reactivex.Observable

@Router(module = "user")
class UserRouter : IUserRouter {

    override fun init() {
    }

    /**
     * A custom getter with no backing field, so each read calls UserRepository.getUserInfo() again
     * and nothing is cached here.
     */
    override val userInfo: Observable<BaseResponse<UserData>>
        get() = UserRepository.getUserInfo()

    override fun clearData() {

    }

    override fun getTopHeaderFragment(
        bundle: Bundle?,
        isFund: Boolean,
        startType: InitViewState
    ): BaseFragment {
        return CommonHeaderFragment.newInstance(bundle, isFund, startType)
    }

    override fun getProfileFragment(bundle: Bundle?): BaseFragment {
        return MineFragment.newInstance(bundle)
    }

    /**
     * This overload and the next differ only in whether the launch starts from a Fragment or an
     * activity; jumpTab is forwarded unchanged.
     */
    override fun toBankCryptoAddressList(
        context: Fragment,
        jumpTab: AddressEnum
    ) {
        AddressActivity.start(context, jumpTab)
    }

    override fun toBankCryptoAddressList(activity: FragmentActivity, jumpTab: AddressEnum) {
        AddressActivity.start(activity, jumpTab)
    }

    override fun showUpdateTelephoneDialog(
        activity: FragmentActivity,
        updateResult: (suc: Boolean) -> Unit
    ) {
        // updateResult is handed to the dialog unchanged, and this method does not call it.
        UpdateTelephoneDialog.showDialog(activity, updateResult)
    }

    override fun getSportMoneyBarFragment(): BaseFragment {
        // The sport and game bars use the same fragment class; BalanceShowType selects the
        // balance, and only the game bar also receives param.
        return SportMoneyBarFragment.newInstance(BalanceShowType.UserBalance)
    }

    override fun getGameMoneyBarFragment(param: GameBalanceParam): BaseFragment {
        return SportMoneyBarFragment.newInstance(BalanceShowType.GameBalance, param)
    }

    override fun getFundMoneyBarFragment(fundType: Int): BaseFragment {
        // fundType becomes the fragment's fromType, where UserConstant.FROM_TYPE_RECHARGE hides
        // the withdraw views.
        return FundMoneyBarFragment.newInstance(fundType)
    }

    /**
     * Like userInfo, this and referralRally call UserRepository again on every read.
     */
    override val rechargeFirstDescription: Observable<String>
        get() = UserRepository.getRechargeFirst()

    override val referralRally: Observable<BaseResponse<ReferralRally>>
        get() = UserRepository.getReferralRally()
}
