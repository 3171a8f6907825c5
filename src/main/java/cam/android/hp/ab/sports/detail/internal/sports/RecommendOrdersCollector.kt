/*
 * Shows or hides the anchor's recommended-order panel for each list the view model emits. A null
 * or empty list hides the panel. A non-empty list is shown only while the header state is Live;
 * otherwise it is dropped, not kept. The first list shown adds an AnchorOrderFragment to the
 * anchorOrder container, and later lists go to that same fragment through setList.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.view.View
import cam.android.hp.ab.sports.detail.internal.R
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.ab.sports.detail.internal.sports.anchor.AnchorOrderFragment
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendOrdersCollector(
    private val activity: SportDetailV2Activity
) : FlowCollector<ArrayList<RecommendOrdersResp>?> {
    override suspend fun emit(value: ArrayList<RecommendOrdersResp>?) {
        if (!value.isNullOrEmpty()) {
            // 仅直播状态下显示跟单信息
            if (activity.viewModel.getHeaderUiState() != SportDetailV2ViewModel.HeaderUiState.Live) {
                activity.binding.anchorOrder.visibility = View.GONE
                return
            } else {
                activity.binding.anchorOrder.visibility = View.VISIBLE
            }

            // The fragment is created once and kept on the activity, so later lists update it
            // rather than replace it.
            if (activity.anchorOrderFragment == null) {
                activity.anchorOrderFragment = AnchorOrderFragment.newInstance(value)
                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.anchorOrder,
                    activity.anchorOrderFragment!!
                ).commit()
            } else {
                activity.anchorOrderFragment?.setList(value)
            }
        } else {
            activity.binding.anchorOrder.visibility = View.GONE
        }
    }
}
