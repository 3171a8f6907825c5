/*
 * Stacks odds grids for match detail vertically. Each addMatchGameView call appends a new
 * SportDetailOddFlowLayout below earlier ones and fills it from one DetailOdds group, so repeated
 * calls add grids rather than replace them.
 */
package cam.android.hp.ab.sports.detail.internal.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import cam.android.hp.ab.common.R
import cam.android.hp.sport.core.generic.match.detail.DetailOdds
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import kotlin.LazyThreadSafetyMode

class SportMatchGameLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Computed on first use from the dp_8 dimension; the top padding stays zero, so consecutive
     * grids are separated only by their bottom padding.
     */
    private val gapWidth by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.dp_8)
    }

    fun addMatchGameView(
        detailOdds: DetailOdds,
        onItemClickListener: (DetailOddsItem, View) -> Unit
    ) {
        SportDetailOddFlowLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            setPadding(gapWidth, 0, gapWidth, gapWidth)
        }.also {
            addView(it)
        }.addOptionList(detailOdds, onItemClickListener)
    }
}
