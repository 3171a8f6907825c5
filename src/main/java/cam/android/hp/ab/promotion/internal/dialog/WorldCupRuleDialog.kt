/*
 * Shows a dialog with a title bar and rule content rendered in a WebView through the shared
 * loadActivityRule helper. newInstance puts the title and content into arguments, onCreate reads
 * them back, and afterViewCreated applies them and wires the close button.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.extension.loadActivityRule
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupRuleBinding

class WorldCupRuleDialog : BaseDialogFragment(R.layout.dialog_world_cup_rule) {
    private var title: String = ""
    private var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(ARG_TITLE).orEmpty()
        content = arguments?.getString(ARG_CONTENT).orEmpty()
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(.872f, 0f)
    }

    override fun afterViewCreated() {
        val binding = getBinding<DialogWorldCupRuleBinding>()
        binding.titleBar.tvTitle.text = title
        // Every exact "<br>" is removed before loading; other tags, and other spellings of the
        // break tag, pass through unchanged.
        binding.webViewContent.loadActivityRule(requireContext(),content.replace("<br>",""))
        binding.titleBar.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG: String = "WorldCupRuleDialog"

        private const val ARG_TITLE: String = "arg_title"
        private const val ARG_CONTENT: String = "arg_content"

        fun newInstance(title: String, content: String): WorldCupRuleDialog = WorldCupRuleDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_CONTENT to content,
            )
        }
    }
}
