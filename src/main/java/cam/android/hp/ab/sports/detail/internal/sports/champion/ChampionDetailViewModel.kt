/*
 * Holds the state of a champion-league detail screen for data binding and flows. initData must run
 * first: it stores the LeagueModel, sets the title and formats the deadline. getList,
 * changeExpandStatus and toggleTop then reorder or mutate that model's CompetitionModel objects
 * and signal observers through expandFlow and updateFlow.
 */
package cam.android.hp.ab.sports.detail.internal.sports.champion

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.common.binding.BindingCommand
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.framework.viewmodel.backPress
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.champion.CompetitionModel
import cam.android.hp.sport.core.generic.match.champion.LeagueModel

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChampionDetailViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    /**
     * 冠军列表
     */
    var model: LeagueModel? = null

    /**
     * 标题
     */
    var title: ObservableField<String> = ObservableField<String>("")

    /**
     * 加载状态
     */
    val state = ObservableInt()

    /**
     * 截止日期
     */
    val eventDate = ObservableField<String>("")

    /**
     * 展开收起状态flow
     */
    private val _expandFlow = MutableStateFlow(true)
    val expandFlow: StateFlow<Boolean> = _expandFlow

    /**
     * 刷新数据flow
     */
    private val _updateFlow = MutableStateFlow(true)
    /**
     * toggleTop inverts this value so that the StateFlow, which emits only on a changed value,
     * notifies collectors after every toggle.
     */
    val updateFlow: StateFlow<Boolean> = _updateFlow

    /**
     * 重试
     */
    val onRetry: BindingCommand = BindingCommand(
        execute = {

        }
    )

    /**
     * 返回
     */
    fun onBack(view: View) {
        backPress()
    }

    /**
     * 历史记录
     */
    fun onHistory(view: View) {
        HPRouter.service(IHistoryRouter::class.java).startBetRecordListActivity(
            AppManager.currentActivity(), getSportVendor().value ?: SportVendor.FB
        )
    }

    fun initData(data: LeagueModel?) {
        title.set(data?.leagueName)
        model = data

        state.set(3)
        _updateFlow.value = true

        // eventDate is read as epoch milliseconds; a null or non-numeric value clears the label.
        data?.eventDate?.toLongOrNull()?.let { date ->
            eventDate.set("截止日期:" + DateUtil.DateToString(Date(date), DateStyle.YYYY_MM_DD_HH_MM))
        } ?: run {
            eventDate.set("")
        }
    }

    fun getList(): MutableList<CompetitionModel>? {
        // Sorts the model's own list in place, so later reads of competitionModels see the new
        // order; the cast needs the stored list to be mutable.
        return (model?.competitionModels as MutableList<CompetitionModel>?)?.let { list ->
            if (list.size > 1) {
                // The arguments are swapped, so the order is descending: true before false, and
                // null last. For example, [false, true] becomes [true, false], and equal items
                // keep their order.
                list.sortWith { b, a ->
                    compareValues(
                        a.isTop, b.isTop
                    )
                }
            }
            list
        }
    }

    fun changeExpandStatus() {
        model?.run {
            competitionModels?.forEach {
                // Each item gets the flipped value before the flow flips, so the items and the
                // flow agree: from true, the items become false, then the flow becomes false.
                it.isExpand = !_expandFlow.value
            }
        }
        _expandFlow.value = !_expandFlow.value
    }

    fun toggleTop(model: CompetitionModel) {
        model.isTop = !model.isTop!!
        _updateFlow.value = !_updateFlow.value
    }
}
