/*
 * Runs the app's main screen: a five-page ViewPager2 driven by a bottom TabLayout, where each page
 * fragment is built from a router service when the pager asks for it. onCreate builds the tabs
 * first, so bottomWrapper already exists when the red-dot listener and the C2C withdraw check use
 * it. It then shows dialogs, schedules the upgrade check, starts maintenance and push setup, and
 * collects push navigation events. The starting tab comes from an intent extra, or else from the
 * "TAB_POSITION" value in MMKV storage, which the tab interceptor rewrites on every selection. The
 * same interceptor sends logged-out users to the logout route instead of opening history or
 * profile.
 */
package cam.android.hp.ab.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.BR
import cam.android.hp.ab.GlobalLooperUtil
import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.ab.common.CommonEvent
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.net.utils.DeviceIdUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.dialog.DialogRequest
import cam.android.hp.ab.common.dialog.DialogShowManager
import cam.android.hp.ab.common.event.PushNavigation
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.databinding.ActivityMainBinding
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.home.api.IHomeRouter
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.login.internal.register.RegisterSuccessDialog
import cam.android.hp.ab.main.model.BottomNav
import cam.android.hp.ab.main.model.BottomWrapper
import cam.android.hp.ab.main.model.MainViewModel
import cam.android.hp.ab.main.model.RedDotAction
import cam.android.hp.ab.maintain.internal.MaintainManager
import cam.android.hp.ab.push.GlobalPushHandle
import cam.android.hp.ab.push.GlobalPushManager
import cam.android.hp.ab.router.HpRouteHelper
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailEntrySource
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.mail.NotificationHelper
import cam.android.hp.ab.user.internal.push.UMPushHelper
import cam.android.hp.ab.user.internal.welfare.WelfareSpecialHelper
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import com.android.hp.ab.login.api.router.ext.isLogin
import com.android.hp.ab.login.api.router.ext.isNotLogin
import com.google.android.material.tabs.TabLayoutMediator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class MainActivity : VMBindingBaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {

        const val LOGIN_SUCCESS_KEY = "loginSuccessKey"
        const val REGISTER_SUCCESS_KEY = "registerSuccessKey"

        /**
         * 外部传入要初始化到哪一个 tab 上
         */
        const val KEY_TARGET_TAB_INDEX = "key_target_tab_index"

        /**
         * Positions in tabTitleToFragments: index 3 is the history page and index 4 is the profile
         * page, and the tab interceptor checks them by these indices.
         */
        const val TAB_INDEX_HISTORY = 3
        const val TAB_INDEX_PROFILE = 4


        /**
         * Always writes both booleans and never a tab index, so a fresh launch opens the tab
         * stored in MMKV; if an existing instance gets this intent through onNewIntent, the
         * missing index defaults to 0 and tab 0 is selected.
         */
        fun start(
            context: Context,
            registerSuccess: Boolean = false,
            loginSuccess: Boolean = false
        ) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(REGISTER_SUCCESS_KEY, registerSuccess)
                putExtra(LOGIN_SUCCESS_KEY, loginSuccess)
            }
            context.startActivity(intent)
        }

        /**
         * 提供一个方法,可以展示在指定tab上
         */
        fun start(context: Context, targetTabIndex: Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(KEY_TARGET_TAB_INDEX, targetTabIndex)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: MainViewModel by uiViewModels()
    /**
     * needLoginTab compares this against TAB_INDEX_HISTORY and TAB_INDEX_PROFILE.
     */
    private var currentIndex = 0
    /**
     * Stays null until initTabsAndPager runs, and every use goes through ?., so a red-dot update
     * that arrives before then is dropped.
     */
    private var bottomWrapper: BottomWrapper? = null

    private fun isFromRegisterSuccess(): Boolean {
        return intent.getBooleanExtra(REGISTER_SUCCESS_KEY, false)
    }

    private fun isFromLoginSuccess(): Boolean {
        return intent.getBooleanExtra(LOGIN_SUCCESS_KEY, false)
    }

    /**
     * When desc is null, no dialog is shown and the flag stays true, so a later call can try
     * again. After a dialog is shown, the intent is replaced by a copy with the flag set to false,
     * so onNewIntent or a later check does not show it twice. AutoDispose ties the subscription to
     * this activity's lifecycle.
     */
    private fun showRegisterSuccessDialogIfNeeded() {
        if (!isFromRegisterSuccess()) {
            return
        }
        HPRouter.service(IUserRouter::class.java).rechargeFirstDescription
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ desc ->
                if (desc == null) return@subscribe
                DialogShowManager.show(
                    DialogRequest(
                        dialog = RegisterSuccessDialog(desc),
                        priority = 1
                    )
                )
                intent = Intent(intent).apply {
                    putExtra(REGISTER_SUCCESS_KEY, false)
                }
            }, { e ->
                LogUtils.error("MainActivity", "Failed to get recharge description: ${e.stackTraceToString()}")
            })
    }

    /**
     * 当activity已存在时会走到这里
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because isFromRegisterSuccess and the tab lookup below read
        // the activity's intent, not the parameter.
        setIntent(intent)
        showRegisterSuccessDialogIfNeeded()
        // When logged out and needLoginTab is true, the view falls back to tab 0 and any requested
        // index is ignored.
        if (isNotLogin() && needLoginTab()) {
            bottomWrapper?.setSelectTab(0)
            return
        }
        // With no extra the index is 0. An index outside 0..4 (for example 7) fails the indices
        // check and leaves the current tab as it is.
        val targetIndex = intent.getIntExtra(KEY_TARGET_TAB_INDEX, 0)
        if (targetIndex in tabTitleToFragments.indices) {
            bottomWrapper?.setSelectTab(targetIndex)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater) =
        ActivityMainBinding.inflate(layoutInflater)

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the red-dot listener and checkC2CWithdrawStatus, because both write to
        // bottomWrapper, which is created here.
        initTabsAndPager()
        initServerStatusWarning()
        showWelfareSpecialDialog()
        if (isFromLoginSuccess()) {
            NotificationHelper.showNotificationDialogIfNeed(this)
        }
        showRegisterSuccessDialogIfNeeded()
        initAppUpgrade()
        // 初始化系统维护控制
        MaintainManager.init(this)
        GlobalLooperUtil.init(this)
        // 在主页初始化全局push管理器
        GlobalPushManager.init()
        // 设置红点接口，红点角标
        GlobalPushHandle.setRedDotListener { action, tab ->
            bottomWrapper?.setRedDot(tab, action)
        }
        // 检查是否存在C2C 提现充值确认
        checkC2CWithdrawStatus()

        // 监听推送的跳转事件
        observePushNavigation()

        // 友盟推送注册
        registerUMPush()
    }

    /**
     * 监听推送的跳转事件
     */
    private fun observePushNavigation() {
        // repeatOnLifecycle(RESUMED) collects only while the activity is resumed. It cancels the
        // collection on pause and starts a new one on each resume, so a navigation is never opened
        // behind another screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CommonEvent.pushNavigation.collect { navigation ->
                    when (navigation) {
                        is PushNavigation.OpenLive -> {
                            handlePushOpenLive(navigation)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理跳转直播
     */
    private fun handlePushOpenLive(event: PushNavigation.OpenLive) {
        // Any liveType other than 1 or 4 falls to the else branch. Event ids are turned into
        // strings for SportDetailParam, while the live pages take event.liveId as it is.
        when (event.liveType) {
            // 体育直播：跳转到体育详情页-直播列表
            1 -> {
                val param = SportDetailParam(
                    openType = SportDetailParam.OpenType.AnchorList,
                    matchId = event.eventId.toString(),
                    sportVendor = SportVendor.FB,
                    anchorId = event.anchorId.toString()
                )
                HPRouter.service(ISportsDetailRouter::class.java).launchSportsDetailActivity(this, param)
            }
            // 娱乐直播：跳转到娱乐直播页
            4 -> {
                HPRouter.service(ISportsDetailRouter::class.java)
                    .launchLiveDetailActivity(
                        context = this,
                        liveId = event.liveId,
                        pageKind = LiveDetailPageKind.ENTERTAINMENT,
                        entrySource = LiveDetailEntrySource.LIVE_PLAZA
                    )
            }
            // 其他直播类型跳转到充提直播页
            else -> {
                HPRouter.service(ISportsDetailRouter::class.java)
                    .launchLiveDetailActivity(
                        context = this,
                        liveId = event.liveId,
                        pageKind = LiveDetailPageKind.DEPOSIT_WITHDRAW,
                        entrySource = LiveDetailEntrySource.LIVE_PLAZA
                    )
            }
        }
    }

    private fun showWelfareSpecialDialog() {
        if (isLogin()) {
            WelfareSpecialHelper.showWelfareSpecialDialog(this, lifecycleScope)
        }
    }

    private fun initServerStatusWarning() {
        binding.layoutServerStatus.root.setOnClickListener {
            HPRouter.service(IConfigRouter::class.java).openNetworkDetection(this)
        }
        observeNetworkDetectionTips()
    }

    /**
     * Runs in lifecycleScope, so the collection lasts until the activity is destroyed. Each
     * emitted value sets the server-status banner to VISIBLE or GONE.
     */
    private fun observeNetworkDetectionTips() {
        lifecycleScope.launch {
            HPRouter.service(IConfigRouter::class.java).getShowNetworkDetectionTips().collect { show ->
                binding.layoutServerStatus.root.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initAppUpgrade() {
        // 主线程空闲时再检查应用升级
        Looper.myQueue().addIdleHandler {
            HPRouter.service(IAppUpgradeRouter::class.java).checkAppUpgrade()
            return@addIdleHandler false
        }
    }

    /**
     * Order here sets tab positions 0 to 4. The lambdas run only when the adapter creates the
     * fragment for that position, not when this list is built.
     */
    private val tabTitleToFragments: List<Pair<String, () -> BaseFragment>> = listOf(
        Pair(LanguageHelper.getText("main_home_page")) {
            HPRouter.service(IHomeRouter::class.java).getHomeFragment(null)
        },
        Pair("广场") {
            HPRouter.service(ILiveRouter::class.java).getLiveFragment(null)
        },

        Pair(LanguageHelper.getText("main_sports")) {
            HPRouter.service(ISportsEventsRouter::class.java).getSportsFragment(null)
        },
        Pair(LanguageHelper.getText("main_history")) {
            HPRouter.service(IHistoryRouter::class.java).getHistoryFragment(null)
        },
        Pair(LanguageHelper.getText("main_profile")) {
            HPRouter.service(IUserRouter::class.java).getProfileFragment(null)
        },
    )

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED,
     * which registerForActivityResult requires. The result is only logged.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            LogUtils.d("MainActivity", "POST_NOTIFICATIONS granted=$granted")
        }

    private fun initTabsAndPager() {
        val targetIndex: Int
        binding.viewPager.apply {
            // With five tabs the limit is 4, so once pages are created every one stays attached
            // and keeps its state while the user switches tabs.
            offscreenPageLimit = tabTitleToFragments.size - 1
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = tabTitleToFragments.size
                override fun createFragment(position: Int) =
                    tabTitleToFragments[position].second.invoke()
            }
            // Swiping is off, so pages change only through tab selection or setCurrentItem calls.
            binding.viewPager.isUserInputEnabled = false
            // A missing extra gives -1, and the stored "TAB_POSITION" (default 2) is used instead.
            // A real extra is read and then removed, so later reads of this same intent fall back
            // to the stored value. Example: start(ctx, 3) opens tab 3, and a plain launch opens 0
            // or 2.
            targetIndex = if (intent?.getIntExtra(KEY_TARGET_TAB_INDEX, -1) == -1) {
                MMKVManager.getCommonStorage().getInt("TAB_POSITION", 2)
            } else {
                intent.getIntExtra(KEY_TARGET_TAB_INDEX, 0)
                    .also { intent.removeExtra(KEY_TARGET_TAB_INDEX) }
            }
            setCurrentItem(targetIndex, false)
        }
        // The empty configure block sets no text or icon on the tabs. With the last argument
        // false, clicking a tab jumps the pager without a smooth scroll.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->

        }.attach()
        // 使用封装的包装类管理所有底部Tab的视图、图标和红点
        bottomWrapper = BottomWrapper(tabLayout = binding.tabLayout, lastPosition = targetIndex, layoutInflater = layoutInflater)
        // 由路由层统一绑定底部主入口。
        HpRouteHelper.attachMainTab(
            context = this,
            tabLayout = binding.tabLayout,
            bottomWrapper = bottomWrapper
        )
        // The stored position is written before any other check, so every tab, with or without a
        // custom view, updates it. Tab 0 stores 0 and any other tab stores 2, so the next plain
        // launch opens home or tab 2, never history or profile.
        binding.tabLayout.setInterceptSelectTab { tab ->
            if (tab?.position != 0) {
                MMKVManager.getCommonStorage().put("TAB_POSITION", 2)
            } else {
                MMKVManager.getCommonStorage().put("TAB_POSITION", 0)
            }
            if (tab?.customView == null) return@setInterceptSelectTab false
            // The check compares against the tab objects at positions 3 and 4, not against the
            // adapter position of tab.
            val isHistoryOrProfile = tab == binding.tabLayout.getTabAt(TAB_INDEX_HISTORY) ||
                    tab == binding.tabLayout.getTabAt(TAB_INDEX_PROFILE)
            if (isNotLogin() && isHistoryOrProfile) {
                // loginOut is posted so it runs after this selection callback has returned. The
                // callback then returns true for this tab and false for all others that reach the
                // end.
                binding.tabLayout.post {
                    HPRouter.service(IMainRouter::class.java).loginOut()
                }
                return@setInterceptSelectTab true
            }
           return@setInterceptSelectTab false
        }
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions return here without asking. If it is already granted, the system prompt is
        // skipped as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val granted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) return
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * 检查当前是否需要显示需要登陆的tab
     * 只有选择"历史"和"我的"时会判断
     * 其他情况都默认返回false
     */
    private fun needLoginTab(): Boolean {
        // Depends only on currentIndex and is true just for 3 or 4.
        return currentIndex == TAB_INDEX_HISTORY || currentIndex == TAB_INDEX_PROFILE
    }

    private fun checkC2CWithdrawStatus() {
        val userInfo = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // Returns early only when the user block exists and shows a logged-out user. A missing
        // block (null) still goes on to the query.
        if (userInfo != null && !userInfo.isLogin) {
            return
        }

        HPRouter.service(IFundRouter::class.java).isExistToConfirmC2CWithdraw()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ exist ->
                val action = if (exist) RedDotAction.SHOW else RedDotAction.HIDE
                // A pending confirmation shows the badge on BottomNav.TAB_FIVE, and otherwise the
                // badge is hidden.
                bottomWrapper?.setRedDot(BottomNav.TAB_FIVE, action)
            }, { e ->
                LogUtils.error("MainActivity", "checkC2CWithdrawStatus error:${e.stackTraceToString()}")
            })
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private var millSecond = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: a press at t=10000 stores 10000 and shows the hint. A press at 11500 is 1500 ms
        // later, not more than 2000, so all activities finish. A press at 12500 instead would show
        // the hint again. Returning true consumes the back key, so the default handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // 处理返回键按下事件
            if (System.currentTimeMillis() - millSecond > 2000) {
                millSecond = System.currentTimeMillis()
                val activity = AppManager.currentActivity()
                // The hint is shown on whatever activity AppManager reports as current, which is
                // not necessarily this one.
                CommonToastAlertUtil.showByType(activity,AbstractToastAlertUtil.INSTANCE.MESSAGE,LanguageHelper.getText("app_exit_hint"))
            } else {
                AppManager.finishAllActivity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Moves the pager straight to page 0 without animation; TabLayoutMediator moves the tab
     * selection to match.
     */
    fun changeFirstTab(){
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时取消静态持有的 listener，避免被释放的 Activity 继续接收红点通知
        GlobalPushHandle.clearRedDotListener()
    }

    /**
     * 注册友盟推送
     */
    private fun registerUMPush() {
        // Registration is skipped when the user block is missing, the user is not logged in, or
        // there is no loginUserId. A null userName is still passed through.
        val userInfo = DataCentral.getDataBlock(UserDataDataBlock::class.java) ?: return
        if (!userInfo.isLogin) return
        val userId = userInfo.loginUserId ?: return
        val userName = userInfo.userData?.userName

        // 当前APP版本号
        val appVersion = "1.1.8"
        // 获取设备唯一标识
        val deviceId = DeviceIdUtil.getDeviceId(this)

        // The permission request is passed as the trailing lambda, so whether and when it runs is
        // decided by UMPushHelper.register. onAppStart runs only when the checks above have
        // passed.
        UMPushHelper.register(
            userId = userId,
            username = userName,
            appVersion = appVersion,
            deviceId = deviceId,
            context = applicationContext
        ) {
            requestNotificationPermissionIfNeeded()
        }

        // 上报App启动到友盟
        UMPushHelper.onAppStart(applicationContext)
    }

    // 刷新 tab 红点标记
    fun refreshC2CWithdrawStatus() {
        checkC2CWithdrawStatus()
    }
}
