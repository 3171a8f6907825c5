/*
 * Lets ViewModels drive one-shot UI actions (toast, toast click, loading dialog, back press,
 * finish) and a status-layout state. They do it by writing values under fixed keys in their
 * savedStateHandle, always on the main thread. Activities and Fragments observe those keys through
 * the register functions. Each event observer skips null, resets the value to null and then acts,
 * so an event is handled once. uiViewModels wraps the standard viewModels lazy so that the first
 * access registers the receivers; for a Fragment, registration repeats for every new view
 * lifecycle.
 */
package cam.android.hp.framework.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.os.ExecutorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.loading.LoadingDialogWrap
import cam.android.hp.framework.toast.AbstractToastAlertUtil

/**
 * @description View交互
 */

private const val KEY_UI_SENDER_EVENT_TOAST = "key_ui_sender_event_toast"
private const val KEY_UI_SENDER_EVENT_TOAST_CLICK = "key_ui_sender_event_toast_click"
private const val KEY_UI_SENDER_EVENT_LOADING_DIALOG_EVENT = "key_ui_sender_event_loading_dialog_event"
private const val KEY_UI_SENDER_EVENT_BACK_PRESS = "key_ui_sender_event_back_press"
private const val KEY_UI_SENDER_EVENT_FINISH = "key_ui_sender_event_finish"

/**
 * Show toast
 *
 * @param text text
 * @param type toast type
 */
@JvmOverloads
fun UiEventExtensions.showToast(text: String, type: Int = AbstractToastAlertUtil.INSTANCE.ERROR) {
    // Text-only toasts default to the ERROR type and go through the Params overload below.
    showToast(AbstractToastAlertUtil.Params.OnlyText(type, text))
}

/**
 * Show toast
 *
 * @param params params
 */
fun UiEventExtensions.showToast(params: AbstractToastAlertUtil.Params) {
    // Writing through runOnMainThread keeps the handle's LiveData updates on the main thread even
    // when a ViewModel calls this from a worker thread.
    runOnMainThread {
        savedStateHandle[KEY_UI_SENDER_EVENT_TOAST] = params
    }
}

/**
 * On toast click
 *
 * @param params params
 */
fun UiEventExtensions.onToastClick(params: AbstractToastAlertUtil.Params) {
    // The toast shown in registerUiEventReceiver calls this on click, so clicks come back through
    // the handle to whatever setOnToastClickListener installed.
    runOnMainThread {
        savedStateHandle[KEY_UI_SENDER_EVENT_TOAST_CLICK] = params
    }
}

/**
 * Set on toast click listener
 *
 * @param lifecycleOwner lifecycle owner
 * @param listener listener
 */
fun UiEventExtensions.setOnToastClickListener(
    lifecycleOwner: LifecycleOwner,
    listener: (params: AbstractToastAlertUtil.Params) -> Unit
) {
    var currentLiveData = savedStateHandle.getLiveData<AbstractToastAlertUtil.Params>(KEY_UI_SENDER_EVENT_TOAST_CLICK)
    // When an observer is already active, removing the key also drops the handle's cached
    // LiveData. getLiveData then returns a fresh instance and the old observers stop receiving
    // clicks. A click not yet consumed is written again so the new observer still gets it.
    if (currentLiveData.hasActiveObservers()) {
        // Drop the pending value and post it again after re-fetching the live data
        val pending = savedStateHandle.remove<AbstractToastAlertUtil.Params>(KEY_UI_SENDER_EVENT_TOAST_CLICK)
        currentLiveData = savedStateHandle.getLiveData(KEY_UI_SENDER_EVENT_TOAST_CLICK)
        pending?.let { onToastClick(it) }
    }
    currentLiveData.observe(lifecycleOwner, Observer { params ->
        params ?: return@Observer
        // Clearing before calling the listener means a click is delivered once, and the null
        // written here is skipped by the guard above.
        currentLiveData.value = null
        listener(params)
    })
}

/**
 * 显示加载对话框
 *
 * @param type 对话框关闭类型
 */
@JvmOverloads
fun UiEventExtensions.showLoadingDialog(type: Int = 0) {
    // Any value other than -1 shows the dialog and is passed on as its dismiss type, so -1 cannot
    // be used as a dismiss type here.
    runOnMainThread {
        savedStateHandle[KEY_UI_SENDER_EVENT_LOADING_DIALOG_EVENT] = type
    }
}

/**
 * 隐藏加载对话框
 */
fun UiEventExtensions.hideLoadingDialog() {
    runOnMainThread {
        // -1 is the value the receiver maps to hideLoading.
        savedStateHandle[KEY_UI_SENDER_EVENT_LOADING_DIALOG_EVENT] = -1
    }
}

/**
 * Back press
 */
fun UiEventExtensions.backPress() {
    runOnMainThread {
        // If this is called twice before the observer is active, LiveData keeps only the latest
        // value, so the two calls collapse into one back press.
        savedStateHandle[KEY_UI_SENDER_EVENT_BACK_PRESS] = true
    }
}

/**
 * Finish
 */
fun UiEventExtensions.finish() {
    runOnMainThread {
        savedStateHandle[KEY_UI_SENDER_EVENT_FINISH] = true
    }
}


/**
 * 注册 Activity 相关接收器
 *
 * @param lifecycleOwner
 * @param activity
 */
fun UiEventExtensions.registerUiEventReceiver(
    lifecycleOwner: LifecycleOwner,
    activity: ComponentActivity
) {
    // Toast 事件处理
    savedStateHandle.getLiveData<AbstractToastAlertUtil.Params>(KEY_UI_SENDER_EVENT_TOAST).also {
        // The guard skips adding a second observer while one is active, so a repeated registration
        // does not show each toast twice.
        if (!it.hasActiveObservers()) {
            it.observe(lifecycleOwner, Observer { params ->
                params ?: return@Observer
                // Cleared before showing, so an observer attached later to the same LiveData does
                // not replay the toast.
                it.value = null
                AbstractToastAlertUtil.INSTANCE.show(activity, params) { p -> onToastClick(p) }
            })
        }
    }
    // 显示 Loading 事件处理
    savedStateHandle.getLiveData<Int>(KEY_UI_SENDER_EVENT_LOADING_DIALOG_EVENT).also {
        if (!it.hasActiveObservers()) {
            it.observe(lifecycleOwner, Observer { type ->
                type ?: return@Observer
                it.value = null
                // Example: hideLoadingDialog writes -1 and the dialog is hidden;
                // showLoadingDialog(2) shows it and sets dismiss type 2.
                if (type == -1) {
                    LoadingDialogWrap.getInstance().hideLoading(activity)
                } else {
                    val dialog = LoadingDialogWrap.getInstance().showLoading(activity, null)
                    dialog?.setDissmissType(type)
                }
            })
        }
    }
    // 返回事件处理
    savedStateHandle.getLiveData<Boolean>(KEY_UI_SENDER_EVENT_BACK_PRESS).also {
        if (!it.hasActiveObservers()) {
            it.observe(lifecycleOwner, Observer { backPress ->
                backPress ?: return@Observer
                it.value = null
                // Going through OnBackPressedDispatcher lets registered back callbacks run before
                // the default handling.
                if (backPress) activity.onBackPressedDispatcher.onBackPressed()
            })
        }
    }
    // 结束事件处理
    savedStateHandle.getLiveData<Boolean>(KEY_UI_SENDER_EVENT_FINISH).also {
        if (!it.hasActiveObservers()) {
            it.observe(lifecycleOwner, Observer { finish ->
                finish ?: return@Observer
                it.value = null
                if (finish) activity.finish()
            })
        }
    }
}

/**
 * Unlike the event keys, this value is never reset to null, so a receiver registered later, such
 * as one for a recreated Fragment view, gets the last status again.
 */
private const val KEY_UI_STATE_STATUS_VIEW_LAYOUT_STATUS = "key_ui_state_status_view_layout_status"

/**
 * 设置状态视图布局
 *
 * @param status 见：StatusViewLayout.*
 */
fun UiStateExtensions.setStatusViewLayoutStatus(status: Int) {
    runOnMainThread {
        savedStateHandle[KEY_UI_STATE_STATUS_VIEW_LAYOUT_STATUS] = status
    }
}

/**
 * 注册 UI 状态接收器
 *
 * @param lifecycleOwner
 * @param view
 */
fun UiStateExtensions.registerUiStateReceiver(lifecycleOwner: LifecycleOwner, view: View) {
    savedStateHandle.getLiveData<Int>(KEY_UI_STATE_STATUS_VIEW_LAYOUT_STATUS).also {
        if (!it.hasActiveObservers()) {
            // The StatusViewLayout is looked up inside the given view on every change. If no view
            // has statusViewLayoutId, the status is ignored.
            it.observe(lifecycleOwner, Observer { status ->
                view.findViewById<StatusViewLayout>(statusViewLayoutId)?.setStatus(status!!)
            })
        }
    }
}

/**
 * 运行在主线程
 *
 * @param command
 */
fun runOnMainThread(command: Runnable) {
    // On the main thread the command runs at once; otherwise it is posted to the main Handler,
    // which keeps the order of calls made from one thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        ExecutorCompat.create(Handler(Looper.getMainLooper())).execute(command)
    } else {
        command.run()
    }
}

/**
 * Activity 的 ViewModel，首次获取时注册 UI 接收器
 *
 * @param viewModelLazy
 */
inline fun <reified VM> ComponentActivity.uiViewModels(
    viewModelLazy: Lazy<VM> = viewModels()
): Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    return object : Lazy<VM> {
        override val value: VM
            get() {
                // This is read before value, because reading value creates the ViewModel. Only the
                // first access through this wrapper sees false and registers receivers.
                val inited = isInitialized()
                val viewModel = viewModelLazy.value
                if (!inited) {
                    asUiViewModel(this@uiViewModels, viewModel)
                }
                return viewModel
            }

        override fun isInitialized(): Boolean {
            return viewModelLazy.isInitialized()
        }
    }
}

/**
 * Fragment 的 ViewModel，首次获取时注册 UI 接收器
 *
 * @param viewModelLazy
 */
inline fun <reified VM> Fragment.uiViewModels(
    viewModelLazy: Lazy<VM> = viewModels()
): Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {
    return object : Lazy<VM> {
        override val value: VM
            get() {
                // Same first-access check as the Activity version; registration for a Fragment is
                // tied to its view lifecycle.
                val inited = isInitialized()
                val viewModel = viewModelLazy.value
                if (!inited) {
                    asUiViewModel(this@uiViewModels, viewModel)
                }
                return viewModel
            }

        override fun isInitialized(): Boolean {
            return viewModelLazy.isInitialized()
        }
    }
}

/**
 * 为 Activity 注册 UI 事件和状态接收器
 *
 * @param receiver
 * @param viewModel
 */
fun <T> asUiViewModel(receiver: ComponentActivity, viewModel: T): T where T : ViewModel, T : SavedStateHandleOwner {
    // The decor view lets the status lookup search the whole window, and the Activity serves as
    // both lifecycle owner and event target.
    val view = receiver.window.decorView
    if (viewModel is UiEventExtensions) {
        viewModel.registerUiEventReceiver(receiver, receiver)
    }
    if (viewModel is UiStateExtensions) {
        viewModel.registerUiStateReceiver(receiver, view)
    }
    return viewModel
}

/**
 * 为 Fragment 注册 UI 事件和状态接收器，随视图生命周期重新注册
 *
 * @param receiver
 * @param viewModel
 */
fun <T> asUiViewModel(receiver: Fragment, viewModel: T): T where T : ViewModel, T : SavedStateHandleOwner {
    // Observed with the Fragment as owner, so each new view lifecycle registers receivers bound to
    // that view's lifecycle, and they are dropped when the view is destroyed. The null emitted on
    // view destruction is skipped, and a non-null owner means requireView has a view to return.
    receiver.viewLifecycleOwnerLiveData.observe(receiver, Observer { owner ->
        owner ?: return@Observer
        val activity = receiver.requireActivity()
        val view = receiver.requireView()
        if (viewModel is UiEventExtensions) {
            viewModel.registerUiEventReceiver(owner, activity)
        }
        if (viewModel is UiStateExtensions) {
            viewModel.registerUiStateReceiver(owner, view)
        }
    })
    return viewModel
}
