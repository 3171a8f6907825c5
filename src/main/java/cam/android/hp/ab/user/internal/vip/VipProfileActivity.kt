/*
 * Shows the VIP privileges screen and binds its layout to a VipProfileViewModel through the base
 * activity. onCreate sets up the toolbar, reads a day/night flag from the launching intent and
 * registers a back callback that is enabled only when that flag is true. The toolbar's back icon
 * goes through the same dispatcher, so both back paths behave alike.
 */
package cam.android.hp.ab.user.internal.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.internal.databinding.ActivityVipProfileBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter

class VipProfileActivity : VMBindingBaseActivity<ActivityVipProfileBinding, VipProfileViewModel>() {
    companion object {
        private const val KEY_IS_CHANGE_DAY_NIGHT_MODE = "KEY_IS_CHANGE_DAY_NIGHT_MODE"
        /**
         * Launches with no extras, so the day/night flag stays false and back keeps the default
         * behaviour.
         */
        fun start(context: Context) {
            val intent = Intent(context, VipProfileActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val vipProfileViewModel by uiViewModels<VipProfileViewModel>()
    private var isChangeDayNightMode: Boolean = false
    private var hasNewVersion: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // If the extras or the key are absent, the flag stays false.
        if (intent.extras != null) {
            isChangeDayNightMode = intent.getBooleanExtra(KEY_IS_CHANGE_DAY_NIGHT_MODE, false)
        }
        // After a day/night mode change, back returns to the main activity's tab instead
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(isChangeDayNightMode) {
            // Opens the main activity at tab 4, using the current activity from AppManager as the
            // context. This activity itself is not finished here.
            override fun handleOnBackPressed() {
                HPRouter.service(IMainRouter::class.java)
                    .toMainActivityTab(AppManager.currentActivity() as Context, 4, true)
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityVipProfileBinding {
        return ActivityVipProfileBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): VipProfileViewModel {
        return vipProfileViewModel
    }

    /**
     * Variable id under which the layout's data binding receives the view model.
     */
    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    private fun initView() {
        binding.ilToolbar.setLeftIcon(listener = { onBackPressedDispatcher.onBackPressed() })
        binding.ilToolbar.setTitle("VIP特权")
    }

}
