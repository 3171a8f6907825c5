/*
 * Hosts a data-binding layout in a DialogFragment: onCreateView inflates it and returns its root
 * as the content, then onViewCreated calls afterViewCreated for subclass setup. The window field
 * is only captured in onStart, so the size and dim helpers do nothing before the dialog has
 * started. With closesWhenRebuilt set, an instance restored from saved state dismisses itself in
 * onCreate. show replaces an instance that is already added within one transaction, and both
 * destroy callbacks try to hide the soft keyboard.
 */
package cam.android.hp.ab.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cam.android.hp.ab.common.R
import cam.android.hp.common.utils.PixelUtil

/**
 * @param layoutId layoutId
 * @param isTransparent dialog as root layout is transparent or not
 * @param closesWhenRebuilt the dialog takes callbacks or data in its constructor, which a dialog
 * the system rebuilds (rotation, process restore) has lost, so a rebuilt one closes before it is
 * shown
 */
open class BaseDialogFragment(private val layoutId: Int,private val isTransparent: Boolean = false, private val closesWhenRebuilt: Boolean = false) : DialogFragment() {
    private lateinit var dialogBaseBinding: ViewDataBinding

    var window: Window? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState marks a system rebuild; a first creation passes null and
        // is not affected.
        if (closesWhenRebuilt && savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        window = dialog?.window
        dialog?.setCanceledOnTouchOutside(false)
        // ColorDrawable(0) is fully transparent and replaces the window's default background.
        if (isTransparent) window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the content view is attached, which the window requires.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBaseBinding = DataBindingUtil.inflate<ViewDataBinding>(getLayoutInflater(),layoutId,container, false)
        // Ties LiveData observation in the binding to this fragment's lifecycle.
        dialogBaseBinding.lifecycleOwner = this
        dialogBaseBinding.executePendingBindings()
        if (isTransparent) dialogBaseBinding.root.setBackgroundColor(Color.TRANSPARENT)
        return dialogBaseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        if (isTransparent) dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        afterViewCreated()
    }

    open fun afterViewCreated() {}

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = dialogBaseBinding as T

    /**
     * @param width 屏幕比例 0~1
     * @param height  0:WRAP_CONTENT 屏幕比例 0~1
     */
    fun setWidthAndHeight(width: Float, height: Float, darkBg: Float? = null) {
        window?.apply {
            attributes.gravity = Gravity.CENTER
            // Width is always scaled, so 0f gives a zero width; only a height of 0f maps to
            // WRAP_CONTENT. E.g. 0.8 with PixelUtil.getWidth() of 1080 gives 864 px.
            attributes.width = (PixelUtil.getWidth() * width).toInt()
            if (height == 0f)  attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            else attributes.height = (PixelUtil.getHeight() * height).toInt()
            darkBg?.let {
                attributes.dimAmount = darkBg
            }
            // Clearing the decor padding lets the content fill the computed size.
            decorView.setPadding(0,0,0,0)
            // Opaque dialogs get the rounded white drawable; transparent ones keep the background
            // set in onStart.
            if (!isTransparent) setBackgroundDrawable(ResourcesCompat.getDrawable(resources,R.drawable.shape_white_r_4, null))
            // Reassigning attributes makes the window apply the edits made in place.
            attributes = attributes
        }
    }


    fun setWidthAndHeight(width: Int, height: Int, darkBg: Float? = null) {
        window?.apply {
            attributes.gravity = Gravity.CENTER
            // Pixel values are used as given; a height of 0 becomes WRAP_CONTENT, but a width of 0
            // stays 0.
            attributes.width = width
            if (height == 0) attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            else attributes.height = height
            darkBg?.let {
                attributes.dimAmount = darkBg
            }
            if (!isTransparent) setBackgroundDrawable(ResourcesCompat.getDrawable(resources,R.drawable.shape_white_r_4, null))
            decorView.setPadding(0,0,0,0)
            attributes = attributes
        }
    }

    override fun onDestroyView() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive) {
            // Runs before super, so the view and its window token still exist.
            imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * 弹窗背景变暗
     */
    fun setDarkBg(dimAmount: Float) {
        // Does nothing while window is still null, that is, before onStart.
        window?.attributes?.let{
            it.dimAmount = dimAmount
           window?.attributes = it
        }
    }

    open fun show(manager: FragmentManager): BaseDialogFragment {
        val transaction = manager.beginTransaction()
        // A dialog that is already added is removed and added again in one transaction. A
        // dialog without a tag gets a time-based one; an existing tag is kept.
        if (isAdded) {
            // removed and re-added within the same transaction
            transaction.remove(this)
        }
        transaction.add( this,tag ?: System.currentTimeMillis().toString())
        // Allowing state loss lets show be called after the host has saved its state, at the risk
        // that the add is dropped when that state is later restored.
        transaction.commitAllowingStateLoss()
        return this
    }
}
