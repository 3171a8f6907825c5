/*
 * Turns a match's result detail flow from SportRepository into a flat list of adapter nodes,
 * exposed as matchResultList. Each emission rebuilds the whole list: event results come first,
 * then any market results grouped under one ExpandCollapseNode. Collection runs in viewModelScope
 * and stops when the ViewModel is cleared.
 */
package cam.android.hp.ab.sports.detail.internal.sports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.printStackTrace
import cam.android.hp.ab.sports.detail.internal.sports.adapter.ExpandCollapseNode
import cam.android.hp.ab.sports.detail.internal.sports.adapter.MatchResultNode
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.match.EventResult
import cam.android.hp.sport.core.generic.match.MarketResult

import com.chad.library.adapter.base.entity.node.BaseNode

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchResultDetailViewModel : ViewModel() {

    private val _matchResultList: MutableLiveData<List<BaseNode>> = MutableLiveData()
    val matchResultList: LiveData<List<BaseNode>> get() = _matchResultList


    /**
     * 获取比赛详情数据。异步获取数据并更新赛事结果列表LiveData。
     * 如果获取数据时发生异常，捕获并打印堆栈跟踪。
     */
    fun fetchData(sportVendor: SportVendor, matchId: String) {
        // matchId must parse as an Int, or toInt throws. A null flow launches nothing. catch sits
        // upstream of onEach, so it logs repository errors only, and after one the flow just ends.
        SportRepository.getMatchResultDetail(sportVendor, matchId.toInt())?.catch { e ->
            e.printStackTrace()
        }?.onEach { matchResult ->
            val resultList: MutableList<BaseNode> = mutableListOf()
            resultList.addAll(
                (matchResult.filterIsInstance<EventResult>()).map { MatchResultNode(it) }
                    .ifEmpty { null }?: mutableListOf())

            val marketResultDetail: List<MarketResult> = matchResult.filterIsInstance<MarketResult>()
            // E.g. 3 events and 4 markets give 4 nodes, the last holding 4 children; 3 events and
            // no markets give 3 nodes, with the third marked isEnd.
            if (marketResultDetail.isNotEmpty()) {
                val node = ExpandCollapseNode(
                    marketResultDetail.map { MatchResultNode(it) }
                        .ifEmpty { null }?.toMutableList() ?: mutableListOf()
                )
                resultList.add(node)
            }else{
                (resultList.lastOrNull() as MatchResultNode?)?.isEnd = true
            }
            _matchResultList.value = resultList
        }?.launchIn(viewModelScope)

    }

}
