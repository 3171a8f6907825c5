/*
 * Binds one bet order record to a single-bet card in a provider-based list. ViewHolder inflates
 * the binding and wires the copy-bet-number click once per holder, while convert refills the views
 * from the record and its first bet option on every bind. The pre-settlement panel, the pre-settle
 * control and the match-detail click are switched on or off per record. User actions on the
 * pre-settle control are passed to the constructor callbacks together with the bound record.
 * getCurrentSportVendor is called at bind and click time rather than stored.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ItemUnsettlementBetSlipSingleBinding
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
import cam.android.hp.sport.core.generic.utils.MathHelper
import cam.android.hp.sport.core.generic.utils.toSafeDouble
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class SingleBetRecordProvider(
    private val enableJumpDetail: Boolean,
    private val getCurrentSportVendor: () -> SportVendor,
    private val onBetRecordChange: () -> Unit,
    private val onReserveSettleClick: (BetOrderRecord, String,Boolean) -> Unit,
    private val onReserveSettleClickV2: (BetOrderRecord, String,String,Boolean) -> Unit,
    private val onSettleCancelClick: (BetOrderRecord) -> Unit,
) : BaseItemProvider<BetOrderRecord>() {

    /**
     * Holder that owns the inflated item binding; the copy listener is attached once here and
     * reads the bet number from the view's tag at click time, so it follows whichever record is
     * bound last.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUnsettlementBetSlipSingleBinding = ItemUnsettlementBetSlipSingleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : BaseViewHolder(binding.root) {
        init {
            binding.llCopyBetNumber.setOnClickListener {
                val tag = binding.textBetNumber.tag
                (tag as? String)?.let {
                    // 复制到剪切板
                    ClipboardUtils.copyToClipboard(it, LanguageHelper.getText("copy_success"))
                }

            }
        }
    }

    override val layoutId: Int
        get() = R.layout.item_unsettlement_bet_slip_single

    companion object {
        /**
         * The adapter returns this value for records whose betType is 0, which routes them to this
         * provider.
         */
        const val TYPE_SINGLE_LEVEL = 0
    }

    override val itemViewType: Int
        get() = TYPE_SINGLE_LEVEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ViewHolder(parent)

    override fun convert(helper: BaseViewHolder, item: BetOrderRecord) {
        // The cast relies on the holder having been created by this provider's onCreateViewHolder.
        val binding = (helper as ViewHolder).binding
        // Only the first bet option is shown; a record with a null or empty betOps leaves the
        // option-based views unchanged by these null-guarded steps.
        val dto = item.betOps?.firstOrNull()
        dto?.let {
            if (it.isChampionGame) {
                binding.llBattleTeams.visibility = View.GONE
            } else {
                binding.llBattleTeams.visibility = View.VISIBLE
            }
        }
        //            0是单关  1是串关
        if (item.betType != 1 && dto != null) {
            binding.textBetType.text = if (dto.isChampionGame) "冠军投注" else "单关"
        }
        binding.tvBetTime.text = TimeUtils.getFormatTime(item.betReceivedTime) //投注时间
        dto?.let {
            binding.tvMatchTime.text = TimeUtils.getFormatTime(it.beginTime)///比赛时间
        }

        //投注项
        binding.textBet.text = dto?.betMarket

        // The play label joins the non-null, non-empty parts with "-" and then appends the odds
        // type, e.g. in-play, handicaps "1.5" and score "1:0" give "滚球-1.5-(1:0)" followed by
        // "(name)".
        val rollball = if (dto?.inPlayBet == true) "滚球" else null
        val handicaps = dto?.handicaps
        val localScore = dto?.betScore?.takeIf { it.isNotEmpty() }?.let { "($it)" }

        val oddsTypeLabel = dto?.getBetOddsTypeEnum()?.let { "(${it.oddsTypeName})" }
        // 玩法盘口
        binding.textHandicap.text =
            listOfNotNull(rollball, handicaps, localScore).filter { it.isNotEmpty() }
                .joinToString("-") + oddsTypeLabel

        binding.textBetOdd.text = "@" + StringUtils.twoDecimalPlace(
            dto?.betOdds
        )
        // 投注金额
        binding.textBetAmount.text = StringUtils.formatString(
            item.betAmount
        )
        //联赛名
        binding.textMatch.text = dto?.leagueName.toString()
        //队名
        binding.textMatchTeam.text = Html.fromHtml(
            formMatchTeam(
                dto?.marchName ?: ""
            )
        )

        val clickScope = AppSportIdEnum.fromSportId(dto?.sportId)
        binding.ivSportType.setImageResource(clickScope.getDrawableRes())
        // The remaining win amount is preferred when present, otherwise the maximum win amount is
        // shown.
        binding.textMaxWinAmount.text = StringUtils.formatString(item.leftWinAmount ?: item.maxWinAmount)

        binding.textBetNumber.text = item.betId
        // The tag holds the bet id for the holder's copy-to-clipboard click.
        binding.textBetNumber.tag = item.betId

        // Clock and score are cleared on each bind so a reused view does not keep old text.
        binding.tvClock.text = ""
        binding.tvScore.text = ""
        // The status icon is set only when betStatus is 1; the text and colour below are set for
        // every status.
        if (item.betStatus == 1) {
            binding.ivStatus.setImageResource(
                (BetSportType.FBSport.getSportOrderStatus(item.betStatus).first)
            )
        }
        // getSportOrderStatus returns a triple whose first item is the icon, second the status
        // text and third the colour resource.
        binding.textState.text = (BetSportType.FBSport.getSportOrderStatus(item.betStatus).second)
        binding.textState.setTextColor(
            context.resources.getColor(
                BetSportType.FBSport.getSportOrderStatus(
                    item.betStatus
                ).third
            )
        )
        binding.tvBookOrderBadge.visibility =
            if (item.isBookOrder && item.isSingleBet()) View.VISIBLE else View.GONE
        // With partial pre-settlements, the amount field shows remaining principal: betAmount
        // minus the sum of the pre-settle amounts, e.g. 100 with settlements of 30 and 20 shows
        // 50.
        if (!item.preSettles.isNullOrEmpty()) {

            binding.ilPreSettleDetails.root.visibility = View.VISIBLE
            binding.ilPreSettleDetails.init(
                item.betAmount,
                item.maxSettleCount,
                item.preSettles ?: emptyList()
            )
            binding.tvBetAmountLabel.text = "剩余本金："
            val betAmount = item.betAmount.toSafeDouble()
            val settledAmount = item.preSettles?.fold(0.0) { acc, record -> acc + record.betAmount.toDouble() } ?: 0.0
            val remaining = MathHelper.subtract(betAmount, settledAmount)
            binding.textBetAmount.text = remaining.formatBalance().toString()
        }else{
            // Clearing the panel keeps a reused view from showing another record's pre-settle
            // details.
            binding.ilPreSettleDetails.root.visibility = View.GONE
            binding.ilPreSettleDetails.clear()
        }

        // Any exception while setting up the pre-settle control hides it; in DEV builds it is
        // rethrown, otherwise it is logged with the record.
        try {
            //单注预结算
            binding.psvSingleBet.visibility =
                if (!item.supportPreSettle()) View.GONE else View.VISIBLE
            if (item.supportPreSettle()) {
                binding.psvSingleBet.init(item, getCurrentSportVendor())
                // The pre-settle dialog opens only when the control's context is a
                // FragmentActivity; otherwise the click does nothing.
                binding.psvSingleBet.setOnPreSettleClick { amount ->
                    binding.psvSingleBet.context.let {
                        (it as? FragmentActivity)?.run {
                            val dialog = SimplePreSettleDialog(
                                getCurrentSportVendor(),
                                true,
                                item,
                                amount,
                                onBetRecordChange
                            )
                            dialog.show(this.supportFragmentManager)
                        }
                    }
                }
                binding.psvSingleBet.setReserveSettleClick {
                    // Both reserve-settle callbacks from this provider pass false as the final
                    // flag.
                    onReserveSettleClick(item, it,false)
                }
                binding.psvSingleBet.setReserveSettleClickV2 {cashOutAmount,returnAmount->
                    onReserveSettleClickV2(item,cashOutAmount,returnAmount,false)
                }
                binding.psvSingleBet.setReserveCancelClick {
                    onSettleCancelClick(item)
                }
            }
        } catch (e: Exception) {
            binding.psvSingleBet.visibility = View.GONE
            if (BaseConfig.isDEV()) throw e
            LogUtils.exception("PreSettle", item.toString(), e)
        }
        // 设置跳转详情点击事件
        if (enableJumpDetail) {
            // The click reads the record's first option at click time and does nothing when there
            // is none or it is a champion bet.
            binding.llMatchInfo.setOnClickListener {
                val betOps = item.betOps?.firstOrNull() ?: return@setOnClickListener
                val marchId = betOps.marchId
                val sportId = betOps.sportId
                // 冠军玩法不允许跳转
                if (betOps.isChampionGame) {
                    return@setOnClickListener
                }
                // The detail screen always opens with the MatchList open type and the Today play
                // type, whatever the match time.
                HPRouter.service(ISportsDetailRouter::class.java)
                    .launchSportsDetailActivity(
                        context = context,
                        sportDetailParam = SportDetailParam(
                            openType = SportDetailParam.OpenType.MatchList,
                            matchId = marchId.toString(),
                            sportVendor = getCurrentSportVendor(),
                            sportId = AppSportIdEnum.fromSportId(sportId),
                            appMatchTypeId = AppMatchPlayTypeEnum.Today
                        )
                    )
            }
        }
    }


}
