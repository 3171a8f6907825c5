/*
 * Gives typed access to the ten views of the fragment_header layout: a user-info ConstraintLayout,
 * two ImageViews, three LinearLayouts and four TextViews. A caller obtains the binding from one of
 * the static factories. These inflate R.layout.fragment_header or wrap an existing root through
 * ViewDataBinding and cast the result to this type. The concrete subclass maps the views and
 * passes them to the protected constructor, which stores each in a final field. No variables are
 * declared, so anything shown in these views is set by the caller through the fields.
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

public abstract class FragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.ImageView ivVip;

  /**
   * llDeposit, llEvents and llWithdrawal are plain LinearLayouts, so click handling must be
   * attached by the caller. The binding attaches none.
   */
  @NonNull
  public final android.widget.LinearLayout llDeposit;

  @NonNull
  public final android.widget.LinearLayout llEvents;

  @NonNull
  public final android.widget.LinearLayout llWithdrawal;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * A TextView with no bound expression. Its text changes only when a caller sets it.
   */
  @NonNull
  public final android.widget.TextView tvMoneyAmount;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvWelcome;

  /**
   * The ten view parameters follow the same order as the subclass's bindings slots 1 to 10.
   * Several neighbours share a type, so a wrong order would still compile but wire the wrong
   * views.
   */
  protected FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clUserInfo,
      android.widget.ImageView ivRefresh,
      android.widget.ImageView ivVip,
      android.widget.LinearLayout llDeposit,
      android.widget.LinearLayout llEvents,
      android.widget.LinearLayout llWithdrawal,
      android.widget.TextView tvLogin,
      android.widget.TextView tvMoneyAmount,
      android.widget.TextView tvName,
      android.widget.TextView tvWelcome) {
    // The base class is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivRefresh = ivRefresh;
    this.ivVip = ivVip;
    this.llDeposit = llDeposit;
    this.llEvents = llEvents;
    this.llWithdrawal = llWithdrawal;
    this.tvLogin = tvLogin;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvName = tvName;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root's layout params.
    return (FragmentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // params.
    return (FragmentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_header, null, false, component);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_header rather than creating new views.
    return (FragmentHeaderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_header);
  }
}
