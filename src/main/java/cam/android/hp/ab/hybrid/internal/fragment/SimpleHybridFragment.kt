/*
 * Hosts an HpWebView that loads either a URL or inline HTML, as described by an OpenBrowserConfig.
 * newInstance serializes the config to JSON in the arguments, and browserConfig parses it back on
 * every read. onViewCreated installs clients that log page events and drive the progress bar, then
 * starts the load. A fragment-lifecycle observer pauses and resumes the WebView, and onBackClick
 * walks the page history before finishing the current activity.
 */
package cam.android.hp.ab.hybrid.internal.fragment

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.base.BaseHybridFragment
import cam.android.hp.ab.hybrid.internal.databinding.FragmentSimpleHybridBinding
import cam.android.hp.common.core.AppManager
import cam.android.hp.hybrid.HpWebView
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import com.google.gson.Gson

class SimpleHybridFragment : BaseHybridFragment() {

    /**
     * Set in onCreateView. It is null before that, so every access goes through a safe call.
     */
    private var binding: FragmentSimpleHybridBinding? = null

    // 当前WebView
    private var webView:WebView? = null

    private var newWebView: WebView? = null

    /**
     * Re-parses the JSON on each access rather than caching it. When the argument is absent,
     * getString yields null, and Gson returns null for a null string, so the result is null.
     */
    private val browserConfig: OpenBrowserConfig?
        get() = mGson.fromJson(arguments?.getString(DEFAULT_WEB_CONFIG), OpenBrowserConfig::class.java)


    /**
     * Hands the binding's web view to the base class. It returns null until onCreateView has run.
     */
    override fun getWebView(): HpWebView? {
        return binding?.hwvSimpleHybrid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding =
            DataBindingUtil.inflate<FragmentSimpleHybridBinding>(
                inflater,
                R.layout.fragment_simple_hybrid, container, false
            )
        this.binding = binding
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the fragment's lifecycle. Before onViewCreated assigns webView, the calls below
        // do nothing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Pauses the WebView and also halts any load in progress, so a page left mid-load
                // does not resume loading by itself on return.
                webView?.onPause()
                webView?.stopLoading()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                webView?.onResume()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = binding?.hwvSimpleHybrid

        // Clients are attached before the load at the bottom, so the first onPageStarted and
        // progress events are already seen.
        binding?.apply {
            hwvSimpleHybrid.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    LogUtils.i(this@SimpleHybridFragment.javaClass.simpleName,"onPageStarted url:$url")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    LogUtils.i(this@SimpleHybridFragment.javaClass.simpleName,"onPageFinished")
                    // Exceptions from hiding the progress bar are swallowed so this callback never
                    // throws.
                    kotlin.runCatching {
                        pbSimpleHybrid.visibility = View.GONE
                    }
                }

                // Newer overload taking a request object. Both overloads only log and leave error
                // handling to the defaults.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    val code = error?.errorCode
                    val des = error?.description
                    val url = request?.url
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "SimpleHybridFragment: M onReceivedError:errorCode $code; des $des url $url"
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    des: String?,
                    failingUrl: String?
                ) {
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "SimpleHybridFragment: onReceivedError:errorCode $errorCode; des $des url $failingUrl"
                    )
                }

                // Both overloads only log and defer to the superclass, which lets the WebView
                // itself load the navigation.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    LogUtils.i(this@SimpleHybridFragment.javaClass.simpleName,"shouldOverrideUrlLoading:url ${request.url}")
                    return super.shouldOverrideUrlLoading(view, request)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtils.i(this@SimpleHybridFragment.javaClass.simpleName,"old shouldOverrideUrlLoading:url $url")
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The superclass's default cancels the request, so pages with certificate
                    // errors do not load. The error is only logged afterwards.
                    super.onReceivedSslError(view, handler, error)
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "SimpleHybridFragment: onReceivedSslError: ${error?.toString()}"
                    )
                }

            }


            hwvSimpleHybrid.webChromeClient = object : WebChromeClient() {
                // newProgress runs from 0 to 100 and maps directly onto the progress bar. Failures
                // are swallowed as in onPageFinished.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    runCatching {
                        pbSimpleHybrid.progress = newProgress
                    }
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Forwards page console output into the app log with its source and line so
                    // script errors can be traced.
                    LogUtils.i(this@SimpleHybridFragment.javaClass.simpleName,"onConsoleMessage ==> ${consoleMessage?.message()}, -- From line "
                            + consoleMessage?.lineNumber() + " of "
                            + consoleMessage?.sourceId())
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            // 1.加载默认Web资源
            if (!browserConfig?.url.isNullOrEmpty()) {
                // 加载本地或指定Web网址资源
                hwvSimpleHybrid.loadUrl(browserConfig?.url!!)
            } else if (!browserConfig?.html.isNullOrEmpty()) {
                // 加载本地H5-Html代码
                hwvSimpleHybrid.loadDataWithBaseURL(
                    null, browserConfig?.html!!, "text/html", "UTF-8", null
                )
            } else {
                // Reached only when url and html are both null or empty, including when no config
                // was passed. Nothing is loaded. A non-empty url always wins over html: with both
                // set, only the url is loaded.
                LogUtils.log(
                    LogUtils.LogLevel.WEBVIEW,
                    "SimpleHybridFragment: There no resource link exist!"
                )
            }
        }
    }

    /**
     * 网页可回退时回退，否则关闭当前Activity
     */
    fun onBackClick() {
        // History check: when the page can go back, back steps within the page. Otherwise the
        // activity reported by AppManager as current is closed, which may not be the host if
        // another activity is on top.
        if (binding?.hwvSimpleHybrid?.canGoBack() == true) {
            binding?.hwvSimpleHybrid?.goBack()
        } else {
            // 默认出栈
            AppManager.currentActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_WEB_CONFIG = "default_web_config"
        /**
         * One shared Gson instance serves both newInstance and every browserConfig read.
         */
        private val mGson = Gson()

        /**
         * A null config leaves the arguments bundle empty. browserConfig then reads null and the
         * view shows the no-resource log path.
         */
        fun newInstance(config: OpenBrowserConfig?): SimpleHybridFragment {
            LogUtils.i("SimpleHybridFragment","newInstance:OpenBrowserConfig $config")
            return SimpleHybridFragment().apply {
                arguments = Bundle().apply {
                    if (null != config) {
                        putString(DEFAULT_WEB_CONFIG, mGson.toJson(config))
                    }
                }
            }
        }
    }

}
