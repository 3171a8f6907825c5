/*
 * Exposes the views of the dialog_lucky_record layout as typed final fields (a close icon, a row
 * container, a page-button container and two text views) so calling code can fill the dialog
 * directly. An instance comes from an inflate overload, which builds a new view tree, or from
 * bind, which wraps a root that is already inflated. Every overload ends in ViewDataBinding with
 * the same layout id, and the concrete subclass finds the views and passes them to the constructor
 * below.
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

public abstract class DialogLuckyRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llPageButtons;

  @NonNull
  public final android.widget.LinearLayout llRows;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Each view argument is stored once in a final field and never reassigned, so a binding stays
   * tied to the single view tree it was created for.
   */
  protected DialogLuckyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llPageButtons,
      android.widget.LinearLayout llRows,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPageButtons = llPageButtons;
    this.llRows = llRows;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyRecordBinding>inflateInternal(inflater, R.layout.dialog_lucky_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached, and the root's
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<DialogLuckyRecordBinding>inflateInternal(inflater, R.layout.dialog_lucky_record, null, false, component);
  }

  public static DialogLuckyRecordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_lucky_record tree, because the lookup below
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id matches this class, which is why the id is fixed here
    // and not taken from the caller.
    return (DialogLuckyRecordBinding)bind(component, view, R.layout.dialog_lucky_record);
  }
}
