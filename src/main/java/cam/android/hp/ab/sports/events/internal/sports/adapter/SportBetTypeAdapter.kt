/*
 * Fills rows that each hold a pair of market entries, left and right, whose lists of pending bets
 * are spread over four odds cells. convert chooses the bet for each cell and hands it to
 * renderOption. renderOption locks cells with no usable bet. Otherwise it shows the name and odds,
 * and marks a rise or fall against the shared SportRepository.oddCache before writing the new odds
 * back. A debounced click goes to onClickOption, which needs a login before handing a copy of the
 * bet to the history router, in parlay mode when matchPlayType is Parlay.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.getOdds
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.events.internal.databinding.ItemBetTypePageBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import com.airbnb.lottie.LottieAnimationView
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.toSafeDouble

/**
 * Layout id 0 is passed because onCreateDefViewHolder builds every holder from the view binding
 * instead.
 */
internal class SportBetTypeAdapter(
    private val sportVendor: SportVendor, private val matchPlayType: AppMatchPlayTypeEnum? = null
) : BaseQuickAdapter<Pair<Map.Entry<String, List<AppMarketPendingBet>>?,
        Map.Entry<String, List<AppMarketPendingBet>>?>, SportBetTypeAdapter.ViewHolder>(0) {
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemBetTypePageBinding = ItemBetTypePageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun convert(
        holder: ViewHolder,
        item: Pair<Map.Entry<String, List<AppMarketPendingBet>>?,
                Map.Entry<String, List<AppMarketPendingBet>>?>
    ) {
        val left = item.first
        val right = item.second
        val binding = holder.binding
        // A missing entry shows "--" as its column name.
        binding.tvColumnNameMiddle.text = left?.key ?: "--"
        binding.tvColumnNameRight.text = right?.key ?: "--"
        val optionLeft = left?.value?.firstOrNull()
        val optionRight = right?.value?.firstOrNull()
        // The third cell takes the left group's third bet when it has exactly three, otherwise its
        // second: [a,b,c] puts a in cell 1 and c in cell 3, while [a,b] puts b in cell 3.
        val optionCenter =
            if (left?.value?.size == 3) {
                left.value.getOrNull(2)
            } else {
                left?.value?.getOrNull(1)
            }
        val optionRightCenter = right?.value?.getOrNull(1)
        // Cell 1 gets the left first bet, cell 2 the right first, cell 3 the centre pick and cell
        // 4 the right second.
        renderOption(
            optionLeft, sportVendor, binding.clOption1,
            binding.tvNM1, binding.tvBetOdd1,
            binding.ivOddStatus1, binding.ivLock1
        )
        renderOption(
            optionRight, sportVendor, binding.clOption2,
            binding.tvNM2, binding.tvBetOdd2,
            binding.ivOddStatus2, binding.ivLock2
        )
        renderOption(
            optionCenter, sportVendor, binding.clOption3,
            binding.tvNM3, binding.tvBetOdd3,
            binding.ivOddStatus3, binding.ivLock3
        )
        renderOption(
            optionRightCenter, sportVendor, binding.clOption4,
            binding.tvNM4, binding.tvBetOdd4,
            binding.ivOddStatus4, binding.ivLock4
        )
    }

    private fun renderOption(
        option: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView,
        ivOddStatus: LottieAnimationView,
        ivLock: AppCompatImageView,
    ) {
        // 注单是否在车
        runCatching {
            // A null option is checked under an empty id, and selection is set before the early
            // returns, so even locked cells reflect the cart. Exceptions thrown in this block are
            // caught and dropped.
            val hasBetOrder = PendingBetCar.hasPendingBets(option?.id ?: "", sportVendor)
            clOption.isSelected = hasBetOrder
            tvNM.isSelected = hasBetOrder
            // runCatching is inline, so this return leaves renderOption entirely: the cache write
            // and click listener below are skipped for this cell.
            if (option == null || option.id.isEmpty()) {
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            }
            // A closed bet is shown the same way as a missing one, with the same early exit.
            if (option.isClose) {
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            }
            ivLock.gone()
            tvBetOdd.visible()
            tvNM.visible()
            clOption.isClickable = true
            clOption.setBackgroundResource(R.drawable.selector_sport_fb_option_77)
            // Earlier odds recorded for this id; a value of 0.0 is treated as having no earlier
            // value.
            val cacheOdd =
                SportRepository.oddCache.get(option.id)?.toString().toSafeDouble()
            tvNM.text = option.selectSimpleTeamName
            tvBetOdd.text = getOdds(option.sportVendor, option.playId, option.odd)
            tvBetOdd.setFakeBold(true)
            // For example, a cached 1.95 against a new 1.85 plays the descending animation; a
            // cached 1.75 plays ascending instead.
            if (cacheOdd > option.odd && cacheOdd != 0.0) {
                // 降版
                ivOddStatus.visible()
                ivOddStatus.setAnimation(R.raw.descending)
                ivOddStatus.playAnimation()
                tvBetOdd.setTextColor(
                    ContextCompat.getColor(context, R.color.color_00A339)
                )
            } else if (cacheOdd < option.odd && cacheOdd != 0.0) {
                ivOddStatus.visible()
                ivOddStatus.setAnimation(R.raw.ascending)
                ivOddStatus.playAnimation()
                tvBetOdd.setTextColor(
                    ContextCompat.getColor(context, R.color.color_FF0000)
                )
            } else {
                // Equal odds or no cached value hide the indicator and restore the default text
                // colour.
                ivOddStatus.gone()
                tvBetOdd.setTextColor(
                    ContextCompat.getColor(context, R.color.color_000000_ffffff)
                )
            }
        }
        option?.let {
            // The write comes after the comparison, so the next bind compares against these odds.
            SportRepository.oddCache.put(option.id, option.odd.toString())
        }
        // The click reads the option captured at this bind, not the option at click time.
        clOption.onDebounceClick {
            onClickOption(option, sportVendor, clOption, tvNM, tvBetOdd)
        }
    }

    private fun onClickOption(
        option: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView
    ) {
        // Checked again at click time, since this method can be reached with a null or closed
        // option.
        if (option == null || option.isClose) {
            return
        }
        // The bet is sent only from inside checkLoginWithLoginDialog's callback.
        checkLoginWithLoginDialog(clOption.context) {
            // A copy of the option is sent in a new one-element list, with the parlay flag set
            // only for AppMatchPlayTypeEnum.Parlay; errors are shown on the current activity.
            HPRouter.service(IHistoryRouter::class.java).addOrReplaceBet(
                mutableListOf(option.copy()),
                sportVendor,
                matchPlayType == AppMatchPlayTypeEnum.Parlay,
                { PendingBetCar.hasPendingBets(option, sportVendor) },
                { CommonToastAlertUtil.showError(AppManager.currentActivity(), it) },
                matchPlayType
            )
        }
    }
}
