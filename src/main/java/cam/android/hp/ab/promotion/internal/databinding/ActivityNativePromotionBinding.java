/*
 * Abstract binding for the activity_native_promotion layout: it holds the included toolbar's
 * binding and four views as final fields, and its static inflate and bind methods produce a
 * concrete instance. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. Those call inflateInternal or the base bind with
 * R.layout.activity_native_promotion, so every path resolves through that one layout id. Callers
 * reach the toolbar's own views through ilToolbar.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

public abstract class ActivityNativePromotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is the binding of the included toolbar layout, not a View; its own fields give the
   * toolbar's children.
   */
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  @NonNull
  public final AppCompatTextView tvDepositTutorial;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * arrive already cast from the subclass's slot array.
   */
  protected ActivityNativePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonToolbarBinding ilToolbar, LinearLayout llRoot,
      StatusBarPlaceholder statusBar, AppCompatTextView tvDepositTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ilToolbar = ilToolbar;
    this.llRoot = llRoot;
    this.statusBar = statusBar;
    this.tvDepositTutorial = tvDepositTutorial;
  }

  @NonNull
  public static ActivityNativePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when none has been set, which the deprecated overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNativePromotionBinding>inflateInternal(inflater, R.layout.activity_native_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNativePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent supplies layout params for the root.
    return ViewDataBinding.<ActivityNativePromotionBinding>inflateInternal(inflater, R.layout.activity_native_promotion, null, false, component);
  }

  public static ActivityNativePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by this layout id, so the view must have been
    // inflated from activity_native_promotion.
    return (ActivityNativePromotionBinding)bind(component, view, R.layout.activity_native_promotion);
  }
}
