/*
 * Shows a header that switches between a logged-out prompt and the user's name, VIP badge and
 * balance, as the user data block emits. After the view is created, click listeners are set and
 * the user data is observed on the view lifecycle. A logged-in emission either starts a balance
 * watcher for that view or, if one is already bound, asks for a refresh. The balance is also
 * refreshed on every resume and on each refresh-icon tap.
 */
package cam.android.hp.ab.user.internal.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.InitViewState
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.ab.user.internal.databinding.FragmentHeaderBinding
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.processor.router.HPRouter
import androidx.lifecycle.LifecycleOwner
import com.android.hp.ab.login.api.router.ext.checkLogin

class CommonHeaderFragment : BindingBaseFragment<FragmentHeaderBinding>() {

    /**
     * Holds what AnimationUtils.viewRotationAnim returned on the last refresh tap and is passed
     * back on the next tap; it starts at 0.
     */
    private var refreshTime = 0L

    /**
     * View lifecycle owner that the balance watcher is currently bound to.
     */
    private var balanceWatchOwner: LifecycleOwner? = null

    /**
     * Looked up in DataCentral on first use; if it is null, the user observer is never attached.
     */
    private val userDataDataBlock by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }
    /**
     * Every balance call uses a safe call, so a null block turns refresh and watch into no-ops.
     */
    internal val userBalanceDataBlock by lazy {
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
    ): FragmentHeaderBinding {
        return FragmentHeaderBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initCommonData()
    }

    private fun initView() {
        with(binding) {
            ivRefresh.setOnClickListener {
                refreshTime = AnimationUtils.viewRotationAnim(refreshTime, it)
                userBalanceDataBlock?.refresh()
            }
            tvLogin.setOnClickListener {
                HPRouter.service(IMainRouter::class.java).loginOut(false, true)
            }
            llDeposit.setOnClickListener {
                checkLogin {
                    HPRouter.service(IFundRouter::class.java).toRechargePage(requireContext())
                }
            }
            llWithdrawal.setOnClickListener {
                checkLogin {
                    HPRouter.service(IFundRouter::class.java).toWithDrawPage(requireContext())
                }
            }
            llEvents.setOnClickListener {
                HPRouter.service(IPromotionRouter::class.java).toPromotionListPage(requireActivity())
            }
        }
    }

    private fun initCommonData() {
        // Exceptions thrown out of the observe call are logged and swallowed, so view creation
        // still completes.
        try {
            userDataDataBlock?.observe(viewLifecycleOwner) { userData ->
                safeLaunchWithBinding {
                    if (userData.isLogin()) {
                        tvWelcome.visibility = View.GONE
                        tvLogin.visibility = View.GONE
                        clUserInfo.visibility = View.VISIBLE
                        tvName.text = userData?.userName
                        val vipImageResource = userData?.userVipImageResource
                        if (vipImageResource == null) {
                            ivVip.gone()
                        } else {
                            ivVip.visible()
                            ivVip.setImageResource(vipImageResource)
                        }
                        // balanceWatchOwner makes the watcher register once per view lifecycle.
                        // The first logged-in emission for a view registers it, later emissions
                        // for the same view only refresh, and a recreated view has a new owner and
                        // registers again. Example: user data emits twice for one view, then the
                        // view is recreated and emits once, giving watch, refresh, watch.
                        val owner = viewLifecycleOwner
                        if (balanceWatchOwner !== owner) {
                            balanceWatchOwner = owner
                            userBalanceDataBlock?.refreshAndWatch(
                                owner,
                            ) { balance ->
                                if (balance != null) {
                                    tvMoneyAmount.text = balance.balanceFormatNoCoin()
                                }
                            }
                        } else {
                            userBalanceDataBlock?.refresh()
                        }
                    } else {
                        // Logged out, only the welcome text and login prompt show. The watcher
                        // binding is not cleared, so logging back in on the same view only
                        // triggers a refresh.
                        tvWelcome.visibility = View.VISIBLE
                        tvLogin.visibility = View.VISIBLE
                        clUserInfo.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }

    override fun onResume() {
        super.onResume()
        userBalanceDataBlock?.refresh()
    }

    companion object {
        private const val fromPageKey = "fromPageKey"
        private const val fundPageKey = "fundPageKey"

        /**
         * @param bundle 原本routerUrl的bundle
         * @param isFund 是否是 资金页
         * @param startType 启动的key
         */
        fun newInstance(
            bundle: Bundle?,
            isFund: Boolean,
            startType: InitViewState,
        ): CommonHeaderFragment {
            val fragment = CommonHeaderFragment()
            // If bundle is null, arguments become null and neither startType nor isFund is stored;
            // otherwise the caller's bundle itself is modified and reused.
            fragment.arguments = bundle?.apply {
                putString(fromPageKey, startType.name)
                putBoolean(fundPageKey, isFund)
            }
            return fragment
        }
    }
}
