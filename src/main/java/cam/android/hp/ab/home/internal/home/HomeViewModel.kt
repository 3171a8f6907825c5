/*
 * Backs the home screen by loading the game menu, banners, recently played games and a World Cup
 * flag, each in its own viewModelScope coroutine, and exposing the results through LiveData or a
 * SharedFlow. Pull-to-refresh and retry commands restart some of these loads. The repository flows
 * run on Dispatchers.IO, and errors are caught before collection. The menu load also drives two
 * shared states: the list state and the refresh indicator. Banner loading writes into the shared
 * NativePromotion entries before it emits the list.
 */
package cam.android.hp.ab.home.internal.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.checkSportMaintain
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.source.BannerBean
import cam.android.hp.ab.common.utils.stackTrace
import cam.android.hp.ab.home.internal.api.HomeRepository
import cam.android.hp.ab.home.internal.api.data.GameMenuBean
import cam.android.hp.ab.home.internal.api.data.RecentGameInfosResponse
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.api.updateBannerUrl
import cam.android.hp.ab.promotion.api.updateEnableNative
import cam.android.hp.ab.promotion.api.updateTitle
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HomeViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    private val tagName = this::class.java.simpleName

    private val _gameMenuLiveData = MutableLiveData<List<GameMenuBean>>()
    val gameMenuLiveData: LiveData<List<GameMenuBean>> = _gameMenuLiveData

    private val _showWorldCupLiveData = MutableLiveData<Boolean>()
    val showWorldCupLiveData: LiveData<Boolean> = _showWorldCupLiveData

    /**
     * With default MutableSharedFlow settings there is no replay, so a banner list emitted while
     * nothing is collecting is not delivered.
     */
    private val _bannerFlow = MutableSharedFlow<List<BannerBean>>()
    val bannerFlow: SharedFlow<List<BannerBean>> = _bannerFlow.asSharedFlow()

    private val _recentGameInfosLiveData = MutableLiveData<RecentGameInfosResponse?>()
    val recentGameInfosLiveData: LiveData<RecentGameInfosResponse?> =
        _recentGameInfosLiveData

    // 下拉刷新
    var autoRefresh: ObservableBoolean = ObservableBoolean(false)
    /**
     * Reloads the menu and recent games but not the banners; the indicator set here is cleared
     * only by getGameMenu's onCompletion.
     */
    var refreshCommand = BindingCommand {
        autoRefresh.set(true)
        getGameMenu()
        getRecentGameInfos()
    }

    // 列表状态通用处理
    val state = ObservableInt(0)
    /**
     * Unlike refreshCommand, retry reloads the banners and menu but not recent games.
     */
    val onRetry = BindingCommand {
        getBanner()
        getGameMenu()
    }

    fun getGameMenu() {
        viewModelScope.launch {
            HomeRepository.getGameMenu()
                .onCompletion {
                    autoRefresh.set(false)
                }
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    state.set(1)
                    LogUtils.error(tagName, "getGameMenu() ${throwable.stackTraceToString()}")
                    LogUtils.printStackTrace(throwable)
                }
                .collect { response ->
                    state.set(3)
                    // When data is null, nothing is posted and observers keep the previous menu.
                    response.data?.let { gameMenuBeans ->
                        gameMenuBeans.forEach { bean ->
                            bean.gameInfos?.apply {
                                forEach {
                                    it.initLocalData()
                                }
                            }
                        }

                        // The vendor list is passed to checkSportMaintain before observers receive
                        // the menu, and it can be null.
                        getAvailableSportVendor(gameMenuBeans).let {
                            checkSportMaintain(it)
                        }
                        _gameMenuLiveData.postValue(gameMenuBeans)
                    }
                }
        }
    }

    /**
     * Picks the first menu whose code equals "Sport", ignoring case, then drops maintained entries
     * and the entry with id 61247. It then maps the remaining ids through SportConstant, dropping
     * unmapped ones. For example, ids [61247, A(maintained), B] give the vendor for B only. The
     * result is null when there is no Sport menu or its gameInfos is null.
     */
    fun getAvailableSportVendor(gameMenuBean: List<GameMenuBean>): List<SportVendor>? =
        gameMenuBean.firstOrNull { it.code.contentEquals("Sport", ignoreCase = true) }
            ?.gameInfos
            ?.filter { !it.isInMaintainStatus() }
            ?.filter { it.id != 61247 }
            ?.mapNotNull { SportConstant.getSportVendor(it.id) }

    fun getBanner() {
        viewModelScope.launch {
            HomeRepository.getBanner()
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    LogUtils.error("HomeNewsViewModel getBanner", stackTrace(throwable))
                }.collect { response ->
                    val list = response.data ?: emptyList()
                    // Runs before emit, so the promotions are already updated when collectors get
                    // the list.
                    preHandleBanner(list)
                    _bannerFlow.emit(list)
                }
        }
    }

    /**
     * Each banner whose jumpLink equals a promotion's url overwrites that promotion's title,
     * banner URL and native flag; if two banners share a link, the later one wins.
     */
    private fun preHandleBanner(beans: List<BannerBean>) {
        // 构造查询表，向 NativePromotion.url 存储
        val nativeUrlMap = NativePromotion.entries.associateBy {
            it.url
        }
        beans.forEach { bean ->
            val title = bean.mobileTitle.orEmpty()
            val bannerUrl = bean.bannerUrl
            val jumpLink = bean.jumpLink
            val enableNative = bean.isEnableNative
            nativeUrlMap[jumpLink]?.let { promotion ->
                promotion.updateTitle(title)
                promotion.updateBannerUrl(bannerUrl.orEmpty())
                promotion.updateEnableNative(enableNative)
            }
        }
    }

    fun fetchWorldCupConfig() {
        viewModelScope.launch {
            try {
                val response = HPRouter.service<ILiveRouter>().getWorldCupConfig()
                // Any other code leaves the previous value in place; a missing data value is
                // passed through orFalse.
                if (response.code == 0) {
                    _showWorldCupLiveData.postValue(response.data?.showWorldCup.orFalse())
                }
            } catch (e: Exception) {
                LogUtils.error(tagName, e.stackTraceToString())
            }
        }
    }

    fun getRecentGameInfos() {
        viewModelScope.launch {
            HomeRepository.getRecentGameInfos()
                .flowOn(Dispatchers.IO)
                .catch { throwable ->
                    _recentGameInfosLiveData.postValue(null)
                }
                .collect {
                    _recentGameInfosLiveData.postValue(it.data)
                }
        }
    }
}
