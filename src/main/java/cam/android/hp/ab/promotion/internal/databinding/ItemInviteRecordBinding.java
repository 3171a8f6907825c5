/*
 * Declares the divider and the invite time, validity and member name text views of the invite
 * record layout, together with static ways to inflate or bind it. Each overload passes
 * R.layout.item_invite_record to the binding library, through either inflateInternal or the base
 * bind. The forms without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * filled once, through the protected constructor, by a subclass.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class ItemInviteRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so it is bound without a widget cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvIsValid;

  @NonNull
  public final TextView tvMemberName;

  protected ItemInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvInviteTime, TextView tvIsValid, TextView tvMemberName) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvInviteTime = tvInviteTime;
    this.tvIsValid = tvIsValid;
    this.tvMemberName = tvMemberName;
  }

  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, root, attachToRoot, component);
  }

  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, null, false, component);
  }

  public static ItemInviteRecordBinding bind(@NonNull View view) {
    // Uses the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against this layout ID and casts the result to this
    // type.
    return (ItemInviteRecordBinding)bind(component, view, R.layout.item_invite_record);
  }
}
