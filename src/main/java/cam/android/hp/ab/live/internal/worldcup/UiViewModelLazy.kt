/*
 * Wraps another Lazy ViewModel so that the first read also links the ViewModel to the Fragment
 * through asUiViewModel.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.viewmodel.SavedStateHandleOwner

import cam.android.hp.framework.viewmodel.asUiViewModel

import kotlin.Lazy

/**
 * 懒加载 ViewModel 实现。首次取值时，把取到的 ViewModel 通过 asUiViewModel 与 Fragment 关联。
 */
internal class UiViewModelLazy<VM>(
    val viewModelLazy: Lazy<VM>,
    val fragment: Fragment,
) : Lazy<VM> where VM : ViewModel, VM : SavedStateHandleOwner {

    override val value: VM
        get() {
            // Must be read before value, because afterwards it is always true and asUiViewModel
            // would never run; every later read skips the linking.
            val wasInit = viewModelLazy.isInitialized()
            val viewModel = viewModelLazy.value
            if (!wasInit) {
                asUiViewModel(fragment, viewModel)
            }
            return viewModel
        }

    override fun isInitialized(): Boolean {
        return viewModelLazy.isInitialized()
    }
}
