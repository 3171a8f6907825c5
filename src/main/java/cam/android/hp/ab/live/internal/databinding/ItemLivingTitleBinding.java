/*
 * Holds typed references to three views of item_living_title: a header LinearLayout, a Lottie
 * animation view and a title TextView. inflate builds them from R.layout.item_living_title, and
 * bind wraps a tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which go through ViewDataBinding.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.live.internal.R;

/**
 * Typed references for item_living_title.
 */
public abstract class ItemLivingTitleBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set once by the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  /**
   * Stored as passed in. No animation is started or configured in this class.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavLiving;

  @NonNull
  public final android.widget.TextView tvLivingTitle;

  /**
   * A subclass must pass the three views in the order of the parameters.
   */
  protected ItemLivingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, com.airbnb.lottie.LottieAnimationView lavLiving, android.widget.TextView tvLivingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.lavLiving = lavLiving;
    this.tvLivingTitle = tvLivingTitle;
  }

  @NonNull
  public static ItemLivingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ItemLivingTitleBinding>inflateInternal(inflater, R.layout.item_living_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element.
    return ViewDataBinding.<ItemLivingTitleBinding>inflateInternal(inflater, R.layout.item_living_title, null, false, component);
  }

  public static ItemLivingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_living_title.
    return (ItemLivingTitleBinding)bind(component, view, R.layout.item_living_title);
  }
}
