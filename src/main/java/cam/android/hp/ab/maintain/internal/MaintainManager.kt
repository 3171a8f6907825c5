/*
 * Shows maintenance and login-restriction overlays for the whole app and for single sport vendors.
 * init starts two MaintainRepository flows in the activity's lifecycleScope: the app-wide one
 * opens AppMaintainActivity when the received data reports maintenance, while the sport one is
 * only collected and logged. handleMaintain and handleForbidden fill a caller-supplied ViewGroup
 * with an inflated overlay. The container is made clickable and focusable only while an overlay is
 * shown, so it blocks touches then and lets them through otherwise. Tapping either overlay opens
 * customer service through the hybrid router.
 */
package cam.android.hp.ab.maintain.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.maintain.internal.databinding.ViewAppMaintainBinding
import cam.android.hp.ab.maintain.internal.databinding.ViewIpMaintainBinding
import cam.android.hp.ab.maintain.internal.source.MaintainRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.im.IMModule
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object MaintainManager {

    private const val TAG = "MaintainManager"

    fun init(context: AppCompatActivity) {
        getMaintainInfo(context)
        initSportMaintain(context)
    }

    /**
     * Collection stops when the activity is destroyed. A flow error is logged and ends collection
     * instead of crashing. Emissions whose data is null are ignored.
     */
    private fun getMaintainInfo(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            MaintainRepository.maintain.catch { e ->
                LogUtils.error(TAG, "getMaintainInfo: ${e.stackTraceToString()}")
            }.collect {
                LogUtils.i(TAG, "getMaintainInfo: $it")
                it.data?.let { me ->
                    if (me.isInMaintain()) {
                        AppMaintainActivity.start(activity, me)
                    }
                }
            }
        }
    }

    /**
     * Fetches sport maintenance data into MaintainRepository.maintainLiveData (read by the sports
     * tab's maintenance check); failures are logged rather than thrown.
     */
    fun initSportMaintain(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            MaintainRepository.sportMaintain.catch { e ->
                LogUtils.error(TAG, "getMaintainInfo: ${e.stackTraceToString()}")
            }.collect {
                LogUtils.i(TAG, "getMaintainInfo: $it")
            }
        }
    }

    /**
     * The container is cleared and made non-interactive first. If the vendor is null, has no
     * maintenance info, or has no gameMaintainInfo, it stays empty and lets touches through. The
     * overlay is added only when both repository lookups return a value.
     */
    fun handleMaintain(view: ViewGroup, sportVendor: SportVendor?) {
        view.removeAllViews()
        view.isClickable = false
        view.isFocusable = false
        if (sportVendor == null) return
        val mai = MaintainRepository.maintainInfo(sportVendor) ?: return
        val bean = mai.gameMaintainInfo ?: return
        view.isClickable = true
        view.isFocusable = true
        view.removeAllViews()
        val binding = DataBindingUtil.inflate<ViewAppMaintainBinding>(
            LayoutInflater.from(view.context), R.layout.view_app_maintain, null, false
        )
        // Both ends use the same pattern and are joined by a double dash into one range string.
        val start = TimeUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.startTime)
        val end = TimeUtils.getFormatDate("yyyy-MM-dd HH:mm:ss", bean.endTime)
        binding.textMaintainTime.text = "$start——$end"
        binding.layoutMaintain.setOnClickListener {
            val router: IHybridRouter = HPRouter.service(IHybridRouter::class.java)
            router.openCustomerService(AppManager.currentActivity()!!)
        }
        // The title is the vendor's display name from SportConstant followed by the localized
        // maintenance title.
        binding.textMaintain.text = String.format(
            "%s%s", SportConstant.getSportName(sportVendor),
            LanguageHelper.getText("app_maintenance_title")
        )
        view.addView(binding.root)
    }

    /**
     * Only the IM vendor is handled. For any other vendor the container is just made
     * non-clickable, and its existing views are left in place.
     */
    fun handleForbidden(view: ViewGroup, sport: SportVendor?, owner: LifecycleOwner) {
        view.isClickable = false
        view.isFocusable = false
        if (sport == null || sport != SportVendor.IM) {
            return
        }
        // The current value is checked first, so a flag that is already set shows the overlay at
        // once instead of waiting for the observer.
        if (IMModule.forbiddenLoginLiveData.value == true) {
            showForbidden(view, sport)
        }
        // Each call registers another observer tied to owner. The overlay is shown only while the
        // selected vendor is still IM, because the observer stays active after the user switches
        // vendors. A false value does not remove an overlay that is already shown.
        IMModule.forbiddenLoginLiveData.observe(owner) {
            if (it && getSportVendor().value == SportVendor.IM) {
                showForbidden(view, sport)
            }
        }
    }

    private fun showForbidden(group: ViewGroup, vendor: SportVendor) {
        group.removeAllViews()
        group.isClickable = true
        group.isFocusable = true
        val binding = DataBindingUtil.inflate<ViewIpMaintainBinding>(
            LayoutInflater.from(group.context), R.layout.view_ip_maintain, null, false
        )
        binding.layoutMaintain.setOnClickListener {
            val router: IHybridRouter = HPRouter.service(IHybridRouter::class.java)
            router.openCustomerService(AppManager.currentActivity()!!)
        }
        // The IP line stays hidden unless the user data block has a loginIp.
        binding.textConfinedIp.visibility = View.GONE
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.loginIp?.let { ip ->
            binding.textConfinedIp.visibility = View.VISIBLE
            binding.textConfinedIp.text = "您的IP：${ip}"
        }
        // The title is the vendor's sportVendor string plus a fixed suffix, followed by the
        // localized IP-limit title.
        binding.textMaintain.text = String.format(
            "%s%s", vendor.sportVendor + "体育",
            LanguageHelper.getText("app_ip_limit_title")
        )
        group.addView(binding.root)
    }
}
