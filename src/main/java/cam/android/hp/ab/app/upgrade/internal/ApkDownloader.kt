/*
 * Downloads an APK over HTTP into one fixed file in the app's external files directory and reports
 * progress to a listener. Every listener call is posted to the main thread, while reading and
 * writing run on OkHttp's callback thread. onStart is posted first. onComplete is posted at the
 * end of both the failure path and the response path, so callers need onSuccess to tell whether
 * the file is whole. cancel aborts only the most recent call.
 */
package cam.android.hp.ab.app.upgrade.internal

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.common.core.AppManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@SuppressLint("UseKtx")
class ApkDownloader() {
    private val handler = Handler(Looper.getMainLooper())
    private var currentCall: Call? = null
    private val apkFile =
        File(AppManager.getsApplication().getExternalFilesDir(null), "new_version.apk")

    fun downloadFile(url: String, progressListener: DownloadProgressListener) {
        LogUtils.error("ApkDownloader", "downloadFile onResponse url:$url")

        // Removes the file from an earlier download up front, so a stale APK is not left at this
        // path.
        if (apkFile.exists()) {
            apkFile.delete()
        }

        val request = Request.Builder()
            .url(url)
            .build()

        // A new client is built for each download, and the call is kept so cancel can abort it.
        currentCall = OkHttpClient().newCall(request)

        handler.post { progressListener.onStart() }

        currentCall?.enqueue(object : Callback {
            // Network failure and cancellation both arrive here, and onError is followed by
            // onComplete in the same posted block.
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.error("ApkDownloader", "downloadFile onFailure:$e")
                handler.post {
                    progressListener.onError(e)
                    progressListener.onComplete(apkFile)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                var totalBytesRead = 0L
                var totalBytes = 0L

                try {
                    val responseBody = response.body
                    if (!response.isSuccessful) {
                        handler.post {
                            progressListener.onError(Exception("Apk download failed with code ${response.code}"))
                        }
                    } else if (responseBody == null) {
                        handler.post {
                            progressListener.onError(Exception("Apk download responseBody is null"))
                        }
                    } else {
                        // contentLength is -1 when the server sends no length. The value is passed
                        // on unchanged, so listeners must handle it.
                        totalBytes = responseBody.contentLength()
                        inputStream = responseBody.byteStream()
                        outputStream = FileOutputStream(apkFile)

                        val buffer = ByteArray(4096)
                        var bytesRead: Int

                        // Each read returns up to 4096 bytes and is written straight to the file.
                        // A progress update is posted after every chunk.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            handler.post {
                                progressListener.onProgressUpdate(totalBytesRead, totalBytes)
                            }
                        }

                        outputStream.flush()
                        handler.post { progressListener.onSuccess() }
                    }
                } catch (e: Exception) {
                    handler.post {
                        progressListener.onError(e)
                    }
                    LogUtils.error("ApkDownloader", "downloadFile onResponse catch:$e")
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                    response.close()
                }

                // Posted after the finally block, so onComplete follows any onError or onSuccess
                // from this response, and the file is already closed.
                handler.post { progressListener.onComplete(apkFile) }
            }
        })
    }

    fun cancel() {
        currentCall?.cancel()
    }

}
