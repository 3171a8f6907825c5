/*
 * Shows a dialog with a title and a subtitle passed through the arguments, using fixed texts when
 * either one is empty; both of its buttons dismiss it. newInstance stores the texts, and onCreate
 * copies them into fields before the view exists. afterViewCreated then binds those fields and
 * wires the buttons.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.os.Bundle
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupBonusIssuedBinding

class WorldCupBonusIssuedDialog : BaseDialogFragment(R.layout.dialog_world_cup_bonus_issued, true) {
    
    private var titleText = ""
    private var bonusText = ""
    
    companion object {
        const val TAG = "WorldCupBonusIssuedDialog"
        private const val ARG_TITLE_TEXT = "arg_title_text"
        private const val ARG_BONUS_TEXT = "arg_bonus_text"
        
        fun newInstance(titleText: String, bonusText: String): WorldCupBonusIssuedDialog {
            val fragment = WorldCupBonusIssuedDialog()
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, titleText)
            args.putString(ARG_BONUS_TEXT, bonusText)
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which the ifEmpty fallbacks in
        // afterViewCreated replace with the default texts.
        titleText = arguments?.getString(ARG_TITLE_TEXT) ?: ""
        bonusText = arguments?.getString(ARG_BONUS_TEXT) ?: ""
    }
    
    override fun onStart() {
        super.onStart()
        // Sizing goes through the base class on every start, with the arguments 0.87f and 0f.
        setWidthAndHeight(0.87f, 0f)
    }
    
    override fun afterViewCreated() {
        val binding = getBinding<DialogWorldCupBonusIssuedBinding>()
        
        binding.tvTitle.text = titleText.ifEmpty { "您已完成今日签到" }
        binding.tvSubTitle.text = bonusText.ifEmpty { "彩金已派发" }
        
        binding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
