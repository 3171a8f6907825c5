/*
 * Bottom bet-slip dialog that hosts either a series or a single bet child fragment for one sport
 * vendor inside flBet. newInstance packs the vendor, an optional play type and an optional initial
 * reserve amount and odds into arguments. onStart reads these, picks the child from
 * PendingBetCar's multiple flag, and wires the refresh and close buttons. Refresh taps go to the
 * child when it implements RefreshBalance. The dialog passes itself to the child factories, and
 * onRefreshBalance displays any balance string it receives. On dismiss, pending single bets are
 * cleared unless skipClearOnDismiss is set.
 */
package cam.android.hp.ab.history.internal.bet

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.OrderDialogPlaceBetParenttBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import me.jessyan.autosize.utils.ScreenUtils

class PlaceBetParentDialog: BaseDialogFragment(R.layout.order_dialog_place_bet_parentt), OnRefreshBalanceListener {
    private var binding: OrderDialogPlaceBetParenttBinding? = null
    /**
     * The last rotation time; each refresh tap passes it to AnimationUtils.viewRotationAnim and
     * stores the value that call returns.
     */
    private var refreshTime: Long = 0L
    /**
     * When true, onDismiss leaves PendingBetCar untouched, so the pending bets survive closing the
     * dialog.
     */
    var skipClearOnDismiss = false

    private var sportVendor: SportVendor? = null
    private var matchPlayType: AppMatchPlayTypeEnum? = null

    var onModifySuccess: ((String) -> Unit)? = null

    /**
     * Set before the child transaction and never reset, so a later onStart skips addFragment's
     * work.
     */
    private var betFragmentAdded = false



    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes.also {
                it.gravity = android.view.Gravity.BOTTOM
                // Width is the full screen width from ScreenUtils, and height wraps the content,
                // so the slip spans the bottom edge.
                it.width = ScreenUtils.getScreenSize(AppManager.getsApplication())[0]
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = params
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The binding is fetched again on every onStart and stored for the click listeners and the
        // update methods below.
        binding = getBinding() as OrderDialogPlaceBetParenttBinding

        matchPlayType =
            arguments?.getSerializable(PARAMS_MATCH_PLAY_TYPE) as? AppMatchPlayTypeEnum

            // With no vendor argument, no child fragment is added, the balance buttons are not
            // wired, and sportVendor stays null.
            arguments?.getParcelable<SportVendor>(PARAMS_SPORT_VENDOR)?.let {
                this.sportVendor = it
                addFragment(it)
                initBalanceView()
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!skipClearOnDismiss) {
            sportVendor?.let {
                // Only a single-bet slip is cleared. If the vendor's multiple flag is true, the
                // series bets stay; a null flag counts as single, so those bets are cleared.
                if (PendingBetCar.isMultipleLiveData(it).value != true) {
                    PendingBetCar.clear(sportType = it)
                }
            }
        }
    }

    private fun initBalanceView() {
        binding?.flRefresh?.setOnClickListener {
            binding?.ivRefresh?.let {
                refreshTime = AnimationUtils.viewRotationAnim(refreshTime, it)
            }
            // The refresh reaches the child only if the fragment in flBet implements
            // RefreshBalance; otherwise the tap only spins the icon.
            val fragment = childFragmentManager.findFragmentById(R.id.flBet)
            if (fragment is RefreshBalance) {
                fragment.refresh()
            }
        }
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onRefreshBalance(balance: String) {
        binding?.tvMoneyAmount?.text = balance
    }

    /**
     * Reserve mode shows "预" on the reserve background. Otherwise the badge goes back to "串" or
     * "单" by the same multiple flag addFragment uses, and a null vendor counts as single.
     */
    fun updateReserveMode(isReserveMode: Boolean) {
        if (isReserveMode) {
            binding?.tvBetMultiType?.setBackgroundResource(R.drawable.shape_circle_bg_reserve)
            binding?.tvBetMultiType?.text = "预"
        } else {
            binding?.tvBetMultiType?.setBackgroundResource(R.drawable.shape_circle_bg_with_stroke)
            val isSeries = sportVendor?.let {
                PendingBetCar.isMultipleLiveData(it).value == true
            } ?: false
            binding?.tvBetMultiType?.text = if (isSeries) "串" else "单"
        }
    }

    private fun addFragment(sportVendor: SportVendor) {
        if (betFragmentAdded) return
        betFragmentAdded = true
        val isSeries = (PendingBetCar.isMultipleLiveData(sportVendor).value == true)
        val spName = SportConstant.getSportName(sportVendor)

        val betType = if (isSeries) "串" else "单"
        binding?.tvBetMultiType?.text = betType
        binding?.tvMoney?.text = spName
        // These fallbacks equal the defaults that newInstance leaves unstored, so the single bet
        // fragment gets the same values whether or not the keys exist.
        val reserveAmount = arguments?.getString(PARAMS_INITIAL_RESERVE_AMOUNT) ?: ""
        val reserveOdds = arguments?.getDouble(PARAMS_INITIAL_RESERVE_ODDS, 0.0) ?: 0.0
        // onStart runs on every return to the foreground, but the child is added only once per instance.
        // commitNow makes it findable right away.
        if (isSeries) {
            // Series mode takes no reserve values; only the single bet fragment receives
            // reserveAmount and reserveOdds.
            childFragmentManager.beginTransaction()
                .replace(R.id.flBet, SeriesPlaceBetFragment.newInstance(this, sportVendor, matchPlayType))
                .commitNow()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.flBet, SinglePlaceBetFragment.newInstance(this, sportVendor, matchPlayType, reserveAmount, reserveOdds))
                .commitNow()
        }
    }

    companion object {
        const val PARAMS_SPORT_VENDOR = "params_sport_vendor"
        const val PARAMS_MATCH_PLAY_TYPE = "params_match_play_type"
        const val PARAMS_INITIAL_RESERVE_AMOUNT = "initial_reserve_amount"
        const val PARAMS_INITIAL_RESERVE_ODDS = "initial_reserve_odds"
        /**
         * An empty amount or non-positive odds is not stored. For example, initialReserveOdds of
         * 0.0 or -1.5 leaves the key absent, so addFragment reads 0.0.
         */
        fun newInstance(sportVendor: SportVendor, matchPlayType: AppMatchPlayTypeEnum? = null,
                        initialReserveAmount: String = "",
                        initialReserveOdds: Double = 0.0
        ): PlaceBetParentDialog {
            val fragment = PlaceBetParentDialog()
            val bundle = Bundle()
            bundle.putParcelable(PARAMS_SPORT_VENDOR, sportVendor)
            matchPlayType?.run {
                bundle.putSerializable(PARAMS_MATCH_PLAY_TYPE, matchPlayType)
            }
            if (initialReserveAmount.isNotEmpty()) {
                bundle.putString(PARAMS_INITIAL_RESERVE_AMOUNT, initialReserveAmount)
            }
            if (initialReserveOdds > 0.0) {
                bundle.putDouble(PARAMS_INITIAL_RESERVE_ODDS, initialReserveOdds)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
