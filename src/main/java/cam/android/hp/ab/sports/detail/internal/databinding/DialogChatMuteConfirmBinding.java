/*
 * Gives typed access to the cancel, confirm and nickname text views of the chat mute confirmation
 * dialog, plus the ways to create it. Every overload without a component parameter forwards
 * DataBindingUtil.getDefaultComponent() to a Deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_chat_mute_confirm.
 * The class is abstract; DialogChatMuteConfirmBindingImpl locates the views and passes them to the
 * constructor.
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

public abstract class DialogChatMuteConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNickName;

    /**
     * Protected and reached only through the subclass, which passes the TextViews in cancel,
     * confirm, nickname order; the fields are final once set here.
     */
    protected DialogChatMuteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvCancel, TextView tvConfirm, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static DialogChatMuteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so the result matches what DataBindingUtil
        // would give for this layout with no explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatMuteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogChatMuteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_mute_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogChatMuteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChatMuteConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflates detached, so the dialog's root has no parent until the caller places it.
        return ViewDataBinding.<DialogChatMuteConfirmBinding>inflateInternal(inflater, R.layout.dialog_chat_mute_confirm, null, false, bindingComponent);
    }

    public static DialogChatMuteConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatMuteConfirmBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The layout ID lets the library choose the concrete subclass for view; the cast narrows
        // the base ViewDataBinding it returns.
        return (DialogChatMuteConfirmBinding)bind(bindingComponent, view, R.layout.dialog_chat_mute_confirm);
    }
}
