/*
 * Shows one multi-leg bet order record as a list item. For each record, convert rebuilds one child
 * row per entry in betOps, fills in the order-level fields (bet type, time, amounts, bet id,
 * status) and shows or hides the pre-settle details. It also wires the pre-settle view's callbacks
 * to the constructor lambdas. The ViewHolder inflates its own binding and handles copying the bet
 * number, reading the id that convert stores in the view's tag. getCurrentSportVendor is called at
 * bind and click time, so each action uses the vendor current at that moment.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ItemBetSlipMultipleBaseBinding
import cam.android.hp.ab.history.internal.databinding.ItemUnsettlementBetSlipMultipleBinding
import cam.android.hp.ab.history.internal.dialog.SimplePreSettleDialog
import cam.android.hp.ab.history.internal.utils.BetSportType
import cam.android.hp.ab.history.internal.utils.clear
import cam.android.hp.ab.history.internal.utils.init
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.toSafeDouble

class SeriesBetRecordProvider(
    private val getCurrentSportVendor: () -> SportVendor,
    private val onBetRecordChange: () -> Unit,
    private val onReserveSettleClick: (BetOrderRecord, String, Boolean) -> Unit,
    private val onReserveSettleClickV2: (BetOrderRecord, String, String, Boolean) -> Unit,
    private val onSettleCancelClick: (BetOrderRecord) -> Unit,
) : BaseItemProvider<BetOrderRecord>() {

    companion object {
        /**
         * Returned by itemViewType, so the adapter sends records of this view type to this
         * provider.
         */
        const val TYPE_MULTIPLE_LEVEL: Int = 1
    }

    override val layoutId: Int get() {
        return R.layout.item_unsettlement_bet_slip_multiple
    }

    /**
     * Returns the custom ViewHolder, which the cast in convert depends on.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BetOrderRecord,
    ) {
        // Throws ClassCastException if the holder was not created by onCreateViewHolder.
        val viewHolder = helper as ViewHolder

        // Recycled holders still hold the previous record's leg rows, so without this clear the
        // rows would pile up across binds.
        viewHolder.binding.layoutMultipleInfo.removeAllViews()

        // A null betOps leaves the leg container empty. Each leg row is inflated without a parent
        // and then added, so every bind starts from fresh row views.
        item.betOps?.forEachIndexed { i, it ->
            val betSlipBinding = ItemBetSlipMultipleBaseBinding.inflate(LayoutInflater.from(context))
            viewHolder.binding.layoutMultipleInfo.addView(betSlipBinding.root)

            val inPlay =
                if (it.inPlayBet) {
                    "滚球"
                } else {
                    null
                }
            val handicap = it.handicaps
            // Wraps betScore in parentheses only when it is non-empty. Otherwise player is null
            // and is dropped from the handicap text.
            val player =
                it.betScore.takeIf { !it.isNullOrEmpty() }?.let {
                    "($it)"
                }

            val oddsName = "(${it.getBetOddsTypeEnum().oddsTypeName})"

            // Empty or null parts are skipped and the odds suffix is added with no separator. For
            // example, in-play null, handicap "H" and score "1-0" give "H-(1-0)" plus oddsName; if
            // every part is empty, only oddsName is shown.
            betSlipBinding.textHandicap.text =
                listOf(inPlay, handicap, player).filter { it.isNullOrEmpty().not() }.joinToString("-") + oddsName

            betSlipBinding.textBet.text = it.betMarket

            // The odds are formatted to two decimals and prefixed with "@".
            betSlipBinding.textBetOdd.text = "@" + StringUtils.twoDecimalPlace(it.europeanOdds.toString())

            betSlipBinding.textMatch.text = it.leagueName.toString()

            // formMatchTeam inserts a font tag around "vs.", which Html.fromHtml then renders as
            // colored text.
            betSlipBinding.textMatchTeam.text = Html.fromHtml(formMatchTeam(it.marchName.orEmpty()))
            // The settle-result mapping always uses FBSport, while the icon on the next line
            // follows the leg's own sportId.
            val sportType: BetSportType = BetSportType.FBSport
            betSlipBinding.ivSportType.setImageResource((AppSportIdEnum.fromSportId(it.sportId)).getDrawableRes())
            betSlipBinding.tvMatchTime.text = TimeUtils.getFormatTime(it.beginTime)
            betSlipBinding.tvClock.text = ""
            betSlipBinding.tvScore.text = it.betResult.orEmpty()
            // An outcome of 0 is treated as having no result yet, so the text is cleared. Any
            // other value is mapped to a color resource (second) and a label (third).
            if (it.outcome != 0) {
                val pair = sportType.getSportSettleResult(it.outcome)
                betSlipBinding.tvBetResult.setTextColor(ContextCompat.getColor(context, pair.second))
                betSlipBinding.tvBetResult.text = pair.third
            } else {
                betSlipBinding.tvBetResult.text = ""
            }
            // Only hiding is needed: each row is freshly inflated, so it never carries a GONE
            // state from an earlier record.
            if (it.isChampionGame) {
                betSlipBinding.llBattleTeams.visibility = View.GONE
            }
            // Opens the match detail for this leg, using its marchId and sportId and the vendor
            // current at click time. The match type is always Today.
            betSlipBinding.llRoot.setOnClickListener { _ ->
                HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivity(
                    context,
                    SportDetailParam(
                        openType = SportDetailParam.OpenType.MatchList,
                        matchId = it.marchId.toString(),
                        sportVendor = getCurrentSportVendor(),
                        sportId = AppSportIdEnum.fromSportId(it.sportId),
                        appMatchTypeId = AppMatchPlayTypeEnum.Today,
                    ),
                )
            }
        }

        // The "x" in placeBetType is replaced, so for example "2x1" becomes "2串1" after the
        // prefix.
        viewHolder.binding.textBetType.text = "串关 " + item.placeBetType.replace("x", "串")
        viewHolder.binding.tvBetTime.text = TimeUtils.getFormatTime(item.betReceivedTime)
        viewHolder.binding.textBetAmount.text = StringUtils.formatString(item.betAmount)
        // A value that is zero or below shows "--" instead of an amount.
        if (item.maxWinAmount.toSafeDouble() > 0) {
            viewHolder.binding.textMaxWinAmount.text = StringUtils.formatString(item.maxWinAmount)
        } else {
            viewHolder.binding.textMaxWinAmount.text = "--"
        }

        viewHolder.binding.textBetNumber.text = item.betId
        // The ViewHolder's copy listener reads the id from this tag at click time, so it always
        // copies the id of the most recently bound record.
        viewHolder.binding.textBetNumber.tag = item.betId
        // getSportOrderStatus returns a triple: the second value is the status text and the third
        // is the color resource used below.
        viewHolder.binding.textState.text = BetSportType.FBSport.getSportOrderStatus(item.betStatus).second
        viewHolder.binding.textState.setTextColor(
            context.resources.getColor(
                BetSportType.FBSport.getSportOrderStatus(
                    item.betStatus,
                ).third,
            ),
        )

        // With no pre-settles, the details block is hidden and cleared. Otherwise it is
        // initialised from the bet amount, the maximum settle count and the list.
        if (item.preSettles.isNullOrEmpty()) {
            viewHolder.binding.ilPreSettleDetails.root.visibility = View.GONE
            viewHolder.binding.ilPreSettleDetails.clear()
        } else {
            viewHolder.binding.ilPreSettleDetails.root.visibility = View.VISIBLE
            viewHolder.binding.ilPreSettleDetails.init(item.betAmount, item.maxSettleCount, item.preSettles ?: emptyList())
        }

        // Any exception while setting up pre-settle hides that view. In DEV builds the exception
        // is rethrown; in other builds it is logged together with the record.
        try {
            viewHolder.binding.psvSingleBet.isVisible = item.supportPreSettle()
            if (item.supportPreSettle()) {
                viewHolder.binding.psvSingleBet.init(item, getCurrentSportVendor())
                viewHolder.binding.psvSingleBet.setOnPreSettleClick { amount ->
                    val ctx = viewHolder.binding.psvSingleBet.context
                    // The dialog needs a FragmentManager, so the click does nothing when the
                    // view's context is not a FragmentActivity.
                    if (ctx is FragmentActivity) {
                        SimplePreSettleDialog(getCurrentSportVendor(), false, item, amount, onBetRecordChange).show(ctx.supportFragmentManager)
                    }
                }
                // Forwards the value from the view along with the record and a fixed true flag.
                // The V2 variant below passes both amounts the same way.
                viewHolder.binding.psvSingleBet.setReserveSettleClick {
                    onReserveSettleClick(item, it, true)
                }

                viewHolder.binding.psvSingleBet.setReserveSettleClickV2 { cashOutAmount, returnAmount ->
                    onReserveSettleClickV2(item, cashOutAmount, returnAmount, true)
                }

                viewHolder.binding.psvSingleBet.setReserveCancelClick {
                    onSettleCancelClick(item)
                }
            }
        } catch (e: Exception) {
            viewHolder.binding.psvSingleBet.visibility = View.GONE
            if (BaseConfig.isDEV()) {
                throw e
            }
            LogUtils.exception("PreSettle", item.toString(), e)
        }
    }

    /**
     * Replaces every occurrence of "vs.". Strings without it are returned unchanged.
     */
    private fun formMatchTeam(str: String): String {
        return if (str.contains("vs.")) {
            str.replace("vs.", "<font color='#DFBF83'> vs. </font>")
        } else {
            str
        }
    }

    override val itemViewType: Int get() {
        return TYPE_MULTIPLE_LEVEL
    }

    /**
     * By default the binding is inflated with attachToRoot false, leaving the RecyclerView to
     * attach the root view.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUnsettlementBetSlipMultipleBinding = ItemUnsettlementBetSlipMultipleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : BaseViewHolder(binding.root) {
        init {
            // Set once per holder. It copies only when the tag holds a String and shows the
            // localized "copy_success" text.
            binding.llCopyBetNumber.setOnClickListener {
                (binding.textBetNumber.tag as? String)?.let {
                    ClipboardUtils.copyToClipboard(it, LanguageHelper.getText("copy_success"))
                }
            }
        }
    }
}
