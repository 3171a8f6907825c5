/*
 * Shows the user's payout addresses as a row of tabs above a ViewPager2, with one address-list
 * page per address type. The view model's tab-type LiveData drives a status view. Null shows the
 * error state, an empty list shows the empty state, and a non-empty list builds the tabs and pages
 * and then shows the content. Tab taps reach the pager through the tab adapter's selected-position
 * LiveData. Types are fetched on every resume and from the retry buttons, but only while no types
 * are loaded.
 */
package cam.android.hp.ab.user.internal.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setRightIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.BR
import cam.android.hp.ab.user.internal.address.fragment.AddressListFragment
import cam.android.hp.ab.user.internal.address.viewmodel.AddressActivityViewModel
import cam.android.hp.ab.user.internal.databinding.ActivityAddressBinding
import cam.android.hp.ab.user.internal.info.adpater.WithdrawalAddressTabAdapter
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter

class AddressActivity : VMBindingBaseActivity<ActivityAddressBinding, AddressActivityViewModel>() {

    /**
     * Lazy, so the intent is read only on first use. A missing extra or one that is not an
     * AddressEnum falls back to BANK.
     */
    private val jumpTab: AddressEnum by lazy {
        intent.getSerializableExtra(KEY_JUMP_TAB) as? AddressEnum ?: AddressEnum.BANK
    }
    private val tabAdapter = WithdrawalAddressTabAdapter()
    /**
     * Holds factories rather than fragments, so the pager adapter builds a fresh fragment whenever
     * it asks for a page. The order matches the tab list.
     */
    val fragments: MutableList<() -> VMBindingBaseFragment<out ViewDataBinding, *>> = mutableListOf()

    companion object {
        private const val KEY_JUMP_TAB = "KEY_JUMP_TAB"

        // Both start variants store the tab as a Serializable extra under KEY_JUMP_TAB, which
        // jumpTab reads back.
        fun start(activity: Activity, jumpTab: AddressEnum) {
            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra(KEY_JUMP_TAB, jumpTab)
            activity.startActivity(intent)
        }

        // Builds the Intent from the fragment's context and launches it through the fragment.
        fun start(context: Fragment, jumpTab: AddressEnum) {
            val intent = Intent(context.context, AddressActivity::class.java)
            intent.putExtra(KEY_JUMP_TAB, jumpTab)
            context.startActivity(intent)
        }
    }

    private val viewModel: AddressActivityViewModel by uiViewModels()

    override fun createBinding(layoutInflater: LayoutInflater): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): AddressActivityViewModel {
        return viewModel
    }

    override fun getBindingViewModelId(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
    }


    private fun initView() {
        binding.ilToolbar.setTitle("收款地址")
        binding.ilToolbar.setLeftIcon {
            finish()
        }
        binding.ilToolbar.setRightIcon {
            HPRouter.service(IHybridRouter::class.java)
                .openCustomerService(AppManager.currentActivity())
        }

        //添加空数据和加载失败的重试
        binding.statusView.getEmptyView().findViewById<View>(R.id.stvRefresh)
            .setOnClickListener { fetchTabData() }
        binding.statusView.getErrorView().findViewById<View>(R.id.stvRefresh)
            .setOnClickListener {
                fetchTabData()
            }
    }

    private fun initObserve() {
        tabAdapter.selectPositionLiveData.observe(this, Observer {
            // The non-null assertion throws if the adapter ever posts null.
            binding.vpAddressList.setCurrentItem(it!!)
        })

        viewModel.dataAddressListTabList.observe(this, Observer { typeList ->
            // 1: error, 2: empty, 3: content
            if (typeList == null) {
                binding.statusView.setStatus(StatusViewLayout.STATUS_ERROR)
            } else if (typeList.isEmpty()) {
                binding.statusView.setStatus(StatusViewLayout.STATUS_EMPTY)
            } else {
                initTabAndViewPager(typeList)
                binding.statusView.setStatus(StatusViewLayout.STATUS_CONTENT)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        fetchTabData()
    }

    private fun fetchTabData() {
        // Once a non-empty list is loaded, resuming or tapping retry does nothing, so the built
        // tabs are kept rather than refetched.
        if (viewModel.dataAddressListTabList.value.isNullOrEmpty()) {
            binding.statusView.showLoading()
            viewModel.getAddressTypes()
        }
    }

    private fun initTabAndViewPager(typeList: List<AddressEnum>) {
        fragments.clear()
        typeList.forEach {
            fragments.add { AddressListFragment.newInstance(it) }
        }
        binding.rvTabs.apply {
            // One grid column per type keeps every tab in a single row; for example, three types
            // give three equal columns.
            layoutManager = GridLayoutManager(context, typeList.size)
            // This method runs again whenever the observer receives a new non-empty list, so the
            // decoration is added only the first time to avoid stacking spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    PhoenixItemDecoration(
                        typeList.size,
                        0.dp2px(),
                        0.dp2px(),
                        0.dp2px(),
                        0.dp2px(),
                        8.dp2px(),
                        0.dp2px(),
                    )
                )
            }
            adapter = tabAdapter
        }
        // If jumpTab is not among the loaded types, indexOf gives -1, and the pager and tabs open
        // on the first tab instead.
        val index = typeList.indexOf(jumpTab).takeIf { it != -1 } ?: 0
        tabAdapter.setDefSelectedPosition(index)
        tabAdapter.setList(typeList)
        // Each rebuild installs a new adapter that reads the fragments list refilled above.
        binding.vpAddressList.adapter =
            object : FragmentStateAdapter(this@AddressActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): VMBindingBaseFragment<out ViewDataBinding, *> {
                    return fragments[position]()
                }
            }
        // Swiping is turned off, so pages change only through tab selection or code.
        binding.vpAddressList.isUserInputEnabled = false
        // Setting the limit to the page count keeps every page alive once it has been created,
        // instead of letting it be recreated on switch.
        binding.vpAddressList.offscreenPageLimit = fragments.size
        // Passing false jumps straight to the tab without a scroll animation.
        binding.vpAddressList.setCurrentItem(index, false)
    }
}
