/*
 * Opens a customer service screen for the current user, either through the LiveChat SDK or as a
 * web page in HpHybridActivity. Both paths pick an Activity and gather a CustomerServiceContext
 * from the config router, the stored user data and device and app details. For the web path that
 * context becomes a URL query string, and for LiveChat it becomes a map passed to setCustomerInfo.
 * The recharge entry point adds order id, amount and name, but only when each is non-blank. The
 * only mutable state is hasOpenedLiveChat.
 */
package cam.android.hp.ab.hybrid.internal.utils

import android.app.Activity
import android.content.Context
import android.os.Build

import cam.android.hp.net.utils.DeviceIdUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.AppInfoUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import came.android.hp.ab.hybrid.api.router.WebViewConfig

import com.livechatinc.chatsdk.LiveChat

import java.net.URLEncoder

/**
 * 客服管理器：统一处理在线客服 SDK（LiveChat）和 Web 客服的调用。
 */
object CustomerServiceManager {

    /**
     * Set to true only after the LIVE_CHAT branch of showCustomerService opens the chat. Nothing
     * here resets it, and the recharge entry point never sets it.
     */
    var hasOpenedLiveChat = false

    /**
     * Built once per open, so the name, email and device fields all come from the same snapshot.
     */
    private data class CustomerServiceContext(
        val configRouter: IConfigRouter,
        val userData: UserData?,
        val deviceInfo: DeviceAppInfo
    )

    /**
     * Each String field falls back to "Unknown" and appVersionCode to 0 when its source is missing
     * or throws, so no field is null.
     */
    private data class DeviceAppInfo(
        val ip: String,
        val deviceId: String,
        val deviceModel: String,
        val osVersion: String,
        val appVersionCode: Int,
        val appVersionName: String
    )

    /**
     * Returns silently when no activity is passed and no current one exists, and the flag then
     * stays unchanged. Neither branch sends order fields.
     */
    fun showCustomerService(type: CustomerServiceType, activity: Activity? = null) {
        val targetActivity = resolveActivity(activity) ?: return
        when (type) {
            CustomerServiceType.LIVE_CHAT -> {
                openLiveChat(targetActivity, "0")
                hasOpenedLiveChat = true
            }
            CustomerServiceType.CHATWOOT -> openWebCustomerService(targetActivity)
        }
    }

    /**
     * Dispatches like showCustomerService but forwards the order id, amount and name. The
     * LIVE_CHAT branch uses group id "3" instead of "0".
     */
    fun openRechargeCustomerService(
        type: CustomerServiceType,
        activity: Activity? = null,
        orderId: String,
        rechargeAmount: String,
        rechargeName: String
    ) {
        val targetActivity = resolveActivity(activity) ?: return
        when (type) {
            CustomerServiceType.LIVE_CHAT -> openLiveChat(
                targetActivity,
                "3",
                orderId,
                rechargeAmount,
                rechargeName
            )
            CustomerServiceType.CHATWOOT -> openWebCustomerService(
                targetActivity,
                orderId,
                rechargeAmount,
                rechargeName
            )
        }
    }

    private fun openLiveChat(
        activity: Activity? = null,
        groupId: String,
        orderId: String = "",
        rechargeAmount: String = "",
        rechargeName: String = ""
    ) {
        val targetActivity = resolveActivity(activity) ?: return
        // Customer info must be set before show so that the chat opens with these fields. Failures
        // inside are only logged, so show still runs.
        setDeviceAndAppInfo(targetActivity, groupId, orderId, rechargeAmount, rechargeName)
        LiveChat.getInstance().show(targetActivity)
    }

    private fun openWebCustomerService(
        activity: Activity? = null,
        orderId: String = "",
        rechargeAmount: String = "",
        rechargeName: String = ""
    ) {
        val targetActivity = resolveActivity(activity) ?: return
        // No page opens if the router returns no H5 domain.
        val webDomain = HPRouter.service(IConfigRouter::class.java).getH5Domain() ?: return

        val context = createCustomerServiceContext(targetActivity)
        // A user with a null userName and a nickName "Amy" gets "Amy". With no user data, a
        // generated guest name is used.
        val customerName = resolveCustomerName(context.userData)
        val customerServiceUrl = buildWebServiceUrl(
            webDomain,
            context,
            customerName,
            orderId,
            rechargeAmount,
            rechargeName
        )

        // The page title comes from the language key "main_customer_service". The two unnamed
        // booleans are passed positionally to WebViewConfig.
        HpHybridActivity.open(
            targetActivity,
            OpenBrowserConfig(
                url = customerServiceUrl,
                configs = WebViewConfig(
                    LanguageHelper.getText("main_customer_service"),
                    true,
                    true,
                    showLoading = true,
                    loadingStyle = 2
                )
            )
        )
    }

    private fun setDeviceAndAppInfo(
        context: Context,
        groupId: String,
        orderId: String,
        rechargeAmount: String = "",
        rechargeName: String = ""
    ) {
        // Any exception from gathering the data or from the SDK call is caught and printed, not
        // rethrown.
        try {
            val serviceContext = createCustomerServiceContext(context)
            val customerName = resolveCustomerName(serviceContext.userData)
            val params = buildLiveChatParams(
                serviceContext,
                customerName,
                orderId,
                rechargeAmount,
                rechargeName
            )
            // Email is null when no user data is stored.
            LiveChat.getInstance().setCustomerInfo(
                customerName,
                serviceContext.userData?.email,
                groupId,
                params
            )
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }

    private fun collectDeviceAndAppInfo(
        context: Context,
        configRouter: IConfigRouter,
        userData: UserData?
    ): DeviceAppInfo {
        // Empty strings are skipped as well as nulls, so a loginIp of "" falls through to
        // getFBIPAddress and then to "Unknown".
        val ip = userData?.loginIp?.takeIf { it.isNotEmpty() }
            ?: configRouter.getFBIPAddress()?.takeIf { it.isNotEmpty() }
            ?: "Unknown"

        // The router id takes priority, and DeviceIdUtil is asked only when that id is null. If it
        // throws, the catch retries the router id and otherwise returns "Unknown".
        val deviceId = try {
            configRouter.getDeviceId()
                ?: DeviceIdUtil.getDeviceId(context)
                ?: "Unknown"
        } catch (_: Exception) {
            configRouter.getDeviceId() ?: "Unknown"
        }

        val deviceModel = Build.MODEL ?: "Unknown"
        val osVersion = Build.VERSION.RELEASE ?: "Unknown"

        // A failure to read or convert the version code yields 0, which shows up as "(0)" in
        // App_Version.
        val appVersionCode = try {
            AppInfoUtils.getVersionCode(context).toInt()
        } catch (_: Exception) {
            0
        }

        val appVersionName = try {
            AppInfoUtils.getVersionName(context) ?: "Unknown"
        } catch (_: Exception) {
            "Unknown"
        }

        return DeviceAppInfo(
            ip = ip,
            deviceId = deviceId,
            deviceModel = deviceModel,
            osVersion = osVersion,
            appVersionCode = appVersionCode,
            appVersionName = appVersionName
        )
    }

    private fun resolveActivity(activity: Activity?): Activity? {
        // An explicit activity takes priority over the current one from AppManager.
        return activity ?: AppManager.currentActivity()
    }

    private fun resolveCustomerName(userData: UserData?): String {
        // The guest name includes the current millis, so each open by a guest gets a different
        // name. Each open path computes the name once and reuses it.
        return userData?.userName ?: userData?.nickName ?: "游客-${System.currentTimeMillis()}"
    }

    private fun isOrderIdValid(orderId: String): Boolean {
        // Whitespace-only ids count as absent, like empty ones.
        return orderId.isNotBlank()
    }

    private fun urlEncode(value: String): String {
        // This is form encoding, so a space becomes "+": "Android 14" is sent as "Android+14".
        return URLEncoder.encode(value, "UTF-8")
    }

    private fun createCustomerServiceContext(context: Context): CustomerServiceContext {
        val router = HPRouter.service(IConfigRouter::class.java)
        // A missing data block or missing user both leave userData null.
        val userData = with(DataCentral) {
            DataCentral.getDataBlock(UserDataDataBlock::class.java)
        }?.getUserData()
        val deviceInfo = collectDeviceAndAppInfo(context, router, userData)
        return CustomerServiceContext(router, userData, deviceInfo)
    }

    private fun buildWebServiceUrl(
        webDomain: String,
        context: CustomerServiceContext,
        customerName: String,
        orderId: String = "",
        rechargeAmount: String = "",
        rechargeName: String
    ): String {
        // The map is a var because += creates a new map. mapOf keeps insertion order, so the query
        // lists these keys in this order with any order fields last.
        var params = mapOf(
            "inNative" to "1",
            "User_Name" to customerName,
            "IP" to context.deviceInfo.ip,
            "Device_ID" to context.deviceInfo.deviceId,
            "App_Version" to "${context.deviceInfo.appVersionName} (${context.deviceInfo.appVersionCode})",
            "Device_Model" to context.deviceInfo.deviceModel,
            "Device_System" to "Android ${context.deviceInfo.osVersion}"
        )

        if (isOrderIdValid(orderId)) {
            params += "orderId" to orderId
        }

        if (rechargeAmount.isNotBlank()) {
            params += "rechargeAmount" to rechargeAmount
        }

        if (rechargeName.isNotBlank()) {
            params += "rechargeName" to rechargeName
        }

        // Only the values are encoded, since the keys are fixed ASCII. The result looks like
        // domain/service?inNative=1&User_Name=...&Device_System=Android+14.
        return "$webDomain/service?" + params.entries.joinToString("&") { (key, value) ->
            "$key=${urlEncode(value)}"
        }
    }

    /**
     * Carries the same fields as the web URL without inNative. The order keys are spelled
     * Order_Id, Recharge_Amount and Recharge_Name here, and HashMap gives no key order.
     */
    private fun buildLiveChatParams(
        context: CustomerServiceContext,
        customerName: String,
        orderId: String,
        rechargeAmount: String,
        rechargeName: String
    ): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("User_Name", customerName)
            put("IP", context.deviceInfo.ip)
            put("Device_ID", context.deviceInfo.deviceId)
            put("App_Version", "${context.deviceInfo.appVersionName} (${context.deviceInfo.appVersionCode})")
            put("Device_Model", context.deviceInfo.deviceModel)
            put("Device_System", "Android ${context.deviceInfo.osVersion}")
            if (isOrderIdValid(orderId)) {
                put("Order_Id", orderId)
            }
            if (rechargeAmount.isNotBlank()) {
                put("Recharge_Amount", rechargeAmount)
            }
            if (rechargeName.isNotBlank()) {
                put("Recharge_Name", rechargeName)
            }
        }
    }

    /**
     * 在线客服类型
     */
    enum class CustomerServiceType {
        /**
         * Routed through the LiveChat SDK by openLiveChat.
         */
        LIVE_CHAT,
        /**
         * Routed to the H5 page built by buildWebServiceUrl.
         */
        CHATWOOT
    }
}
