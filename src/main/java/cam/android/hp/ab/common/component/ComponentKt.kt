/*
 * Gives a Component activity-scoped helpers: ViewModels from the activity's store, the activity's
 * lifecycle coroutine scope, and the application context.
 */
package cam.android.hp.ab.common.component

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope

inline fun <reified VM : ViewModel> Component.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        activity.defaultViewModelProviderFactory
    }
    // The store belongs to the activity, so components that ask for the same VM type share one
    // instance with the activity and with each other.
    return ViewModelLazy(VM::class, { activity.viewModelStore }, factoryPromise)
}

inline val Component.lifecycleScope: LifecycleCoroutineScope
    get() = activity.lifecycle.coroutineScope


inline val Component.applicationContext: Context
    get() = activity.applicationContext
