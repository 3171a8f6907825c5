/*
 * Gives typed access to the dialog_notification layout. Its four views are three
 * AppCompatImageViews and a ViewPager2. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_notification. The
 * non-deprecated overloads first look up DataBindingUtil's default component. A concrete subclass
 * supplies the view references through the protected constructor, where each is stored once in a
 * final field. The class holds no bindable variable, so callers drive the views directly through
 * these fields.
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

public abstract class DialogNotificationBinding extends ViewDataBinding {
  /**
   * Final, and set only by the constructor. The view instance never changes after the binding is
   * built.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNotificationClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvNotificationLast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvNotificationNext;

  /**
   * A ViewPager2, so a caller must give it an adapter before it shows any pages. The binding
   * itself sets none.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNotifications;

  /**
   * The parameter order is fixed: close, last, next, pager. A subclass must pass its mapped views
   * in exactly this order, because the two middle parameters share a type and a swap would not
   * fail to compile.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivNotificationClose,
      androidx.appcompat.widget.AppCompatImageView tvNotificationLast,
      androidx.appcompat.widget.AppCompatImageView tvNotificationNext,
      androidx.viewpager2.widget.ViewPager2 vpNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationClose = ivNotificationClose;
    this.tvNotificationLast = tvNotificationLast;
    this.tvNotificationNext = tvNotificationNext;
    this.vpNotifications = vpNotifications;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type. attachToRoot follows LayoutInflater's
    // meaning.
    return (DialogNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the root is returned detached and without container
    // layout params.
    return (DialogNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated from dialog_notification earlier instead of inflating
    // again.
    return (DialogNotificationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_notification);
  }
}
