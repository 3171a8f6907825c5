/*
 * Shows the upgrade prompt for a newer version and puts a full-screen tinted overlay window behind
 * it while it is open. `onStart` sizes the dialog, sets whether it can be cancelled from
 * `forceUpgrade()`, fills the title and the release-note list, and wires the buttons. "Later"
 * closes the dialog, and the browser link opens the download URL. "Now" either hands off to
 * `ApkForceDownloadDialog` (forced) or queues a background `ApkDownloadWorker` (optional). Every
 * dismissal stores today's date in `CommonCache` and removes the overlay, and the companion object
 * reads that date back so callers can skip the optional prompt on a day it was already shown.
 */
package cam.android.hp.ab.app.upgrade.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeContentItemBinding
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogWeakUpgradeBinding
import cam.android.hp.ab.app.upgrade.internal.lpupgrade.download.ApkDownloadWorker
import cam.android.hp.ab.app.upgrade.internal.source.CheckUpgradeResponse
import cam.android.hp.ab.app.upgrade.internal.utils.UpgradeUtil
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.common.LanguageKey
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguageHelper
import cam.android.hp.language.setLangPackText
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The host is whatever `AppManager.currentActivity()` returns at construction, and the Kotlin `as
 * Activity` cast throws if that value is null or not an `Activity`.
 */
class ApkWeakUpgradeDialog(private val appUpdateResponse: CheckUpgradeResponse) :
    BaseDialog(AppManager.currentActivity() as Activity, R.layout.app_upgrade_dialog_weak_upgrade) {

    private lateinit var binding: AppUpgradeDialogWeakUpgradeBinding
    /**
     * Non-null only while the overlay is attached to the window manager; `dismissOverlay` resets
     * it so a second removal is skipped.
     */
    private var overlayView: View? = null

    override fun onStart() {
        super.onStart()

        // Set here rather than at construction, so touching `binding` before `onStart` throws for
        // an uninitialized lateinit.
        binding = getBinding() as AppUpgradeDialogWeakUpgradeBinding

        // 显示全屏透明层
        showOverlay()

        // The fixed 327 by 518 dp size is turned into pixels for this context before being
        // applied.
        val w = UpgradeUtil.dpToPx(327, context)
        val h = UpgradeUtil.dpToPx(518, context)
        setWidthAndHeight(w, h)
        // When forced, back presses and outside taps cannot close the dialog, and the "later"
        // button is hidden below, so "upgrade now" is the only way out.
        if (appUpdateResponse.forceUpgrade()) {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        } else {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        // Runs on every close path (buttons, back, outside tap), so the date is saved and the
        // overlay removed however the dialog ends.
        setOnDismissListener {
            saveDialogShowTime()
            dismissOverlay()
        }

        //是否强制更新
        binding.tvUpgradeLater.visibility = if (appUpdateResponse.forceUpgrade()) View.GONE else View.VISIBLE
        // The title is the localized prefix, a space, then the server's `versionName`.
        binding.tvUpgradeTitle.text = "${LanguageHelper.getText("app_update_title")} ${appUpdateResponse.versionName}"
        binding.tvAppUpdateNotice.setLangPackText(LanguageKey.APP_UPDATE_NOTICE)

        binding.tvUpgradeInBrowser.apply {
            setLangPackText("app_update_in_browser")
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // Opens the URL in whatever app handles `ACTION_VIEW` and leaves this dialog open.
            setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(appUpdateResponse.url)
                }

                context.startActivity(intent)
            }
        }

        binding.rvUpgradeContent.apply {
            layoutManager = LinearLayoutManager(context)

            val adapter = BaseRecycleAdapter<AppUpgradeContentItemBinding, String>(R.layout.app_upgrade_content_item) { binding, item, position ->
                binding.tvUpgradeContent.text = item
            }

            // Null content becomes an empty string before parsing, and each parsed string fills
            // one row.
            adapter.setList(UpgradeUtil.parseHTMLString(appUpdateResponse.content ?: ""))
            this.adapter = adapter
        }

        binding.tvUpgradeLater.setOnClickListener {
            dismiss()
        }

        // Forced path dismisses first, which saves the date and removes the overlay, before the
        // full download dialog appears.
        binding.tvUpgradeNow.setOnClickListener {
            if (appUpdateResponse.forceUpgrade()) {
                dismiss()
                ApkForceDownloadDialog(appUpdateResponse).show()
            } else {
                weakUpgrade()
            }
        }
    }

    /**
     * The download runs under `WorkManager`, so it continues after this dialog is dismissed at the
     * end. The "download_url" key is the only link between this input and what the worker reads.
     */
    fun weakUpgrade() {
        Toast.makeText(context, LanguageHelper.getText("app_update_silent_downloading"), Toast.LENGTH_SHORT).show()

        val data = Data.Builder()
            .putString("download_url", appUpdateResponse.url)
            .build()

        val downloadRequest = OneTimeWorkRequest.Builder(ApkDownloadWorker::class.java)
            .setInputData(data)
            .build()

        WorkManager.getInstance(context).enqueue(downloadRequest)

        dismiss()
    }

    // 显示全屏透明层
    private fun showOverlay() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A full-screen panel window that is not focusable, so key input stays with the dialog
        // shown above it.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            PixelFormat.TRANSLUCENT
        )

        overlayView = View(context)
        overlayView?.apply {
            setBackgroundColor(Color.parseColor("#80000000")) // 半透明黑色
        }

        // Added on each `onStart` and removed only by the dismiss listener.
        windowManager.addView(overlayView, layoutParams)
    }

    // 关闭全屏透明层
    private fun dismissOverlay() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The null check makes repeated calls harmless once the view is gone.
        overlayView?.let {
            windowManager.removeView(it)
            overlayView = null
        }
    }

    companion object {
        /**
         * `CommonCache` key holding the last day the dialog was dismissed, stored as a day string.
         */
        private const val dialogShowTime = "ApkWeakUpgradeDialogShowTime"
        //当日是否显示过弹窗
        fun currentDayShowDialog() : Boolean {
            // Compares whole day strings, so a save at 23:59 and a check at 00:01 give different
            // strings and this returns false.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val today = dateFormat.format(Date())
            val lastDate = CommonCache.getString(dialogShowTime, "")

            return today == lastDate
        }

        /**
         * Called from the dismiss listener and overwrites the previous day each time.
         */
        fun saveDialogShowTime() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val today = dateFormat.format(Date())

            CommonCache.putString(dialogShowTime, today)
        }
    }
}
