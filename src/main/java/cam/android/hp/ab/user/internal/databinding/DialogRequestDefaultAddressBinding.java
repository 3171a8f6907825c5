/*
 * Declares the typed view handles for the default-address request dialog (a title plus cancel and
 * confirm text views) and the static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_request_default_address. Both bind
 * overloads go through ViewDataBinding.bind with the same layout and then cast the result. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class DialogRequestDefaultAddressBinding extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    /**
     * The subclass calls this with views already found in the inflated tree, and the final fields
     * are assigned once here.
     */
    protected DialogRequestDefaultAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public static DialogRequestDefaultAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRequestDefaultAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogRequestDefaultAddressBinding>inflateInternal(inflater,
                R.layout.dialog_request_default_address, root, attachToRoot, component);
    }

    public static DialogRequestDefaultAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRequestDefaultAddressBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the view is inflated detached.
        return ViewDataBinding.<DialogRequestDefaultAddressBinding>inflateInternal(inflater,
                R.layout.dialog_request_default_address, null, false, component);
    }

    public static DialogRequestDefaultAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRequestDefaultAddressBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create for the view; the
        // result is then cast to this type.
        return (DialogRequestDefaultAddressBinding) ViewDataBinding.bind(component, view, R.layout.dialog_request_default_address);
    }
}
