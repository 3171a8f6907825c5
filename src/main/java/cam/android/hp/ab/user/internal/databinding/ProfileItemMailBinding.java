/*
 * Declares the typed handle for the profile_item_mail layout, exposing a MailNotificationView and
 * a plain trailing View. No data variables are declared, so callers drive the two views directly.
 * Every static factory resolves through ViewDataBinding with R.layout.profile_item_mail. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ProfileItemMailBinding extends ViewDataBinding {
  @NonNull
  public final cam.android.hp.ab.user.internal.view.MailNotificationView mnvProfile;

  @NonNull
  public final android.view.View viewTailBlank;

  /**
   * Each view arrives already located in the inflated tree and is stored once in a final field.
   */
  protected ProfileItemMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.user.internal.view.MailNotificationView mnvProfile,
      android.view.View viewTailBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnvProfile = mnvProfile;
    this.viewTailBlank = viewTailBlank;
  }

  @NonNull
  public static ProfileItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; the returned binding always describes
    // the inflated layout.
    return (ProfileItemMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_item_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller attaches the root.
    return (ProfileItemMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_item_mail, null, false, component);
  }

  @NonNull
  public static ProfileItemMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ProfileItemMailBinding)ViewDataBinding.bind(component, view, R.layout.profile_item_mail);
  }
}
