/*
 * Shows a web page in a fragment. The url and an optional JSON settings config come in the
 * arguments bundle that newInstance builds; onViewCreated applies the wide-viewport setting, loads
 * the url and installs the web clients. When a main-frame load fails with a network-class error,
 * or an SSL error occurs, the url is retried on the origin H5 domain, and isLoadWithOriginDomain
 * stops a second switch. A host lookup failure otherwise swaps the web view for a native error
 * view, whose reload button restores it. File uploads pass from onShowFileChooser through a media
 * permission request to a system content chooser, with the pending answer held in
 * mFilePathCallback.
 */
package cam.android.hp.ab.hybrid.internal.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.NetworkUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.base.InternalHybridFragment
import cam.android.hp.ab.hybrid.internal.databinding.FragmentHpHybridBinding
import cam.android.hp.ab.hybrid.internal.utils.CustomerServiceManager
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.WebViewSettingConfig

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class HpHybridFragment : InternalHybridFragment() {
    /**
     * Set only when the origin-domain load starts and never reset in this class, so each fragment
     * switches domains at most once; later network and SSL errors take the normal handling.
     */
    private var isLoadWithOriginDomain = false
    /**
     * The page waits until onReceiveValue is called on this callback, so each path that answers it
     * also clears it to null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null only from onCreateView to onDestroyView, which is why every later access uses safe
     * calls.
     */
    private var binding: FragmentHpHybridBinding? = null
    private val tagName = "HpHybridFragment"
    /**
     * Read from the arguments on every access rather than cached; a missing argument gives an
     * empty string, which onViewCreated and reloadWithOriginDomain treat as nothing to load.
     */
    override val originalUrl: String
        get() = arguments?.getString(hpUrlKey).orEmpty()


    /**
     * Decodes the config again on each call. A missing argument or malformed JSON gives null,
     * which callers treat as defaults: wide viewport left unchanged and the error view allowed.
     */
    private fun getSettingsConfig(): WebViewSettingConfig? {
        try {
            arguments?.getString(KEY_SETTINGS_CONFIG)?.let {
                LogUtils.i(this::class.java.simpleName, "webView settings $it")
                return Gson().fromJson(it, WebViewSettingConfig::class.java)
            }
        } catch (e: JsonSyntaxException) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment: getSettingsConfig() Json parse error")
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hp_hybrid, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the view tree after it is gone; web view callbacks
        // and reload then find null and do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared through CustomerServiceManager; it is cleared after the reload so
        // later resumes do not reload the page again.
        if (CustomerServiceManager.hasOpenedLiveChat) {
            reload()
            CustomerServiceManager.hasOpenedLiveChat = false
        }
    }

    /**
     * Gives the base class the web view; null before the view exists and after onDestroyView.
     */
    override fun getWebView(): HpWebView? {
        return binding?.hwvHybrid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            getSettingsConfig()?.let {
                // Only useWideViewPort is applied here; showErrorView is read later in
                // onReceivedError.
                binding.hwvHybrid.settings.useWideViewPort = it.useWideViewPort
            }

            LogUtils.i(this::class.java.simpleName, "getSportUrl: $originalUrl")
            // An empty url leaves the web view blank and is only logged.
            if (originalUrl.isNotEmpty()) {
                binding.hwvHybrid.loadUrl(originalUrl)
            } else {
                LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment:There no resource link exist!")
            }
            binding.tvReload.setOnClickListener {
                // When offline, a toast is shown and the error view stays in place instead of
                // reloading.
                if (NetworkUtils.isNetworkAvailable(it.context).not()) {
                    Toast.makeText(it.context, LanguageHelper.getText("empty_alert_no_network"), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                reload()
            }
        }
        setWebViewClient()
    }

    private fun setWebViewClient() {
        binding?.hwvHybrid?.run {
            // Color value 0 is fully transparent, so the fragment's own background shows through
            // the web view.
            setBackgroundColor(0)

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment onPageStarted:$url")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment onPageFinished:$url")
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "HpHybridFragment: M onReceivedError:errorCode ${error?.errorCode}; des ${error?.description} url ${request?.url}"
                    )
                    // Example: the first main-frame ERROR_TIMEOUT calls reloadWithOriginDomain and
                    // returns before the error-view check. If that call bails out without loading,
                    // the method still returns, so a first host lookup failure then shows no error
                    // view.
                    when {
                        // main frame failures retry once with the origin domain
                        request?.isForMainFrame == true && !isLoadWithOriginDomain -> {
                            if (listOf(
                                    WebViewClient.ERROR_HOST_LOOKUP,
                                    WebViewClient.ERROR_PROXY_AUTHENTICATION,
                                    WebViewClient.ERROR_CONNECT,
                                    WebViewClient.ERROR_TIMEOUT
                                ).contains(error?.errorCode)
                            ) {
                                reloadWithOriginDomain()
                                return
                            }
                        }
                    }

                    // Read again here so the error view follows the arguments even if the config
                    // is malformed (null means show).
                    val config = getSettingsConfig()
                    // The error view appears only on a main-frame host lookup failure, and only when
                    // no config was passed or it asks for showErrorView.
                    if (request?.isForMainFrame == true && error?.errorCode == WebViewClient.ERROR_HOST_LOOKUP && (config == null || config.showErrorView)) {
                        //default configuration display error view
                        // host lookup failed: show the native error view
                        binding?.clLoadError?.visibility = View.VISIBLE
                        binding?.hwvHybrid?.visibility = View.GONE
                    }
                }

                // Callback used on older platforms; unlike the variant above, it neither retries
                // on the origin domain nor reads the config, so any host lookup failure shows the
                // error view.
                @Suppress("DEPRECATION")
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "HpHybridFragment: onReceivedError:errorCode $errorCode; des $description url $failingUrl"
                    )
                    // host lookup failed: show the native error view
                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        binding?.clLoadError?.visibility = View.VISIBLE
                        binding?.hwvHybrid?.visibility = View.GONE
                    }
                }

                // Returning false lets the web view load every navigation itself; this override
                // and the older one below only log.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    LogUtils.i(this@HpHybridFragment::class.java.simpleName, "shouldOverrideUrlLoading:url ${request.url}")
                    return false
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtils.i(this@HpHybridFragment::class.java.simpleName, "old shouldOverrideUrlLoading:url $url")
                    return false
                }

                // Example: the first SSL error cancels the request and switches to the origin
                // domain; once the flag is set, super runs, and by default that cancels the load.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment: onReceivedSslError: ${error?.toString()} ")
                    if (isLoadWithOriginDomain.not()) {
                        // Cancelling first ends the failing load before the replacement url is
                        // requested.
                        handler?.cancel()
                        reloadWithOriginDomain()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

            }

            webChromeClient = object : WebChromeClient() {

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    LogUtils.d(this::class.java.simpleName, "lll neo   ============> onShowFileChooser")
                    // Returning true means the page waits for onReceiveValue on this callback. It
                    // is answered and cleared in fileChooserLauncher, or in onDenied when nothing
                    // is granted.
                    mFilePathCallback = filePathCallback
                    checkPermission()
                    return true
                }

                // Logs the page's console output with its source and line, and keeps the default
                // return value.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    LogUtils.i(
                        this@HpHybridFragment::class.java.simpleName, "onConsoleMessage ==> ${consoleMessage?.message()}, " +
                                "-- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}"
                    )
                    return super.onConsoleMessage(consoleMessage)
                }
            }
        }
    }

    /**
     * Asks for the three media-read permissions through XXPermissions; the callbacks, not this
     * call, decide whether openFileChooser runs or the pending callback gets null.
     */
    fun checkPermission() {
        XXPermissions.with(requireContext())
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // A partial grant, such as limited photo access, still opens the chooser.
                    if (!allGranted) {
                        LogUtils.i(tagName, "获取部分权限成功，但部分权限未正常授予")
                        openFileChooser()
                        return
                    }
                    LogUtils.i(tagName, "获取录音和日历权限成功")
                    openFileChooser()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A permanent refusal sends the user to the app's permission settings page;
                    // the pending callback is still handled by the size check below.
                    if (doNotAskAgain) {
                        LogUtils.i(tagName, "被永久拒绝授权，请手动授予录音和日历权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        LogUtils.i(tagName, "获取录音和日历权限失败")
                    }
                    // Only when all three are refused is the page answered here; after a partial
                    // grant onGranted opens the chooser, whichever of the two is called first.
                    if (permissions.size == 3) {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    }
                }
            })
    }

    /**
     * Registered as a property initializer, while the fragment is constructed, because the
     * activity result API requires registration before the fragment is created.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -1) {
                val uris = result.data?.dataString?.let { arrayOf(Uri.parse(it)) }
                // Cleared only after answering, so a result that arrives with no pending callback
                // is ignored.
                mFilePathCallback?.let {
                    it.onReceiveValue(uris)
                    mFilePathCallback = null
                }
            } else {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        fileChooserLauncher.launch(Intent.createChooser(intent, "选择文件"))
    }

    /**
     * runCatching turns exceptions, such as requireActivity on a detached fragment, into a failed
     * Result instead of throwing; with no binding the result is success(null).
     */
    fun goBack(): Result<Unit?> = runCatching {
        binding?.run {
            // Steps back through the web history first and finishes the host activity only when
            // there is no history left.
            if (hwvHybrid.canGoBack()) {
                hwvHybrid.goBack()
            } else requireActivity().finish()
        }
    }

    private fun reload() {
        // Does nothing once the view is destroyed; otherwise it brings the web view back over the
        // error view and reloads the current page, which after a domain switch is the
        // origin-domain url.
        binding ?: return
        binding?.hwvHybrid?.visibility = View.VISIBLE
        binding?.clLoadError?.visibility = View.GONE
        binding?.hwvHybrid?.reload()
    }

    /**
     * Reloads the original url with its current H5 domain replaced by the origin H5 domain.
     */
    private fun reloadWithOriginDomain() {
        if (binding == null) {
            LogUtils.log(
                LogUtils.LogLevel.WEBVIEW,
                "HpHybridFragment: reloadWithOriginDomain: binding is null, fragment may be destroyed"
            )
            return
        }

        // Example: with current domain A and origin domain B, the url A/path?x=A becomes
        // B/path?x=B, since replace changes every occurrence of the current domain string, not
        // just the host.
        val currentH5Domain = HPRouter.service(IConfigRouter::class.java).getH5Domain(false)
        val originH5Domain = HPRouter.service(IConfigRouter::class.java).getH5Domain(true)
        // Works from the url in the arguments, not the web view's current url, so redirects
        // followed before the failure are not carried over.
        val currentUrl = originalUrl

        if (originH5Domain.isNullOrEmpty()) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment: reloadWithOriginDomain: originH5Domain is null or empty, cannot reload")
            return
        }

        if (currentUrl.isEmpty()) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment: reloadWithOriginDomain: currentUrl is empty")
            return
        }

        // A url already on the origin domain is not loaded again, and the flag stays false.
        if (currentUrl.contains(originH5Domain)) {
            LogUtils.log(
                LogUtils.LogLevel.WEBVIEW,
                "HpHybridFragment: reloadWithOriginDomain: already is origin domain, do not reload: $currentUrl"
            )
            return
        }

        // 验证是否可以替换域名（当前 URL 必须包含当前域名）
        if (currentH5Domain.isNullOrEmpty() || !currentUrl.contains(currentH5Domain)) {
            LogUtils.log(
                LogUtils.LogLevel.WEBVIEW,
                "HpHybridFragment: reloadWithOriginDomain: currentUrl does not contain currentH5Domain, cannot perform replacement: " +
                        "currentUrl=$currentUrl, currentH5Domain=$currentH5Domain"
            )
            return
        }

        if (currentH5Domain.isNullOrEmpty()) {
            LogUtils.log(
                LogUtils.LogLevel.WEBVIEW,
                "HpHybridFragment: reloadWithOriginDomain: currentH5Domain is null or empty, cannot perform replacement"
            )
            return
        }

        // 使用 String.replace() 替换域名部分
        val newUrl = currentUrl.replace(currentH5Domain, originH5Domain)

        if (newUrl.isEmpty() || newUrl == currentUrl) {
            LogUtils.log(
                LogUtils.LogLevel.WEBVIEW,
                "HpHybridFragment: reloadWithOriginDomain: URL replacement failed, newUrl: $newUrl"
            )
            return
        }

        // Set before loadUrl so that any error from the new load skips the retry branches in
        // onReceivedError and onReceivedSslError.
        isLoadWithOriginDomain = true
        binding?.hwvHybrid?.loadUrl(newUrl)
        LogUtils.log(LogUtils.LogLevel.WEBVIEW, "HpHybridFragment: reloadWithOriginDomain: $currentUrl -> $newUrl")
    }

    companion object {
        const val FILE_CHOOSER_RESULT_CODE = 1
        /**
         * Argument keys shared by newInstance and the readers originalUrl and getSettingsConfig.
         */
        const val hpUrlKey = "hpUrlKey"
        const val KEY_SETTINGS_CONFIG = "key_settings_config"

        fun newInstance(url: String?) = newInstance(url, null)

        /**
         * The config is stored as Gson JSON so it travels in the Bundle as a string; a null config
         * leaves the key out, and getSettingsConfig then returns null.
         */
        fun newInstance(url: String?, config: WebViewSettingConfig?): HpHybridFragment {
            LogUtils.i("HpHybridFragment", "newInstance:url $url")
            return HpHybridFragment().apply {
                val args = Bundle().apply {
                    putString(hpUrlKey, url)
                    // webView settings config
                    config?.run {
                        putString(KEY_SETTINGS_CONFIG, Gson().toJson(config))
                    }
                }
                arguments = args
            }
        }
    }
}
