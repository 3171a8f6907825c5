/*
 * Shows a promotion page that pays bonuses against negative profit, made up of a tier table, a
 * multiple, yesterday's profit row with a claim button, a list of matches and activity rules shown
 * in a web view. onViewCreated sets up the match list, registers every LiveData observer, then
 * asks CompensateViewModel for login status, detail, matches and rules. Profit records are
 * requested only from the login observer, once it reports a logged-in user. A claim, started from
 * a profit row or from the claim record dialog, goes through viewModel.claimCompensate, and its
 * result comes back through claimSuccessLiveData as a success dialog.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import cam.android.hp.ab.common.utils.formatSeparate
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.adapter.CompensateMatchAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentCompensateBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateProfitRowBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateTierRowBinding
import cam.android.hp.ab.promotion.internal.dialog.ApplyFirstDepositAwardDialog
import cam.android.hp.ab.promotion.internal.dialog.CompensateClaimRecordDialog
import cam.android.hp.ab.promotion.internal.dialog.CompensateClaimSuccessDialog
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord
import cam.android.hp.ab.promotion.internal.source.model.CompensateTier
import cam.android.hp.ab.promotion.internal.util.CompensateStatusBinder
import cam.android.hp.ab.promotion.internal.viewmodel.CompensateViewModel
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import com.android.hp.ab.login.api.router.ext.checkLogin
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CompensateFragment : VMBindingBaseFragment<FragmentCompensateBinding, CompensateViewModel>() {

    companion object {
        fun newInstance() = CompensateFragment()
    }

    private val viewModel by uiViewModels<CompensateViewModel>()

    /**
     * Match taps run only after checkLogin passes, and a null or empty matchId is ignored.
     * Otherwise the sports detail screen opens with the MatchList open type and the FB vendor.
     */
    private val matchAdapter by lazy {
        CompensateMatchAdapter { match ->
            checkLogin {
                val matchId = match.matchId ?: return@checkLogin
                if (matchId.isEmpty()) return@checkLogin
                val sportRouter =
                    HPRouter.service(ISportsDetailRouter::class.java)
                sportRouter.launchSportsDetailActivity(
                    requireActivity(),
                    SportDetailParam(
                        SportDetailParam.OpenType.MatchList,
                        matchId,
                        SportVendor.FB
                    )
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCompensateBinding {
        // The passed inflater, root and attachToRoot are not used, so the binding is inflated from
        // the fragment's own layoutInflater with no parent.
        return FragmentCompensateBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): CompensateViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    /**
     * Loading starts from onViewCreated instead, so this hook does nothing.
     */
    override fun lazyLoad() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeData()
        // Profit records are not loaded here; the login observer loads them when the status is
        // true.
        viewModel.checkLoginStatus()
        viewModel.getCompensateDetail()
        viewModel.getCompensateMatches()
        viewModel.getActivityRules()
    }

    private fun setupRecyclerView() {
        binding.rvMatches.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMatches.adapter = matchAdapter
        // The list does not take part in nested scrolling on its own.
        binding.rvMatches.isNestedScrollingEnabled = false
    }

    private fun observeData() {
        // Each true emission requests profit records again; false hides the profit block and the
        // claim record entry and shows the logged-out layout.
        viewModel.isLoginLiveData.observe(viewLifecycleOwner) { isLogin ->
            binding.layoutUnLogin.isVisible = !isLogin
            binding.layoutProfitInfo.isVisible = isLogin
            binding.tvClaimRecord.isVisible = isLogin

            if (isLogin) {
                viewModel.getCompensateProfitRecords()
            }
        }

        viewModel.contentTextLiveData.observe(viewLifecycleOwner) { text ->
            binding.tvContentText.text = text
            binding.tvContentText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Time, VIP and game values are written to both the horizontal and vertical layouts; the
        // useHorizontal observer decides which one is visible.
        viewModel.timeLiveData.observe(viewLifecycleOwner) { time ->
            binding.tvTimeValue.text = time
            binding.tvTimeValueH.text = time
        }

        viewModel.vipLiveData.observe(viewLifecycleOwner) { vip ->
            binding.tvVipValue.text = vip
            binding.tvVipValueH.text = vip
        }

        viewModel.gameLiveData.observe(viewLifecycleOwner) { game ->
            binding.tvGameValue.text = game
            binding.tvGameValueH.text = game
        }

        viewModel.useHorizontalLayoutLiveData.observe(viewLifecycleOwner) { useHorizontal ->
            binding.layoutInfoHorizontal.isVisible = useHorizontal
            binding.layoutInfoVertical.isVisible = !useHorizontal
        }

        viewModel.detailLiveData.observe(viewLifecycleOwner) { detail ->
            binding.llTierRows.removeAllViews()
            detail?.tierList?.forEach { tier -> addTierRow(tier) }
            binding.tvMultipleOverlay.text = detail?.multiple?.toString() ?: "0"
        }

        viewModel.tierDescriptionLiveData.observe(viewLifecycleOwner) { desc ->
            binding.tvTierDescription.text = desc
            binding.tvTierDescription.isVisible = desc.isNotEmpty()
        }

        viewModel.matchesLiveData.observe(viewLifecycleOwner) { matches ->
            if (matches.isNullOrEmpty()) {
                binding.rvMatches.visibility = View.GONE
                binding.ivMatchEmpty.visibility = View.VISIBLE
            } else {
                binding.rvMatches.visibility = View.VISIBLE
                binding.ivMatchEmpty.visibility = View.GONE
                matchAdapter.setList(matches)
            }
        }

        viewModel.profitRecordsLiveData.observe(viewLifecycleOwner) { records ->
            binding.llProfitRows.removeAllViews()
            // 只展示昨天的记录
            val cal = Calendar.getInstance()
            // DAY_OF_YEAR minus one rolls across month and year ends, so on the 1st of a month
            // this gives the last day of the previous month. Calendar months are zero-based, hence
            // the +1, and Locale.US keeps the zero-padded digits ASCII in the year-month-day form.
            cal.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = String.format(
                Locale.US, "%04d-%02d-%02d",
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)
            )
            // statisticDate has to equal this string exactly, and yesterday is taken in the
            // device's default time zone.
            val yesterdayRecords = records.filter { it.statisticDate == yesterday }
            if (yesterdayRecords.isEmpty()) {
                // With no record for yesterday, one placeholder row with status 0 is shown instead
                // of an empty block.
                addEmptyRow()
            } else {
                yesterdayRecords.forEach { record -> addProfitRow(record) }
            }
        }

        viewModel.activityRulesLiveData.observe(viewLifecycleOwner) { content ->
            binding.wvActivityRule.loadActivityRule(requireContext(), content)
        }

        viewModel.claimSuccessLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // The bonus is shown to two decimals; a null amountBet is shown as 0, and
                // otherwise the bet amount is shown with separators.
                val amount = it.bonusAmount.formatBalanceWithTwoScale().toString()
                val balance = "${it.amountBet?.toString()?.formatSeparate() ?: 0}"
                CompensateClaimSuccessDialog(amount, balance).show(
                    childFragmentManager,
                    "CompensateClaimSuccessDialog"
                )
            }
        }

        binding.tvLogin.setOnClickListener {
            HPRouter.service(IMainRouter::class.java).loginOut()
        }

        binding.tvClaimRecord.setOnClickListener {
            val dialog = CompensateClaimRecordDialog.newInstance()
            // The dialog gets the full record list as it stands now, not only yesterday's rows; it
            // gets an empty list if nothing has loaded yet.
            dialog.setRecords(viewModel.profitRecordsLiveData.value ?: emptyList())
            // A record without an id, or without a claimableTime for the not-yet case, makes the
            // tap do nothing.
            dialog.setOnClaimClick { record -> viewModel.claimCompensate(record.id ?: return@setOnClaimClick) }
            dialog.setOnClaimNotYetClick { record -> showClaimNotYetDialog(record.claimableTime ?: return@setOnClaimNotYetClick) }
            dialog.show(childFragmentManager, "CompensateClaimRecordDialog")
        }
    }

    private fun addTierRow(tier: CompensateTier) {
        val rowBinding = ItemCompensateTierRowBinding.inflate(
            layoutInflater,
            binding.llTierRows,
            false
        )
        // A null negativeProfitMin is shown as "≥0元"; otherwise the threshold is shown with
        // separators.
        rowBinding.tvNegativeProfit.text = "≥${tier.negativeProfitMin?.toString()?.formatSeparate() ?: 0}元"
        rowBinding.tvBonus.text = "${tier.bonusAmount.formatBalanceWithTwoScale()}元"
        binding.llTierRows.addView(rowBinding.root)
    }

    private fun addProfitRow(record: CompensateProfitRecord) {
        val rowBinding = ItemCompensateProfitRowBinding.inflate(
            layoutInflater,
            binding.llProfitRows,
            false
        )
        // A null negativeProfit is shown as "0.00".
        rowBinding.tvNegativeProfit.text = "${record.negativeProfit?.toString()?.formatSeparate() ?: "0.00"}"
        rowBinding.tvBonus.text = record.bonusAmount.formatBalanceWithTwoScale()

        setupStatusButton(rowBinding, record)

        binding.llProfitRows.addView(rowBinding.root)
    }

    private fun addEmptyRow() {
        addProfitRow(
            CompensateProfitRecord(status = 0)
        )
    }

    private fun setupStatusButton(rowBinding: ItemCompensateProfitRowBinding, record: CompensateProfitRecord) {
        val tvStatus = rowBinding.tvStatus
        // A click listener is attached only in the status 2 branch below; every other status
        // leaves the button without one.
        tvStatus.setOnClickListener(null)

        // Listener setup goes ahead only when CompensateStatusBinder.apply returns true; a null
        // status stops here.
        if (CompensateStatusBinder.apply(tvStatus, record)) {
            val status = record.status ?: return
            // For status 2, a claimableTime later than now makes a tap show the wait dialog. For
            // example, now plus 3600000 ms still shows that dialog. A null or past claimableTime
            // makes a tap claim by record id.
            if (status == 2) {
                val now = System.currentTimeMillis()
                val claimableTime = record.claimableTime
                if (claimableTime != null && claimableTime > now) {
                    tvStatus.setOnClickListener {
                        showClaimNotYetDialog(claimableTime)
                    }
                } else {
                    tvStatus.setOnClickListener { viewModel.claimCompensate(record.id ?: return@setOnClickListener) }
                }
            }
        }
    }

    private fun showClaimNotYetDialog(claimableTime: Long) {
        // The date is always formatted in GMT+8, whatever the device's zone, and the message asks
        // the user to claim after that yyyy/MM/dd date.
        val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("GMT+8")
        val dateStr = formatter.format(Date(claimableTime))
        val dialog =
            ApplyFirstDepositAwardDialog("请于${dateStr}后领取", false) {  }
        dialog.show(childFragmentManager, "CompensateClaimNotYet")
    }
}
