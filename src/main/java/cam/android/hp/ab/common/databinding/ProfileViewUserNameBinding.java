/*
 * Declares typed fields for the user name entry layout: the input, a delete icon and the format
 * hint. It sits on the data-binding base class. All static factories route through a
 * ViewDataBinding helper keyed by R.layout.profile_view_user_name and cast the result to this
 * type. The overloads that omit a component use DataBindingUtil's default, and a subclass handles
 * the dirty state.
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

import cam.android.hp.ab.common.R;

/**
 * Binding for profile_view_user_name: user name input and format hint.
 */
public abstract class ProfileViewUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFormat;

  /**
   * The three views are resolved by the subclass. _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ProfileViewUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName,
      ImageView ivDelete,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.ivDelete = ivDelete;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ProfileViewUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, then the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // After inflating, the data-binding mapper builds the binding class registered for this
    // layout, so the result is concrete.
    return ViewDataBinding.<ProfileViewUserNameBinding>inflateInternal(inflater, R.layout.profile_view_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<ProfileViewUserNameBinding>inflateInternal(inflater, R.layout.profile_view_user_name, null, false, component);
  }

  @NonNull
  public static ProfileViewUserNameBinding bind(@NonNull View view) {
    // Uses the default component to wrap a tree that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the base class's lookup. The cast expects the user name subclass back.
    return (ProfileViewUserNameBinding)bind(component, view, R.layout.profile_view_user_name);
  }
}
