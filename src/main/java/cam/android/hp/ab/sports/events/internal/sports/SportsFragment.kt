/*
 * Runs the sports screen: a vendor selector, a row of play-type tabs drawn by a MagicIndicator
 * CommonNavigator, a money bar child fragment and a content area whose child fragment is swapped
 * on each tab selection. Changes to sportVendor (from the selector, a sticky MainSportChangeEvent
 * or a login state change) lead to checkLoginGame, which applies the maintenance and forbidden
 * views and then logs into that vendor. A successful login starts the polling looper, the
 * favourite query and the FB config fetch; a failure shows the error view and retries. Tabs flow
 * from the shared view model's sportTabVOFlow into the adapter, which rebuilds only when the
 * play-type sequence changes. EventBus registration spans onViewCreated to onDestroyView, and
 * sticky subscribers receive events posted while the fragment was not registered.
 */
package cam.android.hp.ab.sports.events.internal.sports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.isFastClick
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.common.utils.lifecyclelooper.LifecycleScopeLooper
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.maintain.api.IMaintainRouter
import cam.android.hp.ab.sports.events.internal.BR
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportsBinding
import cam.android.hp.ab.sports.events.internal.sports.dialog.SelectSportDialog
import cam.android.hp.ab.sports.events.internal.sports.events.OpenSettingEvent
import cam.android.hp.ab.sports.events.internal.sports.events.RefreshListEvent
import cam.android.hp.ab.sports.events.internal.sports.matchresult.MatchResultActivity
import cam.android.hp.ab.sports.events.internal.sports.setting.SettingsDialogPopup
import cam.android.hp.ab.sports.events.internal.sports.utils.DBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.sports.events.internal.sports.utils.SBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel
import cam.android.hp.ab.sports.events.internal.sports.vo.SportTabVO
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.toSP
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import came.android.hp.ab.hybrid.api.router.H5Util
import com.android.hp.ab.login.api.router.ext.checkLoginWithLoginDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportsFragment : VMBindingBaseFragment<FragmentSportsBinding, SportsViewModel>() {
    /**
     * Scoped to the activity, so every fragment of that activity using activityViewModels gets
     * this same instance, and its tabs and state outlive this fragment's view.
     */
    private val viewModel: SportsViewModel by activityViewModels()
    /**
     * The child fragment currently shown under the tabs; onPageSelected replaces it, and
     * changeSportVendor removes it.
     */
    var contentFragment: Fragment? = null
    /**
     * Built once per fragment instance by the user router; addMoneyBar puts it into the moneyBar
     * container.
     */
    val moneyBar: BaseFragment by lazy {
        HPRouter.service(IUserRouter::class.java).getSportMoneyBarFragment()
    }

    /**
     * Created without synchronization on first use in initLooper.
     */
    private val lifecycleScopeLooper: LifecycleScopeLooper by lazy(LazyThreadSafetyMode.NONE) {
        LifecycleScopeLooper(this)
    }


    /**
     * A snapshot of the latest tab list held by the view model's flow.
     */
    private val sportTabVOList: List<SportTabVO>
        get() {
            return viewModel.sportTabVOFlow.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Paired with the register call at the end of onViewCreated, so subscribers only run while
        // a view exists.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentSportsBinding {

        return FragmentSportsBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): SportsViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // Fires once with the current vendor when the view is created and again on every
        // assignment, so each vendor change starts a fresh login.
        sportVendor.observe(viewLifecycleOwner) {
            checkLoginGame()
        }
        // A logout (a guest's tap on history or mine too) logs the vendor out: the vendor logs in
        // again, as on a vendor change, as a guest after each logout and as the user on a login
        // (saveUserData has ended the vendor's guest session), while there is a vendor (none while
        // every vendor is under maintenance). wasLogin is null until the first call, which only
        // hands over the current user.
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.let { user ->
            var wasLogin: Boolean? = null
            user.observe(viewLifecycleOwner) {
                // Trace: the first call sees wasLogin null and only records the state; a later
                // call with wasLogin false always logs in again; with wasLogin true it does so
                // only if the user is now logged out, so an update of a still logged-in user does
                // nothing.
                if (sportVendor.value != null && (wasLogin == false || wasLogin == true && !user.isLogin())) checkLoginGame()
                wasLogin = user.isLogin()
            }
        }
        addMoneyBar()
        EventBus.getDefault().register(this)
    }

    private fun addMoneyBar() {
        // commitNow attaches the money bar synchronously, and replace keeps a single instance in
        // the container when the view is recreated.
        childFragmentManager.beginTransaction()
            .replace(cam.android.hp.ab.sports.events.internal.R.id.moneyBar, moneyBar)
            .commitNow()
    }

    /**
     * Counts looper ticks for initLooper; nothing in this class resets it.
     */
    private var num = 0
    private fun initView() {

        binding.imageMenu.setOnClickListener {
            // Settings need a logged-in user; otherwise the login dialog check stops the click
            // here.
            if (!checkLoginWithLoginDialog(requireContext())) return@setOnClickListener
            openSportSetting()
        }

        binding.recyclerViewMenu.let { magicIndicator ->
            fragmentContainerHelper.attachMagicIndicator(magicIndicator)
            val commonNavigator = CommonNavigator(requireContext())
            // Adjust mode spreads the tabs across the full width, each with the equal weight
            // returned by getTitleWeight.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = sportTabAdapterV2
            magicIndicator.navigator = commonNavigator

        }

        binding.bbbSportList.setOnClickListener {
            // Clicks within 2000 ms of the last one are ignored.
            if (it.isFastClick(2000)) return@setOnClickListener
            HPRouter.service(IHistoryRouter::class.java)
                .openPlaceBetDialog(
                    sportVendor.value!!,
                    requireActivity(),
                    currentMatchPlayType
                )
        }

        sportVendor.observe(viewLifecycleOwner) {
            // A null vendor leaves the previous name on screen.
            it?.let { vendor -> binding.tvSportName.text = SportConstant.getSportName(vendor) }
        }

        binding.llCurrentSport.setOnClickListener {
            SelectSportDialog(sportVendor.value) { sport ->
                // SB requires a logged-in user
                if (sport.sportVendor == SportVendor.SB
                    && !checkLoginWithLoginDialog(requireContext())
                ) {
                    return@SelectSportDialog
                }

                // Picking the vendor already shown does nothing.
                if (sport.sportVendor == sportVendor.value) {
                    return@SelectSportDialog
                } else {
                    changeSportVendor(sport.sportVendor)
                }
            }.show()
        }

    }

    private var userFavouriteMatchList: LiveData<List<FavouriteMatchEntity>>? = null
    /**
     * Reruns the whole vendor login flow; the error view's retry uses it.
     */
    fun loadDataWithLoadingView() {
        checkLoginGame()
    }

    internal fun observeFavourite() {
        // Only runs for a logged-in user id; for a guest the previous query stays in place.
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId?.let {
            userFavouriteMatchList?.removeObservers(this)
            userFavouriteMatchList =
                FavouriteSportDBManager.getUserFavouriteMatchList(sportVendor.value!!, it)
        }
    }

    private fun initData() {
        viewModel.sportTabVOFlow.onEach {
            LogUtils.d(
                javaClass.simpleName,
                "interval sport first sportTabVOFlowChanged  size = ${it.size}, $it, "
            )
            // Empty emissions are skipped, so tabs are only cleared by changeSportVendor, not by
            // an empty menu response.
            if (it.isNotEmpty()) {
                sportTabAdapterV2.tabs = it
            }
        }
            .launchIn(this.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Set by the indicator on each page selection and handed to the place-bet dialog.
     */
    var currentMatchPlayType: AppMatchPlayTypeEnum? = null
    val fragmentContainerHelper = FragmentContainerHelper()
    private val sportTabAdapterV2 by lazy {
        object : CommonNavigatorAdapter() {
            var tabs = emptyList<SportTabVO>()
                set(value) {
                    // Tabs count as equal when play types match position by position, so a menu
                    // poll with the same sequence does not rebuild the indicator. Example: [A, B]
                    // to [A, B] with other fields changed is ignored; [A, B] to [B, A] rebuilds.
                    if (isTabsEqual(field, value)) {
                        return
                    }
                    field = value
                    notifyDataSetChanged()
                }

            fun isTabsEqual(
                oldTabs: List<SportTabVO>,
                newTabs: List<SportTabVO>
            ): Boolean {
                // The size check comes first because zip stops at the shorter list, which would
                // make a prefix look equal.
                if (oldTabs.size != newTabs.size) return false
                oldTabs.zip(newTabs).forEach { (oldTab, newTab) ->
                    if (oldTab.matchPlayTypeEnum != newTab.matchPlayTypeEnum) return false
                }
                return true
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                if (context == null) return null

                val pagerTitleView = CustomClipPagerTitleView(context)

                // A tab without a play type gets a null title.
                pagerTitleView.text = tabs[index].matchPlayTypeEnum?.matchTypeName
                pagerTitleView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_000000_FFFFFF
                    )
                )
                pagerTitleView.setClipColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_FFFFFF_000000
                    )
                )
                pagerTitleView.textSize =
                    toSP(12f)
                // Clicks go through the helper so the indicator and content stay in step with the
                // selected index.
                pagerTitleView.setOnClickListener { v: View ->
                    fragmentContainerHelper.handlePageSelected(index)
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = object : LinePagerIndicator(context) {
                    override fun onPageSelected(position: Int) {
                        // A position past the end of tabs (for example after the list was cleared
                        // on a vendor change) is logged and falls back to RollingBall instead of
                        // throwing.
                        val appMatchPlayTypeEnum =
                            if (position >= tabs.size) {
                                LogUtils.error("SportsFragment", "position: $position tabs: $tabs")
                                AppMatchPlayTypeEnum.RollingBall
                            } else {
                                tabs[position].matchPlayTypeEnum
                            }
                        currentMatchPlayType = appMatchPlayTypeEnum
                        // Each selection creates a new fragment instance, even when the same tab
                        // is selected again.
                        contentFragment = if (appMatchPlayTypeEnum == AppMatchPlayTypeEnum.Favourite) {
                            SportSecondMenuFavouriteFragment.newInstance()
                        } else {
                            SportSecondMenuFragment.newInstance(appMatchPlayTypeEnum?.matchTypeId.getSafeZero())
                        }
                        contentFragment?.let {
                            childFragmentManager.beginTransaction()
                                .replace(cam.android.hp.ab.sports.events.internal.R.id.viewPage2SportSecondMenu, it)
                                .commitAllowingStateLoss()
                        }
                    }
                }
                // A 29 dp line with half that as corner radius gives a pill behind the selected
                // title.
                indicator.setLineHeight(dp2px(29f).toFloat())
                indicator.setRoundRadius(dp2px(29f).toFloat() / 2)
                indicator.setColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_373840_FFFFFF
                    )
                )
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
    }

    internal fun fetchReserveBetConfig() {
        // Only the FB vendor has this config; for any other vendor it returns at once.
        if (sportVendor.value != SportVendor.FB) return
        // Uses the fragment's scope rather than the view's, so the request can finish after the
        // view is gone.
        lifecycleScope.launch {
            SportRepository.getMerchantDetail(SportVendor.FB)
                ?.flowOn(Dispatchers.IO)
                ?.catch { }
                ?.collect {
                    if (it.code == 0) {
                        // Only a code of 0 updates the cache; then bo equal to 1 enables reserve
                        // bets, and any other value or missing data disables them.
                        SportSettingCache.isFBReserveBetEnabled = it.data?.bo == 1
                    }
                }
        }
    }

    internal fun renderErrorUI() {
        // State 1 is the value set here for the error case; retry and a vendor change set it back
        // to 0.
        viewModel.state.value = 1
        binding.statusView.setOnRetryListener {
            viewModel.state.value = 0
            loadDataWithLoadingView()
        }
    }

    internal fun checkLoginGame() {
        // Maintenance and forbidden views are applied before the maintenance check. While the
        // vendor is under maintenance, no login is attempted. Without a vendor only the error
        // view is shown.
        if (sportVendor.value == null) return renderErrorUI()
        HPRouter.service(IMaintainRouter::class.java)
            .handleMaintain(binding.content, sportVendor.value!!)
        HPRouter.service(IMaintainRouter::class.java)
            .handleForbidden(binding.content, sportVendor.value!!, viewLifecycleOwner)
        if (HPRouter.service(IMaintainRouter::class.java)
                .isMaintain(sportVendor.value!!)
        ) return
        // Shared by all four vendor utilities.
        val loginFinish = object : LoginFinish {
            override fun finish() {
                // Runs only after a login succeeds: list vendor, favourites, polling, then FB
                // config.
                binding.bbbSportList.setSportVendor(sportVendor.value!!)
                observeFavourite()
                initLooper()
                fetchReserveBetConfig()
            }

            // Each failure schedules another attempt 10 s later, so retries repeat until a login
            // succeeds or the view is destroyed.
            override fun failure() {
                renderErrorUI()
                viewLifecycleOwner.lifecycleScope.launch {
                    // The delay is cancelled with the view's lifecycle, which ends the retry
                    // chain.
                    delay(10000)
                    checkLoginGame()
                }
            }

        }
        when (sportVendor.value) {
            SportVendor.FB -> {
                FBLoginUtil.login(requireActivity(), loginFinish)
            }

            SportVendor.IM -> {
                IMLoginUtil.login(requireActivity(), loginFinish)
            }

            SportVendor.DB -> {
                DBLoginUtil.login(requireActivity(), loginFinish)
            }

            SportVendor.SB -> {
                SBLoginUtil.login(requireActivity(), loginFinish)
            }

            else -> {
                renderErrorUI()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the bet list on every resume, not only after a login.
        binding.bbbSportList.onRefresh()
    }

    internal fun initLooper() {
        viewModel.getSportsMenu()
        viewModel.updateFavourite()
        // Ticks every 10000 ms while resumed: each tick reloads the menu, and favourites reload
        // when num is a multiple of 6, so about once a minute (num 6, 12, and so on).
        lifecycleScopeLooper.startLooperWhenResume(10000, object : LifecycleScopeLooper.Listener {
            override fun onTick() {
                num++
                viewModel.getSportsMenu()
                if (num % 6 == 0) {
                    viewModel.updateFavourite()
                }
            }
        })
    }


    /**
     * Sticky, so an open-settings request posted before this fragment registers is delivered on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOpenSetting(event: OpenSettingEvent) {
        openSportSetting()
    }

    private fun changeSportVendor(vendor: SportVendor) {
        // Reassigning the same value still notifies the LiveData observers, which reruns
        // checkLoginGame without clearing anything.
        if (vendor == sportVendor.value) {
            sportVendor.value = vendor
            return
        }
        // Clears the tabs, view model data and content fragment synchronously before the new
        // vendor is set, so the login started by the vendor observer begins from an empty screen.
        sportTabAdapterV2.tabs = listOf()
        viewModel.clear()
        contentFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitNow()
        }
        sportVendor.value = vendor
        viewModel.state.value = 0
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainSportChangeEvent) {
        // Maps the event's target to a vendor; an unknown target changes nothing.
        if (event.targetSport == MainSportChangeEvent.TYPE_DB) {
            changeSportVendor(SportVendor.DB)
        } else if (event.targetSport == MainSportChangeEvent.TYPE_SABA) {
            changeSportVendor(SportVendor.SB)
        } else if (event.targetSport == MainSportChangeEvent.TYPE_FENIX) {
            changeSportVendor(SportVendor.FB)
        } else if (event.targetSport == MainSportChangeEvent.TYPE_IM) {
            changeSportVendor(SportVendor.IM)
        }
        // Removing the sticky event stops it from being replayed when the next view registers.
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun openSportSetting() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asCustom(
                SettingsDialogPopup(
                    requireActivity(),
                    {
                        // Applies the list mode from SportSettingCache and asks list subscribers
                        // to refresh.
                        viewModel.changeListMode(SportSettingCache.listMode)
                        EventBus.getDefault().post(RefreshListEvent())

                    },
                    {
                        H5Util.toBettingGuide()
                    },
                    {
                        // Match results open from whatever activity AppManager reports as current.
                        MatchResultActivity.launch(AppManager.currentActivity())
                    })
            ).show()
    }

    companion object {

        fun newInstance(bundle: Bundle?): SportsFragment {
            val sportsFragment = SportsFragment()
            // A null bundle leaves the fragment without arguments.
            if (bundle != null) {
                sportsFragment.arguments = bundle
            }
            return sportsFragment
        }
    }

}
