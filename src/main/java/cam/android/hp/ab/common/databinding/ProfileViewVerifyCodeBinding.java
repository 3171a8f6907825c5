/*
 * Declares typed fields for the verification code layout: the code input, delete and invalid-state
 * icons, the send button text, the countdown and the format hint. It builds on the data-binding
 * base class. Every inflate and bind overload goes through a ViewDataBinding helper keyed by
 * R.layout.profile_view_verify_code, which returns the concrete binding for that layout cast to
 * this type. Omitting the component means DataBindingUtil's default is used. Any subclass must
 * pass the six views into the protected constructor.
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
 * Binding for profile_view_verify_code: code input, send button, countdown and format hint.
 */
public abstract class ProfileViewVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInvalidFlag;

  /**
   * btnCode is typed as a TextView, not a Button, so it is used through TextView methods.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFormat;

  /**
   * The views are found by a subclass. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ProfileViewVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode,
      ImageView ivDelete,
      ImageView ivInvalidFlag,
      TextView btnCode,
      TextView tvCountdown,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.ivDelete = ivDelete;
    this.ivInvalidFlag = ivInvalidFlag;
    this.btnCode = btnCode;
    this.tvCountdown = tvCountdown;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ProfileViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true. It
    // then has the mapper build the binding class registered for this layout id.
    return ViewDataBinding.<ProfileViewVerifyCodeBinding>inflateInternal(inflater, R.layout.profile_view_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root null and attach false: no parent layout params and no attaching.
    return ViewDataBinding.<ProfileViewVerifyCodeBinding>inflateInternal(inflater, R.layout.profile_view_verify_code, null, false, component);
  }

  @NonNull
  public static ProfileViewVerifyCodeBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding by layout id, and the cast relies on it being this
    // layout's subclass.
    return (ProfileViewVerifyCodeBinding)bind(component, view, R.layout.profile_view_verify_code);
  }
}
