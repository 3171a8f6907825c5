/*
 * Shows pending parlay legs and combination stake rows together in one list, choosing a layout for
 * each row by its item subtype. Leg rows compare each bet's odds with a secondary odds cache and
 * record flagged ids in two caller-owned sets, so a warning stays on later rebinds. Combination
 * rows set up an input-only stake view and report focus changes back by position. Deleting a leg
 * removes it from the pending cart and clears the multiple list, then notifies the owner and asks
 * for a height update.
 */
package cam.android.hp.ab.history.internal.bet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesCombineBinding
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesPlaceBetBinding
import cam.android.hp.ab.history.internal.view.BetInputKeyBoardView
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar

import unnamed.formatDecimal
import unnamed.ignoreNotation
import unnamed.toSafeDouble

class SeriesUnifiedAdapter(
    private val sportVendor: SportVendor,
    private val isSeries: Boolean = true,
    private val onDeleteClick: (position: Int) -> Unit,
    private val onFocusChange: (position: Int, hasFocus: Boolean) -> Unit,
    private val avlBalanceGetter: () -> String,
    private val updateHeight: () -> Unit,
    private val betsWithChangeError: MutableSet<String>,
    private val betsWithHandicapBackground: MutableSet<String>,
    private val onHandicapFirstChange: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PLACE_BET = 0
        private const val VIEW_TYPE_SERIES_COMBINE = 1
    }

    private val items = mutableListOf<SeriesBetItem>()
    /**
     * Adapter position of the focused combination row, with -1 meaning none; a new value takes
     * effect only when rows are rebound.
     */
    var selectedUnifiedPosition = -1

    /**
     * Replaces the whole list and redraws every row, so the holders re-read both shared sets.
     */
    fun setList(newItems: List<SeriesBetItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * 串关个数
     */
    fun getPlaceBetCount(): Int {
        // Counts only leg rows; for example, three legs and two combination rows give 3.
        return items.count { it is SeriesBetItem.PlaceBetItem }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SeriesBetItem.PlaceBetItem -> VIEW_TYPE_PLACE_BET
            is SeriesBetItem.CombineItem -> VIEW_TYPE_SERIES_COMBINE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE_BET -> {
                val binding = OrderItemSeriesPlaceBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceBetViewHolder(binding)
            }

            VIEW_TYPE_SERIES_COMBINE -> {
                val combineBinding = OrderItemSeriesCombineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CombineViewHolder(combineBinding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType mapping each subtype to the holder that
        // onCreateViewHolder builds for that view type.
        when (val item = items[position]) {
            is SeriesBetItem.PlaceBetItem -> (holder as PlaceBetViewHolder).bind(item.bet, position)
            is SeriesBetItem.CombineItem -> (holder as CombineViewHolder).bind(item.betInfo, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PlaceBetViewHolder(private val binding: OrderItemSeriesPlaceBetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bet: AppMarketPendingBet, position: Int) {
            // The odds are read from SportRepository's secondary cache, keyed by bet id.
            val postOddsStr = SportRepository.oddSecondaryCache[bet.id]
            val postOdds = postOddsStr.toSafeDouble()
            // 检测赔率或盘口的左侧三角变更，初始加载之后就持续存在
            val shouldError = (postOdds != bet.odd) && postOdds != 0.0
            if (bet.isHandicapChanged || shouldError) {
                betsWithChangeError.add(bet.id)
            }
            val contains = betsWithChangeError.contains(bet.id)

            val isBgContains = betsWithHandicapBackground.contains(bet.id)
            // onHandicapFirstChange fires only the first time a given id shows a handicap change;
            // later rebinds find the id already in the set.
            if (bet.isHandicapChanged && !isBgContains) {
                betsWithHandicapBackground.add(bet.id)
                onHandicapFirstChange()
            } else if (bet.isHandicapChanged) {
                // 该条目已经添加过且盘口变化，继续添加
                betsWithHandicapBackground.add(bet.id)
            }

            val isBg = betsWithHandicapBackground.contains(bet.id)
            binding.pbivSeriesPlaceBet.bind(bet, true, isSeries, isBg)
            // The handler captures the position from this bind, and that is the index passed to
            // onDeleteClick.
            binding.pbivSeriesPlaceBet.onDeleteClick {
                PendingBetCar.delete(bet, sportVendor)
                PendingBetCar.getMultipleLiveData(sportVendor).value = mutableListOf()
                onDeleteClick(position)
                updateHeight()
            }
            // The stake input is hidden on leg rows; stakes are entered only on combination rows.
            binding.bikbvItem.visibility = View.GONE

            // Holders are recycled, so a previous row's error text would otherwise remain visible
            // here.
            binding.llcBetError.visibility = View.GONE
            binding.tvBetError.text = ""
            // Checks run in priority order and the first match wins: a closed bet whose odds also
            // changed shows only the closed message.
            when {
                bet.hasSameMatchBet == true -> {
                    binding.llcBetError.visibility = View.VISIBLE
                    binding.tvBetError.text = "同场赛事串关仅支持一个玩法"
                    return
                }

                bet.isClose -> {
                    binding.llcBetError.visibility = View.VISIBLE
                    binding.tvBetError.text = "投注已结束"
                    return
                }

                !bet.isCanMultiple -> {
                    binding.llcBetError.visibility = View.VISIBLE
                    binding.tvBetError.text = "本场赛事不能串关"
                    return
                }

                bet.isError -> {
                    binding.llcBetError.visibility = View.VISIBLE
                    binding.tvBetError.text = "盘口数据变更 请重新添加"
                    return
                }

                contains -> {
                    binding.llcBetError.visibility = View.VISIBLE
                    binding.tvBetError.text = "盘口或赔率已变更"
                }
            }
        }
    }

    inner class CombineViewHolder(private val binding: OrderItemSeriesCombineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppBetInfoBean, position: Int) {
            binding.bikbvCombineItem.setCanWinVisible(false)
            binding.bikbvCombineItem.setMode(BetInputKeyBoardView.Mode.InputOnly)
            // Only the row whose position equals selectedUnifiedPosition is shown focused.
            binding.bikbvCombineItem.setFocus(selectedUnifiedPosition == position)
            // The balance getter is passed as a function rather than a value, so the view can read
            // the current balance when it needs it.
            binding.bikbvCombineItem.setRange(item.minBetAmount.formatDecimal().ignoreNotation(),
                    item.maxBetAmount.formatDecimal().ignoreNotation(),
                    avlBalanceGetter)

            // The left label is the play name, " * ", then the series multiple.
            binding.bikbvCombineItem.setLeftText(item.playName + " * " + item.seriesMulti)
            // The odds are shown to two decimal places after an "@" prefix.
            binding.bikbvCombineItem.setLeftOdds("@" + StringUtils.twoDecimalPlaceN(item.odd.toString()))
            binding.bikbvCombineItem.setInputAmount(item.investAmount)

            // The position reported is the one captured when this row was bound.
            binding.bikbvCombineItem.setOnFocusChangeListener { hasFocus -> onFocusChange(position, hasFocus) }
        }
    }

}
