/*
 * Merges resume and pause, hide and show, and user-visible-hint callbacks into one visible flag
 * per fragment, and reports each change through onVisible and onInvisible. A fragment counts as
 * visible only when it is resumed, not hidden and has the hint set, and when its parent, if that
 * parent is also a BaseVisibilityFragment, is visible too. Each change is then passed down to
 * child fragments of this type.
 */
package cam.android.hp.ab.common.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment

abstract class BaseVisibilityFragment<VB : ViewDataBinding, VM : ViewModel> : VMBindingBaseFragment<VB, VM>() {

    /*** fragment 是否正在显示中 */
    private var mIsFragmentVisible = false

    /*** fragment 第一次显示 */
    private var mIsFragmentVisibleFirst = true

    /*** @return 当前界面是否正在显示中 */
    private fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    override fun onResume() {
        super.onResume()
        determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
    }

    /**
     * These overrides are final, so subclasses react through onVisible and onInvisible instead.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }

    /*** 是否正在显示中, 进行相关的 visibility 处理 */
    private fun determineFragmentVisible() {
        val parentFragment = parentFragment
        // A top-level fragment, or a parent of another type, counts as visible.
        val firstCondition = if (parentFragment != null) {
            (parentFragment !is BaseVisibilityFragment<*, *>) || parentFragment.isVisibleToUser()
        } else true

        // 每次判断 fragment 没有隐藏
        if (firstCondition && isResumed && !isHidden && userVisibleHint && !mIsFragmentVisible) {
            mIsFragmentVisible = true
            // The first pass, for example the initial onResume, reports true. A later pause
            // followed by a resume reports false.
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                onVisible(true)
            } else {
                onVisible(false)
            }

            // 处理后代 fragment 的 visibility
            determineChildFragmentVisible()
        }
    }

    /*** 是否隐藏了, 进行相关的 invisibility 处理 */
    private fun determineFragmentInvisible() {
        // There is no lifecycle or parent check here, so onInvisible fires once for each visible
        // period.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()

            // 处理后代 fragment 的 invisibility
            determineChildFragmentInvisible()
        }
    }

    /*** 处理子 fragment visible */
    private fun determineChildFragmentVisible() {
        // Each child re-checks its own resumed, hidden and hint state, so a hidden child stays
        // invisible.
        childFragmentManager.fragments.forEach {
            if (it is BaseVisibilityFragment<*, *>) {
                it.determineFragmentVisible()
            }
        }
    }

    /*** 处理子 fragment invisible */
    private fun determineChildFragmentInvisible() {
        childFragmentManager.fragments.forEach {
            if (it is BaseVisibilityFragment<*, *>) {
                it.determineFragmentInvisible()
            }
        }
    }

    /**
     * Called after the flag is set and before the children are processed.
     */
    open fun onVisible(isFirstVisible: Boolean) {}

    /**
     * Called before the children are made invisible.
     */
    open fun onInvisible() {}
}
