/*
 * Shares the VIP screen's current page, starting at VIP_INFO; switchPage sets it for collectors of
 * cursorPage.
 */
package cam.android.hp.ab.user.internal.vip

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * VIP的共用的ViewModel
 */

class VIPViewModel : ViewModel() {

    private val _currentPage = MutableStateFlow(VIPPage.VIP_INFO)

    val cursorPage: StateFlow<VIPPage> = _currentPage

    fun switchPage(page: VIPPage) {
        // Setting the page that is already current emits nothing, because StateFlow skips equal
        // values.
        _currentPage.value = page
    }

    /**
     * VIP页面 VIp信息/详情 对应分页
     */
    enum class VIPPage(val title: String) {
        VIP_INFO(title = "VIP"),
        VIP_DETAIL(title = "VIP详情")
    }

}
