package cam.android.hp.ab.user.internal.address.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.common.widget.PhoenixItemDecoration
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.api.router.IUserRouter
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.address.AddAddressActivity
import cam.android.hp.ab.user.internal.address.adapter.AddressItemAdapter
import cam.android.hp.ab.user.internal.address.viewmodel.AddressListFragmentViewModel
import cam.android.hp.ab.user.internal.databinding.FragmentAddressListBinding
import cam.android.hp.ab.user.internal.source.model.AddressListRespItem
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.coorchice.library.SuperTextView

class AddressListFragment : VMBindingBaseFragment<FragmentAddressListBinding, AddressListFragmentViewModel>() {

    companion object {
        const val ARGUMENT_ADDRESS_ENUM_KEY = "ARGUMENT_ADDRESS_ENUM_KEY"

        fun newInstance(addressEnum: AddressEnum = AddressEnum.BANK) = AddressListFragment().apply {
            arguments = bundleOf(Pair(ARGUMENT_ADDRESS_ENUM_KEY, addressEnum))
        }
    }


    private val viewModel: AddressListFragmentViewModel by uiViewModels()

    private val addressEnum: AddressEnum
        get() {
            // Falls back to BANK when the argument is missing or is not an AddressEnum, the same
            // default newInstance uses.
            return arguments?.getSerializable(ARGUMENT_ADDRESS_ENUM_KEY) as? AddressEnum ?: AddressEnum.BANK
        }


    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentAddressListBinding {
        return FragmentAddressListBinding.inflate(layoutInflater)
    }

    override fun getBindingViewModel(): AddressListFragmentViewModel {
        return viewModel
    }

    override val bindingViewModelId: Int
        get() = BR.viewModel

    override fun lazyLoad() {
        super.lazyLoad()
        initView()
        initObserve()
    }

    /**
     * Runs on every resume, so the list is fetched again after returning from AddAddressActivity.
     * User data is refreshed too, so the telephone check sees the current value.
     */
    override fun onResume() {
        super.onResume()
        viewModel.userDataDataBlock?.refresh()
        viewModel.fetchAddress(addressEnum)
    }

    private fun initView() {
        binding.tvTips.text = addressEnum.addTips
        binding.tvAdd.setOnClickListener {
            // The add screen opens only once user data has loaded, on either path.
            val addAddress = {
                if (viewModel.userDataDataBlock?.value != null) {
                    AddAddressActivity.start(requireActivity(), addressEnum)
                }
            }
            viewModel.userDataDataBlock?.apply {
                val activity = activity
                val lblock = { it: Boolean ->
                    if (it) addAddress()
                }
                // Without a telephone number, the add screen opens only if the update-telephone
                // dialog reports true. With no attached activity, the tap does nothing.
                if (this.hasTelephone()) {
                    addAddress()
                } else activity?.let {
                    HPRouter.service(IUserRouter::class.java).showUpdateTelephoneDialog(it, lblock)
                }
            }
        }
        binding.tvContactCustomerService.setOnClickListener {
            HPRouter.service(IHybridRouter::class.java)
                .openCustomerService(AppManager.currentActivity())
        }
        binding.statusViewLayout.errorView
            .findViewById<SuperTextView>(R.id.stvRefresh)
            .setOnClickListener {
                viewModel.fetchAddress(addressEnum)
            }
        binding.rvList.apply {
            this.layoutManager = GridLayoutManager(context, 1)
            // Adds the spacing only once, so a repeated initView does not stack decorations and
            // double the gaps.
            if (itemDecorationCount == 0) {
                val decoration = PhoenixItemDecoration(
                    1,
                    16.dp2px(), 0.dp2px(), 16.dp2px(), 0.dp2px(),
                    0.dp2px(), 12.dp2px()
                )
                addItemDecoration(decoration)
            }
        }
    }

    private fun initObserve() {
        binding.viewModel?.bindAddressListData?.observe(this) { data ->
            binding.llEmtpy.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvList.visibility = if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.space.visibility = if (!data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The add button hides once the count reaches the type's maximum; with a maximum of 3,
            // three entries hide it.
            binding.tvAdd.visibility =
                if (data.size < addressEnum.maximum) View.VISIBLE else View.GONE
            // Tips show only when there is at least one entry and room for more.
            binding.tvTips.visibility = if (data.isNotEmpty() && data.size < addressEnum.maximum)
                View.VISIBLE else View.GONE
            // The customer-service link shows only for BANK with exactly one entry.
            binding.llContactCustomerService.visibility =
                if (addressEnum == AddressEnum.BANK && data.size == 1)
                    View.VISIBLE else View.GONE
            // Each emission builds a fresh adapter whose count lambda reads that emission's list
            // size.
            val addressItemAdapter = AddressItemAdapter(addressEnum, { data.size }, {
                binding.viewModel?.deleteAddress(addressEnum, it)
            }, {
                showRequestDefaultAddressDialog(it)
            }
            )
            binding.rvList.adapter = addressItemAdapter
            addressItemAdapter.setList(data)
        }
    }


    private fun showRequestDefaultAddressDialog(item: AddressListRespItem) {
        // An entry that is already the default only gets a toast and sends no request.
        if (item.isDefaultAddress()) {
            val message = when (addressEnum) {
                AddressEnum.BANK -> "此银行卡已设置为默认银行卡"
                AddressEnum.CRYPTO -> "此USDT已设置为默认USDT"
                AddressEnum.EB_PAY -> "此EBpay已设置为默认EBpay"
                AddressEnum.ALI_PAY -> "此支付宝已设置为默认支付宝"
                AddressEnum.WECHAT_PAY -> "此微信已设置为默认微信"
                AddressEnum.OU_SHEN_PAY -> "此欧神已设置为默认欧神"
            }
            CommonToastAlertUtil.showMessage(requireActivity(), message)
        } else RequestDefaultAddressDialog.showDialog(requireActivity(), addressEnum) {
            viewModel.setDefaultAddress(addressEnum, item)
        }
    }
}
