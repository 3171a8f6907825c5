/*
 * Displays one notification: its time, title and HTML body rendered in a WebView, with the item
 * passed in through the fragment arguments by newInstance. When lazyLoad runs, the item is read
 * back, the WebView is configured and loaded with the formatted HTML. For a logged-in user the
 * notification is then reported through ProfileRepository, with a subscription tied to the
 * fragment lifecycle.
 */
package cam.android.hp.ab.user.internal.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import cam.android.hp.ab.common.extension.checkTrue
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.internal.HtmlStringUtil
import cam.android.hp.ab.user.internal.databinding.FragmentNotificationBinding
import cam.android.hp.ab.user.internal.repository.ProfileRepository
import cam.android.hp.ab.user.internal.source.model.NotificationUiItem
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.fragment.BindingBaseFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class NotificationFragment : BindingBaseFragment<FragmentNotificationBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // With no arguments nothing is shown, no update is sent and the WebView background is not
        // set.
        arguments?.let { args ->
            val notificationUiItem = BundleCompat.getParcelable(
                args,
                notificationUiItemKey,
                NotificationUiItem::class.java
            )
            binding.tvNotificationTime.text = notificationUiItem?.formatTime()
            binding.tvNotificationTitle.text = notificationUiItem?.title
            val webView = binding.wvContent
            initWebViewSettings(webView)
            // HTML格式化
            val htmlText = notificationUiItem?.content ?: ""
            val formattedHtml = HtmlStringUtil.parseHtml(htmlText, requireContext())
            // A null base URL makes the WebView use about:blank, so relative links in the body
            // have no page to resolve against.
            binding.wvContent.loadDataWithBaseURL(
                null,
                formattedHtml,
                "text/html; charset=UTF-8",
                null,
                null
            )

            // 已登录时更新通知状态
            notificationUiItem?.let { item ->
                if (DataCentral.getDataBlock(UserDataDataBlock::class.java)?.isLogin().checkTrue()) {
                    // AutoDispose ends the subscription at the fragment's matching closing
                    // lifecycle event, so the request does not outlive the fragment.
                    ProfileRepository.updateNotification(item.id, 0)
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@NotificationFragment)))
                        .subscribe()
                }
            }
            binding.wvContent.setBackgroundColor(ContextCompat.getColor(requireContext(), cam.android.hp.ab.common.R.color.color_EEF1F5_1F1F2B))
        }
    }


    /**
     * Turns off zoom and zoom controls and enables DOM storage, database storage and default
     * caching before content is loaded; the settings object is also returned.
     */
    private fun initWebViewSettings(webView: WebView): WebSettings {
        return webView.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    companion object {
        private const val notificationUiItemKey = "notificationUiItemKey"
        /**
         * Stores the item under the same key that lazyLoad reads with BundleCompat.
         */
        fun newInstance(notificationUiItem: NotificationUiItem): Fragment {
            return NotificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(notificationUiItemKey, notificationUiItem)
                }
            }
        }
    }
}
