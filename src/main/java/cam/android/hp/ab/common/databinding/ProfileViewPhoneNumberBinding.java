/*
 * Declares typed fields for the phone number entry layout: a background view, the area text, the
 * number input, a delete icon and a format hint. It extends the data-binding base class. Each
 * inflate or bind overload resolves through a ViewDataBinding helper keyed by
 * R.layout.profile_view_phone_number, which returns the concrete binding built for that layout.
 * The overloads without a component pass DataBindingUtil's default. Dirty tracking lives in a
 * subclass.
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
 * Binding for profile_view_phone_number: area code, number input and format hint.
 */
public abstract class ProfileViewPhoneNumberBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewPhoneBg;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFormat;

  /**
   * The views come from the subclass's tree scan. _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected ProfileViewPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewPhoneBg,
      TextView txtArea,
      EditText editPhone,
      ImageView ivDelete,
      TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPhoneBg = viewPhoneBg;
    this.txtArea = txtArea;
    this.editPhone = editPhone;
    this.ivDelete = ivDelete;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ProfileViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The data-binding mapper chooses the class for this layout id, so the returned object is the
    // concrete subclass, typed as this base.
    return ViewDataBinding.<ProfileViewPhoneNumberBinding>inflateInternal(inflater, R.layout.profile_view_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ProfileViewPhoneNumberBinding>inflateInternal(inflater, R.layout.profile_view_phone_number, null, false, component);
  }

  @NonNull
  public static ProfileViewPhoneNumberBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatch goes by the layout id; the cast depends on the mapper returning the phone number
    // subclass.
    return (ProfileViewPhoneNumberBinding)bind(component, view, R.layout.profile_view_phone_number);
  }
}
