/*
 * Gives typed access to the password-change dialog: three PasswordView fields for the old, new and
 * confirm entries, plus cancel and submit text views. The static inflate and bind overloads all
 * resolve to R.layout.dialog_reset_password. They either inflate it through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and
 * DialogResetPasswordBindingImpl supplies the found views to the protected constructor.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.PasswordView;
import cam.android.hp.ab.user.internal.R;

/**
 * 密码修改 dialog
 */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {

    public final PasswordView pvNew;
    public final PasswordView pvNewConfirm;
    public final PasswordView pvOld;
    public final TextView tvCancel;
    public final TextView tvSubmit;

    /**
     * The parameter order is pvNew, pvNewConfirm, pvOld, tvCancel, tvSubmit. Callers must keep it
     * exactly, since same-typed arguments in the wrong order still compile.
     */
    protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, PasswordView pvNew, PasswordView pvNewConfirm,
            PasswordView pvOld, TextView tvCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvNew = pvNew;
        this.pvNewConfirm = pvNewConfirm;
        this.pvOld = pvOld;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    public static DialogResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater,
                R.layout.dialog_reset_password, root, attachToRoot, component);
    }

    public static DialogResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetPasswordBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the tree is inflated detached.
        return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater,
                R.layout.dialog_reset_password, null, false, component);
    }

    public static DialogResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetPasswordBinding bind(View view, Object component) {
        // Wraps a view that is already inflated, using this layout id to pick the binding.
        return (DialogResetPasswordBinding) ViewDataBinding.bind(component, view, R.layout.dialog_reset_password);
    }
}
