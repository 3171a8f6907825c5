/*
 * Shows a match lineup as a RecyclerView list of five kinds of LineUpItem rows: a football
 * formation, a section header, a footer, a row pairing home and away backup players, and a row
 * pairing home and away injured players. Lists are submitted through ListAdapter and diffed with
 * diffCallback. getItemViewType turns each item's subtype into a number from 0 to 4,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the item back
 * to its subtype and fills the holder.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ItemLineupFormationBinding
import cam.android.hp.ab.sports.detail.internal.databinding.ItemLineupListBackupBinding
import cam.android.hp.ab.sports.detail.internal.databinding.ItemLineupListFooterBinding
import cam.android.hp.ab.sports.detail.internal.databinding.ItemLineupListHeaderBinding
import cam.android.hp.ab.sports.detail.internal.databinding.ItemLineupListInjuryBinding

class DashboardLineupAdapter :
    ListAdapter<LineUpItem, RecyclerView.ViewHolder>(diffCallback) {

    inner class FootballFormationViewHolder(private val binding: ItemLineupFormationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passes the whole formation item to the root view's initView, so this holder sets no
         * child views itself.
         */
        fun bind(item: LineUpItem.FootballFormation) {
            binding.root.initView(item)
        }
    }

    inner class ListHeaderViewHolder(private val binding: ItemLineupListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LineUpItem.ListHeader) {
            binding.tvTitle.text = item.title
        }
    }

    inner class ListFooterViewHolder(private val binding: ItemLineupListFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BackUpPlayerViewHolder(private val binding: ItemLineupListBackupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Home and away sides are filled independently, so a row can show a player on one side
         * only.
         */
        fun bind(item: LineUpItem.BackUpPlayer) {
            item.homePlayer?.let {
                binding.tvHomePlayerName.text = it.name
                // The number is shown as plain digits, e.g. shirt_number 10 becomes "10".
                binding.tvHomePlayerNumber.text = it.shirt_number.toString()
                binding.ivHomePlayer.setImageUrl(it.logo, R.drawable.ic_sport_default_player)
                binding.groupHomeViews.visibility = View.VISIBLE
                // Holders are recycled, so both branches set visibility explicitly; otherwise
                // exchange views shown for an earlier player could stay visible on a later one.
                if (it.hasExchangeEvent) {
                    binding.tvHomeExchangeTime.visibility = View.VISIBLE
                    binding.ivHomeExchange.visibility = View.VISIBLE
                    binding.tvHomeExchangeTime.text = it.exchangeTime
                } else {
                    binding.tvHomeExchangeTime.visibility = View.GONE
                    binding.ivHomeExchange.visibility = View.GONE
                }
            } ?: run {
                // INVISIBLE rather than GONE keeps the empty side's space in the layout.
                binding.groupHomeViews.visibility = View.INVISIBLE
            }

            item.awayPlayer?.let {
                binding.tvAwayPlayerName.text = it.name
                binding.tvAwayPlayerNumber.text = it.shirt_number.toString()
                binding.ivAwayPlayer.setImageUrl(it.logo, R.drawable.ic_sport_default_player)
                binding.groupAwayViews.visibility = View.VISIBLE
                if (it.hasExchangeEvent) {
                    binding.tvAwayExchangeTime.visibility = View.VISIBLE
                    binding.ivAwayExchange.visibility = View.VISIBLE
                    binding.tvAwayExchangeTime.text = it.exchangeTime
                } else {
                    binding.tvAwayExchangeTime.visibility = View.GONE
                    binding.ivAwayExchange.visibility = View.GONE
                }
            } ?: run {
                binding.groupAwayViews.visibility = View.INVISIBLE
            }

        }
    }

    inner class InjuryPlayerViewHolder(private val binding: ItemLineupListInjuryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LineUpItem.InjuryPlayer) {
            // A missing player shows "--" instead of keeping the text from a recycled row.
            binding.tvHomePlayerName.text = item.homePlayer?.name ?: "--"
            binding.tvAwayPlayerName.text = item.awayPlayer?.name ?: "--"
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder. The when has no else branch, so
     * adding a LineUpItem subtype requires a new branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LineUpItem.FootballFormation -> 0
            is LineUpItem.ListHeader -> 1
            is LineUpItem.ListFooter -> 2
            is LineUpItem.BackUpPlayer -> 3
            is LineUpItem.InjuryPlayer -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FootballFormationViewHolder(
                ItemLineupFormationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            1 -> ListHeaderViewHolder(
                ItemLineupListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            2 -> ListFooterViewHolder(
                ItemLineupListFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            3 -> BackUpPlayerViewHolder(
                ItemLineupListBackupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            4 -> InjuryPlayerViewHolder(
                ItemLineupListInjuryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts are valid only because each holder type is created for exactly one item type in
     * getItemViewType. ListFooterViewHolder has no branch, so footer rows get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FootballFormationViewHolder ->
                holder.bind(getItem(position) as LineUpItem.FootballFormation)
            is ListHeaderViewHolder ->
                holder.bind(getItem(position) as LineUpItem.ListHeader)
            is BackUpPlayerViewHolder ->
                holder.bind(getItem(position) as LineUpItem.BackUpPlayer)
            is InjuryPlayerViewHolder ->
                holder.bind(getItem(position) as LineUpItem.InjuryPlayer)
        }
    }

    companion object {
        /**
         * Both checks use equality, so an item whose content changed, e.g. a header with a new
         * title, is treated as one removed item plus one inserted item rather than an item updated
         * in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LineUpItem>() {
            override fun areItemsTheSame(oldItem: LineUpItem, newItem: LineUpItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: LineUpItem, newItem: LineUpItem) =
                oldItem == newItem
        }
    }
}
