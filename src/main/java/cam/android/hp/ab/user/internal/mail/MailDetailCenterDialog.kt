/*
 * Shows a notification as a centered dialog with its title, formatted update time and HTML body in
 * a WebView. All view setup happens in onStart, so it runs again each time the dialog starts. The
 * context is AppManager.currentActivity() cast to Context, so an activity must be current when the
 * dialog is constructed.
 */
package cam.android.hp.ab.user.internal.mail

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.webkit.WebSettings
import android.webkit.WebView

import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.user.internal.HtmlStringUtil
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ProfileDialogMailDetail2Binding
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.common.core.AppManager

class MailDetailCenterDialog(private val item: NotificationItem) : BaseDialog(
    AppManager.currentActivity() as Context,
    R.layout.profile_dialog_mail_detail2
) {
    private lateinit var binding: ProfileDialogMailDetail2Binding

    override fun onStart() {
        super.onStart()
        // ColorDrawable(0) is fully transparent, so the window's default frame does not draw
        // behind the layout.
        window?.setBackgroundDrawable(ColorDrawable(0))
        setWidthAndHeight(0.82f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The binding is fetched again on every onStart rather than cached at construction.
        binding = getBinding()
        binding.let {
            it.tvMailTitle.text = item.title
            it.tvMailTime.text = TimeUtils.getFormatTime(item.updateTime)
            it.wvMailContent.initWebViewSettings()
            // The message is first run through HtmlStringUtil.parseHtml, and the result is loaded
            // as inline HTML with UTF-8 encoding, not as a URL.
            it.wvMailContent.loadData(
                HtmlStringUtil.parseHtml(item.message, binding.root.context),
                "text/html",
                "UTF-8"
            )

            // The confirm button only dismisses; no result is reported back to the caller.
            it.tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Turns off zoom and file and content access, and turns on images, DOM storage and database
     * storage. Compatibility mixed-content mode lets some insecure subresources load inside secure
     * content.
     */
    private fun WebView.initWebViewSettings() {
        settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = false
            allowContentAccess = false
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Zero is a transparent colour, so the dialog's background shows through the mail body.
        setBackgroundColor(0)
    }
}
