/*
 * Shows a web page inside a fragment, built from an OpenBrowserConfig that newInstance turns into
 * JSON in the arguments and getBrowserConfig parses back. onCreateView inflates a layout holding a
 * web view and a progress bar. onViewCreated caches the web view, installs clients that drive the
 * progress bar and log navigation and errors, and then loads the config's url, or its html if
 * there is no url. A lifecycle observer registered in onCreate pauses and resumes the cached web
 * view, and onDestroyView clears both references so later calls through them do nothing. A
 * navigation to about:blank goes to onBackClick, which steps back in history or finishes the
 * activity.
 */
package cam.android.hp.ab.hybrid.internal.fragment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.base.BaseHybridFragment
import cam.android.hp.ab.hybrid.internal.databinding.FragmentSimpleHybridBinding
import cam.android.hp.hybrid.HpWebView

import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig

import com.google.gson.Gson

/**
 * Hybrid page that loads the URL or the HTML given by an [OpenBrowserConfig].
 */
class GameHybridFragment : BaseHybridFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; getWebView and onBackClick read it through
     * safe calls, so they see null before the view exists and after it is destroyed.
     */
    private var binding: FragmentSimpleHybridBinding? = null

    /**
     * Holds the same view as the binding's web view, cached in onViewCreated so the lifecycle
     * observer can pause and resume it; while it is null those calls do nothing.
     */
    private var webView: WebView? = null

    /**
     * Parses the arguments JSON on every call; when no string is stored, Gson returns null, so a
     * fragment made with a null config gets null here.
     */
    private fun getBrowserConfig():OpenBrowserConfig?{
        return mGson.fromJson(this.arguments?.getString(DEFAULT_WEB_CONFIG),OpenBrowserConfig::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FragmentSimpleHybridBinding>(inflater,
            R.layout.fragment_simple_hybrid,
            container,
            false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment lifecycle, not the view lifecycle, so it outlives each view;
        // because webView is nullable, it cannot reach a web view after onDestroyView.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Pausing the page and stopping its load keep it from running or fetching while
                // the fragment is not in the foreground.
                webView?.onPause()
                webView?.stopLoading()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                webView?.onResume()
            }
        })
    }


    override fun getWebView(): HpWebView? {
        return binding?.hwvSimpleHybrid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before mixedContentMode is applied below, which goes through this field
        // rather than the local lambda parameter.
        webView = binding?.hwvSimpleHybrid
        binding?.let { binding ->
            binding.hwvSimpleHybrid.let { webView ->
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment onPageStarted:$url")
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment onPageFinished:$url")
                        // Any exception from hiding the progress bar is discarded, so this
                        // callback never throws into the WebView.
                        kotlin.runCatching {
                            binding.pbSimpleHybrid.visibility = View.GONE
                        }
                    }

                    @RequiresApi(23)
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment:M onReceivedError:errorCode ${error?.errorCode}; des ${error?.description} url ${request?.url}")
                    }
                    override fun onReceivedError(
                        view: WebView?,
                        errorCode: Int,
                        des: String?,
                        failingUrl: String?,
                    ) {
                        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment: onReceivedError:errorCode $errorCode; des $des url $failingUrl")

                    }

                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest,
                    ): Boolean {
                        LogUtils.i(this@GameHybridFragment.javaClass.simpleName,
                            "shouldOverrideUrlLoading:url ${request.url}")
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?,
                    ): Boolean {
                        LogUtils.i(this@GameHybridFragment.javaClass.simpleName,
                            "old shouldOverrideUrlLoading:url $url")
                        // about:blank is treated as a request to leave the page
                        if("about:blank"==url){
                            // onBackClick goes back in the web history if there is any and
                            // otherwise finishes the activity; returning true keeps the WebView
                            // from loading about:blank itself.
                            onBackClick()
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?,
                    ) {
                        // WebViewClient's default handling runs first, and then the error is
                        // logged.
                        super.onReceivedSslError(view, handler, error)
                        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment:onReceivedSslError: $error" )
                    }
                }
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // newProgress runs from 0 to 100 and is copied straight into the progress
                        // bar; exceptions are discarded as in onPageFinished.
                        kotlin.runCatching {
                            binding.pbSimpleHybrid.progress = newProgress
                        }
                    }

                    override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
                        LogUtils.i(this@GameHybridFragment.javaClass.simpleName,
                            "onConsoleMessage ==> ${consoleMessage?.message()}, -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}")

                        return super.onConsoleMessage(consoleMessage)
                    }

                    override fun onShowCustomView(
                        view: View?,
                        callback: CustomViewCallback?,
                    ) {
                        super.onShowCustomView(view, callback)
                        // Reporting the custom view as hidden right after it is shown dismisses a
                        // full-screen request from the page at once.
                        callback?.onCustomViewHidden()
                    }

                    override fun onHideCustomView() {
                        super.onHideCustomView()
                    }
                }
                // Compatibility mode lets a secure page load some insecure subresources, by
                // WebView's own rules for which kinds are allowed.
                this@GameHybridFragment.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // The url takes priority: a config with both a url and html loads only the url.
                // Html alone is loaded as UTF-8 text/html with a null base URL. With neither, or
                // with no config at all, only a log line is written.
                if (!this.getBrowserConfig()?.url.isNullOrEmpty()) webView.loadUrl(this.getBrowserConfig()?.url!!)
                else if( !this.getBrowserConfig()?.html.isNullOrEmpty() )  webView.loadDataWithBaseURL(null,this.getBrowserConfig()?.html!!,"text/html","UTF-8",null)
                else LogUtils.log(LogUtils.LogLevel.WEBVIEW, "GameHybridFragment:There no resource link exist!")
            }
        }
    }

    /**
     * With no binding or no back history, this finishes the host activity, not just the fragment.
     */
    fun onBackClick() {
        if (binding != null && binding?.hwvSimpleHybrid?.canGoBack() == true) {
            binding?.hwvSimpleHybrid?.goBack()
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_WEB_CONFIG = "default_web_config"
        /**
         * A single Gson instance serves both writing the config in newInstance and parsing it in
         * getBrowserConfig.
         */
        private val mGson = Gson()
        /**
         * A null config stores nothing under DEFAULT_WEB_CONFIG, so getBrowserConfig returns null
         * and no page is loaded.
         */
        fun newInstance(config: OpenBrowserConfig?): GameHybridFragment {
            LogUtils.i("SimpleHybridFragment", "newInstance:OpenBrowserConfig $config")
            return GameHybridFragment().apply {
                arguments = Bundle().apply {
                    config?.let {
                        putString(DEFAULT_WEB_CONFIG,mGson.toJson(it))
                    }
                }
            }
        }
    }

}
