/*
 * Supplies shared RxJava helpers: a transformer that runs subscription work on the io scheduler
 * and delivers results on the Android main thread, and a converter that disposes a stream at the
 * lifecycle event matching the owner's current state.
 */
package cam.android.hp.net.utils

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * rx 数据流通用工具
 * */
object RxTransformerUtils {
    /**
     *
     * 设置订阅线程为io
     * ObserverOnMainThread
     * */
    @JvmStatic
    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        // Apply with compose so that every operator added after it runs on the main thread.
        return ObservableTransformer { upstream: Observable<T> ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
    /**
     * [bindLifecycle]直接返回AutoDisposable AutoDisposeConverter<T>
     * */
    @JvmStatic
    fun <T> bindLifecycle(
        lifecycleOwner: LifecycleOwner
    ): AutoDisposeConverter<T> {
        // Use with as(...) after subscribeOn and observeOn so the subscription ends with the
        // owner.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner
            )
        )
    }
}
