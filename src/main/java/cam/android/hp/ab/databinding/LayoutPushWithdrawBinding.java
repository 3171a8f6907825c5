/*
 * Typed handle on the layout_push_withdraw views: two text buttons, a bell image, a close image, a
 * title text and a content text. Callers get an instance from inflate, which inflates the layout
 * resource, or from bind, which wraps a view that is already inflated. Both paths go through the
 * data binding library, which creates the concrete subclass, and that subclass fills the final
 * fields once in the constructor. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package cam.android.hp.ab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.R;

/**
 * Binding of layout_push_withdraw.
 */
public abstract class LayoutPushWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btJump;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored as given. The subclass pulls these views from its bindings array
   * by slot, so this parameter order must match the order of that subclass's casts.
   */
  protected LayoutPushWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btClose, TextView btJump, ImageView ivBell, ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btJump = btJump;
    this.ivBell = ivBell;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPushWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<LayoutPushWithdrawBinding>inflateInternal(inflater, R.layout.layout_push_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and the
    // caller must add it somewhere.
    return ViewDataBinding.<LayoutPushWithdrawBinding>inflateInternal(inflater, R.layout.layout_push_withdraw, null, false, component);
  }

  public static LayoutPushWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view should be the root of
    // a layout_push_withdraw inflation.
    return (LayoutPushWithdrawBinding)bind(component, view, R.layout.layout_push_withdraw);
  }
}
