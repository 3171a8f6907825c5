/*
 * Shows a promotion screen that offers relief on negative profit. When the view is created it
 * attaches LiveData observers, then asks the view model for login status, relief rules and
 * activity rules. The login result decides which layouts are visible and, when logged in, starts
 * the profit fetch. Each list of relief rules is rebuilt into rows whose status button comes from
 * a status code. A refresh icon re-requests profit info, and a rotation animation with a flag
 * blocks repeat taps while it runs.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.common.utils.formatSeparate
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.FragmentElectronicRescueBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemElectronicRescueRowBinding
import cam.android.hp.ab.promotion.internal.source.model.ElectronicRescueRuleItem
import cam.android.hp.ab.promotion.internal.viewmodel.ElectronicRescueViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.UiExtensions
import cam.android.hp.processor.router.HPRouter

/**
 * The banner URL comes from the arguments set in newInstance; everything else comes from
 * ElectronicRescueViewModel through the observers in observeData.
 */
internal class ElectronicRescueFragment : VMBindingBaseFragment<FragmentElectronicRescueBinding, ElectronicRescueViewModel>() {

    // Registers the view model as a UI view model of this fragment on first access.
    private val viewModel: ElectronicRescueViewModel by object : Lazy<ElectronicRescueViewModel> {
        // The standard viewModels delegate does the real creation; this wrapper only adds the
        // one-time registration step.
        private val viewModelLazy = this@ElectronicRescueFragment.viewModels<ElectronicRescueViewModel>()

        override val value: ElectronicRescueViewModel
            get() {
                // Checked before reading value, so asUiViewModel runs only on the call that first
                // creates the view model, not on every later access.
                val initialized = isInitialized()
                val value = viewModelLazy.value
                if (!initialized) {
                    UiExtensions.asUiViewModel(this@ElectronicRescueFragment, value)
                }
                return value
            }

        override fun isInitialized() = viewModelLazy.isInitialized()
    }

    /**
     * True while the refresh rotation runs; the refresh click handler ignores taps while it is
     * set.
     */
    private var isRefreshing = false

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentElectronicRescueBinding {
        return FragmentElectronicRescueBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    override fun lazyLoad() {
        // A missing argument falls back to an empty string instead of passing null to setImageUrl.
        val bannerUrl = arguments?.getString(NativePromotionActivity.KEY_BANNER_URL) ?: ""
        binding.ivBanner.setImageUrl(bannerUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the three requests below, so their results reach the views
        // through observeData.
        observeData()

        viewModel.checkLoginStatus()
        viewModel.getReliefRules()
        viewModel.getActivityRules()
    }

    private fun observeData() {
        viewModel.isLoginLiveData.observe(viewLifecycleOwner) { isLogin ->
            binding.layoutUnLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
            binding.layoutFundHeader.visibility = if (isLogin) View.VISIBLE else View.GONE
            binding.layoutFundInfo.visibility = if (isLogin) View.VISIBLE else View.GONE
            // The profit fetch depends on being logged in, so it is started here from the login
            // result rather than in onViewCreated.
            if (isLogin) {
                viewModel.getElectronicProfitInfo()
            } else {
                // When logged out, the negative-profit block is hidden no matter what
                // isForbidBonusLiveData last held.
                binding.layoutNegativeProfit.visibility = View.GONE
            }
        }

        viewModel.isForbidBonusLiveData.observe(viewLifecycleOwner) { isForbidBonus ->
            if (isForbidBonus == null) return@observe
            binding.layoutNegativeProfit.visibility = if (isForbidBonus) View.GONE else View.VISIBLE
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) { time ->
            binding.tvTimeValue.text = time
        }

        viewModel.vipLiveData.observe(viewLifecycleOwner) { vip ->
            binding.tvVipValue.text = vip
        }

        viewModel.gameLiveData.observe(viewLifecycleOwner) { game ->
            binding.tvGameValue.text = game
        }

        viewModel.multipleLiveData.observe(viewLifecycleOwner) { multiple ->
            binding.tvFlowMultiple.text = getString(
                R.string.electronic_rescue_flow_multiple,
                multiple
            )
        }

        viewModel.negativeProfitLiveData.observe(viewLifecycleOwner) { amount ->
            binding.tvAmount.text = amount
        }

        viewModel.userReliefInfoLiveData.observe(viewLifecycleOwner) { rules ->
            binding.llFundRows.removeAllViews()

            rules.forEach { item ->
                addFundRow(item)
            }
        }

        viewModel.activityRulesLiveData.observe(viewLifecycleOwner) { rule ->
            binding.wvActivityRule.loadActivityRule(requireContext(), rule)
        }

        binding.ivRefresh.setOnClickListener {
            // Taps during the 500 ms rotation start no new animation and no new fetch.
            if (isRefreshing) {
                return@setOnClickListener
            }

            startRefreshAnimation()
            viewModel.getElectronicProfitInfo()
        }

        binding.tvLogin.setOnClickListener {
            // Calls loginOut on the IMainRouter service that HPRouter returns.
            HPRouter.service(IMainRouter::class.java)
                .loginOut()
        }
    }

    private fun addFundRow(rule: ElectronicRescueRuleItem) {
        // The row is inflated with the container as parent but not attached, so its layout params
        // fit the container; addView at the end attaches it.
        val rowBinding = ItemElectronicRescueRowBinding.inflate(
            layoutInflater,
            binding.llFundRows,
            false
        )

        // A present value goes through toInt and then formatSeparate; a null minimum shows as "0".
        // The relief amount below uses the same rule.
        rowBinding.tvNegativeProfit.text = rule.negativeProfitMin?.let {
            it.toInt().toString().formatSeparate()
        } ?: "0"

        rowBinding.tvReliefAmount.text = rule.amountRelief?.let {
            it.toInt().toString().formatSeparate()
        } ?: "0"

        setupStatusButton(rowBinding, rule)

        binding.llFundRows.addView(rowBinding.root)
    }

    private fun setupStatusButton(rowBinding: ItemElectronicRescueRowBinding, rule: ElectronicRescueRuleItem) {
        // Codes map as follows: -1 not eligible, 2 claimable, 1 and 4 in process, 6 claimed, 14
        // shows progress, and any other value shows not reached.
        when (rule.status) {
            STATUS_NEGATIVE -> {
                rowBinding.tvStatus.text = getString(R.string.electronic_rescue_not_eligible)
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }

            STATUS_CLAIMABLE -> {
                rowBinding.tvStatus.text = getString(R.string.electronic_rescue_claim)
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_000000
                    )
                )
                // Only this branch adds a click listener. A rule without an id does nothing on
                // tap, and a null relief amount is sent as 0.
                rowBinding.tvStatus.setOnClickListener {
                    rule.id?.let { id ->
                        viewModel.fetchBonusActivity(id, rule.amountRelief?.toInt() ?: 0)
                    }
                }
            }

            // Two status codes share one in-process label and colour.
            STATUS_IN_PROCESS, STATUS_WAITING_NEW_WINNING_RECORDS -> {
                rowBinding.tvStatus.text = getString(R.string.electronic_rescue_process)
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_F4A700
                    )
                )
            }

            STATUS_AWARDED -> {
                rowBinding.tvStatus.text = getString(R.string.electronic_rescue_claimed)
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }

            STATUS_WAITING -> {
                // Shows the current negative-profit amount, a slash, and the row's minimum. With a
                // current value of 800 and a minimum of 1000, the label is formatted 800, then
                // "/", then formatted 1000. The current value is read once when the row is built
                // and changes only when the rows are rebuilt.
                rowBinding.tvStatus.text = "${viewModel.negativeProfitLiveData.value.formatSeparate()}/${
                    rule.negativeProfitMin?.let {
                        it.toInt().toString().formatSeparate()
                    } ?: "0"
                }"
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
                // The progress label can be long, so its text shrinks uniformly from 12 sp down to
                // 2 sp in 1 sp steps to fit the button.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    rowBinding.tvStatus,
                    2,
                    12,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }

            else -> {
                rowBinding.tvStatus.text = getString(R.string.electronic_rescue_not_reached)
                rowBinding.tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_0a000000_14ffffff_r4)
                rowBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }
        }
    }

    private fun startRefreshAnimation() {
        // Set before the animator starts so that a second tap during the spin is ignored at once.
        isRefreshing = true
        // One full 0 to 360 degree turn over 500 ms at constant speed.
        val rotateAnimation = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 360f).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Both end and cancel clear the flag and reset the rotation, so refresh can be
                // tapped again and the next spin starts from 0.
                override fun onAnimationEnd(animation: Animator) {
                    isRefreshing = false
                    binding.ivRefresh.rotation = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    isRefreshing = false
                    binding.ivRefresh.rotation = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        rotateAnimation.start()
    }

    companion object {
        /**
         * Stores the banner URL in the fragment arguments under KEY_BANNER_URL, which lazyLoad
         * reads back.
         */
        fun newInstance(bannerUrl: String): ElectronicRescueFragment {
            val fragment = ElectronicRescueFragment()
            val bundle = Bundle()
            bundle.putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Status codes sent with each relief rule; setupStatusButton picks the label, colour and
         * click behaviour from them.
         */
        private const val STATUS_NEGATIVE = -1
        private const val STATUS_CLAIMABLE = 2
        private const val STATUS_IN_PROCESS = 1
        private const val STATUS_AWARDED = 6
        private const val STATUS_WAITING = 14
        private const val STATUS_WAITING_NEW_WINNING_RECORDS = 4
    }
}
