/*
 * Gives typed access to the two views of the dialog_no_chances layout, a text view used as a
 * button and a close icon. Callers build it through an inflate overload for a fresh tree or
 * through bind for an existing root. Every path resolves the same layout id in ViewDataBinding,
 * which creates the concrete subclass that finds the views and passes them to the constructor.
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

public abstract class DialogNoChancesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCompleteTask;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * The two views are stored in final fields in this order, matching the order in which the
   * subclass reads them from its bindings array.
   */
  protected DialogNoChancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCompleteTask,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteTask = btnCompleteTask;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogNoChancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoChancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component argument route here and pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogNoChancesBinding>inflateInternal(inflater, R.layout.dialog_no_chances, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoChancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoChancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return ViewDataBinding.<DialogNoChancesBinding>inflateInternal(inflater, R.layout.dialog_no_chances, null, false, component);
  }

  public static DialogNoChancesBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_no_chances tree, because the lookup below is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoChancesBinding bind(@NonNull View view, @Nullable Object component) {
    // Fixes the layout id so that the cast to this type matches the binding ViewDataBinding
    // produces for the view.
    return (DialogNoChancesBinding)bind(component, view, R.layout.dialog_no_chances);
  }
}
