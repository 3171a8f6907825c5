/*
 * Renders two-option market cards in a list that appears endless because the data is repeated.
 * setList keeps the real entries in actualData and hands the base adapter 1000 copies of them, and
 * getCenterStartPosition gives an index halfway through so the list can scroll both ways. convert
 * picks two bets per entry and renderOption draws each one. renderOption compares each odd with
 * the value last stored in SportRepository.oddCache to show a rise or fall, then stores the new
 * odd. Clicking an open option goes through a login check to the history router, which adds the
 * bet.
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
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.events.internal.databinding.ItemBetTypePageLargeBinding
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
 * 大字体盘口不同的投注类型适配器
 */
class LargeFontBetTypeAdapter(
    private val sportVendor: SportVendor,
    private val matchPlayType: AppMatchPlayTypeEnum? = null
) :
    BaseQuickAdapter<Map.Entry<String, List<AppMarketPendingBet>>, LargeFontBetTypeAdapter.ViewHolder>(0) {

    // 循环多少倍以创造无限循环的假象
    private val loopMultiplier = 1000

    // 保存原始数据列表用于计算索引
    var actualData: List<Map.Entry<String, List<AppMarketPendingBet>>> = emptyList()
        /**
         * Only setList assigns this, so it always holds one cycle of the repeated list.
         */
        private set

    /**
     * 获取起始位置（居中位置）
     */
    fun getCenterStartPosition(): Int {
        // For 4 entries this returns 4 * 500 = 2000, a multiple of the size, so the first visible
        // item is the first real entry and there are 500 copies on each side.
        if (actualData.isEmpty()) return 0
        // 让初始位置在中间，这样可以向前和向后滑动
        return actualData.size * (loopMultiplier / 2)
    }

    /**
     * 获取真实的数据数量
     */
    fun getActualDataSize(): Int {
        // This is the length of one cycle, not the item count; a list position maps to a real
        // entry as position modulo this size.
        return actualData.size
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // There is only one layout, so viewType is ignored and the holder inflates its own
        // binding.
        return ViewHolder(parent)
    }

    override fun setList(list: Collection<Map.Entry<String, List<AppMarketPendingBet>>>?) {
        // Null is treated as an empty list.
        val newData = list?.toList() ?: emptyList()
        actualData = newData

        // With no entries nothing is repeated, so the list is simply cleared.
        if (actualData.isEmpty()) {
            super.setList(emptyList())
            return
        }

        // 创建一个大的列表来模拟无限循环
        val loopList = mutableListOf<Map.Entry<String, List<AppMarketPendingBet>>>()
        // With 5 entries the adapter ends up holding 5000 items.
        repeat(loopMultiplier) {
            loopList.addAll(actualData)
        }

        super.setList(loopList)
    }

    override fun convert(holder: ViewHolder, item: Map.Entry<String, List<AppMarketPendingBet>>) {
        val option1 = item.value.firstOrNull()
        // With exactly three bets the second option is the last one, so the middle bet is not
        // shown; otherwise it is index 1, or null when there is only one bet.
        val option2 = if (item.value.size == 3) item.value.lastOrNull() else item.value.getOrNull(1)

        renderOption(
            option1,
            sportVendor,
            holder.binding.clOption1,
            holder.binding.tvNM1,
            holder.binding.tvBetOdd1,
            holder.binding.ivOddStatus1,
            holder.binding.ivLock1,
        )
        renderOption(
            option2,
            sportVendor,
            holder.binding.clOption2,
            holder.binding.tvNM2,
            holder.binding.tvBetOdd2,
            holder.binding.ivOddStatus2,
            holder.binding.ivLock2,
        )
    }

    private fun renderOption(
        market: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView,
        ivOddStatus: LottieAnimationView,
        ivLock: AppCompatImageView
    ) {

        // Exceptions thrown while rendering are swallowed. runCatching is inline, so the returns
        // inside it leave renderOption itself, and for missing or closed markets the cache write
        // and click listener below are skipped.
        runCatching {

            // Selection is set before the null check so that an empty slot still clears
            // highlighting left on a recycled view; a null market is looked up with an empty id.
            val hasPendingBets = PendingBetCar.hasPendingBets(market?.id ?: "", sportVendor)
            clOption.isSelected = hasPendingBets
            tvNM.isSelected = hasPendingBets

            // A missing market, or one with an empty id, shows only the lock icon and cannot be
            // clicked.
            if (market == null || market.id.isEmpty()) {
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            }

            // 是否锁盘

            if (market.isClose) {
                // A closed market is drawn the same way as a missing one.
                ivLock.visible()
                tvBetOdd.gone()
                tvNM.gone()
                ivOddStatus.gone()
                clOption.isClickable = false
                return
            } else {
                ivLock.gone()
                tvBetOdd.visible()
                tvNM.visible()
                clOption.isClickable = true
            }

            // The background is reset on every bind.
            clOption.setBackgroundResource(R.drawable.selector_sport_fb_option_77)

            // This is the odd stored the last time this market id was rendered; a value of 0.0
            // fails both comparisons below, so it shows no trend.
            val before = SportRepository.oddCache[market.id].toSafeDouble()

            tvNM.text = market.selectSimpleTeamName

            // The odd is formatted from the vendor and play id, not printed as a raw double.
            tvBetOdd.text = getOdds(market.sportVendor, market.playId, market.odd)
            tvBetOdd.setFakeBold(true)


            // If the cache holds 1.90 and the new odd is 1.85, the falling animation plays and the
            // text turns green; 1.85 then 1.90 plays the rising animation in red; equal values
            // hide the animation and use the default color.
            if (before > market.odd && before != 0.0) {
                // 跌
                ivOddStatus.visible()
                ivOddStatus.setAnimation(R.raw.descending)
                ivOddStatus.playAnimation()
                tvBetOdd.setTextColor(ContextCompat.getColor(context, R.color.color_00A339))

            } else if (before < market.odd && before != 0.0) {
                // 涨
                ivOddStatus.visible()
                ivOddStatus.setAnimation(R.raw.ascending)
                ivOddStatus.playAnimation()
                tvBetOdd.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF0000
                    )
                )
            } else {
                // 平
                ivOddStatus.gone()
                tvBetOdd.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_000000_ffffff
                    )
                )
            }


        }

        // 维护最新数据以便与新推送的数据比较后来刷新颜色
        market?.let {
            // The odd is stored as a string after rendering, so the next bind compares against it,
            // and rebinding an unchanged odd shows no trend.
            SportRepository.oddCache.put(it.id, it.odd.toString())
        }

        // 点击盘口
        clOption.onDebounceClick {
            // The listener is set again on every bind, so it always captures the market currently
            // bound to this view.
            onClickOption(
                market,
                sportVendor,
                clOption,
                tvNM,
                tvBetOdd
            )
        }
    }

    private fun onClickOption(
        market: AppMarketPendingBet?,
        sportVendor: SportVendor,
        clOption: ViewGroup,
        tvNM: AppCompatTextView,
        tvBetOdd: AppCompatTextView
    ) {

        // Closed or null markets ignore clicks, even if the view is still clickable.
        if (market?.isClose == true) {
            return
        }

        market ?: return

        // The add request is sent from inside the login check block.
        checkLoginWithLoginDialog(clOption.context) {
            // A copy of the market is sent, and the parlay flag is true only when matchPlayType is
            // Parlay; errors are shown on the current activity.
            HPRouter.service(IHistoryRouter::class.java)
                .addOrReplaceBet(
                    mutableListOf(market.copy()),
                    sportVendor,
                    matchPlayType == AppMatchPlayTypeEnum.Parlay,
                    onSuccess = {
                        PendingBetCar.hasPendingBets(market, sportVendor)
                    },
                    onError = {
                        CommonToastAlertUtil.showError(AppManager.currentActivity(), it)
                    },
                    matchPlayType
                )
        }
    }

    /**
     * By default the binding is inflated with the parent's context without attaching it, and its
     * root becomes the holder's view.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemBetTypePageLargeBinding =
            ItemBetTypePageLargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : BaseViewHolder(binding.root)
}
