/*
 * Handles the "upgrade" router module: each entry point asks `AppUpgradeRepository` for upgrade
 * info and compares the server `versionName` with the installed one. Only a result above zero from
 * `compareVersion` counts as newer. `checkAppUpgrade` queues the dialog through
 * `DialogShowManager`, skipping the optional prompt if it was already shown today.
 * `showUpgradeDialog` shows it directly with no daily check, and `checkHasNewVersion` only reports
 * a boolean. Each call disposes its previous subscription before starting again, and `clearData`
 * disposes both.
 */
package cam.android.hp.ab.app.upgrade.internal

import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.ab.app.upgrade.internal.source.AppUpgradeRepository
import cam.android.hp.ab.app.upgrade.internal.utils.UpgradeUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.DialogRequest
import cam.android.hp.ab.common.dialog.DialogShowManager
import cam.android.hp.ab.common.utils.AppInfoUtils
import cam.android.hp.ab.common.utils.ExceptionUtils
import cam.android.hp.common.core.AppManager
import cam.android.hp.router.route.Router
import io.reactivex.disposables.Disposable

@Router(module = "upgrade")
class AppUpgradeRouter : IAppUpgradeRouter {
    /**
     * Shared by `checkAppUpgrade` and `showUpgradeDialog`, so starting either cancels a pending
     * request from the other.
     */
    private var upgradeCheckDisposable: Disposable? = null
    private var versionCheckDisposable: Disposable? = null

    override fun init() {
    }

    override fun checkAppUpgrade() {
        upgradeCheckDisposable?.dispose()
        upgradeCheckDisposable = AppUpgradeRepository.checkUpgrade()
            .subscribe({
                LogUtils.i(javaClass.simpleName, "checkAppUpgrade() appInfo:$it")

                // A response without data ends here with no dialog; only the info line above is
                // logged.
                val response = it.data ?: return@subscribe

                //是否需要更新
                val versionName = response.versionName
                // A null installed version name becomes an empty string before comparing.
                val appVersionName = AppInfoUtils.getVersionName(AppManager.getsApplication()).orEmpty()
                val needUpgrade = UpgradeUtil.compareVersion(versionName, appVersionName) > 0
                if (needUpgrade) {
                    // Both branches build the same dialog, which switches to forced behaviour
                    // itself; only the optional case checks whether it was shown today.
                    val dialog = if (response.forceUpgrade()) {
                        ApkWeakUpgradeDialog(response)
                    } else {
                        if (ApkWeakUpgradeDialog.currentDayShowDialog()) null else ApkWeakUpgradeDialog(response)
                    }

                    if (dialog != null) {
                        // Goes through `DialogShowManager` instead of calling `show()` directly,
                        // unlike `showUpgradeDialog`.
                        DialogShowManager.show(DialogRequest(dialog, 1))
                    }
                }
            }, {
                LogUtils.error(this, "checkAppUpgrade error:${ExceptionUtils.getStackTrace(it)}")
            })
    }

    /**
     * Reports true only when data is present and newer, and false for missing data or any error.
     * Calling again disposes the previous request, so its callback may never fire.
     */
    override fun checkHasNewVersion(callback: (Boolean) -> Unit) {
        versionCheckDisposable?.dispose()
        versionCheckDisposable = AppUpgradeRepository.checkUpgrade()
            .subscribe({
                val response = it.data
                var hasNewVersion = false

                if (response != null) {
                    // 比较版本号判断是否有新版本
                    val versionName = response.versionName
                    val appVersionName = AppInfoUtils.getVersionName(AppManager.getsApplication()).orEmpty()
                    hasNewVersion = UpgradeUtil.compareVersion(versionName, appVersionName) > 0
                }

                // 通过回调返回结果
                callback(hasNewVersion)
            }, {
                // 请求失败，返回false
                callback(false)
            })
    }

    /**
     * Ignores the once-a-day record and `DialogShowManager`, showing the dialog whenever a newer
     * version exists.
     */
    override fun showUpgradeDialog() {
        upgradeCheckDisposable?.dispose()
        upgradeCheckDisposable = AppUpgradeRepository.checkUpgrade()
            .subscribe({
                LogUtils.i(javaClass.simpleName, "showUpgradeDialog() appInfo:$it")

                val response = it.data ?: return@subscribe

                //是否需要更新
                val versionName = response.versionName
                val appVersionName = AppInfoUtils.getVersionName(AppManager.getsApplication()).orEmpty()
                val needUpgrade = UpgradeUtil.compareVersion(versionName, appVersionName) > 0
                if (needUpgrade) {
                    ApkWeakUpgradeDialog(response).show()
                }
            }, {
                LogUtils.error(this, "showUpgradeDialog error:${ExceptionUtils.getStackTrace(it)}")
            })
    }

    /**
     * Nulling after disposal leaves nothing for the next check's `dispose()` call to act on.
     */
    override fun clearData() {
        upgradeCheckDisposable?.dispose()
        versionCheckDisposable?.dispose()
        upgradeCheckDisposable = null
        versionCheckDisposable = null
    }
}
