/*
 * A bottom sheet that lets the user pick one bank from availableBankList, narrowing the shown
 * entries as text is typed into the search field. createContentView inflates the layout and keeps
 * its binding; onStart then hands this dialog to the binding, seeds list with the full bank list
 * and wires the search field, focus handling and close button. Tapping a row reports that Record
 * through OnChooseBankListener and dismisses.
 */
package cam.android.hp.ab.user.internal.info.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.DialogChooseBankBinding
import cam.android.hp.ab.user.internal.databinding.ItemChooseBankBinding
import cam.android.hp.ab.user.internal.source.model.Record
import cam.android.hp.common.core.AppManager
import java.util.Locale

class ChooseBankDialog constructor(
    private val onChooseBankListener: OnChooseBankListener,
    val availableBankList: ArrayList<Record>
) : SafeBottomDialog(AppManager.currentActivity()), DialogInterface.OnDismissListener,
    TextWatcher {

    /**
     * Null until createContentView runs; every use in onStart goes through ?. so nothing is wired
     * if the layout was never inflated.
     */
    private var binding: DialogChooseBankBinding? = null
    /**
     * Holds the entries currently shown, either the full availableBankList or a filtered copy
     * built by onTextChanged.
     */
    val list = ObservableField<ArrayList<Record>>()
    val chooseBankAdapter by lazy {
        // A tap reports the row's Record before dismissing, so the listener runs while the dialog
        // is still open.
        BaseRecycleAdapter<ItemChooseBankBinding, Record>(R.layout.item_choose_bank, { binding, t, position ->
            binding.item = t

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
        binding?.editBank?.addTextChangedListener(this)
        binding?.editBank?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Clearing these flags lets the window take focus and input-method input, and the
                // soft input mode asks for the keyboard once the search field is focused.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
        binding?.ivClose?.setOnClickListener { this.dismiss() }
    }

    override fun createContentView(): View? {
        val binding =
            DataBindingUtil.inflate<DialogChooseBankBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.dialog_choose_bank, null, false
            )
        this.binding = binding
        return binding.root
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or null text restores the complete list instead of filtering.
        if (TextUtils.isEmpty(s)) {
            list.set(availableBankList)
            return
        }
        val list = arrayListOf<Record>()
        availableBankList.map {
            // Case-insensitive substring match using Locale.ROOT; for example "BAN" lowercases to
            // "ban" and keeps "Central Bank", in the original order.
            if (it.bankName.lowercase(Locale.ROOT).contains(binding?.editBank?.text.toString().lowercase(Locale.ROOT))) {
                list.add(it)
            }
        }
        this.list.set(list)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    interface OnChooseBankListener {
        fun onChooseOver(record: Record)
    }
}
