/*
 * Top-level helpers that show, hide, add, replace and remove fragments through a FragmentManager,
 * each building and committing its own transaction. Show, hide, add and replace pass the chosen
 * Anim to setAnim before queuing any operation. Show and add can first hide the fragments in the
 * same container through hideOtherFragments. Visibility is paired with a lifecycle cap: shown
 * fragments may reach RESUMED and hidden ones stop at STARTED. A null manager or fragment turns a
 * call into a no-op, except that replaceFragment still requires a non-null fragment.
 */
package cam.android.hp.framework

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import timber.log.Timber

fun showFragment(
    fm: FragmentManager?,
    targetFragment: Fragment?,
    hideOthers: Boolean = true,
    anim: Anim = Anim.None
) {
    if (fm != null && targetFragment != null) {
        val id = targetFragment.id
        val ft: FragmentTransaction = fm.beginTransaction()
        // Custom animations only apply to operations added after them, so this must come before
        // hide, show or add.
        setAnim(ft, anim)
        // The target shares its own id, so it is hidden here too. The cap and show queued below
        // run later in the same transaction, so it still ends visible and RESUMED.
        hideOtherFragments(hideOthers, fm, id, ft)
        ft.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
        ft.show(targetFragment).commitAllowingStateLoss()
    }
}

fun hideFragment(
    fm: FragmentManager?,
    targetFragment: Fragment?,
    anim: Anim = Anim.None
) {
    if (fm != null && targetFragment != null) {
        val ft: FragmentTransaction = fm.beginTransaction()
        setAnim(ft, anim)
        // The STARTED cap keeps a hidden fragment from staying resumed, mirroring the RESUMED cap
        // in showFragment.
        ft.setMaxLifecycle(targetFragment, Lifecycle.State.STARTED)
        ft.hide(targetFragment).commitAllowingStateLoss()
    }
}

fun removeFragment(fragmentManager: FragmentManager?, targetFragment: Fragment?) {
    if (targetFragment != null && fragmentManager != null && !fragmentManager.isDestroyed) {
        val tag = targetFragment.tag
        try {
            // Pops the back stack entry named by the fragment's tag, including that entry, which
            // matches the name addFragment gives when addToBackStack is set.
            if (null != fragmentManager.findFragmentByTag(tag)) {
                fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // A fragment already detached or on its way out is not removed a second time.
            if (!targetFragment.isDetached && !targetFragment.isRemoving) {
                fragmentManager.beginTransaction()
                    .remove(targetFragment)
                    .commitAllowingStateLoss()
                // Runs the queued pop and removal now, so the fragment is gone when this call
                // returns.
                fragmentManager.executePendingTransactions()
            }
        } catch (e: Exception) {
            Timber.e(e)
            try {
                fragmentManager.beginTransaction()
                    .remove(targetFragment)
                    .commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}

fun removeFragment(fragmentManager: FragmentManager?, tag: String?) {
    if (fragmentManager != null && !TextUtils.isEmpty(tag) && !fragmentManager.isDestroyed) {
        var f = fragmentManager.findFragmentByTag(tag)
        if (f != null) {
            try {
                // Unlike popBackStack, this pops synchronously, before the removal below is
                // queued.
                fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
                Timber.e(e)
            }
            fragmentManager.beginTransaction()
                .remove(f)
                .commitAllowingStateLoss()
            try {
                fragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Looked up again after the pending transactions ran, so whatever is still registered
        // under the tag gets one more removal unless it is detached.
        f = fragmentManager.findFragmentByTag(tag)
        if (f != null && !f.isDetached) {
            fragmentManager.beginTransaction()
                .remove(f)
                .commitAllowingStateLoss()
            try {
                fragmentManager.executePendingTransactions()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}

fun addFragment(
    fragmentManager: FragmentManager?,
    fragment: Fragment?,
    containerId: Int = android.R.id.content,
    addToBackStack: Boolean = false,
    tag: String = fragment?.javaClass?.simpleName ?: "",
    hideOthers: Boolean = true,
    anim: Anim = Anim.None
) {
    if (fragment != null && fragmentManager != null && !fragmentManager.isDestroyed) {
        // The container id is used as the match key, so the fragments hidden are those already
        // placed in this container.
        val id = containerId
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        setAnim(ft, anim)
        hideOtherFragments(hideOthers, fragmentManager, id, ft)
        ft.add(containerId, fragment, tag)
        if (addToBackStack) {
            ft.addToBackStack(tag)
        }
        // Unlike the other helpers, this uses commit, which throws IllegalStateException once the
        // manager has saved its state.
        ft.commit()
    }
}

fun replaceFragment(
    fm: FragmentManager?,
    fragment: Fragment?,
    containerId: Int,
    tag: String = fragment?.javaClass?.simpleName ?: "",
    anim: Anim = Anim.None
) {
    if (fm != null && !fm.isDestroyed) {
        val ft = fm.beginTransaction()
        setAnim(ft, anim)
        // The !! throws when fragment is null. replace removes every fragment added to containerId
        // before adding this one.
        ft.replace(containerId, fragment!!, tag)
        ft.commit()
    }
}

private fun hideOtherFragments(
    hideOthers: Boolean,
    fm: FragmentManager,
    id: Int,
    ft: FragmentTransaction
) {
    if (hideOthers) {
        val fragments = fm.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && id == fragment.id) {
                    ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    ft.hide(fragment)
                }
            }
        }
    }
}

/**
 * The arguments are enter, exit, popEnter and popExit, and the pop pair mirrors the first pair.
 * For RightIn, the new fragment slides in from the right and the old one leaves left; on back it
 * is reversed.
 */
fun setAnim(ft: FragmentTransaction, anim: Anim) {
    when (anim) {
        Anim.RightIn -> {
            ft.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out
            )
            return
        }
        Anim.LeftIn -> {
            ft.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_right_out,
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
            return
        }
        Anim.BottomIn -> {
            ft.setCustomAnimations(
                R.anim.slide_bottom_in,
                R.anim.slide_out_to_top,
                R.anim.slide_in_from_top,
                R.anim.slide_bottom_out
            )
            return
        }
        Anim.TopIn -> {
            ft.setCustomAnimations(
                R.anim.slide_in_from_top,
                R.anim.slide_bottom_out,
                R.anim.slide_bottom_in,
                R.anim.slide_out_to_top
            )
            return
        }
        Anim.None -> return
    }
}
