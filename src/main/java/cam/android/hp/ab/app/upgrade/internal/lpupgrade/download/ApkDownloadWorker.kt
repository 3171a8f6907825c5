/*
 * Runs as a WorkManager job that downloads an APK from the URL in its input data into a fixed
 * cache file, then opens the system package installer on that file through a FileProvider URI. The
 * download must finish before the install intent is built. Any exception from either step makes
 * the job return failure.
 */
package cam.android.hp.ab.app.upgrade.internal.lpupgrade.download

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.Worker
import androidx.work.WorkerParameters
import cam.android.hp.ab.common.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ApkDownloadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val DOWNLOAD_URL = "download_url"
    }

    override fun doWork(): Result {
        // With no URL the job fails at once, without creating or touching the file.
        val downloadUrl = inputData.getString(DOWNLOAD_URL) ?: return Result.failure()
        // The name is fixed, so each run overwrites the previous download.
        val apkFile = File(applicationContext.cacheDir, "downloaded_apk.apk")

        try {
            downloadFile(downloadUrl, apkFile)
            installApk(apkFile)
            return Result.success()
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    private fun downloadFile(downloadUrl: String, apkFile: File) {
        try {
            val url = URL(downloadUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connect()
                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("Unexpected response code: $responseCode")
                }
                // contentLength is -1 when the server sends no length, and the check after the
                // copy is then skipped.
                val expectedLength = connection.contentLength.toLong()
                var total = 0L
                connection.inputStream.use { input ->
                    FileOutputStream(apkFile).use { output ->
                        val data = ByteArray(1024)
                        var count: Int
                        // read returns up to 1024 bytes per call, and -1 only at end of stream.
                        while (input.read(data).also { count = it } != -1) {
                            output.write(data, 0, count)
                            total += count
                        }
                    }
                }
                // If 1000 bytes are expected but the stream ends after 800, this throws, the catch
                // below deletes the file, and doWork fails.
                if (expectedLength >= 0 && total != expectedLength) {
                    throw IOException("Incomplete download: $total of $expectedLength bytes")
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.error("ApkDownloadWorker", "downloadFile error:${e.stackTraceToString()}")
            apkFile.delete()
            throw e
        }
    }

    private fun installApk(apkFile: File) {
        val context = applicationContext
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the intent is started from the application context, not
        // from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The authority must match a provider declared as packageName plus ".provider" whose paths
        // cover the cache directory; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", apkFile)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // This grant lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
