/*
 * Shows a balance bar whose data source is picked from the show type in the arguments: a game
 * balance block given this fragment's parameter, or the user balance block. The bar stays hidden
 * until a user data watcher gets a non-null value. The first such value for a view starts a
 * refresh-and-watch on the balance block, which writes the formatted amount into the money text.
 * Later values only ask the block to refresh. A refresh button spins its icon and refreshes the
 * chosen block, and in user balance mode tapping the bar opens the recharge page.
 */
package cam.android.hp.ab.user.internal.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.common.databinding.HomeMoneyBarBinding
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.fund.api.router.GameBalanceDataBlock
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.BalanceShowType
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.ab.fund.api.router.model.GameBalanceResponse
import cam.android.hp.ab.common.source.UserBalance
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.processor.router.HPRouter

class SportMoneyBarFragment : BindingBaseFragment<HomeMoneyBarBinding>() {
    companion object {
        const val BUNDLE_BALANCE_SHOW_TYPE = "bundle_balance_show_type"
        const val BUNDLE_GAME_BALANCE_PARAM = "bundle_game_balance_param"

        /**
         * Stores both values in the arguments; param may be null, and only the game balance path
         * reads it.
         */
        fun newInstance(
            type: BalanceShowType,
            param: GameBalanceParam? = null
        ): SportMoneyBarFragment {
            val fragment = SportMoneyBarFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_GAME_BALANCE_PARAM, param)
                putSerializable(BUNDLE_BALANCE_SHOW_TYPE, type)
            }
            return fragment
        }
    }

    /**
     * Holds whatever AnimationUtils.viewRotationAnim returned last and is passed back into its
     * next call.
     */
    private var refreshTime = 0L

    /** View lifecycle owner that the balance watcher is currently bound to. */
    private var balanceWatchOwner: LifecycleOwner? = null

    /**
     * The non-null assertion throws if the arguments or the type entry are missing, so the
     * fragment has to be built through newInstance.
     */
    val showType: BalanceShowType by lazy {
        arguments?.let {
            BundleCompat.getSerializable(
                it,
                BUNDLE_BALANCE_SHOW_TYPE,
                BalanceShowType::class.java
            )
        }!!
    }

    val gameBalanceParam: GameBalanceParam? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                BUNDLE_GAME_BALANCE_PARAM,
                GameBalanceParam::class.java
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = HomeMoneyBarBinding.inflate(inflater)


    override fun lazyLoad() {
        initView()
        initObserve()
    }

    fun initView() {
        binding.ivAdd.run {
            // The add icon is shown only in user balance mode.
            when (showType) {
                BalanceShowType.GameBalance -> {
                    gone()
                }
                BalanceShowType.UserBalance -> visible()
            }
        }
    }

    private val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }

    // Balance source depends on the show type: game balance or user balance
    private val userBalanceDataBlock by lazy {
        when (showType) {
            BalanceShowType.GameBalance -> {
                // The block's param is set once, when this lazy value is first read, from this
                // fragment's arguments.
                DataCentral.getDataBlock(GameBalanceDataBlock::class.java)?.apply {
                    param = gameBalanceParam
                }
            }
            BalanceShowType.UserBalance -> {
                DataCentral.getDataBlock(UserBalanceDataBlock::class.java)
            }
        }
    }

    fun initObserve() {
        // The root starts gone; only the user data watcher below makes it visible.
        binding.root.gone()
        if (showType == BalanceShowType.UserBalance) {
            binding.root.setOnClickListener {
                HPRouter.service(IFundRouter::class.java)
                    .toRechargePage(requireContext())
            }
        }
        binding.flRefresh.setOnClickListener {
            refreshTime = AnimationUtils.viewRotationAnim(refreshTime, binding.ivRefresh)
            // userBalanceDataBlock is a delegated lazy property, so Kotlin cannot smart-cast it
            // inside the branches and each branch casts explicitly.
            when (userBalanceDataBlock) {
                is GameBalanceDataBlock -> {
                    (userBalanceDataBlock as GameBalanceDataBlock).refreshByHand()
                }
                is UserBalanceDataBlock -> {
                    (userBalanceDataBlock as UserBalanceDataBlock).refresh()
                }
            }
        }
        userDataDataBlock?.watch(viewLifecycleOwner) {
            // Null user data hides the bar and the following line stops there, so no balance work
            // happens without a user.
            binding.root.visibility = if (it != null) View.VISIBLE else View.GONE
            it ?: return@watch
            // The watcher is added once per view; later user data values only refresh the balance.
            if (balanceWatchOwner === viewLifecycleOwner) {
                userBalanceDataBlock?.refresh()
                return@watch
            }
            // Recording the owner makes a recreated view, which has a new viewLifecycleOwner,
            // register its own balance watcher instead of only refreshing.
            balanceWatchOwner = viewLifecycleOwner
            // Game balance responses and user balances use different formatters; any other value
            // clears the text.
            userBalanceDataBlock?.refreshAndWatch(viewLifecycleOwner) { value ->
                binding.tvMoney.text = when (value) {
                    is GameBalanceResponse -> value.balanceFormat()
                    is UserBalance -> value.balanceFormatNoCoin()
                    else -> ""
                }
            }
        }
    }
}
