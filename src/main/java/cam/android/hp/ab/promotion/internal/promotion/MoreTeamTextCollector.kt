/*
 * Updates the fragment binding's more-team label and arrow icon for each flag received.
 */
package cam.android.hp.ab.promotion.internal.promotion

import cam.android.hp.ab.promotion.internal.R

import kotlinx.coroutines.flow.FlowCollector

internal class MoreTeamTextCollector(
    private val fragment: PlantingFlagFragment
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only true picks the first label with the up arrow; false and null both fall through to
        // the other label with the down arrow.
        if (value == true) {
            fragment.binding.tvMoreTeam.text = "全部战队"
            fragment.binding.ivMoreTeam.setImageResource(R.drawable.icon_arrow_up)
        } else {
            fragment.binding.tvMoreTeam.text = "查看更多战队"
            fragment.binding.ivMoreTeam.setImageResource(R.drawable.icon_arrow_down)
        }
    }
}
