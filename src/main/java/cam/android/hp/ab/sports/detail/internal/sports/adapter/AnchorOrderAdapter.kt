/*
 * Shows recommended orders as banner pages, one market option per page with a bet button.
 * createViewHolder inflates the item binding, and bindData fills the titles from a
 * RecommendOrdersResp. On a bet tap, bindData builds an AppMarketPendingBet from the same response
 * and hands it to the history router service, with the vendor and play type read from
 * SportDetailRepository.
 */
package cam.android.hp.ab.sports.detail.internal.sports.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.ItemAnchorOrderBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AnchorOrderAdapter : BaseBannerAdapter<RecommendOrdersResp>() {
    /**
     * Inflates its own binding with attachToRoot false, because the banner view adds the root view
     * itself; the passed itemView is not used.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<RecommendOrdersResp> {
        val binding = ItemAnchorOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<RecommendOrdersResp>,
        data: RecommendOrdersResp?,
        position: Int,
        pageSize: Int
    ) {
        // Every holder from createViewHolder is a ViewHolder, so this check passes for this
        // adapter's own pages.
        if (holder is ViewHolder) {
            // A null response leaves the main title empty rather than showing stale text.
            holder.binding.tvMainTitle.text  =  data?.marketName ?: ""
            holder.binding.tvSubTitle.text   = "${data?.optionName} @${data?.optionOdd} (${data?.oddsFormat})"
            holder.binding.btnBet.setOnClickListener {
                // A tap on a page whose data is null does nothing.
                data?.let {
                    // Numeric ids are turned into strings through templates, so eventId 123
                    // becomes matchId "123".
                    val appMarketPendingBet = AppMarketPendingBet(
                        homeTeam = it.homeTeam,
                        awayTeam = it.awayTeam,
                        leagueName = it.marketName,
                        matchId = "${it.eventId}",
                        startTime = it.startTime,
                        marketId = "${it.marketId}",
                        selectionType = "${it.optionType}",
                        sportVendor =  SportDetailRepository.sportVendor,
                    )
                    // Sends the bet as a one-item, non-series list; the vendor and play type are
                    // read at tap time, and both callbacks do nothing.
                    HPRouter.service(IHistoryRouter::class.java)
                        .addOrReplaceBet(
                            mutableListOf(appMarketPendingBet),
                            SportDetailRepository.sportVendor,
                            isSeries = false,
                            onSuccess = { },
                            onError = {},
                            matchPlayType = SportDetailRepository.appMatchPlayTypeEnum,
                        )
                }
            }
        }
    }

    /**
     * Every page uses the same layout whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_anchor_order

    class ViewHolder(val binding: ItemAnchorOrderBinding) : BaseViewHolder<RecommendOrdersResp>(binding.root)

    /**
     * Callback contract that receives the tapped response and its page position.
     */
    interface OnItemClickListener {
        fun onItemClick(data: RecommendOrdersResp, position: Int)
    }
}
