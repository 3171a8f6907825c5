/*
 * Provides typed access to four text views of the dialog_world_cup_bonus_issued layout: a title, a
 * subtitle, and confirm and close labels. A binding is created either by inflating the layout
 * through one of the inflate overloads or by wrapping an existing root with bind. Each overload
 * passes the same layout id to ViewDataBinding, which creates the concrete subclass that resolves
 * the views and calls the constructor below.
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

public abstract class DialogWorldCupBonusIssuedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * All four views are text views, so their order here is what tells them apart; the subclass
   * passes them in the same order as its bindings slots 1 to 4.
   */
  protected DialogWorldCupBonusIssuedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWorldCupBonusIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component; attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupBonusIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component-less inflate overloads delegate here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogWorldCupBonusIssuedBinding>inflateInternal(inflater, R.layout.dialog_world_cup_bonus_issued, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorldCupBonusIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupBonusIssuedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root must be placed into its
    // container by the caller.
    return ViewDataBinding.<DialogWorldCupBonusIssuedBinding>inflateInternal(inflater, R.layout.dialog_world_cup_bonus_issued, null, false, component);
  }

  public static DialogWorldCupBonusIssuedBinding bind(@NonNull View view) {
    // Works on a view that is the root of a dialog_world_cup_bonus_issued tree, because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorldCupBonusIssuedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed so the cast to this type matches the binding that ViewDataBinding
    // creates for the view.
    return (DialogWorldCupBonusIssuedBinding)bind(component, view, R.layout.dialog_world_cup_bonus_issued);
  }
}
