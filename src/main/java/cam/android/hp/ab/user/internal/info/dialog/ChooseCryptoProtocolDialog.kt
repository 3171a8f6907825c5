/*
 * A bottom sheet listing the USDT protocol items it is given, showing each item's protocol text.
 * createContentView inflates the layout, keeps the binding and wires the close icon; onStart
 * passes this dialog to the binding and puts the items into list. Tapping a row hands that item to
 * OnChooseBankListener and dismisses, and there is no search or filtering.
 */
package cam.android.hp.ab.user.internal.info.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogChooseCryptoProtocolBinding
import cam.android.hp.ab.user.internal.databinding.ItemChooseCryptoProtocolBinding
import cam.android.hp.ab.user.internal.source.model.AvailableUSDTRespItem
import cam.android.hp.common.core.AppManager

class ChooseCryptoProtocolDialog constructor(
    private val onChooseBankListener: OnChooseBankListener,
    private val availableBankList: List<AvailableUSDTRespItem>
) : SafeBottomDialog(AppManager.currentActivity()), DialogInterface.OnDismissListener{

    /**
     * Set in createContentView; onStart reaches the layout only through ?. so that step is skipped
     * if inflation never happened.
     */
    private var binding: DialogChooseCryptoProtocolBinding? = null
    val list = ObservableField<List<AvailableUSDTRespItem>>()
    val chooseBankAdapter by lazy {
        // Only the protocol text is bound per row; a tap reports the item first, then dismisses.
        BaseRecycleAdapter<ItemChooseCryptoProtocolBinding, AvailableUSDTRespItem>(R.layout.item_choose_crypto_protocol, { binding, t, p->
            binding.tvProtocol.text = t.protocol

            binding.root.setOnClickListener {
                onChooseBankListener.onChooseOver(t)
                dismiss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        binding?.dialog = this
        list.set(availableBankList)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setOnDismissListener(this)
    }

    override fun createContentView(): View? {
        val binding =
            DataBindingUtil.inflate<DialogChooseCryptoProtocolBinding>(
                LayoutInflater.from(
                        context
                ), R.layout.dialog_choose_crypto_protocol, null, false
        )
        this.binding = binding
        this.binding?.ivClose?.setOnClickListener {
            this.dismiss()
        }
        // The !! relies on binding having been assigned from the inflate result just above.
        return this.binding!!.root
    }

    interface OnChooseBankListener {
        /**
         * Called once per row tap, before the dialog dismisses itself.
         */
        fun onChooseOver(record: AvailableUSDTRespItem)
    }
}
