/*
 * Dialog fragment that shows a bet record screenshot and offers saving it, copying a referral link
 * or sharing it through the system. newInstance parks the bitmap in a static map under a random
 * token and passes only the token and two flags in the arguments. onCreate moves the bitmap from
 * the map into a fragment-scoped ViewModel, so it survives configuration changes. afterViewCreated
 * sizes the image and the button row and wires the actions, and onDestroyView drops the view's
 * bitmap references.
 */
package cam.android.hp.ab.history.internal.dialog

import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogBetRecordShareBinding
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.common.utils.SavePictureToPhoto
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.common.extention.getScreenHeight
import cam.android.hp.common.extention.getScreenWidth
import cam.android.hp.common.extention.toPX

import java.util.UUID

class BetRecordShareDialog : BaseDialogFragment(R.layout.dialog_bet_record_share, true) {

    companion object {
        private const val KEY_BITMAP_HOLDER_TOKEN = "bitmap_holder_token"
        private const val KEY_IS_SETTLED = "is_settled"
        private const val KEY_IS_RESERVED = "is_reserved"

        // 截图按 token 暂存，弹窗创建时经 ViewModel 取出
        private val screenshotBitmapHolder =
            java.util.concurrent.ConcurrentHashMap<String, android.graphics.Bitmap>()

        /**
         * The bitmap never goes into the Bundle; when it is null no token is stored, and the
         * dialog later opens with an empty image.
         */
        fun newInstance(
            screenshotBitmap: android.graphics.Bitmap?,
            isSettled: Boolean = false,
            isReserved: Boolean = false
        ): BetRecordShareDialog {
            LogUtils.log(
                LogUtils.LogLevel.BET,
                "BetRecordShareDialog newInstance: isSettled=$isSettled, isReserved=$isReserved"
            )
            val dialog = BetRecordShareDialog()
            // A UUID token keeps the bitmaps of separate dialogs apart in the shared map.
            val token = screenshotBitmap?.let { bmp ->
                UUID.randomUUID().toString().also { screenshotBitmapHolder[it] = bmp }
            }
            val args = Bundle().apply {
                token?.let { putString(KEY_BITMAP_HOLDER_TOKEN, it) }
                putBoolean(KEY_IS_SETTLED, isSettled)
                putBoolean(KEY_IS_RESERVED, isReserved)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: DialogBetRecordShareBinding
    private var screenshotBitmap: android.graphics.Bitmap? = null

    private lateinit var payloadViewModel: BetRecordSharePayloadViewModel

    private var isSettled = false

    private var isReserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a fragment recreated after rotation gets the same instance
        // and the bitmap it already holds.
        payloadViewModel = ViewModelProvider(this)[BetRecordSharePayloadViewModel::class.java]
        arguments?.let { bundle ->
            isSettled = bundle.getBoolean(KEY_IS_SETTLED, false)
            isReserved = bundle.getBoolean(KEY_IS_RESERVED, false)
            // Only an empty ViewModel reads the map; remove takes the entry out so the static map
            // does not keep the bitmap. After process death the map is empty and the bitmap stays
            // null.
            if (payloadViewModel.screenshotBitmap == null) {
                bundle.getString(KEY_BITMAP_HOLDER_TOKEN)?.let { token ->
                    payloadViewModel.screenshotBitmap = screenshotBitmapHolder.remove(token)
                    if (payloadViewModel.screenshotBitmap == null) {
                        LogUtils.log(
                            LogUtils.LogLevel.BET,
                            "BetRecordShareDialog: bitmap missing for token (process death?)"
                        )
                    }
                }
            }
        }
        // Copied into a field so the click handlers and the scaling step read one reference.
        screenshotBitmap = payloadViewModel.screenshotBitmap

        // 预加载分享功能
        BetOrderShare.preGetReferralLink(this)
    }

    override fun onStart() {
        super.onStart()
        // 点击空白处可关闭
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun afterViewCreated() {
        binding = getBinding() as DialogBetRecordShareBinding

        // 根据比例设置弹窗宽度
        setWidthAndHeight(1f, 0f, 0.5f)

        // 直接设置Bitmap
        screenshotBitmap?.let { bitmap ->
            // 先处理图片缩放逻辑
            processImageScaling(bitmap, 1f)
            binding.ivScreenshot.setImageBitmap(bitmap)
            // 设置ImageView的scaleType为FIT_CENTER，确保图片按比例缩放
            binding.ivScreenshot.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
            binding.ivScreenshot.adjustViewBounds = true
        }

        // 动态设置按钮容器的宽度：屏幕宽度减去32
        context?.let { context ->
            val screenWidth = getScreenWidth(context)
            // Factor 1 keeps the full screen width; the button row is that width minus 32
            // converted by toPX.
            val dialogWidth = (screenWidth * 1f).toInt()
            val margin = toPX(32f)

            val buttonContainer = binding.llButtons
            buttonContainer.layoutParams.width = dialogWidth - margin.toInt()
        }

        // 预先获取分享链接（在按钮点击监听器外）
        val referralUrl = BetOrderShare.getShareLink(this)

        binding.btnDownload.setOnClickListener {
            // With no bitmap the tap does nothing and the dialog stays open.
            screenshotBitmap?.let { bitmap ->
                val activity = requireActivity()
                SavePictureToPhoto.saveBitmap(activity, null, bitmap)
                dismiss()
            }
        }

        binding.btnCopyLink.setOnClickListener {
            ClipboardUtils.copyToClipboard(referralUrl, "复制成功")
            dismiss()
        }

        binding.btnShare.setOnClickListener {
            shareBetRecord(referralUrl)
            dismiss()
        }

        // 点击空白处关闭
        binding.clRoot.setOnClickListener {
            dismiss()
        }

        // 防止点击内容区域时关闭
        binding.ivScreenshot.setOnClickListener {
            // 空实现，防止事件穿透
        }
    }

    override fun onDestroyView() {
        // binding is only set in afterViewCreated, so this check avoids a lateinit exception if
        // that method never ran.
        if (::binding.isInitialized) {
            binding.ivScreenshot.setImageBitmap(null) // 清除引用，大bitmap释放
        }
        screenshotBitmap = null
        super.onDestroyView()
    }

    /**
     * 处理图片缩放逻辑
     * @param bitmap 原始图片
     * @param widthRatio 宽度比例 (0-1)
     */
    private fun processImageScaling(bitmap: Bitmap, widthRatio: Float) {
        val context = requireContext()
        val screenHeight = getScreenHeight(context)
        val screenWidth = getScreenWidth(context)
        // 1. 获取弹窗最大高度（75%屏幕高度）
        val maxHeight = screenHeight * 0.75f

        // 2. 根据ImageView的宽度设置选择合适的比例
        val targetWidth = screenWidth * widthRatio
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        // 3. 按目标宽度等比缩放
        val scale = targetWidth / imageWidth
        val scaledHeight = imageHeight * scale

        // 4. 判断是否超过最大高度
        if (scaledHeight > maxHeight) {
            // 超过最大高度，按最大高度缩放
            val finalScale = maxHeight / imageHeight
            val finalWidth = imageWidth * finalScale
            val finalHeight = imageHeight * finalScale

            // 设置ImageView的最终尺寸
            val layoutParams = binding.ivScreenshot.layoutParams
            layoutParams.width = finalWidth.toInt()
            layoutParams.height = finalHeight.toInt()
        } else {
            // 未超过最大高度，按目标宽度缩放
            val finalWidth = imageWidth * scale
            val finalHeight = scaledHeight

            // 设置ImageView的最终尺寸
            val layoutParams = binding.ivScreenshot.layoutParams
            layoutParams.width = finalWidth.toInt()
            layoutParams.height = finalHeight.toInt()
        }

        // 确保ImageView的scaleType设置为FIT_CENTER，维持图片比例
        binding.ivScreenshot.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        binding.ivScreenshot.adjustViewBounds = true
    }

    /**
     * Reserved wins over settled when both flags are true; the chosen title goes with the link to
     * BetOrderShare.shareToSystem.
     */
    private fun shareBetRecord(referralUrl: String) {
        val title = if (isReserved) {
            "分享预约注单"
        } else if (isSettled) {
            "分享已结算注单"
        } else {
            "分享未结算注单"
        }
        val activity = requireActivity()
        BetOrderShare.shareToSystem(referralUrl, title, activity)
    }
}
