/*
 * Shows queued dialogs one at a time. show() adds each request to a shared queue. processQueue()
 * takes the request with the smallest priority value, removes it, and starts a coroutine on the
 * main dispatcher. That coroutine waits until the last shown dialog's window detaches, then shows
 * its own dialog. isProcessing keeps only one request in flight; it is reset after each show or
 * failure, and the queue is processed again. lastDialogRef holds the most recent dialog weakly, so
 * a collected dialog no longer blocks. clear() empties the queue and cancels pending waits, and
 * the scope stays usable.
 */
package cam.android.hp.ab.common.dialog

import android.app.Dialog
import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 弹框显示管理器
 * 管理弹框的显示顺序和时机
 */
internal object DialogShowManager {

    internal val requestQueue = mutableListOf<DialogRequest>()
    internal var lastDialogRef: WeakReference<Dialog>? = null
    /**
     * The explicit Job is the parent of every launched coroutine, so clear() can cancel them
     * through cancelChildren without cancelling the scope. The main dispatcher keeps dialog.show()
     * on the UI thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * While true, further processQueue calls return at once. The request already taken picks up
     * the rest of the queue when it finishes.
     */
    internal var isProcessing = false

    internal fun getLastDialog(): Dialog? {
        return lastDialogRef?.get()
    }

    /**
     * 显示弹框请求
     */
    fun show(request: DialogRequest) {
        // 创建请求的副本
        val safeRequest = request.copy()
        requestQueue.add(safeRequest)
        processQueue()
    }

    /**
     * 处理队列，按优先级显示弹框
     */
    internal fun processQueue() {
        if (isProcessing) return
        if (requestQueue.isEmpty()) return
        isProcessing = true

        // 选择 priority 值最小的请求
        val index = requestQueue.minByOrNull { it.priority }
        // minByOrNull returns the first of equal minimums, so ties keep insertion order. With
        // priorities [2, 1, 1], the first 1 is chosen.
        index?.let {
            val currentRequest = it

            // 从队列中移除
            requestQueue.remove(currentRequest)
            coroutineScope.launch {
                try {
                    val lastDialog = getLastDialog()
                    // Waits for the previous dialog to close. Its window detach is observed, so any
                    // dismiss listener already set on that dialog is kept.
                    if (lastDialog != null && lastDialog.isShowing) {
                        // 等待上一个弹框关闭后再显示
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val decorView = lastDialog.window?.decorView
                            // With no decor view there is nothing to observe, so the wait ends
                            // immediately.
                            if (decorView == null) {
                                continuation.resume(Unit)
                                return@suspendCancellableCoroutine
                            }
                            val listener = object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}
                                override fun onViewDetachedFromWindow(v: View) {
                                    // The listener unregisters itself, so it resumes the wait at
                                    // most once.
                                    v.removeOnAttachStateChangeListener(this)
                                    // The isActive check prevents a resume after the wait was
                                    // cancelled by clear().
                                    if (continuation.isActive) continuation.resume(Unit)
                                }
                            }
                            decorView.addOnAttachStateChangeListener(listener)
                            // If clear() cancels the coroutine, the listener is detached so it
                            // does not stay on the old dialog.
                            continuation.invokeOnCancellation {
                                decorView.removeOnAttachStateChangeListener(listener)
                            }
                        }
                    }
                    // Recorded before show(), so the next processQueue pass waits for this dialog
                    // to close.
                    lastDialogRef = WeakReference(currentRequest.dialog)
                    // 显示当前弹框
                    currentRequest.dialog.show()
                    isProcessing = false
                    // The next request immediately suspends until the dialog just shown detaches.
                    processQueue()
                } catch (e: Exception) {
                    // 显示失败，移除当前请求
                    requestQueue.remove(currentRequest)
                    // Cancellation from clear() also arrives here, since CancellationException is
                    // an Exception. The queue is empty by then, so processQueue returns.
                    isProcessing = false
                    // 继续处理下一个请求
                    processQueue()
                }
            }
        }
    }

    /**
     * 清除所有请求
     */
    fun clear() {
        requestQueue.clear()
        lastDialogRef = null
        // 取消正在进行的协程，作用域保持可用
        coroutineScope.coroutineContext[Job]?.cancelChildren()
        // The flag is reset so the next show() can start processing again.
        isProcessing = false
    }
}
