/*
 * Abstract binding for the dialog_select_post_order layout, giving typed access to its views: a
 * close button, a confirm text, two ConstraintLayout containers, LinearLayouts for an empty state
 * and for tabs, a RecyclerView of orders and five text views. A subclass maps the inflated tree
 * and passes each view to the constructor, which stores them once in final fields. The static
 * inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.dialog_select_post_order. Those without a component argument use DataBindingUtil's
 * default component.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class DialogSelectPostOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btClose;

  @NonNull
  public final android.widget.TextView btConfirm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrder;

  @NonNull
  public final android.widget.TextView tvPostOrder;

  @NonNull
  public final android.widget.TextView tvPostOrderLimit;

  @NonNull
  public final android.widget.TextView tvPostOrderLimit2;

  @NonNull
  public final android.widget.TextView tvSettle;

  @NonNull
  public final android.widget.TextView tvUnsettle;

  /**
   * Parameters arrive in the same order as the fields are declared. A subclass that maps its slots
   * must keep that order, or the casts would hand a view to the wrong field.
   */
  protected DialogSelectPostOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btClose,
      android.widget.TextView btConfirm,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout llTab,
      androidx.recyclerview.widget.RecyclerView rvOrder,
      android.widget.TextView tvPostOrder,
      android.widget.TextView tvPostOrderLimit,
      android.widget.TextView tvPostOrderLimit2,
      android.widget.TextView tvSettle,
      android.widget.TextView tvUnsettle) {
    // The base class receives the root and the observable slot count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    // rvOrder is exposed as a bare RecyclerView. Its adapter and layout manager are left to the
    // caller.
    this.rvOrder = rvOrder;
    this.tvPostOrder = tvPostOrder;
    this.tvPostOrderLimit = tvPostOrderLimit;
    this.tvPostOrderLimit2 = tvPostOrderLimit2;
    this.tvSettle = tvSettle;
    this.tvUnsettle = tvUnsettle;
  }

  @NonNull
  public static DialogSelectPostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectPostOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_post_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPostOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root, for example as a
    // dialog's content.
    return (DialogSelectPostOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_post_order, null, false, component);
  }

  @NonNull
  public static DialogSelectPostOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPostOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view inflated earlier from this layout rather than inflating a new
    // one.
    return (DialogSelectPostOrderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_select_post_order);
  }
}
