/*
 * Asks the user to confirm a make-up sign-in for one day and sends the answer back through the
 * Fragment Result API. newInstance stores a display date, a day index and a date string, and
 * onCreate copies them into fields. Close and cancel only dismiss. Confirm posts the day index and
 * date under REQUEST_MAKE_UP_CONFIRM on the parent FragmentManager and then dismisses, so a cancel
 * sends no result.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.os.Bundle
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupMakeUpConfirmBinding

class WorldCupMakeUpConfirmDialog : BaseDialogFragment(R.layout.dialog_world_cup_make_up_confirm, true) {

    companion object {
        const val TAG = "WorldCupMakeUpConfirmDialog"
        /**
         * The request key and the two result keys are the contract that a listener on the parent
         * FragmentManager reads; renaming any of them breaks that link.
         */
        const val REQUEST_MAKE_UP_CONFIRM = "world_cup_make_up_confirm"
        const val KEY_DAY_INDEX = "key_day_index"
        const val KEY_DATE = "key_date"
        private const val ARG_DAY_INDEX = "arg_day_index"
        private const val ARG_DATE = "arg_date"
        private const val ARG_DISPLAY_DATE = "arg_display_date"

        fun newInstance(displayDate: String, dayIndex: Int, date: String): WorldCupMakeUpConfirmDialog {
            val fragment = WorldCupMakeUpConfirmDialog()
            val args = Bundle()
            args.putString(ARG_DISPLAY_DATE, displayDate)
            args.putInt(ARG_DAY_INDEX, dayIndex)
            args.putString(ARG_DATE, date)
            fragment.arguments = args
            return fragment
        }
    }

    private var displayDate = ""
    private var dayIndex = 0
    private var date = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayDate = arguments?.getString(ARG_DISPLAY_DATE) ?: ""
        // Bundle.getInt returns 0 for a missing key, so dayIndex is 0 in that case either way.
        dayIndex = arguments?.getInt(ARG_DAY_INDEX) ?: 0
        date = arguments?.getString(ARG_DATE) ?: ""
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.87f, 0f)
    }

    override fun afterViewCreated() {
        val binding = getBinding<DialogWorldCupMakeUpConfirmBinding>()
        // Only displayDate is shown; date is not displayed and is passed back unchanged in the
        // result.
        binding.tvMessage.text = "需要对${displayDate}进行补签"

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setOnClickListener {
            // The result is set before dismissing; the FragmentManager holds only the latest
            // result per key until a listener receives it.
            parentFragmentManager.setFragmentResult(REQUEST_MAKE_UP_CONFIRM, Bundle().apply {
                putInt(KEY_DAY_INDEX, dayIndex)
                putString(KEY_DATE, date)
            })
            dismissAllowingStateLoss()
        }
    }
}
