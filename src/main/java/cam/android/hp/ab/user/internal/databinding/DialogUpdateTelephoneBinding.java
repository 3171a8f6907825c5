/*
 * Exposes the views of the phone-number change dialog (a PhoneNumberView, a VerifyCodeView and
 * cancel, confirm and service text views) plus static factories. The inflate overloads create
 * R.layout.dialog_update_telephone through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an already inflated view of that layout through ViewDataBinding.bind. The component-free
 * variants fill in DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.PhoneNumberView;
import cam.android.hp.ab.common.widget.VerifyCodeView;
import cam.android.hp.ab.user.internal.R;

/**
 * 手机号码修改 dialog
 */
public abstract class DialogUpdateTelephoneBinding extends ViewDataBinding {

    public final PhoneNumberView phoneNumberView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvService;
    public final VerifyCodeView verifyCodeView;

    /**
     * The three TextView parameters share a type, so a caller must keep the cancel, confirm,
     * service order or the fields will point at the wrong views.
     */
    protected DialogUpdateTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount, PhoneNumberView phoneNumberView,
            TextView tvCancel, TextView tvConfirm, TextView tvService, VerifyCodeView verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberView = phoneNumberView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvService = tvService;
        this.verifyCodeView = verifyCodeView;
    }

    public static DialogUpdateTelephoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateTelephoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the result is added to root; with false, root only provides
        // layout parameters.
        return ViewDataBinding.<DialogUpdateTelephoneBinding>inflateInternal(inflater,
                R.layout.dialog_update_telephone, root, attachToRoot, component);
    }

    public static DialogUpdateTelephoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateTelephoneBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<DialogUpdateTelephoneBinding>inflateInternal(inflater,
                R.layout.dialog_update_telephone, null, false, component);
    }

    public static DialogUpdateTelephoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateTelephoneBinding bind(View view, Object component) {
        // Wraps an existing view, using this layout id to choose the binding, and casts the
        // result.
        return (DialogUpdateTelephoneBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update_telephone);
    }
}
