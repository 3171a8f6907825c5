/*
 * Binds the dialog_world_cup_record layout to typed fields: a page container, a table for record
 * rows, a total text view and a nested binding for an included title bar. Callers use an inflate
 * overload to build a new tree or bind to wrap an existing root. ViewDataBinding creates the
 * concrete subclass for this layout id, and it passes the resolved views and the title bar binding
 * to the constructor below.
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

public abstract class DialogWorldCupRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPages;

  @NonNull
  public final android.widget.TableLayout tableRecord;

  /**
   * Holds the included title bar as a binding object, not a View; its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutWorldCupDialogTitleBarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Each argument is stored once; the order matches bindings slots 1 to 4, with the title bar at
   * slot 3.
   */
  protected DialogWorldCupRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llPages,
      android.widget.TableLayout tableRecord,
      LayoutWorldCupDialogTitleBarBinding titleBar,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPages = llPages;
    this.tableRecord = tableRecord;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DialogWorldCupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component; attachToRoot decides whether the tree joins root or is only sized
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component-less inflate overloads route here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogWorldCupRecordBinding>inflateInternal(inflater, R.layout.dialog_world_cup_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorldCupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent, which the caller must add to a window or container.
    return ViewDataBinding.<DialogWorldCupRecordBinding>inflateInternal(inflater, R.layout.dialog_world_cup_record, null, false, component);
  }

  public static DialogWorldCupRecordBinding bind(@NonNull View view) {
    // The argument should be the root of a dialog_world_cup_record tree, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorldCupRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id keeps the cast consistent with the binding ViewDataBinding creates for
    // the view.
    return (DialogWorldCupRecordBinding)bind(component, view, R.layout.dialog_world_cup_record);
  }
}
