/*
 * Shows a dialog that the user cannot dismiss. It downloads the upgrade APK from the response URL,
 * shows the percentage on a seek bar and opens the system installer when done. onStart sizes the
 * dialog and adds a dimming overlay window. After a 500 ms delay, onStart starts ApkDownloader
 * with a listener that drives the progress display. onStop cancels the download, and dismissing
 * the dialog removes the overlay. Installation runs only if the listener saw onSuccess and the
 * archive's package name equals this app's.
 */
package cam.android.hp.ab.app.upgrade.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogApkDownloadBinding
import cam.android.hp.ab.app.upgrade.internal.source.CheckUpgradeResponse
import cam.android.hp.ab.app.upgrade.internal.utils.UpgradeUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.common.core.AppManager

import java.io.File

class ApkForceDownloadDialog(private val appUpdateResponse: CheckUpgradeResponse) :
    BaseDialog(AppManager.currentActivity(), R.layout.app_upgrade_dialog_apk_download) {
    /**
     * Assigned in onStart, so setProcess must not run before that.
     */
    private lateinit var binding: AppUpgradeDialogApkDownloadBinding
    private val fileDownloader = ApkDownloader()
    /**
     * Held between showOverlay and dismissOverlay so that the same view can be removed from the
     * window manager.
     */
    private var overlayView: View? = null

    override fun onStart() {
        super.onStart()
        binding = getBinding()
        showOverlay()
        val dialogWidth = UpgradeUtil.dpToPx(327, context)
        val dialogHeight = UpgradeUtil.dpToPx(364, context)
        setWidthAndHeight(dialogWidth, dialogHeight)
        // Tapping outside and pressing back both leave the dialog open.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnDismissListener {
            dismissOverlay()
        }
        // request download
        binding.root.postDelayed({
            LogUtils.i(
                javaClass.simpleName,
                "appUpdateResponse url ${appUpdateResponse.url}"
            )
            fileDownloader.downloadFile(
                appUpdateResponse.url,
                object : DownloadProgressListener {
                    // Set only by onSuccess. onComplete also arrives after errors, so this flag is
                    // what separates a finished file from a failed or partial one.
                    private var downloadSucceeded = false

                    override fun onProgressUpdate(
                        progress: Long,
                        total: Long
                    ) {
                        // Skips unknown or empty totals, such as -1 from a response without a
                        // length, which would otherwise give a meaningless ratio.
                        if (total <= 0) return
                        // Example: 3,000,000 of 12,000,000 bytes gives 0.25, which is shown as 25.
                        val p = progress / total.toFloat()
                        LogUtils.i(this@ApkForceDownloadDialog.javaClass.simpleName, "--------$p")
                        setProcess((p * 100).toInt())
                    }

                    override fun onSuccess() {
                        downloadSucceeded = true
                        LogUtils.i(this@ApkForceDownloadDialog.javaClass.simpleName, "downloadFile onSuccess")
                    }

                    override fun onError(e: Exception) {
                        LogUtils.error(this@ApkForceDownloadDialog, "downloadFile error:$e")
                    }

                    override fun onComplete(apkFile: File) {
                        LogUtils.i(
                            this@ApkForceDownloadDialog.javaClass.simpleName,
                            "downloadFile onComplete file length:${apkFile.length()}"
                        )
                        // A missing file, an archive that cannot be parsed or a different package
                        // name each stop the install.
                        if (!downloadSucceeded || !isPackageOfThisApp(apkFile)) {
                            LogUtils.error(this@ApkForceDownloadDialog, "downloaded apk is not installable")
                            return
                        }
                        // install apk
                        val apkUri = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".provider",
                            apkFile
                        )
                        // The URI comes from a FileProvider whose authority is the package name
                        // plus .provider, which must match a provider declared with that
                        // authority. The read-grant flag lets the installer open the file.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.setDataAndType(
                            apkUri,
                            "application/vnd.android.package-archive"
                        )
                        context.startActivity(intent)
                    }

                    override fun onStart() {
                    }
                })
        }, 500)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling makes OkHttp report a failure or throw mid-read. Either way onError and
        // onComplete are posted, and the install is skipped because no success was seen.
        fileDownloader.cancel()
    }

    private fun showOverlay() {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A full-screen panel window that is not focusable, filled with semi-transparent black.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            PixelFormat.TRANSLUCENT
        )
        overlayView = View(context)
        overlayView!!.setBackgroundColor(Color.parseColor("#80000000"))
        windowManager.addView(overlayView, params)
    }

    private fun isPackageOfThisApp(apkFile: File): Boolean {
        if (!apkFile.exists()) return false
        val info = context.packageManager.getPackageArchiveInfo(apkFile.path, 0)
        // A null info from an unreadable archive compares as unequal, so the method returns false.
        return info?.packageName == context.packageName
    }

    private fun dismissOverlay() {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (overlayView != null) {
            windowManager.removeView(overlayView)
            overlayView = null
        }
    }

    /**
     * Disables the seek bar so it cannot be dragged, sets the percentage and moves the label
     * beside the thumb. For example, with the thumb's left edge at 100, a thumb width of 40 and an
     * offset of 25, x is 35, and the left margin becomes 35 plus the label's width. The label's
     * width is 0 until it has been laid out.
     */
    @SuppressLint("SetTextI18n")
    fun setProcess(process: Int) {
        binding.sbProcess.isEnabled = false
        binding.sbProcess.progress = process
        val thumb = binding.sbProcess.thumb

        val thumbBounds = thumb.bounds
        val tvWidth = binding.tvSeekBarProcess.width
        val thumbWidth = thumbBounds.width()
        val thumbXInSeekBar = thumbBounds.left.toFloat()
        val offset = 25
        val x = thumbXInSeekBar - thumbWidth - offset
        val layoutParams = binding.tvSeekBarProcess.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = x.toInt() + tvWidth
        binding.tvSeekBarProcess.layoutParams = layoutParams
        binding.tvSeekBarProcess.text = "$process%"
    }
}
