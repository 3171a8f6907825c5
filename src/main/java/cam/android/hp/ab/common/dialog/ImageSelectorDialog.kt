/*
 * Shows a bottom-anchored dialog that offers two sources for one image: the system photo picker,
 * limited to images, or the camera. A chosen image goes to `onSelect` as its uri and byte size,
 * and the dialog then closes. Taking a photo runs in this order: check for a camera, check or
 * request the CAMERA permission, create a FileProvider uri for a new file in the app's external
 * Pictures directory, then launch TakePicture with that uri. The uri is kept in `latestTmpUri`
 * because TakePicture returns only a success flag. A cancelled pick or a failed capture calls
 * nothing, and the dialog stays open.
 */
package cam.android.hp.ab.common.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.DialogImageSelectorBinding
import cam.android.hp.common.core.AppManager
import java.io.File

/**
 * 图片选择对话框
 * 提供图库和相机两种选择方式
 */
class ImageSelectorDialog(
    private val onSelect: (Uri?, Long) -> Unit = { _, _ -> }
) : BaseDialogFragment(R.layout.dialog_image_selector, closesWhenRebuilt = true) {

    private var binding: DialogImageSelectorBinding? = null
    // Set just before the camera launches and read back in the capture callback, which receives
    // only a boolean.
    private var latestTmpUri: Uri? = null

    // --- 结果注册器 ---

    /**
     * 图库选择结果注册器（使用官方 PhotoPicker）
     */
    private val selectImageFromGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                LogUtils.d(TAG, "选中的照片: $uri")
                onSelect(uri, getFileSize(it))
                dismiss()
            }
        }

    /**
     * 相机拍照结果注册器
     */
    private val captureImageFromCameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                latestTmpUri?.let { uri ->
                    LogUtils.d(TAG, "拍照成功: $uri")
                    onSelect(uri, getFileSize(uri))
                    dismiss()
                }
            }
        }

    /**
     * 相机权限申请注册器
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                executeOpenCamera()
            } else {
                // A denial only shows a toast; the next tap on the camera option asks for the
                // permission again.
                showErrorToast("需要相机权限才能拍照")
            }
        }

    // --- UI 逻辑 ---

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(1f, 0f)
        dialog?.window?.apply {
            setWindowAnimations(android.R.style.Animation_InputMethod)
            // Bottom gravity, combined with the full-width, wrap-content layout below, pins the
            // dialog to the bottom edge at full width.
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // With a transparent window background, only the layout's own background is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun afterViewCreated() {
        // If getBinding returns another type, the safe cast gives null and no click listeners are
        // attached.
        binding = getBinding() as? DialogImageSelectorBinding
        binding?.apply {
            llSelectGallery.setOnClickListener { openGallery() }
            llSelectCamera.setOnClickListener { openCamera() }
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    private fun openGallery() {
        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        selectImageFromGalleryLauncher.launch(request)
    }

    private fun openCamera() {
        val context = requireContext()
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            showErrorToast("设备不支持相机")
            return
        }

        // CAMERA is a runtime permission only from API 23; below that it is granted at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                executeOpenCamera()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            executeOpenCamera()
        }
    }

    private fun executeOpenCamera() {
        runCatching {
            val context = requireContext()
            // The timestamp in the name gives each capture its own file, unique per millisecond.
            val imagePath = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
            return@runCatching FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                imagePath
            )
        }.onSuccess { uri ->
            latestTmpUri = uri
            captureImageFromCameraLauncher.launch(uri)
        }.onFailure { e ->
            LogUtils.e(TAG, "初始化相机失败: ${e.localizedMessage}")
            showErrorToast("无法创建图片文件")
        }
    }

    // --- 工具方法 ---

    /**
     * 获取文件大小
     * 通过 ContentResolver 读取，失败时返回 0
     */
    private fun getFileSize(uri: Uri): Long {
        return runCatching {
            // A null descriptor, or any exception, gives 0. A provider that cannot report a size
            // yields AssetFileDescriptor.UNKNOWN_LENGTH, which is -1.
            AppManager.currentActivity().contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                it.length
            }
        }.getOrNull() ?: 0L
    }

    private fun showErrorToast(msg: String) {
        // The toast is shown against the dialog, so nothing appears if the dialog is null.
        dialog?.let { CommonToastAlertUtil.showError(it, msg) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so it is not held past the view's lifetime.
        binding = null
    }

    companion object {
        private const val TAG = "ImageSelectorDialog"
    }
}
