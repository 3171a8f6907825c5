/*
 * Shares a bitmap, or an image given as Base64 text, together with a caption through the system
 * share chooser. Both methods follow the same path. They write the image as a JPEG into the app
 * cache directory, turn that file into a content URI through FileProvider, and send it in an
 * ACTION_SEND intent with read permission granted. Any exception along the way is logged and shown
 * to the user as a failure toast instead of being thrown to the caller.
 */
package cam.android.hp.ab.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import java.io.File
import java.io.FileOutputStream

object ShareUtils {

    /**
     * 分享图片和文字
     * @param activity 上下文
     * @param text 要分享的文字
     * @param bitmap 要分享的图片
     */
    fun shareBitmap(activity: Activity, text: String, bitmap: Bitmap) {
        try {
            // 1. 将Bitmap保存到缓存目录
            val filename = "share_${System.currentTimeMillis()}.jpg"
            val cacheFile = File(activity.cacheDir, filename)
            
            FileOutputStream(cacheFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            // 2. 获取FileProvider的URI
            val authority = "${activity.packageName}.provider"
            // The authority must match a provider declared for this package, and the cache
            // directory must be among its shared paths; otherwise getUriForFile throws
            // IllegalArgumentException and the catch block reports failure.
            val uri: Uri = FileProvider.getUriForFile(activity, authority, cacheFile)

            // 3. 构建分享Intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, text)
                // Lets the app picked in the chooser read the content URI without the file itself
                // being made public.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 4. 启动分享
            activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("ShareUtils", e.message ?: "Share failed")
            CommonToastAlertUtil.showError(activity, "分享失败")
        }
    }

    /**
     * 分享文字和base64图片
     * @param activity 上下文
     * @param text 要分享的文字
     * @param base64Image base64格式的图片数据
     */
    fun shareTextAndImage(activity: Activity, text: String, base64Image: String) {
        try {
            // 1. 将base64转换为Bitmap
            val base64Content = if (base64Image.contains(",")) {
                base64Image.substring(base64Image.indexOf(",") + 1)
            } else {
                base64Image
            }
            // Malformed Base64 throws IllegalArgumentException here, which ends in the generic
            // failure toast.
            val decodedBytes = Base64.decode(base64Content, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

            // decodeByteArray returns null for bytes that are not a decodable image, and that case
            // gets its own message rather than going through the catch block.
            if (bitmap == null) {
                CommonToastAlertUtil.showError(activity, "图片解析失败")
                return
            }

            // 2. 保存Bitmap到缓存目录
            val filename = "share_${System.currentTimeMillis()}.jpg"
            val cacheFile = File(activity.cacheDir, filename)

            FileOutputStream(cacheFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            // 3. 获取FileProvider的URI
            val authority = "${activity.packageName}.provider"
            val uri: Uri = FileProvider.getUriForFile(activity, authority, cacheFile)

            // 4. 构建分享Intent
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, text)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 5. 启动分享
            activity.startActivity(Intent.createChooser(shareIntent, "Share"))

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("ShareUtils", e.message ?: "Share failed")
            CommonToastAlertUtil.showError(activity, "分享失败")
        }
    }
}
