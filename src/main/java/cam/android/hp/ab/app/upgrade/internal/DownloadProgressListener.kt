/*
 * Callbacks for an APK download: start, progress against total, success, error, and the finished
 * file.
 */
package cam.android.hp.ab.app.upgrade.internal

import java.io.File

interface DownloadProgressListener {
    fun onStart()
    fun onProgressUpdate(progress: Long, total: Long)
    fun onSuccess()
    fun onError(e: Exception)
    fun onComplete(apkFile: File)
}
