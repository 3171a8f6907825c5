/*
 * Stacks odds grids for champion competitions vertically. Each addMatchGameView call builds one
 * ChampionOddFlowLayout, pads it and appends it below any grids already added, then fills it with
 * the competition's bets and passes the click callback through unchanged.
 */
package cam.android.hp.ab.sports.detail.internal.widget.champion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import cam.android.hp.ab.common.R
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import kotlin.LazyThreadSafetyMode

class ChampionGameLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Read on first use from the dp_8 dimension and reused as the left, right and bottom padding
     * of every appended grid, so the top edge stays flush.
     */
    private val gapWidth by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.dp_8)
    }

    fun addMatchGameView(
        model: CompetitionModel,
        onItemClickListener: (AppMarketPendingBet, View) -> Boolean
    ) {
        ChampionOddFlowLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            setPadding(gapWidth, 0, gapWidth, gapWidth)
        }.also {
            addView(it)
        }.addOptionList(model, onItemClickListener)
    }
}
