/*
 * Declares typed fields for the invite record dialog's close icon, page-number row, record list
 * and total-count text. Both inflate paths and both bind paths resolve to a component-taking
 * variant that passes R.layout.dialog_invite_record to the ViewDataBinding helpers. The overloads
 * without a component use the default from DataBindingUtil. The constructor assigns each view
 * once, so the fields always belong to the tree the binding came from.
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

public abstract class DialogInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llPageNumbers;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecords;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  /**
   * Receives the four views the generated subclass cast from slots 1 to 4; _localFieldCount sets
   * the size of the base class's observer table.
   */
  protected DialogInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true inserts the inflated tree into root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteRecordBinding>inflateInternal(inflater, R.layout.dialog_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent without attaching, so the root view comes back detached for the caller to
   * place.
   */
  @NonNull
  @Deprecated
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteRecordBinding>inflateInternal(inflater, R.layout.dialog_invite_record, null, false, component);
  }

  public static DialogInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from dialog_invite_record elsewhere; the base binding found is cast to
   * this type.
   */
  @Deprecated
  public static DialogInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteRecordBinding)bind(component, view, R.layout.dialog_invite_record);
  }
}
