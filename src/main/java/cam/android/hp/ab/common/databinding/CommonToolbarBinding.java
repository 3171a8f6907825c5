/*
 * Declares the typed view fields for the common_toolbar layout and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.common_toolbar. Both bind overloads hand an existing view to the library's bind for
 * that same layout, so the data binding library chooses the concrete class behind the returned
 * object, not this one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for common_toolbar: back icon, title row and right icon of the pages' top bar.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llToolbarTitleRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavToolbarLive;

  /**
   * Subclasses pass in the views they have already found in the layout; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      LinearLayout llToolbarTitleRow,
      TextView tvTitle,
      ImageView ivRight,
      com.airbnb.lottie.LottieAnimationView lavToolbarLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llToolbarTitleRow = llToolbarTitleRow;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
    this.lavToolbarLive = lavToolbarLive;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller adds it to a parent later.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for this layout id, and the cast holds only if
    // the view was inflated from common_toolbar.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
