/*
 * Shows a notification in a bottom dialog and manages the view binding across its lifecycle. The
 * binding is inflated in createContentView, filled in onStart, and released in onDismiss.
 * createContentView must run before onStart; otherwise binding is null and onStart silently does
 * nothing. onDismiss destroys the WebView and nulls the binding, so the dismissed dialog keeps no
 * view references.
 */
package cam.android.hp.ab.user.internal.mail

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.user.internal.HtmlStringUtil
import cam.android.hp.ab.user.internal.databinding.ProfileDialogMailDetailBinding
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.common.core.AppManager

class MailDetailDialog(
    private val notificationItem: NotificationItem,
) :
    SafeBottomDialog(AppManager.currentActivity() as Activity),
    DialogInterface.OnDismissListener {

    private var binding: ProfileDialogMailDetailBinding? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Detach and destroy the WebView so it does not outlive the dialog
        binding?.wvMailContent?.run {
            // Loading about:blank clears the current page. The WebView is taken out of its parent
            // before destroy() so the view tree never holds a destroyed WebView.
            stopLoading()
            loadUrl("about:blank")
            removeAllViews()
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        // After this, a restart that skips createContentView leaves the dialog empty, because
        // onStart's run block is skipped.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The safe call means onStart does nothing once the binding has been released or before it
        // has been created.
        binding?.run {
            ivMailDetailClose.setOnClickListener {
                dismiss()
            }
            tvMailTitle.text = notificationItem.title
            tvMailTime.text = TimeUtils.getFormatTime(notificationItem.updateTime)
            wvMailContent.initWebViewSettings()
            wvMailContent.loadData(
                HtmlStringUtil.parseHtml(
                    notificationItem.message,
                    root.context
                ), "text/html", "UTF-8"
            )
        }
    }

    override fun createContentView(): View {
        binding = ProfileDialogMailDetailBinding.inflate(layoutInflater, null, false)
        // binding was assigned on the line above, so the not-null assertion holds here.
        return binding!!.root
    }

    /**
     * The function returns the WebSettings it configured, using the same settings as the centered
     * dialog.
     */
    private fun WebView.initWebViewSettings(): WebSettings = settings.apply {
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
        // WebSettings has no setBackgroundColor, so inside apply this call goes to the WebView
        // receiver and makes it transparent.
        setBackgroundColor(0)
    }

}
