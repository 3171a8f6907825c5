/*
 * Hosts the VIP screens in one container and switches between an info page and a detail page as
 * the view model's cursorPage flow emits. onCreate wires the toolbar back icon, starts collecting
 * cursorPage and registers a back callback. Each emitted page sets the toolbar title and replaces
 * the container with a new fragment. Back on the detail page asks the view model to show info,
 * while back on any other page finishes the activity.
 */
package cam.android.hp.ab.user.internal.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ActivityVipactivityBinding
import cam.android.hp.framework.activity.VMBindingBaseActivity
import kotlinx.coroutines.launch

internal class VIPActivity : VMBindingBaseActivity<ActivityVipactivityBinding, VIPViewModel>() {
    companion object{
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity,VIPActivity::class.java))
        }
    }
    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun getBindingViewModel(): VIPViewModel = viewModel

    private val viewModel by viewModels<VIPViewModel>()
    override fun createBinding(layoutInflater: LayoutInflater): ActivityVipactivityBinding = ActivityVipactivityBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observerData()

        // This callback takes every back press, including the toolbar icon's, so leaving the
        // detail page returns to info instead of closing.
        this@VIPActivity.onBackPressedDispatcher.addCallback {
            if (viewModel.cursorPage.value == VIPViewModel.VIPPage.VIP_DETAIL) viewModel.switchPage(
                VIPViewModel.VIPPage.VIP_INFO
            )
            else finish()
        }
    }

    private fun initView() = with(binding) {
        // Going through the dispatcher makes the icon follow the same page rules as system back.
        ilToolbar.setLeftIcon {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observerData() {
        lifecycleScope.launch {
            viewModel.cursorPage.collect { page ->
                binding.ilToolbar.setTitle(page.title)
                // A fresh fragment is built on every emission, so the replaced page's fragment
                // state is not kept.
                when (page) {
                    VIPViewModel.VIPPage.VIP_INFO -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.flContainer, VIPInfoFragment())
                            .commit()
                    }

                    VIPViewModel.VIPPage.VIP_DETAIL -> {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.flContainer, VIPDetailFragment())
                            .commit()
                    }
                }
            }
        }
    }
}
