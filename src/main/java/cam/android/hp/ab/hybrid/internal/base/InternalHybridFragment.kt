/*
 * Connects a hosted web page to native app features. After the view is created, it installs a JSON
 * converter and a bridge logger on the web view, sends system back presses to the page, and
 * registers one handler object. Each handler method takes a parsed parameter and an
 * OnNativeCallback, and most of them reply through that callback with a NativeToWebResult.
 * Permission requests reply later, once the system returns its result. Subclasses supply
 * originalUrl, which routeChange compares against to decide whether to close the screen.
 */
package cam.android.hp.ab.hybrid.internal.base

import android.Manifest
import android.content.ClipData
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.source.NextRouteParam
import cam.android.hp.ab.common.source.RouteChangeParam
import cam.android.hp.ab.common.source.TokenExpireData
import cam.android.hp.ab.common.utils.AppInfoUtils
import cam.android.hp.ab.common.utils.SavePictureToPhoto
import cam.android.hp.ab.common.utils.ShareUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.hybrid.internal.HybridViewModel
import cam.android.hp.ab.hybrid.internal.SimpleHybridActivity
import cam.android.hp.ab.hybrid.internal.model.AppVersionResult
import cam.android.hp.ab.hybrid.internal.model.ClipboardParam
import cam.android.hp.ab.hybrid.internal.model.ClipboardResult
import cam.android.hp.ab.hybrid.internal.model.DeviceFingerResult
import cam.android.hp.ab.hybrid.internal.model.DownLoadImageParam
import cam.android.hp.ab.hybrid.internal.model.ExtraLayoutResult
import cam.android.hp.ab.hybrid.internal.model.PermissionResult
import cam.android.hp.ab.hybrid.internal.model.ShareParam
import cam.android.hp.ab.hybrid.internal.model.StorageValueParam
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.uiViewModels
import cam.android.hp.hybrid.IMessageHandler
import cam.android.hp.hybrid.NativeToWebResult
import cam.android.hp.hybrid.OnNativeCallback
import cam.android.hp.hybrid.config.HybridLogUtils
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import came.android.hp.ab.hybrid.api.router.WebViewConfig
import java.net.URL
import java.util.UUID
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Abstract because subclasses are expected to override originalUrl; the default empty string gives
 * routeChange no usable page path.
 */
abstract class InternalHybridFragment : BaseHybridFragment() {

    companion object {
        private const val TAG = "InternalHybridFragment"
    }

    /**
     * Used only as the fallback source of the device id when the config service has none cached.
     */
    private val viewModel by uiViewModels<HybridViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The converter is set before the handlers are registered, so handler parameters can be parsed
     * and results serialized. Every step goes through the nullable webView, so if it is null each
     * step does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setJsonConverter()
        setLogger()
        registerBackPressed()
        registerMessageHandler()
    }

    private fun setLogger() {
        HybridLogUtils.setBridgeLogger(HybridBridgeLogger)
    }

    private fun setJsonConverter() {
        webView?.setJsonConverter(HybridGsonConverter)
    }

    /**
     * The callback is always enabled and bound to viewLifecycleOwner, so it is removed when the
     * view is destroyed. While it is active, back never closes the screen by itself: the press is
     * sent to the page as "goBack" with an empty payload, and the page decides what to do.
     */
    private fun registerBackPressed() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    webView?.sendToWeb("goBack", "", null)
                }
            })
    }

    private fun registerMessageHandler() {
        webView?.registerMessageHandler(object : IMessageHandler {

            // If no UserDataDataBlock is registered, nothing is saved, but the page still gets an
            // empty success reply.
            fun storeUserInfo(parameter: UserData, callback: OnNativeCallback) {
                LogUtils.i(TAG, "storeUserInfo UserData:$parameter")
                DataCentral.getDataBlock(UserDataDataBlock::class.java)?.saveUserData(parameter)
                callback.onCallBack(NativeToWebResult())
            }

            // A missing data block or missing user data is passed to the page as a null result.
            fun getUserInfo(parameter: Any?, callback: OnNativeCallback) {
                val userData = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.getUserData()
                LogUtils.i(TAG, "getUserInfo UserData:$userData")
                callback.onCallBack(NativeToWebResult(userData))
            }

            fun getDeviceFinger(parameter: Any?, callback: OnNativeCallback) {
                val deviceId = HPRouter.service(IConfigRouter::class.java).getDeviceId()
                LogUtils.i(TAG, "getDeviceFinger deviceId:$deviceId")
                // Fast path: use the id the config service already holds. An empty id starts an
                // asynchronous lookup instead.
                if (deviceId.isNotEmpty()) {
                    callback.onCallBack(NativeToWebResult(DeviceFingerResult(deviceId)))
                } else {
                    viewModel.getDeviceIdBlock(requireContext()).subscribe({
                        LogUtils.i(TAG, "getDeviceFinger success deviceId:$it")
                        callback.onCallBack(NativeToWebResult(DeviceFingerResult(it)))
                    }, {
                        LogUtils.log(
                            LogUtils.LogLevel.WEBVIEW,
                            "$TAG:getDeviceIdBlock error:$it"
                        )
                        // On failure, the page still gets a reply, with an empty id, so it is
                        // never left waiting.
                        callback.onCallBack(NativeToWebResult(DeviceFingerResult("")))
                    })
                }
            }

            fun storeValueForKey(parameter: StorageValueParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "storeValueForKey key:${parameter.key} value:${parameter.value}")
                // Both key and value come straight from the page; a later put with the same key
                // overwrites the earlier value.
                CommonCache.putString(parameter.key, parameter.value)
                callback.onCallBack(NativeToWebResult())
            }

            fun copyText(parameter: ClipboardParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "copyText text:${parameter.text}")
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                val clip = ClipData.newPlainText("Label", parameter.text)
                clipboard.setPrimaryClip(clip)
                callback.onCallBack(NativeToWebResult())
            }

            fun getStorageValueForKey(parameter: StorageValueParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getStorageValueForKey key:${parameter.key} " +
                    "result:${CommonCache.getString(parameter.key, "")}")
                // A missing key yields an empty string rather than null.
                callback.onCallBack(NativeToWebResult(CommonCache.getString(parameter.key, "")))
            }

            fun openBrowser(parameter: OpenBrowserConfig, callback: OnNativeCallback) {
                LogUtils.i(TAG, "openBrowser parameter:$parameter")
                val url = parameter.url
                // A null or empty URL skips opening, but the page is still told the call
                // succeeded.
                if (!url.isNullOrEmpty()) {
                    openExternalBrowser(url)
                }
                callback.onCallBack(NativeToWebResult())
            }

            fun getExtraLayout(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getExtraLayout parameter:$parameter")
                // The status bar height is sent as a string, not a number.
                callback.onCallBack(NativeToWebResult(ExtraLayoutResult(
                    ScreenUtils.getStatusBarHeight().toString()
                )))
            }

            fun openWebViewPageSheet(parameter: OpenBrowserConfig, callback: OnNativeCallback) {
                LogUtils.i(TAG, "openWebViewPageSheet parameter:$parameter")
                // Opens a separate activity; this page stays underneath it.
                SimpleHybridActivity.open(requireActivity(), parameter)
                callback.onCallBack(NativeToWebResult())
            }

            fun configContainer(parameter: WebViewConfig?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "configContainer parameter:$parameter")
                // Only logs and acknowledges; the given WebViewConfig is not applied here.
                callback.onCallBack(NativeToWebResult())
            }

            fun dismiss(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "dismiss parameter")
                // Finishes whichever activity AppManager reports as current, which may not be the
                // one hosting this fragment. The reply is sent after finish is requested.
                AppManager.currentActivity().finish()
                callback.onCallBack(NativeToWebResult())
            }

            fun getAppVersion(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getAppVersion result:${AppInfoUtils.getVersionName(requireActivity())}")
                callback.onCallBack(NativeToWebResult(AppVersionResult(
                    AppInfoUtils.getVersionName(requireActivity()) ?: "0"
                )))
            }

            fun getAccessCamera(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getAccessCamera parameter")
                requestPermission(
                    requireActivity(), arrayOf(
                        Manifest.permission.CAMERA
                    )
                ) {
                    LogUtils.i(TAG, "getAccessCamera isGranted:$it")
                    // The page receives 1 when every requested permission was granted, otherwise
                    // 0.
                    callback.onCallBack(NativeToWebResult(PermissionResult(if (it) 1 else 0)))
                }
            }

            fun getAccessAlbum(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getAccessAlbum parameter")
                // Both storage permissions must be granted for the page to receive 1.
                requestPermission(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    LogUtils.i(TAG, "getAccessAlbum isGranted:$it")
                    callback.onCallBack(NativeToWebResult(PermissionResult(if (it) 1 else 0)))
                }
            }

            fun getAccessLocation(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getAccessLocation parameter")
                // All three location permissions must be granted; one denial yields 0.
                requestPermission(
                    requireActivity(), arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                    )
                ) {
                    LogUtils.i(TAG, "getAccessLocation isGranted:$it")
                    callback.onCallBack(NativeToWebResult(PermissionResult(if (it) 1 else 0)))
                }
            }

            fun promoCallback(msg: TokenExpireData, callback: OnNativeCallback) {
                // Logs only and sends no reply through the callback.
                LogUtils.i(TAG, "promoCallback parameter:$msg")
            }

            fun tokenExpired(msg: TokenExpireData, callback: OnNativeCallback) {
            }

            fun routeChange(msg: RouteChangeParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "routeChange parameter:$msg")
                // Compares only the path part of originalUrl, without host or query. For example,
                // an originalUrl whose path is "/pay/list" closes the hosting activity when the
                // page reports leaving "/pay/list".
                if (msg.before == URL(originalUrl).path) {
                    requireActivity().finish()
                }
                callback.onCallBack(NativeToWebResult())
            }

            fun nextRoute(msg: NextRouteParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "nextRoute parameter:$msg")
                // A null route becomes an empty string, and null entries are dropped from
                // paymentIds before routing.
                HPRouter.service(IMainRouter::class.java).openHpRoute(
                    msg.route.orEmpty(),
                    msg.from,
                    msg.paymentIds?.filterNotNull(),
                    msg.matchId
                )
                callback.onCallBack(NativeToWebResult())
            }

            fun checkAgent(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "checkAgent parameter")
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item is read. No clip, no items, or non-text content all
                // give an empty string.
                val clipData = if (clipboard.hasPrimaryClip()) clipboard.primaryClip else null
                val text = if (clipData != null && clipData.itemCount > 0) {
                    clipData.getItemAt(0).text?.toString() ?: ""
                } else ""
                callback.onCallBack(NativeToWebResult(ClipboardResult(text)))
            }

            fun openHomeFirstTab(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "openHomeFirstTab")
                // After the fragment detaches, context is null, so navigation is skipped, but the
                // page is still answered.
                context?.let {
                    HPRouter.service(IMainRouter::class.java).toMainActivityFirstTab(it)
                }
                callback.onCallBack(NativeToWebResult())
            }

            fun getCurrentTheme(parameter: Any?, callback: OnNativeCallback) {
                LogUtils.i(TAG, "getCurrentTheme")
                callback.onCallBack(NativeToWebResult(
                    mapOf("theme" to if (ThemeUtils.isNightMode()) "dark" else "normal")
                ))
            }

            fun share(parameter: ShareParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "share link:${parameter.link}")
                // The link and base64 image are passed through unchanged; the reply does not
                // report whether sharing completed.
                ShareUtils.shareTextAndImage(requireActivity(), parameter.link, parameter.base64)
                callback.onCallBack(NativeToWebResult())
            }

            fun downLoadImage(parameter: DownLoadImageParam, callback: OnNativeCallback) {
                LogUtils.i(TAG, "downLoadImage")
                // The reply is sent right after saving is started and does not carry the save
                // outcome.
                SavePictureToPhoto.saveBase64Picture(requireActivity(), null, parameter.base64)
                callback.onCallBack(NativeToWebResult())
            }

        })
    }

    /**
     * Subclasses override this to supply the URL the page was opened with.
     */
    open val originalUrl: String
        get() = ""

    /**
     * Registers a fresh launcher on the activity's registry for each request, under a random key
     * so that overlapping requests do not collide. A registry launcher registered with an explicit
     * key is not tied to a lifecycle, so it must be unregistered by hand. The result counts as
     * granted when no permission maps to false, so an empty result map also reports granted.
     */
    private fun requestPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        callBack: (isGranted: Boolean) -> Unit
    ) {
        // Declared lateinit before assignment so the result lambda can refer to its own launcher
        // and unregister it.
        lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
        requestMultiplePermissions = activity.activityResultRegistry.register(
            "registry_" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            callBack(!permissions.containsValue(false))
            // Unregistering after the single result makes each launcher one-shot and frees its
            // key.
            requestMultiplePermissions.unregister()
        }
        requestMultiplePermissions.launch(permissions)
    }

    /**
     * 调起外部浏览器
     */
    private fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW);
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.i(TAG, "openExternalBrowser no activity for url:$url")
        }
    }
}
