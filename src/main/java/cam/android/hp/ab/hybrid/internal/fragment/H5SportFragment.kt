/*
 * Loads one sport page URL, which newInstance stores in the fragment arguments, into the layout's
 * web view, and shows an error layout when there is no network. onViewCreated starts the load at
 * once, wires the reload button and then checks connectivity. When online it installs a
 * WebViewClient that logs and keeps navigation inside the view; when offline it hides the web view
 * and shows the error layout. The reload button checks connectivity again on each click and, if
 * online, restores the web view, installs the client and reloads. onDestroyView drops the binding,
 * so later calls through it do nothing.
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
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.base.InternalHybridFragment
import cam.android.hp.ab.hybrid.internal.databinding.FragmentH5SportBinding
import cam.android.hp.ab.hybrid.internal.utils.NetworkUtils
import cam.android.hp.common.extention.Otherwise
import cam.android.hp.common.extention.WithData
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.language.LanguageHelper

import kotlin.NoWhenBranchMatchedException

/**
 * Hybrid page that loads the sport URL passed in its arguments.
 */
class H5SportFragment() : InternalHybridFragment() {

    private var binding: FragmentH5SportBinding? = null

    /**
     * Read from the arguments on each access; a missing or null value becomes an empty string,
     * which onViewCreated treats as having no page to load.
     */
    private val sportUrl:String
            get() = arguments?.getString(sportUrlKey)?:""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FragmentH5SportBinding>(inflater,
            R.layout.fragment_h5_sport,
            container,
            false)
        return binding!!.root
    }

    override fun getWebView(): HpWebView? {
        return binding?.hwvHybrid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on getWebView returns null, and the safe calls in reload and setWebViewClient
        // do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the network check below, so the request goes out even when the
        // error layout ends up shown.
        binding?.let { binding->
            if(sportUrl.isNullOrEmpty()) LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportFragment:There no resource link exist!")
            else binding.hwvHybrid.loadUrl(sportUrl)
            binding.tvReload.setOnClickListener {
                // Without network, only a localized toast and a log line follow, and the error
                // layout stays as it is.
                if(!NetworkUtils.isNetworkAvailable(it.context)){
                    Toast.makeText(it.context, LanguageHelper.getText("empty_alert_no_network"), Toast.LENGTH_SHORT).show()
                    LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportFragment: tvReload click,当前无网络可用，请检查网络权限")
                }else{
                    reload()
                }
            }
        }
        // The client is installed only when online; if the fragment starts offline, reload
        // installs it later.
        requireContext().let {
            // Without network the error layout is shown instead of the web view
            val ext = if (NetworkUtils.isNetworkAvailable(it)) {
                setWebViewClient()
                WithData(Unit)
            } else {
                Otherwise
            }
            if (ext is Otherwise) {
                binding?.run {
                    clLoadError?.visibility = View.VISIBLE
                }
                binding?.hwvHybrid?.visibility = View.GONE
                // let is inline, so this return leaves onViewCreated itself and skips the rest of
                // the block.
                return
            }
            if (ext !is WithData) {
                throw NoWhenBranchMatchedException()
            }
            ext.data
        }

    }

    /**
     * Each call builds and assigns a new client, replacing any earlier one; once the binding is
     * gone it does nothing.
     */
    private fun setWebViewClient(){
        binding?.hwvHybrid?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.i(this@H5SportFragment.javaClass.simpleName, "onPageStarted")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.i(this@H5SportFragment.javaClass.simpleName, "onPageFinished")

            }

            @RequiresApi(23)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportFragment: M onReceivedError:errorCode ${error?.errorCode}; des ${error?.description} url ${request?.url}"
                )
            }
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                des: String?,
                failingUrl: String?,
            ) {
                LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportFragment: onReceivedError:errorCode $errorCode; des $des url $failingUrl")

            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                LogUtils.i(this@H5SportFragment.javaClass.simpleName,
                    "shouldOverrideUrlLoading:url ${request.url}")
                // Returning false lets the WebView load each link itself, so navigation stays
                // inside this view; about:blank gets no special handling here.
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                LogUtils.i(this@H5SportFragment.javaClass.simpleName,
                    "old shouldOverrideUrlLoading:url $url")
                return false
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // WebViewClient's default handling runs before the error is logged.
                super.onReceivedSslError(view, handler, error)
                LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportFragment: onReceivedSslError: ${error?.toString()}" )
            }
        }
    }

    /**
     * Shows the web view and hides the error layout before reloading, and installs the client,
     * which is missing if the fragment started offline.
     */
    private fun reload(){
        binding?.hwvHybrid?.visibility = View.VISIBLE
        binding?.clLoadError?.visibility = View.GONE
        setWebViewClient()
        binding?.hwvHybrid?.reload()
    }

    companion object {
        const val sportUrlKey = "sportUrl"
        /**
         * A null url is stored as null, which sportUrl turns into an empty string.
         */
        fun newInstance(url: String?): H5SportFragment {
            LogUtils.i(H5SportFragment::class.java.simpleName, "newInstance url: $url")
            return H5SportFragment().apply {
                arguments = Bundle().apply {
                    putString(sportUrlKey, url)
                }
            }
        }
    }

}
