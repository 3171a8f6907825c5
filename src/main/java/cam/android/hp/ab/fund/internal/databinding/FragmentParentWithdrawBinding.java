/*
 * Binds the parent withdraw layout, whose only referenced view is the FrameLayout flRoot, and
 * declares no data-binding variables. The inflate overloads create the layout, and bind wraps one
 * that already exists. Either way the result is a subclass that sets flRoot in its constructor.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

public abstract class FragmentParentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; flRoot is fixed
   * here for the life of the binding.
   */
  protected FragmentParentWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
  }

  @NonNull
  public static FragmentParentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_parent_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root stands alone until the
   * caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentParentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_parent_withdraw, null, false, component);
  }

  /**
   * Casts the library's binding for fragment_parent_withdraw to this type.
   */
  public static FragmentParentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentParentWithdrawBinding)bind(component, view, R.layout.fragment_parent_withdraw);
  }
}
