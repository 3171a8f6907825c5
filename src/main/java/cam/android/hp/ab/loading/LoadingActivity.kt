package cam.android.hp.ab.loading

import android.os.Bundle
import android.view.LayoutInflater
import cam.android.hp.ab.BR
import cam.android.hp.net.utils.DeviceIdUtil
import cam.android.hp.ab.databinding.ActivityLoadBinding
import cam.android.hp.ab.loading.model.LoadingViewModel
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels

/**
 * The launcher: the splash screen while the device id is fetched and the status checked; the view
 * model then opens MainActivity and finishes this screen.
 */
class LoadingActivity : VMBindingBaseActivity<ActivityLoadBinding, LoadingViewModel>() {

    private val viewModel: LoadingViewModel by uiViewModels()

    override fun createBinding(layoutInflater: LayoutInflater) = ActivityLoadBinding.inflate(layoutInflater)

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getDeviceId(DeviceIdUtil.getDeviceId(this))
        viewModel.checkStatus()
    }
}
