/*
 * Declares the typed handle for the item_welfare_specialist layout. It exposes two copy buttons, a
 * logo image and two text views as public fields, plus a specialist variable of type
 * WelfareSpecialistResp. Callers get an instance from the static inflate or bind methods, which
 * all resolve through ViewDataBinding with R.layout.item_welfare_specialist and cast the result to
 * this type. Setting the variable is left abstract; ItemWelfareSpecialistBindingImpl stores the
 * value and schedules a rebind.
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

public abstract class ItemWelfareSpecialistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCopyCode;

  @NonNull
  public final android.widget.TextView btnCopyUrl;

  @NonNull
  public final android.widget.ImageView ivSpecialistLogo;

  @NonNull
  public final android.widget.TextView tvDownloadUrl;

  @NonNull
  public final android.widget.TextView tvSpecialistCode;

  @Bindable
  protected cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp mSpecialist;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already located in the inflated tree.
   */
  protected ItemWelfareSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCopyCode,
      android.widget.TextView btnCopyUrl,
      android.widget.ImageView ivSpecialistLogo,
      android.widget.TextView tvDownloadUrl,
      android.widget.TextView tvSpecialistCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.btnCopyUrl = btnCopyUrl;
    this.ivSpecialistLogo = ivSpecialistLogo;
    this.tvDownloadUrl = tvDownloadUrl;
    this.tvSpecialistCode = tvSpecialistCode;
  }

  /**
   * In ItemWelfareSpecialistBindingImpl this stores the value, flags it dirty and schedules a
   * rebind, so the texts change later rather than during the call.
   */
  public abstract void setSpecialist(@Nullable cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp specialist);

  @Nullable
  public cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp getSpecialist() {
    // Returns whatever was last set, possibly null; it does not read anything back from the views.
    return mSpecialist;
  }

  @NonNull
  public static ItemWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on this layout
    // producing a binding of this type.
    return (ItemWelfareSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_specialist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is inflated unattached, and the caller must add its root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout params are applied to the inflated root.
    return (ItemWelfareSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_specialist, null, false, component);
  }

  @NonNull
  public static ItemWelfareSpecialistBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareSpecialistBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id against the given root view.
    return (ItemWelfareSpecialistBinding)ViewDataBinding.bind(component, view, R.layout.item_welfare_specialist);
  }
}
