/*
 * Shows the user's balance in a bar with a refresh button, plus an optional withdraw amount and
 * title. Once the view is ready, lazyLoad calls initObserve, which sets withdraw visibility from
 * the fromType argument and watches user data. The first non-null user data binds a balance
 * watcher to the current view, and later user data updates only refresh the balance. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy; between the two, each
 * WithDrawEvent shows the withdraw amount.
 */
package cam.android.hp.ab.user.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

import cam.android.hp.ab.common.databinding.FundMoneyBarBinding
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserConstant
import cam.android.hp.ab.user.api.router.source.WithDrawEvent
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.BindingBaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FundMoneyBarFragment : BindingBaseFragment<FundMoneyBarBinding>() {

    /**
     * Holds what AnimationUtils.viewRotationAnim returned on the last refresh tap and is passed
     * back into the next call, so that state carries across taps.
     */
    private var refreshTime = 0L

    /** View lifecycle owner that the balance watcher is currently bound to. */
    private var balanceWatchOwner: LifecycleOwner? = null

    /**
     * Both data blocks are looked up on first use and may be null, in which case every ?. call on
     * them is skipped silently.
     */
    private val userDataDataBlock by lazy {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)
    }
    private val userBalanceDataBlock by lazy {
        DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Registration here is paired with unregister in onDestroy, so each instance is registered
        // at most once, even when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
    ): FundMoneyBarBinding {
        // The root and attachToRoot parameters are ignored, so the binding is inflated without a
        // parent.
        return FundMoneyBarBinding.inflate(inflater)
    }

    override fun lazyLoad() {
        initObserve()
    }

    fun initObserve() {
        val fromType = arguments?.getInt(FROM_TYPE_PARAM)
        // If arguments are missing, fromType is null and fails this check, so the withdraw views
        // are shown.
        if (fromType == UserConstant.FROM_TYPE_RECHARGE) {
            binding.tvWithDrawAmount.gone()
            binding.tvWithDrawTitle.gone()
        } else {
            binding.tvWithDrawAmount.visible()
            binding.tvWithDrawTitle.visible()
        }
        binding.flRefresh.setOnClickListener {
            refreshTime = AnimationUtils.viewRotationAnim(refreshTime, binding.ivRefresh)
            userBalanceDataBlock?.refresh()
        }

        userDataDataBlock?.watch(viewLifecycleOwner) { userData ->
            if (userData != null) {
                // The balance is only refreshed and watched once user data is non-null. Every
                // non-null user data update refreshes it; the watcher is added once per view.
                if (balanceWatchOwner !== viewLifecycleOwner) {
                    // A recreated view brings a new viewLifecycleOwner, so this identity check
                    // fails once for it and the watcher is bound again to the new owner.
                    balanceWatchOwner = viewLifecycleOwner
                    userBalanceDataBlock?.refreshAndWatch(viewLifecycleOwner) { userBalance ->
                        if (userBalance != null) {
                            // A null balance leaves the previous text in place.
                            binding.tvMoneyAmount.text = userBalance.balanceFormatNoCoin()
                        }
                    }
                } else {
                    userBalanceDataBlock?.refresh()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: WithDrawEvent) {
        // The views are made visible even when FROM_TYPE_RECHARGE hid them in initObserve.
        binding.tvWithDrawAmount.visible()
        binding.tvWithDrawTitle.visible()
        binding.tvWithDrawAmount.text = event.amount
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Key written by newInstance and read back in initObserve.
         */
        const val FROM_TYPE_PARAM = "FROM_TYPE_PARAM"

        //1: hides the withdraw amount and title
        fun newInstance(fromType: Int): FundMoneyBarFragment {
            // Passing fromType through arguments lets the value survive when the framework
            // re-creates the fragment.
            val fragment = FundMoneyBarFragment()
            val args = Bundle()
            args.putInt(FROM_TYPE_PARAM, fromType)
            fragment.arguments = args
            return fragment
        }
    }
}
