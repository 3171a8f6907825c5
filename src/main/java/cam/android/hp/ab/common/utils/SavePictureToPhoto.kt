/*
 * Saves images as JPEGs in the DCIM/Camera folder. The image can come from three sources: a URL
 * that Glide downloads as a bitmap, a Base64 string, or a bitmap already in memory. Every public
 * entry point first goes through checkAndRequestPermission, which runs the save at once on Android
 * 10 and above and otherwise asks for storage permissions. saveBitmapInternal then writes the
 * image through MediaStore or as a plain file, depending on the API level. Each outcome is
 * reported as a success or error message, shown in the given Dialog if one is passed and in the
 * Activity otherwise.
 */
package cam.android.hp.ab.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import java.io.File
import java.io.IOException

object SavePictureToPhoto {


    /**
     * 下载网络图片并保存到相册
     * @param dialog 传入 Dialog 则在 Dialog 内显示提示，传入 null 则在 Activity 内显示
     */
    @SuppressLint("CheckResult")
    fun downloadPicture(activity: Activity, dialog: Dialog?, url: String) {
        // The download is tied to the activity through Glide.with. A finished bitmap goes straight
        // to saveBitmapInternal, while a failed load only shows an error.
        checkAndRequestPermission(activity, dialog) {
            // 使用 Glide 在后台线程下载图片
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        saveBitmapInternal(activity, dialog, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showError(activity, dialog, "图片下载失败")
                    }

                    // Nothing is released here, because the bitmap is used only inside
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * 保存 Base64 编码的图片并保存到相册
     * @param dialog 传入 Dialog 则在 Dialog 内显示提示，传入 null 则在 Activity 内显示
     */
    fun saveBase64Picture(activity: Activity, dialog: Dialog?, base64: String) {
        checkAndRequestPermission(activity, dialog) {
            try {
                // 处理带前缀的 base64 字符串，例如 "data:image/png;base64,..."
                val pureBase64 = base64.substring(base64.indexOf(",") + 1)
                // Malformed Base64 makes decode throw, and the catch below reports it.
                val decodedBytes = Base64.decode(pureBase64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                // decodeByteArray returns null for bytes that are not a supported image. The !!
                // turns that into an exception, which is reported as a Base64 parse failure.
                saveBitmapInternal(activity, dialog, bitmap!!)
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
                showError(activity, dialog, "Base64解析失败: ${e.message}")
            }
        }
    }


    /**
     * 保存 Bitmap 到相册
     * @param dialog 传入 Dialog 则在 Dialog 内显示提示，传入 null 则在 Activity 内显示
     */
    fun saveBitmap(activity: Activity, dialog: Dialog?, bitmap: Bitmap) {
        checkAndRequestPermission(activity, dialog) {
            saveBitmapInternal(activity, dialog, bitmap)
        }
    }



    /**
     * 实际执行保存操作的内部方法
     * @param dialog 用于显示提示信息
     */
    private fun saveBitmapInternal(activity: Activity, dialog: Dialog?, bitmap: Bitmap) {
        // The file is named after the current time in milliseconds, so saves made in different
        // milliseconds get different names.
        val fileName = "${System.currentTimeMillis()}.jpg"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及更高版本使用 MediaStore
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                    // IS_PENDING 1 keeps the new entry hidden from other apps until the JPEG is
                    // fully written. It is reset to 0 after the stream closes.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = activity.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("无法创建相册条目")
                
                uri.let {
                    try {
                        (resolver.openOutputStream(it) ?: throw IOException("无法打开输出流")).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        }
                        // values is cleared so that the update changes only IS_PENDING and does
                        // not send the name and path again.
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(it, values, null, null)
                    } catch (e: Exception) {
                        // If anything fails after the entry exists, the half-written entry is
                        // deleted before the exception is rethrown. The outer catch then reports
                        // the error, and no empty pending image is left behind.
                        resolver.delete(it, null, null)
                        throw e
                    }
                }
            } else {
                // Android 9 及以下版本使用传统方式
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera/"
                val file = File(path, fileName)
                // This is the public DCIM/Camera folder. If it cannot be created, outputStream
                // throws and the error is reported below.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // 通知系统刷新相册
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                activity.sendBroadcast(intent)
            }
            // This is reached only when no step above has thrown.
            showSuccess(activity, dialog, "图片已保存到相册")
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            showError(activity, dialog, "保存失败: ${e.message}")
        }
    }

    /**
     * 检查并请求权限
     */
    private fun checkAndRequestPermission(activity: Activity, dialog: Dialog?, onGranted: () -> Unit) {
        // Android 10 (Q) 及以上使用沙盒存储，无需申请存储权限即可保存到相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and above, the save runs right away with no permission request,
            // because MediaStore inserts are used.
            onGranted.invoke()
            return
        }

        XXPermissions.with(activity)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only one of the two permissions was granted. In
                    // that case the save is skipped and an error is shown.
                    if (allGranted) {
                        onGranted.invoke()
                    } else {
                        showError(activity, dialog, "存储权限未全部授予")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    showError(activity, dialog, "存储权限被拒绝，无法保存图片")
                    if (doNotAskAgain) {
                        // When the user has chosen not to be asked again, the permission settings
                        // screen is opened. The save is not retried from here.
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }
            })
    }

    /**
     * 显示成功提示
     * @param dialog 传入则显示在 Dialog 内，传入 null 则显示在 Activity 内
     */
    private fun showSuccess(activity: Activity, dialog: Dialog?, msg: String) {
        if (dialog != null) {
            CommonToastAlertUtil.showSuccess(dialog, msg)
        } else {
            CommonToastAlertUtil.showSuccess(activity, msg)
        }
    }
    
    /**
     * 显示错误提示
     * @param dialog 传入则显示在 Dialog 内，传入 null 则显示在 Activity 内
     */
    private fun showError(activity: Activity, dialog: Dialog?, msg: String) {
        if (dialog != null) {
            CommonToastAlertUtil.showError(dialog, msg)
        } else {
            CommonToastAlertUtil.showError(activity, msg)
        }
    }
}
