/*
 * Shows a sport challenge promotion page with a banner taken from the fragment arguments, the
 * challenge conditions, an award list, the logged-in user's reward list with numbered page links,
 * and the activity rules. On lazy load it sets up the views, subscribes to the user data block and
 * to the view model's UI state, and then asks the view model to load data. A login change switches
 * between a login prompt and the reward list, and triggers a reward load. Each UI state emission
 * redraws the whole page, and reward claims and page clicks go back to the view model.
 */
package cam.android.hp.ab.promotion.internal.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.BR
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.promotion.internal.adapter.SportChallengeAwardAdapter
import cam.android.hp.ab.promotion.internal.adapter.SportChallengeUserRewardAdapter
import cam.android.hp.ab.promotion.internal.databinding.FragmentSportChallengeBinding
import cam.android.hp.ab.promotion.internal.source.model.SportChallengeUiState
import cam.android.hp.ab.promotion.internal.util.setup
import cam.android.hp.ab.promotion.internal.viewmodel.SportChallengeViewModel
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.isLogin
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter

class SportChallengeFragment :
    VMBindingBaseFragment<FragmentSportChallengeBinding, SportChallengeViewModel>() {

    /**
     * This may be null, in which case the login watch in observeData is skipped.
     */
    private val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)

    private val viewModel: SportChallengeViewModel by uiViewModels()

    private val sportChallengeAwardAdapter by lazy {
        SportChallengeAwardAdapter()
    }

    /**
     * This is built lazily so that its claim callback can forward the tapped item to
     * viewModel.claimReward.
     */
    private val sportChallengeUserRewardAdapter by lazy {
        SportChallengeUserRewardAdapter {
            viewModel.claimReward(it)
        }
    }

    companion object {
        /**
         * The banner URL, which may be null, is stored under KEY_BANNER_URL and read back in
         * initView.
         */
        fun newInstance(bannerUrl: String?): SportChallengeFragment {
            val fragment = SportChallengeFragment()
            val bundle = Bundle()
            bundle.putString(NativePromotionActivity.KEY_BANNER_URL, bannerUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportChallengeBinding {
        return FragmentSportChallengeBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): SportChallengeViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Adapters and observers are set up before loadData, so the first state emission has views and
     * adapters ready to fill.
     */
    override fun lazyLoad() {
        initView()
        observeData()
        viewModel.loadData()
    }

    private fun initView() {
        val bannerUrl = arguments?.getString(NativePromotionActivity.KEY_BANNER_URL) ?: ""
        binding.ivBanner.setImageUrl(bannerUrl)

        binding.ilActivityAward.rvAward.adapter = sportChallengeAwardAdapter
        binding.ilUserReward.rvReward.adapter = sportChallengeUserRewardAdapter

        // Tapping the login prompt calls loginOut on the main router.
        binding.ilUserReward.flLogin.setOnClickListener {
            HPRouter.service(IMainRouter::class.java).loginOut()
        }
    }

    private fun observeData() {
        //订阅登录用户商户数据
        userDataBlock?.watch(viewLifecycleOwner) { merchantInfo ->
            val isLogin = merchantInfo?.isLogin() == true
            // A null merchantInfo counts as logged out, so the prompt shows and the list hides;
            // reward data loads only when the user is logged in.
            binding.ilUserReward.flLogin.visibility = if (!isLogin) View.VISIBLE else View.GONE
            binding.ilUserReward.rvReward.visibility = if (isLogin) View.VISIBLE else View.GONE
            if (isLogin) {
                viewModel.loadUserRewardData()
            }
        }

        //订阅活动挑战页面信息
        safeCollectLatest(viewModel.uiState) {
            updateUI(it)
        }
    }

    private fun updateUI(it: SportChallengeUiState) {
        binding.statusView.setStatus(it.pageStatus)

        // Only one of the short and full condition layouts is visible at a time, but both get the
        // same values.
        binding.ilShortCondition.root.visibility =
            if (it.isShortConditionLayout) View.VISIBLE else View.GONE
        binding.ilShortCondition.setup(it.conditionTime, it.conditionTarget, it.conditionGame)

        binding.ilCondition.root.visibility =
            if (!it.isShortConditionLayout) View.VISIBLE else View.GONE
        binding.ilCondition.setup(it.conditionTime, it.conditionTarget, it.conditionGame)

        sportChallengeAwardAdapter.setList(it.awardList)

        // The reward section updates only for a non-null rewardList; a null list leaves the
        // earlier rewards, count and page links in place.
        it.rewardList?.let { rewardList ->
            sportChallengeUserRewardAdapter.setList(rewardList)
            binding.tvUserRewardCount.text = "共${it.rewardTotalCount}条"

            // The empty hint appears only for a logged-in user, judged from the data block's
            // current value.
            binding.ilUserReward.tvNoData.visibility =
                if (rewardList.isEmpty() && userDataBlock?.value.isLogin()) View.VISIBLE else View.GONE

            // Page links are rebuilt on every state; for example, a rewardPageCount of 3 and a
            // rewardPageIndex of 2 give links 1, 2 and 3, with 2 in the highlight colour and the
            // others grey.
            binding.llPageIndex.removeAllViews()
            if (it.rewardPageCount >= 1) {
                (1..it.rewardPageCount).forEach { index ->
                    val pageIndex = TextView(binding.root.context)
                    pageIndex.text = "  $index  " //因为有些设计是 >     <  外部有样式
                    pageIndex.textSize = 12f
                    pageIndex.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (index == it.rewardPageIndex)
                                R.color.color_000000_ffffff
                            else
                                R.color.color_888888
                        )
                    )
                    pageIndex.setOnClickListener {
                        // This reloads rewards for the clicked 1-based page number.
                        viewModel.loadUserRewardData(index)
                    }
                    binding.llPageIndex.addView(pageIndex)
                }
            } else {
                // If the page count is below 1, a single "0" label is shown in the highlight
                // colour, with no click handler.
                val pageIndex = TextView(binding.root.context)
                pageIndex.text = " 0 " //因为有些设计是 >   0   <  外部有样式
                pageIndex.textSize = 12f
                pageIndex.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_000000_ffffff
                    )
                )
                binding.llPageIndex.addView(pageIndex)
            }
        }
        // The rule content is reloaded into the web view on every state emission.
        binding.wvRule.loadActivityRule(requireContext(), it.activityRule)
    }

}
