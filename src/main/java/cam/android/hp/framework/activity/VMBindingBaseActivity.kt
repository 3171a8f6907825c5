/*
 * Adds data binding on top of the binding activity. After the binding exists, onCreate assigns the
 * subclass's view model to the variable id it names and makes the activity the lifecycle owner so
 * bound LiveData updates. onDestroy unbinds.
 */
package cam.android.hp.framework.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class VMBindingBaseActivity<VB : ViewDataBinding, VM : ViewModel> :
    cam.android.hp.framework.activity.BindingBaseActivity<VB>() {

    abstract fun getBindingViewModelId(): Int
    abstract fun getBindingViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setVariable(getBindingViewModelId(), getBindingViewModel())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
