/*
 * Binds a failed reserved bet into the failed-row layout, filling match, market, odds, amounts,
 * bet id and reserve time from the first betOps entry. The adapter routes rows here when
 * getItemType returns TYPE_FAILED. onCreateViewHolder builds the ViewHolder that convert casts
 * back to, and the copy button reads the bet id that convert stores in a view tag. This row has no
 * cancel or modify actions.
 */
package cam.android.hp.ab.history.internal.adapter.provider

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cam.android.hp.ab.common.sport.getDrawableRes
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.databinding.ItemReserveBetFailedBinding
import cam.android.hp.language.LanguageHelper
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 预约失败注单 Provider
 */
class ReserveFailedBetRecordProvider(
    private val getCurrentSportVendor: () -> SportVendor
) : BaseItemProvider<BetOrderRecord>() {
    
    companion object {
        /**
         * Must match the number the adapter returns for failed rows and must differ from
         * TYPE_SINGLE_LEVEL (0).
         */
        const val TYPE_FAILED = 1
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemReserveBetFailedBinding = ItemReserveBetFailedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : BaseViewHolder(binding.root) {
        
        /**
         * 点击事件处理:
         * 1. 复制注单号
         */
        init {
            // The listener is set once per holder, so it reads the tag at click time instead of
            // capturing a record. After recycling it copies the id that convert stored last, and
            // it does nothing when the tag is not a String.
            binding.llCopyBetNumber.setOnClickListener {
                (binding.textBetNumber.tag as? String)?.let {
                    ClipboardUtils.copyToClipboard(it, LanguageHelper.getText("copy_success"))
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.item_reserve_bet_failed

    override val itemViewType: Int get() = TYPE_FAILED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun convert(helper: BaseViewHolder, item: BetOrderRecord) {
        // The cast holds because onCreateViewHolder returns this ViewHolder; a holder of any other
        // class would throw here.
        val viewHolder = helper as ViewHolder
        val binding = viewHolder.binding
        
        // 复用原有的 betInfo 布局
        val betInfoBinding = binding.betInfo
        
        // 隐藏对战信息（如果是冠军赛事）
        val betInfo = item.betOps?.firstOrNull()
        // With no first bet entry, visibility stays as the recycled view last had it. The same
        // holds for the match time below when beginTime is null.
        betInfo?.let {
            if (it.isChampionGame) {
                betInfoBinding.llBattleTeams.visibility = View.GONE
            } else {
                betInfoBinding.llBattleTeams.visibility = View.VISIBLE
            }
        }
        
        // 设置日期（使用赛事开赛时间）
        betInfo?.beginTime?.run {
            betInfoBinding.tvMatchTime.text = TimeUtils.getFormatTime(this)
        }
        
        // 获取投注信息
        val bet = item.betOps?.firstOrNull()
        
        // 玩法
        betInfoBinding.textBet.text = bet?.betMarket
        
        // 盘口组合 "滚球-1-(0:1)(欧)"
        val inPlayBet = if (bet?.inPlayBet == true) "滚球" else null
        val handicaps = bet?.handicaps
        val betScore = bet?.betScore?.takeIf { it.isNotEmpty() }?.let { "($it)" }
        val betOddsTypeName = bet?.getBetOddsTypeEnum()?.let { "(${it.oddsTypeName})" }
        
        // Null or empty parts are dropped along with their dashes, and the odds-type suffix is
        // appended without a dash. For example, in-play with handicaps "1", score "0:1" and type
        // name 欧 gives 滚球-1-(0:1)(欧).
        betInfoBinding.textHandicap.text = listOf(inPlayBet, handicaps, betScore).filter { it.isNullOrEmpty().not() }.joinToString("-") + betOddsTypeName
        
        // 赔率显示
        betInfoBinding.textBetOdd.text = "@" + StringUtils.twoDecimalPlace(bet?.betOdds)
        
        // 投注金额
        binding.textBetAmount.text = StringUtils.formatString(item.betAmount)
        
        // 联赛和对战
        betInfoBinding.textMatch.text = bet?.leagueName.toString()
        // 队伍拆分成两列 - 处理 HTML 格式或普通格式
        val matchTeam = bet?.marchName ?: ""
        val formattedMatchTeam = formMatchTeam(matchTeam)
        betInfoBinding.textMatchTeam.text = Html.fromHtml(formattedMatchTeam)

        // 显示赛事球种logo
        val sportIdEnum = AppSportIdEnum.fromSportId(bet?.sportId)
        val iconRes = sportIdEnum.getDrawableRes()
        betInfoBinding.ivSportType.setImageResource(iconRes)
        
        // 最可赢金额计算: (赔率 - 1) * 已投注金额
        val europeanOdds = bet?.europeanOdds ?: 1.0
        val betAmountDouble = item.betAmount.toDoubleOrNull() ?: 0.0
        // For example, europeanOdds 1.85 and betAmount "100" give 85.0. An amount that does not
        // parse counts as 0, and a missing bet uses odds 1.0, so both cases yield 0.
        val maxWinAmount = (europeanOdds - 1.0) * betAmountDouble
        binding.textMaxWinAmount.text = StringUtils.formatString(maxWinAmount.toString())
        
        // 注单编号
        binding.textBetNumber.text = item.betId
        // The tag mirrors the shown id for the copy listener set in ViewHolder.
        binding.textBetNumber.tag = item.betId
        
        // 预约时间
        binding.tvReserveTime.text = TimeUtils.getFormatTime(item.betReceivedTime)
    }
}
