/*
 * Holds the two ImageViews of the welfare dialog, a close icon and a content image, and creates
 * instances of itself. All inflate paths end at ViewDataBinding.inflateInternal with
 * R.layout.dialog_welfare_special. Both bind paths end at ViewDataBinding.bind with that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class DialogWelfareSpecialBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final ImageView ivContent;

    /**
     * Both view parameters are ImageView, so the subclass must pass close first and content
     * second.
     */
    protected DialogWelfareSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivContent = ivContent;
    }

    public static DialogWelfareSpecialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelfareSpecialBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogWelfareSpecialBinding>inflateInternal(inflater,
                R.layout.dialog_welfare_special, root, attachToRoot, component);
    }

    public static DialogWelfareSpecialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelfareSpecialBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and does not attach.
        return ViewDataBinding.<DialogWelfareSpecialBinding>inflateInternal(inflater,
                R.layout.dialog_welfare_special, null, false, component);
    }

    public static DialogWelfareSpecialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWelfareSpecialBinding bind(View view, Object component) {
        // Wraps an already inflated view, using this layout id to select the binding.
        return (DialogWelfareSpecialBinding) ViewDataBinding.bind(component, view, R.layout.dialog_welfare_special);
    }
}
