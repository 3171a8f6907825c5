package cam.android.hp.ab.hybrid.internal.model

/**
 * The app's version name, answered to the page's getAppVersion call.
 */
data class AppVersionResult(val version: String)
