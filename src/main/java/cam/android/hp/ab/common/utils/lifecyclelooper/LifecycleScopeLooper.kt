/*
 * Repeats a listener callback at a fixed interval inside the owner's lifecycleScope.
 * startLooperWhenResume only stores the interval and listener. The loop starts on the next
 * onResume or resumeLooper call and stops on onPause. onDestroy drops the listener and unhooks the
 * observer. The isRunning flag and the job reference together guard against launching a second
 * loop.
 */
package cam.android.hp.ab.common.utils.lifecyclelooper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.CommonStorageHelper

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 这个类只负责循环执行。
 */
class LifecycleScopeLooper(private val lifecycleOwner: LifecycleOwner) : LifecycleObserver {
    private var looperListener: Listener? = null
    private var job: Job? = null
    private var intervalMillis = 0L
    private var isRunning = AtomicBoolean(false)

    /**
     * Because the observer is registered in init, an owner that is already resumed has onResume
     * replayed at once, before startLooperWhenResume can set an interval, so that first start does
     * nothing.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                this@LifecycleScopeLooper.resumeLooper()
            }

            override fun onPause(owner: LifecycleOwner) {
                pauseLooper()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                releaseLooper()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    fun startLooperWhenResume(intervalMillis: Long, listener: Listener?) {
        this.intervalMillis = intervalMillis
        this.looperListener = listener
    }

    private fun realStartLooper() {
        if (!CommonStorageHelper.looperStatus) {
            LogUtils.i("LifecycleScopeLooper", "realStartLooper is debug mode and return...")
            return
        }
        if (isRunning.get()) {
            return
        }
        if (intervalMillis <= 0L || looperListener == null) {
            return
        }
        // isRunning only turns true once the coroutine runs, so a live job also blocks a second
        // launch.
        if (job != null && job?.isCancelled == false) {
            return
        }
        job = lifecycleOwner.lifecycleScope.launch {
            isRunning.set(true)
            while (isRunning.get()) {
                LogUtils.i("LifecycleScopeLooper", "Looper is running...")
                // The delay comes before the tick: with 5000 ms, the first onTick fires 5 s after
                // resume.
                delay(intervalMillis) // 设置轮询频率
                if (isRunning.get()) {
                    looperListener?.onTick()
                }
            }
        }
    }

    fun pauseLooper() {
        isRunning.set(false)
        job?.cancel()
        // Nulling job lets the next realStartLooper launch a fresh coroutine.
        job = null
    }

    fun resumeLooper() {
        realStartLooper()
    }

    private fun releaseLooper() {
        pauseLooper()
        looperListener = null
    }

    interface Listener {
        fun onTick()
    }
}
