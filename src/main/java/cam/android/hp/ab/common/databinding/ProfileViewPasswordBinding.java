/*
 * Declares typed fields for the password entry layout: the container, the lock icon, the input,
 * the delete and visibility icons and the format hint. It builds on the data-binding base class.
 * Every static factory goes through a ViewDataBinding helper keyed by
 * R.layout.profile_view_password, so callers get the concrete binding registered for that layout.
 * The no-component overloads use DataBindingUtil's default component. A subclass supplies the
 * views and handles dirty state.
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
 * Binding for profile_view_password: password input, show/hide and delete icons, format hint.
 */
public abstract class ProfileViewPasswordBinding extends ViewDataBinding {
  /**
   * clRoot is a ConstraintLayout with its own id, which the subclass finds in slot 1. The
   * binding's root is passed separately as _root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPasswordIcon;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final TextView tvFormat;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observable fields the
   * base class will watch.
   */
  protected ProfileViewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivPasswordIcon,
      EditText etPassword,
      ImageView ivDelete,
      ImageView ivVisible,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPasswordIcon = ivPasswordIcon;
    this.etPassword = etPassword;
    this.ivDelete = ivDelete;
    this.ivVisible = ivVisible;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ProfileViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, optionally into root. It then lets the data-binding
    // mapper pick the binding class for profile_view_password, so the result is a concrete
    // subclass.
    return ViewDataBinding.<ProfileViewPasswordBinding>inflateInternal(inflater, R.layout.profile_view_password, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attach is false, so no container layout params are applied while inflating.
    return ViewDataBinding.<ProfileViewPasswordBinding>inflateInternal(inflater, R.layout.profile_view_password, null, false, component);
  }

  @NonNull
  public static ProfileViewPasswordBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast assumes that lookup
    // yields this layout's subclass.
    return (ProfileViewPasswordBinding)bind(component, view, R.layout.profile_view_password);
  }
}
