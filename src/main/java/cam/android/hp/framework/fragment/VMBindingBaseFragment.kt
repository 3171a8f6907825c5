/*
 * Binds a main ViewModel and any extra ones into the fragment's data binding once the view exists,
 * keeps the extras in otherViewModels, and ties binding updates to the view lifecycle.
 */
package cam.android.hp.framework.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class VMBindingBaseFragment<VB : ViewDataBinding, VM : ViewModel> : BindingBaseFragment<VB>() {

    abstract fun getBindingViewModel(): VM

    abstract fun getBindingViewModelId(): Int
    open fun provideOtherViewModels(): Map<Int, ViewModel> = mapOf()

    protected val otherViewModels = mutableMapOf<Int, ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(getBindingViewModelId(), getBindingViewModel())
        provideOtherViewModels().forEach {
            binding.setVariable(it.key, it.value)
            otherViewModels[it.key] = it.value
        }
        // Using the view lifecycle, not the fragment's, stops LiveData observation when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        // Unbinds before the base class tears down the view.
        binding.unbind()
        super.onDestroyView()
    }
}
