/*
 * Shows a form for adding an address whose kind comes from an AddressEnum in the launching Intent.
 * onCreate sets up the toolbar, the QR image picker and the name-field input filters, passes the
 * kind to the view model's initLayout, and then starts collecting the view model's success flow.
 * Each success message shows a toast, waits one second and closes the screen.
 */
package cam.android.hp.ab.user.internal.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.constants.chineseOnlyRegexChar
import cam.android.hp.ab.common.dialog.ImageSelectorDialog
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setRightIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.BR
import cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel
import cam.android.hp.ab.user.internal.databinding.ActivityAddAddressBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddAddressActivity : VMBindingBaseActivity<ActivityAddAddressBinding, AddAddressActivityViewModel>() {
    private val TAG = "AddAddressActivity"

    private val addressEnum by lazy {
        // If the extra is missing or is not an AddressEnum, the safe cast gives null and BANK is
        // used. Being lazy, it is first read in initView, after onCreate has started.
        intent.getSerializableExtra(ARGUMENT_ADDRESS_ENUM_KEY) as? AddressEnum ?: AddressEnum.BANK
    }

    companion object {
        const val ARGUMENT_ADDRESS_ENUM_KEY = "ARGUMENT_ADDRESS_ENUM_KEY"

        /**
         * Both start overloads store the enum under ARGUMENT_ADDRESS_ENUM_KEY, the key that
         * addressEnum reads back.
         */
        fun start(activity: Activity, addressEnum: AddressEnum) {
            activity.startActivity(Intent(activity, AddAddressActivity::class.java).apply {
                putExtra(ARGUMENT_ADDRESS_ENUM_KEY, addressEnum)
            })
        }

        fun start(context: Fragment, addressEnum: AddressEnum) {
            context.startActivity(Intent(context.context, AddAddressActivity::class.java).apply {
                putExtra(ARGUMENT_ADDRESS_ENUM_KEY, addressEnum)
            })
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityAddAddressBinding = ActivityAddAddressBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): AddAddressActivityViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    private val viewModel: AddAddressActivityViewModel by uiViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() = binding.run {
        ilToolbar.setTitle("添加")
        ilToolbar.setLeftIcon { finish() }
        ilToolbar.setRightIcon {
            HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
        }
        clQrCode.setOnClickListener {
            // The picked uri is written into the QR layout's qrCode before verification runs; the
            // dialog's second callback argument is ignored.
            val imageSelectorDialog = ImageSelectorDialog { uri, _ ->
                viewModel?.layoutQrCode?.qrCode?.set(uri)
                viewModel?.onVerifySubmit(false)     // 检查配置发生变化，更新了二维码
            }
            imageSelectorDialog.show(supportFragmentManager)
        }
        viewModel?.initLayout(addressEnum)

        // Only Chinese characters are accepted in the name fields
        val filter = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    val char = source[i].toString()
                    // Each inserted character is tested on its own, and one failure rejects the
                    // whole inserted chunk, so pasting "张a" adds nothing.
                    if (!chineseOnlyRegexChar.matches(char)) {
                        return@InputFilter ""
                    }
                }
                // Returning null tells the framework to accept the source text unchanged.
                null
            })
        // Assigning filters replaces any filters the fields already had, and both fields share
        // this one filter instance.
        etName.filters = filter
        etBankOfCardHolder.filters = filter
    }

    private fun initObserve() = binding.run {
        // The collector lives in lifecycleScope, so it is cancelled when the activity is
        // destroyed. The one-second delay suspends collection, so a later emission waits until
        // finish has been called.
        lifecycleScope.launch {
            viewModel?.successFlow?.collect {
                CommonToastAlertUtil.showSuccess(this@AddAddressActivity, it)
                delay(1000)
                finish()
            }
        }
    }
}
