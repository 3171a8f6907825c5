package cam.android.hp.ab.user.internal.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cam.android.hp.ab.user.internal.BR
import cam.android.hp.ab.user.internal.databinding.FragmentVIPDetailBinding
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels

/**
 * The VIP detail page of VIPActivity: one row per level for upgrade and keep turnover, the monthly
 * and birthday gifts and the level privileges, then the rules.
 */
class VIPDetailFragment : VMBindingBaseFragment<FragmentVIPDetailBinding, VIPDetailViewModel>() {

    private val viewModel by uiViewModels<VIPDetailViewModel>()

    override val bindingViewModelId: Int
        get() = BR.viewModel

    override fun getBindingViewModel(): VIPDetailViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentVIPDetailBinding = FragmentVIPDetailBinding.inflate(inflater, root, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
        safeCollectWithBinding(viewModel.uiState) { binding, state ->
            binding.statusView.setStatus(state.pageStatus)
            fillRows(binding.llExpAndUpgradeRows, state.vipExpAndUpgradeList.orEmpty().map {
                listOf(it.level, it.upgradeExp, it.maintainExp, it.upgradeCashGift)
            })
            fillRows(binding.llRewardRows, state.vipRewardList.orEmpty().map {
                listOf(it.level, it.monthCashGift, it.birthdayCashGift)
            })
            fillRows(binding.llCapacityRows, state.vipCapacityList.orEmpty().map {
                listOf(it.level, mark(it.hasHolidayGift), mark(it.hasActivity), mark(it.hasFastWithdraw))
            })
            binding.wvRule.loadDataWithBaseURL(null, state.vipRule, "text/html; charset=UTF-8", null, null)
        }
    }

    private fun mark(has: Boolean) = if (has) "✓" else "-"

    private fun fillRows(container: LinearLayout, rows: List<List<String>>) {
        container.removeAllViews()
        rows.forEach { cells ->
            val row = LinearLayout(container.context).apply { orientation = LinearLayout.HORIZONTAL }
            cells.forEach { text ->
                row.addView(
                    TextView(container.context).apply { this.text = text },
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                )
            }
            container.addView(row)
        }
    }
}
