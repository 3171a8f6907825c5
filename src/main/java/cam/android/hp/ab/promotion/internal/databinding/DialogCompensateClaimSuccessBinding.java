/*
 * Gives typed access to the claim-success dialog's confirm button, close icon, amount text and
 * hint text. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.dialog_compensate_claim_success, and each bind overload resolves to the base bind with
 * the same layout id. Where no component is given, DataBindingUtil's default one is used. The
 * views are stored in final fields by the constructor, which only the generated subclass calls
 * after locating them in the tree.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogCompensateClaimSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvClaimAmount;

  @NonNull
  public final android.widget.TextView tvFlowHint;

  /**
   * Stores the four views exactly as found. The parameter order here fixes the order in which the
   * subclass must pass its cast slots.
   */
  protected DialogCompensateClaimSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivClose,
      android.widget.TextView tvClaimAmount,
      android.widget.TextView tvFlowHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvClaimAmount = tvClaimAmount;
    this.tvFlowHint = tvFlowHint;
  }

  @NonNull
  public static DialogCompensateClaimSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogCompensateClaimSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompensateClaimSuccessBinding>inflateInternal(inflater, R.layout.dialog_compensate_claim_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompensateClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree with no parent, which the caller attaches later, for example as
   * dialog content.
   */
  @NonNull
  @Deprecated
  public static DialogCompensateClaimSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCompensateClaimSuccessBinding>inflateInternal(inflater, R.layout.dialog_compensate_claim_success, null, false, component);
  }

  public static DialogCompensateClaimSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dialog_compensate_claim_success; the returned base binding is
   * cast to this type.
   */
  @Deprecated
  public static DialogCompensateClaimSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompensateClaimSuccessBinding)bind(component, view, R.layout.dialog_compensate_claim_success);
  }
}
