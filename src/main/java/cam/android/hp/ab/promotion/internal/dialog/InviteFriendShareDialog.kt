/*
 * Shows a referral-link share popup that renders the link as a QR code off the main thread and
 * offers three actions on the share area: saving a snapshot of it to the gallery, sharing that
 * snapshot with the link, or copying the link to the clipboard. The link travels in fragment
 * arguments set by newInstance. onCreate reads it into referralLink before afterViewCreated uses
 * it, so it is restored when the system recreates the fragment. Download and copy close the popup
 * 500 ms after the tap; share leaves it open.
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
import cam.android.hp.ab.promotion.internal.databinding.DialogInviteFriendShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 邀请好友分享弹框
 */
class InviteFriendShareDialog: BaseDialogFragment(R.layout.dialog_invite_friend_share, true) {

    companion object {
        const val TAG = "InviteFriendShareDialog"

        private const val ARG_REFERRAL_LINK = "arg_referral_link"

        /**
         * Use this instead of the constructor so the link is kept in the arguments Bundle.
         */
        fun newInstance(referralLink: String): InviteFriendShareDialog {
            return InviteFriendShareDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putString(ARG_REFERRAL_LINK, referralLink)
                }
            }
        }
    }

    /**
     * Null when no argument was given; the share and copy actions then use an empty string.
     */
    private var referralLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralLink = arguments?.getString(ARG_REFERRAL_LINK)
    }

    override fun onStart() {
        super.onStart()

        // 外部可取消，点击外部区域关闭弹框
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun afterViewCreated() {
        getBinding<DialogInviteFriendShareBinding>().apply {
            // 生成二维码
            referralLink?.takeIf { it.isNotEmpty() }?.let { linkText ->
                lifecycleScope.launch {
                    // Encoding runs on the IO dispatcher and the bitmap is applied back on the
                    // main thread; lifecycleScope cancels the job if the fragment is destroyed
                    // first.
                    val bitmap = withContext(Dispatchers.IO) {
                        QRCodeEncoder.syncEncodeQRCode(linkText, 300)
                    }
                    // A null result leaves the image view unchanged.
                    bitmap?.let { ivQrCode.setImageBitmap(it) }
                }
            }

            // 下载按钮
            layoutDownload.setOnClickListener {
                // 截取分享内容区域的Bitmap
                val bitmap = layoutShareContent.drawToBitmap()
                // 调用保存方法
                requireActivity().let { activity ->
                    SavePictureToPhoto.saveBitmap(activity, dialog, bitmap)
                }

                // 延迟后关闭弹框
                it.postDelayed({ dismiss() }, 500)
            }

            // 分享按钮
            layoutShare.setOnClickListener {
                // 截取分享内容区域的Bitmap
                val bitmap = layoutShareContent.drawToBitmap()
                // 调用圖片分享方法
                ShareUtils.shareBitmap(requireActivity(), referralLink ?: "", bitmap)
            }

            // 复制按钮
            layoutCopy.setOnClickListener {
                // 复制链接到剪贴板
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // When the link is null, an empty string is copied under the clip label
                // "referralLink".
                clipboard?.setPrimaryClip(ClipData.newPlainText("referralLink", referralLink ?: ""))
                // The toast is attached to the dialog, so it is skipped when no dialog exists.
                dialog?.let { dia -> CommonToastAlertUtil.showSuccess(dia, "复制成功") }

                // 延迟后关闭弹框
                it.postDelayed({ dismiss() }, 500)
            }
        }
    }
}
