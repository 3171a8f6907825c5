/*
 * Data binding base for an appeal confirmation dialog layout with a close image, cancel and
 * confirm text buttons, and a tips text. inflate builds the view tree from
 * R.layout.dialog_confirming_filing_appeal, and bind wraps an existing tree. Either way the
 * library creates the subclass, which passes the views it found to the protected constructor to be
 * stored in final public fields. The overloads without a component use DataBindingUtil's default.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for dialog_confirming_filing_appeal. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogConfirmingFilingAppealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The parameter order, one image and then three texts, matches the subclass's bindings slots 1
   * to 4.
   */
  protected DialogConfirmingFilingAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogConfirmingFilingAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmingFilingAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<DialogConfirmingFilingAppealBinding>inflateInternal(inflater, R.layout.dialog_confirming_filing_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmingFilingAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmingFilingAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must place the returned root.
    return ViewDataBinding.<DialogConfirmingFilingAppealBinding>inflateInternal(inflater, R.layout.dialog_confirming_filing_appeal, null, false, component);
  }

  @NonNull
  public static DialogConfirmingFilingAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmingFilingAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should come from this layout.
    return (DialogConfirmingFilingAppealBinding)bind(component, view, R.layout.dialog_confirming_filing_appeal);
  }
}
