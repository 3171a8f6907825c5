/*
 * Inflates a subclass-supplied view binding after BaseActivity's setup in onCreate and makes its
 * root the content view. The binding is unset until then.
 */
package cam.android.hp.framework.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BindingBaseActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }

    abstract fun createBinding(layoutInflater: LayoutInflater): VB
}
