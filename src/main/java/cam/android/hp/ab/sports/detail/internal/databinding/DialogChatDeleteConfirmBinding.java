/*
 * Gives typed access to the three text views of the chat delete confirmation dialog and holds the
 * data binding entry points that create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their Deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal with R.layout.dialog_chat_delete_confirm, and the bind overloads
 * follow the same path through ViewDataBinding.bind. The class is abstract, and
 * DialogChatDeleteConfirmBindingImpl supplies the fields.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class DialogChatDeleteConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMessage;

    /**
     * Called by the subclass constructor with the three TextViews already found in the inflated
     * layout; the fields are final and never reassigned.
     */
    protected DialogChatDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView tvCancel, TextView tvConfirm, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogChatDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        // Passes the layout ID so the data binding library picks the binding class registered for
        // that layout; the type parameter gives the result its subclass type.
        return ViewDataBinding.<DialogChatDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_delete_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChatDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller decides where the dialog's root view goes.
        return ViewDataBinding.<DialogChatDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_delete_confirm, null, false, bindingComponent);
    }

    public static DialogChatDeleteConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatDeleteConfirmBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout ID
        // tells the library which concrete binding to build for view.
        return (DialogChatDeleteConfirmBinding)bind(bindingComponent, view, R.layout.dialog_chat_delete_confirm);
    }
}
