/*
 * Declares the typed view fields for the compensate-claim record dialog, and the static entry
 * points that produce them. Every inflate and bind overload ends in a variant that takes a
 * component and passes R.layout.dialog_compensate_claim_record to the ViewDataBinding helpers. The
 * overloads without a component supply DataBindingUtil's default one. The fields are final and set
 * once in the constructor, so a binding always refers to the views of the one tree it was made
 * from.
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

public abstract class DialogCompensateClaimRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llPageNumbers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  /**
   * Called by the generated subclass with views it has already found in the tree. _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes zero.
   */
  protected DialogCompensateClaimRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llPageNumbers,
      androidx.recyclerview.widget.RecyclerView rvRecords,
      android.widget.TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPageNumbers = llPageNumbers;
    this.rvRecords = rvRecords;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static DialogCompensateClaimRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view; with true, the
   * inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static DialogCompensateClaimRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompensateClaimRecordBinding>inflateInternal(inflater, R.layout.dialog_compensate_claim_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompensateClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and nothing is attached, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  @Deprecated
  public static DialogCompensateClaimRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCompensateClaimRecordBinding>inflateInternal(inflater, R.layout.dialog_compensate_claim_record, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout elsewhere; the base lookup result is cast to
   * this type.
   */
  public static DialogCompensateClaimRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompensateClaimRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompensateClaimRecordBinding)bind(component, view, R.layout.dialog_compensate_claim_record);
  }
}
