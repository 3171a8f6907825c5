/*
 * Gives typed access to the invitation-code input and its two text actions in the
 * dialog_invitation_code layout. A caller either inflates that layout or wraps an existing root.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding with this layout id, and the concrete subclass
 * fills the three final view fields through the protected constructor.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class DialogInvitationCodeBinding extends ViewDataBinding {
  /**
   * The editable field. Read its text from here, because the binding declares no variable that
   * mirrors the input.
   */
  @NonNull
  public final android.widget.EditText etInvitationCode;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * The view parameters arrive in the same order as the subclass's bindings slots 1 to 3. Swapping
   * two arguments of the same type would compile but wire the wrong views.
   */
  protected DialogInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInvitationCode,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return (DialogInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent, so the caller must add it to a container or a dialog.
    return (DialogInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invitation_code, null, false, component);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_invitation_code rather than creating new views.
    return (DialogInvitationCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_invitation_code);
  }
}
