/*
 * Loads the sports match menu from SportRepository and exposes it as state flows for the screen.
 * It also holds the user's sort order, selected second-menu sport, list layout mode and font mode.
 * getSportsMenu turns each menu emission into the full menu list and a lighter tab list built from
 * it, and moves the numeric state to 3 on success or to 1 on a failure with nothing shown. List
 * and font mode are mirrored into companion fields, so a new instance starts from the last choice.
 * updateFavourite runs separately on the IO dispatcher and only logs its outcome.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.dialog.SportFontMode
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.sports.vo.SportTabVO
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

open class SportsViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * Holds one tab per menu entry, in menu order, carrying only that entry's play type and count.
     */
    private val _sportTabVOFlow = MutableStateFlow<List<SportTabVO>>(emptyList())
    val sportTabVOFlow: StateFlow<List<SportTabVO>> = _sportTabVOFlow.asStateFlow()

    /**
     * Full menu as last emitted; getChildVOList reads its children from here.
     */
    private val _sportSecondMatchMenuVOFlow =
        MutableStateFlow<List<SportSecondMatchMenuVO>>(ArrayList())

    val sportSecondMatchMenuVOFlow: StateFlow<List<SportSecondMatchMenuVO>> =
        _sportSecondMatchMenuVOFlow.asStateFlow()
    /**
     * Starts at League ordering; in the shown code only changeOrderBy changes it.
     */
    private val _orderByFlow = MutableStateFlow(AppMatchGetListOrderByType.League)
    val orderByFlow: StateFlow<AppMatchGetListOrderByType> = _orderByFlow.asStateFlow()

    private val _sportTabChangeFlow = MutableStateFlow<AppMatchPlayTypeEnum?>(null)
    val sportTabChangeFlow: StateFlow<AppMatchPlayTypeEnum?> = _sportTabChangeFlow.asStateFlow()

    private val _sportSecondMenuTabChangeFlow = MutableStateFlow(AppSportIdEnum.UnKnow)
    val sportSecondMenuChangeFlow: StateFlow<AppSportIdEnum> =
        _sportSecondMenuTabChangeFlow.asStateFlow()

    /**
     * Seeded from the companion field, so it reflects a mode chosen by any earlier instance, or
     * the cached setting at first.
     */
    private val _mode =
        MutableStateFlow<SportListMode>(sportListMode)
    val mode: StateFlow<SportListMode>
        get() = _mode.asStateFlow()

    private val _font = MutableStateFlow<SportFontMode>(sportFontMode)

    val font: StateFlow<SportFontMode>
        get() = _font.asStateFlow()


    // 0 initially, 1 when loading fails with no tabs shown, 3 once the menu has loaded
    val state = MutableStateFlow(0)
    var hasShowLoading = false
    /**
     * Stops overlapping menu requests. It is cleared by whichever of catch, completion or an
     * emission comes first, so a new request is allowed once the first item arrives, even while
     * the flow is still running.
     */
    private var isLoadingData = false
    fun getSportsMenu() {
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        val userData = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData

        // sportVendor must hold a value here, or the non-null assertion throws before any request
        // is made. The user id is passed only when user data is present, and the first argument
        // tells the repository whether it is.
        SportRepository.getMatchMenu(
            userData != null,
            userData?.id,
            sportVendor.value!!,
            languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
        )?.catch {
            isLoadingData = false
            LogUtils.error(this, "getSportsMenu() error = ${it.message}")
            // A failed refresh keeps tabs that are already showing, so the error state is raised
            // only when none were loaded.
            if (_sportTabVOFlow.value.isEmpty()) {
                this@SportsViewModel.state.value = 1
            }
        }?.onCompletion {
            isLoadingData = false
        }?.onEach {
            LogUtils.d(
                this@SportsViewModel.javaClass.simpleName,
                "interval getSportsMenu() it = ${it.size}"
            )
            isLoadingData = false
            // Each emission replaces both lists entirely; for example, a menu of three play types
            // yields three tabs in the same order.
            this@SportsViewModel.state.value = 3
            _sportSecondMatchMenuVOFlow.value = it
            val tabList = ArrayList<SportTabVO>()
            it.forEach { vo ->
                tabList.add(
                    SportTabVO(
                        matchPlayTypeEnum = vo.matchPlayTypeEnum,
                        typeCount = vo.typeCount
                    )
                )
            }
            _sportTabVOFlow.value = tabList
        }?.launchIn(viewModelScope)
    }

    fun getChildVOList(matchPlayTypeEnum: AppMatchPlayTypeEnum?): ArrayList<SportSecondMatchMenuVO.ChildVO> {
        // The first entry whose play type equals the argument wins, and a null argument matches an
        // entry whose play type is null. With no match, a new empty list is returned.
        val vo = _sportSecondMatchMenuVOFlow.value.find {
            it.matchPlayTypeEnum == matchPlayTypeEnum
        }
        vo?.childVOList?.let {
            return it
        }
        return ArrayList()
    }

    fun changeOrderBy(sortByTime: AppMatchGetListOrderByType) {
        _orderByFlow.value = sortByTime
    }

    fun onSportChildMenuTabChange(sportIdEnum: AppSportIdEnum) {
        _sportSecondMenuTabChangeFlow.value = sportIdEnum
    }

    fun updateFavourite() {
        viewModelScope.launch(Dispatchers.IO) {
            val memberId =
                DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId ?: return@launch
            // onCompletion sees both success and failure, and the trailing catch also covers
            // errors thrown inside onEach, so failures are logged here instead of reaching the
            // coroutine.
            SportRepository.updateFavourite(sportVendor.value!!, memberId)
                ?.onCompletion {
                    // Because onCompletion runs after either outcome, the collect event is
                    // refreshed for the FB vendor even when the update failed.
                    if (sportVendor.value == SportVendor.FB) {
                        HPRouter.service(IMainRouter::class.java).updateCollectEvent(memberId)
                    }
                }
                ?.onEach {
                    LogUtils.e("SportsViewModel", "${sportVendor.value?.sportVendor}-更新收藏成功")
                }
                ?.catch {
                    LogUtils.e("SportsViewModel", "${sportVendor.value?.sportVendor}-更新收藏失败")
                }
                ?.collect()
        }
    }

    /**
     * Only the two lists are emptied; state, the loading flag and the selections keep their
     * values.
     */
    fun clear() {
        _sportTabVOFlow.value = emptyList()
        _sportSecondMatchMenuVOFlow.value = emptyList()
    }

    fun changeListMode(profession: SportListMode) {
        _mode.value = profession
        sportListMode = profession
        // List mode is kept for later instances and also saved through SportSettingCache.
        SportSettingCache.saveListMode(profession)
    }

    fun changeFontMode(sportFont: SportFontMode) {
        _font.value = sportFont
        // Font mode is kept only in the companion field and is not saved here; that field starts
        // at SMALL.
        sportFontMode = sportFont
    }

    companion object {
        var sportListMode = SportSettingCache.getListMode()
        var sportFontMode = SportFontMode.SMALL
    }
}
