/*
 * Shows a referral share dialog whose link and QR text arrive as fragment arguments built by
 * newInstance and read back in onCreate. Once the view exists, a coroutine encodes the QR bitmap
 * off the main thread and puts it into ivQrCode. Three click targets then save, copy or share.
 * Save and share render layoutShareContent to a bitmap at click time, so the QR code appears in
 * that image only after the coroutine has set it. Copy and save dismiss the dialog, while share
 * leaves it open.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.qrcode.QRCodeEncoder
import cam.android.hp.ab.common.utils.SavePictureToPhoto
import cam.android.hp.ab.common.utils.ShareUtils
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorldCupShareDialog : BaseDialogFragment(R.layout.dialog_world_cup_share, true) {

    private var referralLink: String = ""
    private var qrContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing argument into an empty string, so these fields are never null,
        // and an empty qrContent triggers the referral-link fallback during encoding.
        referralLink = arguments?.getString(ARG_REFERRAL_LINK).orEmpty()
        qrContent = arguments?.getString(ARG_QR_CONTENT).orEmpty()
    }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(0.94f, 0f)
    }

    override fun afterViewCreated() {
        val currentBinding = getBinding<DialogWorldCupShareBinding>()
        // The view lifecycle scope cancels the encoding when the view is destroyed, which keeps it
        // from outliving the dialog's layout.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fall back to the referral link when no dedicated QR content was passed
            val qrBitmap = withContext(Dispatchers.IO) {
                QRCodeEncoder.syncEncodeQRCode(qrContent.ifEmpty { referralLink }, 320)
            }
            // Re-checks attachment after the IO switch, because the dialog may be gone by then; a
            // null bitmap leaves the ImageView unchanged.
            if (isAdded && view != null && qrBitmap != null) {
                currentBinding.ivQrCode.setImageBitmap(qrBitmap)
            }
        }

        currentBinding.layoutDownload.setOnClickListener {
            // The capture takes whatever the layout shows at this moment, including an empty QR
            // slot if encoding has not finished.
            val bitmap = currentBinding.layoutShareContent.drawToBitmap()
            SavePictureToPhoto.saveBitmap(requireActivity(), dialog, bitmap)
            dismiss()
        }

        currentBinding.layoutCopy.setOnClickListener {
            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboardManager?.setPrimaryClip(
                ClipData.newPlainText("worldCupReferralLink", referralLink)
            )
            // The toast is attached to the dialog's window, so it is shown before dismiss and
            // skipped when no dialog exists.
            dialog?.let { themeDialog -> CommonToastAlertUtil.showSuccess(themeDialog, "复制成功") }
            dismiss()
        }

        currentBinding.layoutShare.setOnClickListener {
            val bitmap = currentBinding.layoutShareContent.drawToBitmap()
            // Share does not dismiss, so the user can share repeatedly.
            ShareUtils.shareBitmap(requireActivity(), referralLink, bitmap)
        }
    }

    companion object {
        private const val ARG_REFERRAL_LINK = "arg_referral_link"
        private const val ARG_QR_CONTENT = "arg_qr_content"
        const val TAG = "WorldCupShareDialog"

        /**
         * Passing values through the arguments Bundle lets them survive fragment recreation, which
         * constructor fields would not.
         */
        fun newInstance(referralLink: String, qrContent: String): WorldCupShareDialog {
            return WorldCupShareDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_REFERRAL_LINK, referralLink)
                    putString(ARG_QR_CONTENT, qrContent)
                }
            }
        }
    }
}
