/*
 * Wraps a WebViewClient supplied by the app. Page start and finish first notify the bridge
 * listener and then reach the app client. The other callbacks go only to the app client, or to the
 * WebViewClient defaults while no client is set.
 */
package cam.android.hp.hybrid

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The bridge web view's own client: it tells the bridge when a page starts and finishes loading and hands every
 * callback on to the client the app sets.
 */
class BridgeWebViewClient(private val listener: OnLoadJSListener) : WebViewClient() {

    interface OnLoadJSListener {
        fun onLoadStart()

        fun onLoadFinished()
    }

    /**
     * This stays null until setWebViewClient is called, and a later call replaces the previous
     * client.
     */
    private var client: WebViewClient? = null

    fun setWebViewClient(client: WebViewClient) {
        this.client = client
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        listener.onLoadStart()
        client?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        listener.onLoadFinished()
        client?.onPageFinished(view, url)
    }

    /**
     * The app client's answer decides whether the WebView loads the URL itself; with no client,
     * the WebViewClient default answer applies.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        client?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        client?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The Elvis branch runs only when client is null, because a non-null client's call yields
        // Unit, which is not null, so the default never runs after the app client's handler.
        client?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        client?.onReceivedError(view, errorCode, description, failingUrl)
            ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // With no app client, the WebViewClient default applies, which cancels the load.
        client?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }
}
