/*
 * Maps hybrid (web page) navigation requests onto concrete activities, fragments and a dialog.
 * Almost every method passes its arguments straight to the target's static open or newInstance
 * call, and the class holds no state. toHpHybridActivity asks the config service whether the URL
 * is an Hp domain to pick the activity. toExternalBrowser sends a view intent to another app and
 * logs a failure instead of throwing it.
 */
package cam.android.hp.ab.hybrid.internal.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.hybrid.internal.GameHybridActivity
import cam.android.hp.ab.hybrid.internal.H5SportActivity
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.hybrid.internal.SimpleHybridActivity
import cam.android.hp.ab.hybrid.internal.dialog.CustomerServiceSelectionDialog
import cam.android.hp.ab.hybrid.internal.fragment.HpHybridFragment
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.router.route.Router

import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import came.android.hp.ab.hybrid.api.router.WebViewConfig
import came.android.hp.ab.hybrid.api.router.WebViewSettingConfig

@Router(module = "hybrid")
class HybridRouter : IHybridRouter {
    /**
     * Empty body, so this router needs no setup before its other methods are called.
     */
    override fun init() {

    }

    /**
     * Empty body, since the class has no data of its own to clear.
     */
    override fun clearData() {
    }

    override fun toSimpleHybridActivity(
        context: Context,
        config: OpenBrowserConfig
    ) {
        SimpleHybridActivity.open(context, config)
    }

    override fun getHpHybridFragment(url: String): BaseFragment {
        return HpHybridFragment.newInstance(url)
    }

    override fun getHpHybridFragment(
        url: String,
        config: WebViewSettingConfig
    ): BaseFragment {
        return HpHybridFragment.newInstance(url, config)
    }

    override fun toH5SportActivity(context: Context, url: String?) {
        H5SportActivity.open(context, url)
    }

    override fun toGameHybridActivity(
        context: Context,
        config: OpenBrowserConfig,
        gameBalanceParam: GameBalanceParam
    ) {
        GameHybridActivity.open(context, config, gameBalanceParam)
    }

    override fun toExternalBrowser(
        context: Context,
        url: String
    ) {
        // A blank URL makes the chain stop here, so nothing is launched and nothing is logged.
        url?.takeIf { it.isNotBlank() }
            ?.let { Uri.parse(it) }
            ?.let { uri ->
                val error = runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // Android needs NEW_TASK when an activity is started from a context that
                        // is not an Activity, such as the application context; without it
                        // startActivity throws.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // Limits the match to activities that accept links opened from a browser.
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                    // A failure here, such as no app able to handle the URI, is caught by
                    // runCatching and only logged at WEBVIEW level.
                    context.startActivity(intent)
                }.exceptionOrNull()

                error?.let {
                    LogUtils.log(
                        LogUtils.LogLevel.WEBVIEW,
                        "无法打开浏览器: ${it.message}"
                    )
                }
            }
    }

    override fun toHpHybridActivity(
        context: Context,
        config: OpenBrowserConfig
    ) {
        // Hp-domain URLs go to HpHybridActivity with the config unchanged.
        if (HPRouter.service(IConfigRouter::class.java).isHpDomain(config?.url)) {
            HpHybridActivity.open(context, config)
        } else {
            // Other URLs open in SimpleHybridActivity with JavaScript and DOM storage forced on.
            // Existing configs keep their other fields through copy; when configs is null, a new
            // WebViewConfig with just these two flags set is used.
            SimpleHybridActivity.open(context,
                config?.copy(
                    configs = config.configs
                        ?.copy(
                            javaScriptEnabled = true,
                            domStorageEnabled = true
                        )
                        ?: WebViewConfig(
                            javaScriptEnabled = true,
                            domStorageEnabled = true
                        )
                )
            )
        }
    }

    override fun openCustomerService(context: Activity) {
        CustomerServiceSelectionDialog.open()
    }

    override fun openManualRechargeService(context: Activity, orderId: String, rechargeAmount: String, rechargeName: String) {
        // Passes the order id, amount and name so the dialog can serve a manual recharge case.
        CustomerServiceSelectionDialog.open(orderId, rechargeAmount, rechargeName)
    }


}
