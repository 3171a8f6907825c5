/*
 * Base view model for dashboard insight screens: subclasses fill _dataList, and views observe it
 * read-only through dataList.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.chad.library.adapter.base.entity.node.BaseNode

abstract class DashboardInsightViewModel: ViewModel() {
    open val _dataList = MutableLiveData<List<BaseNode>>()
    val dataList: LiveData<List<BaseNode>> get() = _dataList
}
