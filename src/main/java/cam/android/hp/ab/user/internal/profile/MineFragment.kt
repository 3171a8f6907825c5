package cam.android.hp.ab.user.internal.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.ab.common.utils.GridItemDecoration
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.api.router.UserBalanceDataBlock
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.api.router.C2CWithdrawPushRepository
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.FragmentProfileBinding
import cam.android.hp.ab.user.internal.databinding.ProfileItemMailBinding
import cam.android.hp.ab.user.internal.databinding.ProfileItemToolPositionBinding
import cam.android.hp.ab.user.internal.mail.MailDetailDialog
import cam.android.hp.ab.user.internal.mail.ProfileMailActivity
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import cam.android.hp.ab.user.internal.vip.VIPActivity
import cam.android.hp.ab.user.internal.welfare.WelfareSpecialistActivity
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toPX
import cam.android.hp.common.utils.PixelUtil
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.H5Util
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.coroutines.launch

internal class MineFragment :
    VMBindingBaseFragment<FragmentProfileBinding, ProfileViewModel>(),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        fun newInstance(bundle: Bundle?): MineFragment {
            val fragment = MineFragment()
            // Arguments are set only when a bundle is given, so a null bundle leaves them unset.
            bundle?.let(fragment::setArguments)
            return fragment
        }
    }
    private val viewModel by uiViewModels<ProfileViewModel>()
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentProfileBinding = FragmentProfileBinding.inflate(layoutInflater)
    override fun getBindingViewModel() = viewModel
    override val bindingViewModelId get() = BR.viewModel
    private var refreshTime: Long = 0
    private val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }
    private val userBalanceDataBlock by lazy { DataCentral.getDataBlock(UserBalanceDataBlock::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeC2CWithdrawPush()
    }

    /**
     * 监听 C2C 提币推送，收到后立刻重新检查提币状态。
     */
    private fun observeC2CWithdrawPush() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. Pushes that arrive while it
            // is stopped are covered by the check in onResume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                C2CWithdrawPushRepository.withdrawPushFlow.collect {
                    checkC2CWithdrawStatus()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getNotification(0, 5)
        viewModel.getWelfareSpecialistList()
        userDataDataBlock?.refresh()
        checkVersionAndUpdateRedDot()
        // Runs on every resume, so the red dot and the float reflect the current state even if a
        // push was missed.
        checkC2CWithdrawStatus()
    }

    override fun lazyLoad() {
        userBalanceDataBlock?.refreshAndWatch(this) {
            it?.let { binding.tvUserBalance.text = it.balanceFormatNoCoin() }
        }

        viewModel.notificationLiveData.observe(this) {
            it.records?.let(::updateAdapter)
        }

        viewModel.welfareSpecialistLiveData.observe(this) {
            updateWelfareContactVisibility(it.isNotEmpty())
        }
    }

    private fun updateAdapter(records: List<NotificationItem>) {
        mailAdapter.setList(records)
        binding.rvMail.isVisible = records.isNotEmpty()
        binding.flEmpty.isVisible = records.isEmpty()
        // Sliding is disabled when there are no records, so an empty sheet cannot be dragged.
        binding.bslMail.enableSlideUp(records.isNotEmpty())
        binding.bslMail.enableSlideDown(records.isNotEmpty())
    }

    private fun updateWelfareContactVisibility(hasWelfareSpecialists: Boolean) {
        binding.tvWelfareContact.isVisible = hasWelfareSpecialists
    }

    /** 只在最后一项显示尾部空白 */
    private fun visibleByPosition(view: View, position: Int) {
        // The blank tail appears only under the item whose position is the last index of the
        // adapter data.
        view.visibility = if (position == mailAdapter.data.size - 1) View.VISIBLE else View.GONE
    }

    private val mailAdapter by lazy {
        BaseRecycleAdapter<ProfileItemMailBinding, NotificationItem>(R.layout.profile_item_mail) { binding, item, position ->
            binding.mnvProfile.bind(item) {
                // Only unread items send an update, so reopening a read mail makes no request.
                if (item.unRead()) {
                    viewModel.updateNotification(item.id, 0)
                }
                MailDetailDialog(item).show()
            }
            visibleByPosition(binding.viewTailBlank, position)
        }
    }

    private fun toCashIn() {
        HPRouter.service(IFundRouter::class.java).toRechargePage(requireContext())
    }

    private fun initView() {

        userDataDataBlock?.watch(this) {
            binding.tvUserName.text = "您好，${it?.userName}"
            it?.userVipImageResource?.let {
                binding.ivVip.setImageResource(it)
            }
        }
        binding.ivBalanceRefresh.setOnClickListener {
            // The value returned by the animation is kept and passed back on the next tap.
            refreshTime = AnimationUtils.viewRotationAnim(refreshTime, it)
            userBalanceDataBlock?.refresh()
        }
        binding.llCashIn.setOnClickListener {
            toCashIn()
        }
        binding.llCashOut.setOnClickListener {
            HPRouter.service(IFundRouter::class.java).toWithDrawPage(requireContext())
            // The red dot is hidden at once on tap. The next status check shows it again if a
            // withdrawal is still pending.
            binding.viewWithdrawRedDot.visibility = View.GONE
        }

        binding.ivProfileService.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
        }


        binding.tvWelfareContact.setOnClickListener {
            WelfareSpecialistActivity.start(requireContext())
        }

        binding.profileBanner.setOnClickListener {
            VIPActivity.start(requireActivity())
        }

        // The span count of 4 must match the column count given to GridItemDecoration below.
        binding.rvToolPosition.layoutManager = GridLayoutManager(binding.rvToolPosition.context, 4)
        // Each item is a Triple of icon resource, label and click action.
        val toolPositionAdapter =
            BaseRecycleAdapter<ProfileItemToolPositionBinding, Triple<Int, String, () -> Unit>>(R.layout.profile_item_tool_position) { binding, item, _ ->
                binding.ivToolPosition.setImageResource(item.first)
                binding.tvToolPosition.text = item.second
                binding.llToolPosition.setOnClickListener {
                    item.third()
                }
            }.apply {

            binding.rvToolPosition.addItemDecoration(
                GridItemDecoration(
                    4, PixelUtil.dip2px(8f), false
                )
            )
            setList(
                listOf<Triple<Int, String, () -> Unit>>(

                    Triple(
                        R.drawable.profile_transaction,
                        LanguageHelper.getText("me_transaction")
                    ) {
                        HPRouter.service(IFundRouter::class.java).toDetailPage(requireContext())
                    },
                    Triple(R.drawable.profile_vip, "VIP中心") {
                        VIPActivity.start(requireActivity())
                    },
                    Triple(R.drawable.profile_banking, "收款地址") {
                        HPRouter.service(IUserRouter::class.java)
                            .toBankCryptoAddressList(this@MineFragment)
                    },

                    Triple(R.drawable.profile_question, LanguageHelper.getText("me_help")) {
                        H5Util.toHelpCenter()
                    },
                    Triple(CommonR.drawable.ic_activity, "优惠活动") {
                        HPRouter.service(IPromotionRouter::class.java)
                            .toPromotionListPage(requireActivity())
                    },
                    Triple(CommonR.drawable.ic_handicap, "投注教程") {
                        H5Util.toBettingGuide()
                    },
                    Triple(CommonR.drawable.ic_match_result, "比赛结果") {
                        HPRouter.service(ISportsEventsRouter::class.java).toMatchResultActivity()
                    },
                    Triple(CommonR.drawable.ic_sponser, "赞助信息") {
                        H5Util.toSponsorInfo()
                    }
                )
            )
        }
        binding.rvToolPosition.adapter = toolPositionAdapter

        binding.ivProfileSetting.setOnClickListener {
            ProfileSettingsActivity.start(requireActivity())
        }
        binding.tvMailViewMore.setOnClickListener { v ->
            ProfileMailActivity.start(v.context)
        }
        binding.rvMail.layoutManager = LinearLayoutManager(binding.rvMail.context)
        binding.rvMail.adapter = mailAdapter
        // Registered once per created view. The collapsed height can only be computed after
        // layout, when the bottoms of the views are known.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDestroyView() {
        // Paired with the registration in initView, so the tree observer stops calling back into
        // this fragment once its view is torn down.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    override fun onGlobalLayout() {
        safeLaunchWithBinding {
            // Space left for the mail sheet when collapsed: the root's bottom, minus the tools
            // block's bottom, minus 64 and 8 converted by toPX. With root bottom 2000, flTools
            // bottom 900 and conversions of 192 and 24, this gives 2000 - 900 - 192 - 24 = 884.
            val collapsedHeight = it.root.bottom - it.flTools.bottom - 64.toPX() - 8.toPX()
            // onGlobalLayout runs after every layout pass. The sheet is only updated and collapsed
            // when the height really changes. Otherwise collapsing would start another layout, and
            // any expanded state would be reset on each pass.
            if (it.bslMail.collapsedHeight != collapsedHeight) {
                it.bslMail.collapsedHeight = collapsedHeight
                it.bslMail.collapse(false)
            }
        }
    }

    /** 检查是否有新版本，有新版本就在“设置”上显示一个小红点图标 */
    private fun checkVersionAndUpdateRedDot() {
        HPRouter.service(IAppUpgradeRouter::class.java).checkHasNewVersion { exists ->
            binding.ivSettingRedDot.visibility = if (exists) View.VISIBLE else View.GONE
        }
    }

    /** 检查是否有待确认的 C2C 提币，并更新小红点与悬浮提示 */
    fun checkC2CWithdrawStatus() {
        // 未登录直接跳过
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.let { userDataBlock ->
            if (!userDataBlock.isLogin) return
        }

        HPRouter.service(IFundRouter::class.java)
            .isExistToConfirmC2CWithdraw()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe({ hasPending ->
                safeLaunchWithBinding(300) { binding ->
                    //  主页小红点跟随
                    binding.viewWithdrawRedDot.isVisible = hasPending
                    //  C2C 提币悬浮提示，锚定「提币」按钮
                    if (hasPending) {
                        // The float is anchored to the withdraw button inside clRoot. It shows
                        // only while a pending withdrawal exists, and dismiss clears it otherwise.
                        C2CWithdrawMineNotificationFloat.show(
                            binding.clRoot,
                            binding.llCashOut
                        )
                    } else {
                        C2CWithdrawMineNotificationFloat.dismiss()
                    }
                    // The main screen refreshes its own C2C withdrawal state, so it stays in step
                    // with the result shown here.
                    HPRouter.service(IMainRouter::class.java).refreshC2CWithdrawStatus()
                }
            }, { throwable ->
                LogUtils.error(
                    "MineFragment",
                    "checkC2CWithdrawStatus error:${throwable.stackTraceToString()}"
                )
            })
    }
}
