package cam.android.hp.ab

import cam.android.hp.ab.common.ChannelManager
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.readSportVendorFromStorage
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.ab.common.widget.refresh.PageClassicsHeader
import cam.android.hp.ab.config.domain.DomainHelper
import cam.android.hp.ab.config.language.LanguageInitializer
import cam.android.hp.ab.config.logservice.LogServiceHelper
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatRoomHelper
import cam.android.hp.ab.user.internal.push.UMPushHelper
import cam.android.hp.framework.BaseApplication
import cam.android.hp.framework.toast.AbstractToastAlertUtil
import cam.android.hp.net.NetworkSdk
import cam.android.hp.sport.core.generic.match.cache.SportDBUtil
import com.google.firebase.FirebaseApp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's start in the main process (BaseApplication has already set up AppManager): storage,
 * network, the app's toasts, RxJava's undelivered errors, the refresh lists' header and footer, channel, the API domain race, the
 * language pack, remote logging, push and the IM SDK.
 */
open class HPApplication : BaseApplication() {

    private val appScope = MainScope()

    override fun init() {
        MMKV.initialize(this)
        // an error that no subscriber takes (a refused call whose subscriber has no error handler) is logged, not thrown
        RxJavaPlugins.setErrorHandler { Timber.w(it) }
        FirebaseApp.initializeApp(this)
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        StorageInitializer.initDataCentral(this)
        NetworkSdk.appContext = this
        AbstractToastAlertUtil.init(CommonToastAlertUtil)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> PageClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        ChannelManager.init(BuildConfig.CHANNEL, BuildConfig.OSS_URLS)
        readSportVendorFromStorage()
        SportDBUtil.onCreate(this)
        DomainHelper.fetchDomainConfig()
        LogServiceHelper.init()
        UMPushHelper.init(this)
        ChatRoomHelper.init(this)
        appScope.launch {
            LanguageInitializer.init(this@HPApplication)
        }
    }
}
