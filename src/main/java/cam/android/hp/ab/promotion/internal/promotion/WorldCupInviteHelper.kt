/*
 * Fills two containers of the fragment's binding with TextViews built in code: a three-row invite
 * table and a progress text. Each render method first empties its container, so calling it again
 * replaces the content instead of appending to it.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cam.android.hp.ab.promotion.internal.databinding.FragmentWorldCupActivityBinding
import cam.android.hp.ab.promotion.internal.source.model.WorldCupInviteTier
import java.math.BigDecimal

/**
 * WorldCup Activity 页面 - 邀请阶梯表格与进度渲染 Helper
 */
internal class WorldCupInviteHelper(
    private val fragment: WorldCupActivityFragment
) {
    /**
     * Read through the fragment on every access, so the helper never holds a binding of its own.
     */
    private val binding: FragmentWorldCupActivityBinding get() = fragment.binding

    fun renderInviteTable(tiers: List<WorldCupInviteTier>) {
        binding.llInviteTable.removeAllViews()
        binding.llInviteTable.addView(row(listOf("邀请人数") + tiers.map { formatRange(it) }))
        binding.llInviteTable.addView(row(listOf("邀请人") + tiers.map { formatAmount(it.inviterReward) }))
        binding.llInviteTable.addView(row(listOf("被邀请人") + tiers.map { formatAmount(it.inviteeReward) }))
    }

    fun renderInviteProgress(tiers: List<WorldCupInviteTier>, currentCount: Int) {
        binding.llInviteProgress.removeAllViews()
        // Tiers with minCount 1, 5 and 10 and a currentCount of 5 give a next of 10, shown as
        // "5/10". At 12 no tier is above the count, so the text is "12".
        val next = tiers.sortedBy { it.minCount }.firstOrNull { it.minCount > currentCount }
        binding.llInviteProgress.addView(TextView(fragment.requireContext()).apply {
            text = if (next != null) "$currentCount/${next.minCount}" else "$currentCount"
        })
    }

    private fun row(values: List<String>): LinearLayout = LinearLayout(fragment.requireContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        // Each cell has width 0 and weight 1, so with three tiers the four cells of a row share
        // its width equally.
        values.forEach { value ->
            addView(TextView(context).apply {
                text = value
                gravity = Gravity.CENTER
                textSize = 10f
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * A minCount of 1 with a maxCount of 4 gives "1-4", and a null maxCount gives "1+".
     */
    private fun formatRange(tier: WorldCupInviteTier): String =
        tier.maxCount?.let { "${tier.minCount}-$it" } ?: "${tier.minCount}+"

    /**
     * 10.0 strips to 1E+1, and toPlainString turns that back into "10".
     */
    private fun formatAmount(amount: BigDecimal): String = amount.stripTrailingZeros().toPlainString()
}
