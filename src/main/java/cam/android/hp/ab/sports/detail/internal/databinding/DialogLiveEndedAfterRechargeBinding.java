/*
 * Base class of the data binding for dialog_live_ended_after_recharge, exposing its single
 * tvConfirm TextView. The non-deprecated inflate and bind overloads add the default component and
 * call their deprecated counterparts. Those pass the layout id to inflateInternal or
 * ViewDataBinding.bind, which pick the concrete subclass.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class DialogLiveEndedAfterRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DialogLiveEndedAfterRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm) {
    // _localFieldCount is handed on unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogLiveEndedAfterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveEndedAfterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveEndedAfterRechargeBinding>inflateInternal(inflater, R.layout.dialog_live_ended_after_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveEndedAfterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveEndedAfterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogLiveEndedAfterRechargeBinding>inflateInternal(inflater, R.layout.dialog_live_ended_after_recharge, null, false, component);
  }

  public static DialogLiveEndedAfterRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveEndedAfterRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the mapper builds the matching subclass, which the cast then
    // narrows.
    return (DialogLiveEndedAfterRechargeBinding)bind(component, view, R.layout.dialog_live_ended_after_recharge);
  }
}
