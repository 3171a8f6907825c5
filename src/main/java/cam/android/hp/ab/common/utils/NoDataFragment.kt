/*
 * Shows a fragment whose status layout is switched to its empty state. The refresh control inside
 * the empty view is hidden, so the empty page offers no retry action.
 */
package cam.android.hp.ab.common.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.FragmentNoDataBinding
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.framework.fragment.BindingBaseFragment

class NoDataFragment : BindingBaseFragment<FragmentNoDataBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentNoDataBinding {
        // 初始化 ViewBinding
        return FragmentNoDataBinding.inflate(inflater, root, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the status layout's empty view or its refresh child cannot be found, the failure is
        // only logged and the fragment is still shown.
        try {
            binding.statusLayout.setStatus(StatusViewLayout.STATUS_EMPTY)
            val refreshView =
                binding.statusLayout.emptyView.findViewById<View>(R.id.stvRefresh)
            refreshView.visibility = View.INVISIBLE
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }
}
