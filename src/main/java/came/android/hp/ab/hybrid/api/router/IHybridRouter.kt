package came.android.hp.ab.hybrid.api.router

import android.app.Activity
import android.content.Context

import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.framework.fragment.BaseFragment
import cam.android.hp.processor.router.IRouter

/**
 * Entry points for web content. getHpHybridFragment returns a fragment to embed in a host page.
 * The to... methods start their own screens and take an OpenBrowserConfig carrying a url, html and
 * optional display settings. Customer service and manual recharge need an Activity rather than any
 * Context. toH5SportActivity accepts a null url.
 */
interface IHybridRouter : IRouter {
    /**
     * 打开用于横幅场景的webView类似纯展示
     * @param url 要加载的url
     */
    fun getHpHybridFragment(url: String): BaseFragment

    /**
     * 打开用于横幅场景的webView类似纯展示
     * @param url 要加载的url
     * @param config 当前BaseFragment的配置
     */
    fun getHpHybridFragment(url: String, config: WebViewSettingConfig): BaseFragment

    /**
     * 打开hybrid页面
     * @param context 上下文
     * @param config 当前页的配置
     */
    fun toHpHybridActivity(context: Context, config: OpenBrowserConfig)

    /**
     * 打开简化版的hybrid
     * @param context 上下文
     * @param config 当前页的配置
     */
    fun toSimpleHybridActivity(context: Context, config: OpenBrowserConfig)

    /**
     * 打开游戏的混合模式
     * @param context 上下文
     * @param config 当前页的配置
     * @param gameBalanceParam 游戏余额的配置
     */
    fun toGameHybridActivity(context: Context, config: OpenBrowserConfig, gameBalanceParam: GameBalanceParam)

    /**
     * 打开系统外部浏览器
     * @param context 上下文
     * @param url 加载的url
     */
    fun toExternalBrowser(context: Context, url: String)

    /**
     * 打开 客户服务
     * @param context 上下文
     */
    fun openCustomerService(context: Activity)

    /**
     * 打开 线下充值流程
     * @param context 上下文
     * @param orderId 订单ID
     * @param rechargeAmount 充值金额
     * @param rechargeName 充值名称
     */
    fun openManualRechargeService(
        context: Activity,
        orderId: String,
        rechargeAmount: String,
        rechargeName: String,
    )

    /**
     * 打开sport h5
     * @param context 上下文
     * @param url h5 url
     */
    fun toH5SportActivity(context: Context, url: String? =null)
}
