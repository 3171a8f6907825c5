/*
 * Declares the data binding type for the invitation code layout: five view fields, a constructor
 * that implementations use to fill them, and static inflate and bind entry points. Every entry
 * point goes through ViewDataBinding.inflateInternal or bind with the layout id, and the library
 * supplies the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cam.android.hp.ab.common.R;

/**
 * Binding for invitation_code_view: the invitation code input and its format hint.
 */
public abstract class InvitationCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivInvitationIcon;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFormat;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * InvitationCodeViewBindingImpl passes 0.
   */
  protected InvitationCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivInvitationIcon,
      EditText etInvitationCode,
      ImageView ivDelete,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivInvitationIcon = ivInvitationIcon;
    this.etInvitationCode = etInvitationCode;
    this.ivDelete = ivDelete;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static InvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false and root is not null, root still supplies the layout params of
    // the inflated view.
    return ViewDataBinding.<InvitationCodeViewBinding>inflateInternal(inflater, R.layout.invitation_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<InvitationCodeViewBinding>inflateInternal(inflater, R.layout.invitation_code_view, null, false, component);
  }

  @NonNull
  public static InvitationCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // then cast to this type.
    return (InvitationCodeViewBinding)bind(component, view, R.layout.invitation_code_view);
  }
}
