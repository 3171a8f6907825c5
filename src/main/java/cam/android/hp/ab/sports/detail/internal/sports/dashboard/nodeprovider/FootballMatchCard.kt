/*
 * Fills a football match statistics card from a FootballMatchWrapper node. The four weather
 * strings are copied into text views as they are, while each team statistic is read from scoreMap
 * as a (home, away) pair. Attack, dangerous attack and possession go through bindPieChart to a
 * donut chart; shots on and off target drive progress bars with the home share; cards and corners
 * are only printed as numbers. A missing map entry is treated as 0 to 0 throughout.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider

import cam.android.hp.ab.common.widget.CustomDonutStyle
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.databinding.CardFootballMatchBinding
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutDonutChartBinding
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.enums.RealTimeStateType

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class FootballMatchCard : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.card_football_match
    override val itemViewType: Int
        get() = TYPE_FOOTBALL_MATCH_CARD

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val binding = CardFootballMatchBinding.bind(helper.itemView)
        // Only FootballMatchWrapper nodes may reach this provider; the cast throws for any other
        // item.
        val footballMatchWrapper = item as FootballMatchWrapper

        // 比赛环境信息
        binding.tvHumidity.text = footballMatchWrapper.humidity
        binding.tvPressure.text = footballMatchWrapper.pressure
        binding.tvWindSpeed.text = footballMatchWrapper.windSpeed
        binding.tvTemperature.text = footballMatchWrapper.temperature

        // 进攻和危险进攻扇形图
        val attackData = footballMatchWrapper.scoreMap[RealTimeStateType.ATTACK]
        // A null entry from the map is passed on as it is, and bindPieChart turns it into 0 to 0.
        bindPieChart(attackData, binding.attack, "进攻")
        val dangerousAttackData = footballMatchWrapper.scoreMap[RealTimeStateType.DANGEROUS_ATTACK]
        bindPieChart(dangerousAttackData, binding.dangerousAttack, "危险进攻")

        // 控球率扇形图
        val possessionData = footballMatchWrapper.scoreMap[RealTimeStateType.POSSESSION]
        bindPieChart(possessionData, binding.possession, "控球率")

        // 射正信息
        val shootOnTargetData = footballMatchWrapper.scoreMap[RealTimeStateType.SHOT_ON_TARGET].orEmpty()
        // orEmpty turns an absent statistic into (0, 0), so first and second are never null here.
        val homeShootOnTarget = shootOnTargetData.first
        val awayShootOnTarget = shootOnTargetData.second
        binding.tvShootH.text = homeShootOnTarget.toString()
        binding.tvShootA.text = awayShootOnTarget.toString()
        // With both counts 0 the share would be 0f divided by 0, which is NaN, so the bar is set
        // to an even 0.5 instead.
        if (homeShootOnTarget == 0 && awayShootOnTarget == 0) {
            binding.shootProgress.setProgress(0.5f)
        } else {
            // Home share of shots: 3 home and 1 away gives 3f / 4 = 0.75.
            binding.shootProgress.setProgress(homeShootOnTarget
                .toFloat() / (homeShootOnTarget + awayShootOnTarget))
        }

        // 射偏信息
        val shootOffTargetData = footballMatchWrapper.scoreMap[RealTimeStateType.SHOT_OFF_TARGET].orEmpty()
        val homeShootOffTarget = shootOffTargetData.first
        val awayShootOffTarget = shootOffTargetData.second
        binding.tvShootH2.text = homeShootOffTarget.toString()
        binding.tvShootA2.text = awayShootOffTarget.toString()
        // Same even-split rule as the on-target bar, so 0 to 0 never divides by zero.
        if (homeShootOffTarget == 0 && awayShootOffTarget == 0) {
            binding.shootProgress2.setProgress(0.5f)
        } else {
            binding.shootProgress2.setProgress(homeShootOffTarget
                .toFloat() / (homeShootOffTarget + awayShootOffTarget))
        }

        // 红卡信息
        val redCardData = footballMatchWrapper.scoreMap[RealTimeStateType.RED_CARD].orEmpty()
        // Card and corner counts have no chart, only the two numbers.
        val homeRedCard = redCardData.first
        val awayRedCard = redCardData.second
        binding.tvRedCardH.text = homeRedCard.toString()
        binding.tvRedCardA.text = awayRedCard.toString()

        // 黄卡信息
        val yellowCardData = footballMatchWrapper.scoreMap[RealTimeStateType.YELLOW_CARD].orEmpty()
        val homeYellowCard = yellowCardData.first
        val awayYellowCard = yellowCardData.second
        binding.tvYellowCardH.text = homeYellowCard.toString()
        binding.tvYellowCardA.text = awayYellowCard.toString()

        // 角球信息
        val cornerKickData = footballMatchWrapper.scoreMap[RealTimeStateType.CORNER_KICK].orEmpty()
        val homeCornerKick = cornerKickData.first
        val awayCornerKick = cornerKickData.second
        binding.tvCornerH.text = homeCornerKick.toString()
        binding.tvCornerA.text = awayCornerKick.toString()
    }

    /**
     * Writes the title, the donut's home share and both raw counts into one included donut chart
     * layout; a null pair counts as 0 to 0.
     */
    private fun bindPieChart(
        data: Pair<Int, Int>?,
        binding: LayoutDonutChartBinding,
        title: String
    ) {
        val (home, away) = data ?: Pair(0, 0)
        binding.tvTitle.text = title
        // 0 to 0 would give NaN, so the donut shows an even half, for example possession with no
        // data yet.
        if (home == 0 && away == 0) {
            binding.donutChart.setProgress(
                0.5f,
                style = CustomDonutStyle.STYLE_1
            )
        } else {
            // Example: 60 home and 40 away gives 60f / 100 = 0.6 of the donut for home.
            binding.donutChart.setProgress(
                home.toFloat() / (home + away),
                style = CustomDonutStyle.STYLE_1
            )
        }
        binding.tvHome.text = home.toString()
        binding.tvAway.text = away.toString()
    }

    private fun Pair<Int, Int>?.orEmpty() = this ?: Pair(0, 0)

    companion object {
        internal const val TYPE_FOOTBALL_MATCH_CARD = 1
    }
}
