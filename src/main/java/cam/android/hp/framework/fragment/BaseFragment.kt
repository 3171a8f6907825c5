/*
 * Calls lazyLoad on the first resume after a view is created and afterLazyLoad on later resumes;
 * onDestroyView clears isLoaded so the next view loads again.
 */
package cam.android.hp.framework.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    var isLoaded = false

    open fun lazyLoad() {}

    open fun afterLazyLoad() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A clickable root stops taps from falling through to views underneath.
        view.isClickable = true     // 根布局消费点击事件
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (!isLoaded) {
            lazyLoad()
            isLoaded = true
        } else {
            afterLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isLoaded = false
    }

}
