/*
 * Shows a confirmation dialog that asks whether to make an address entry of one AddressEnum type
 * the default. showDialog builds the dialog with the type and a confirm callback, then shows it
 * through the activity's fragment manager. After the view is created, the layout is bound and the
 * buttons are wired. onStart sizes the window. Confirm runs the callback and then dismisses, while
 * cancel only dismisses.
 */
package cam.android.hp.ab.user.internal.address.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogRequestDefaultAddressBinding

/**
 * Both constructor parameters have defaults, so the class also gets a no-argument constructor: the
 * BANK type with a callback that does nothing.
 */
class RequestDefaultAddressDialog(private val addressEnum: AddressEnum = AddressEnum.BANK, private val onConfirm: () -> Unit = {}) :
    BaseDialogFragment(R.layout.dialog_request_default_address, closesWhenRebuilt = true) {
    private lateinit var binding: DialogRequestDefaultAddressBinding

    override fun afterViewCreated() {
        super.afterViewCreated()
        // binding is lateinit, so it must be assigned here before initView reads it.
        binding = getBinding()
        initView()
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(.88f, 0f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initView() {
       // This when is an expression with no else branch, so it must cover every AddressEnum
       // constant; a new constant stops compilation until it gets a title here.
       val title = when (addressEnum){
            AddressEnum.BANK-> "将此银行卡设置为默认银行卡？"
            AddressEnum.CRYPTO-> "将此USDT设置为默认USDT？"
            AddressEnum.EB_PAY-> "将此EBpay设置为默认EBpay？"
            AddressEnum.ALI_PAY-> "将此支付宝设置为默认支付宝？"
            AddressEnum.WECHAT_PAY-> "将此微信设置为默认微信？"
            AddressEnum.OU_SHEN_PAY-> "将此欧神设置为默认欧神？"
       }
        binding.tvTitle.text = title
        binding.tvCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss. Only confirm is debounced; cancel uses a plain
        // listener.
        binding.tvConfirm.onDebounceClick{
            onConfirm.invoke()
            dismiss()
        }


    }

    companion object {

        fun showDialog(
            activity: FragmentActivity,
            addressEnum: AddressEnum,
            onConfirm: () -> Unit
        ) {
            val dialog = RequestDefaultAddressDialog(addressEnum, onConfirm)
            val supportFragmentManager = activity.supportFragmentManager
            dialog.show(supportFragmentManager)
        }
    }
}
