/*
 * Binds the live-detail screen layout by holding direct references to two frame containers and two
 * nested bindings, one for the input bar and one for the shared toolbar. Static factories either
 * inflate the layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Every path ends in ViewDataBinding's inflateInternal or bind with the same layout resource, so
 * callers get whichever binding the library maps to that layout.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.sports.detail.internal.R;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatHost;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding rather than a view, so the input bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutInputBarBinding ilInputBar;

  @NonNull
  public final CommonToolbarBinding ilToolbar;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observed fields it must track for change notifications.
   */
  protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatHost, FrameLayout fragmentContainer, LayoutInputBarBinding ilInputBar,
      CommonToolbarBinding ilToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatHost = flChatHost;
    this.fragmentContainer = fragmentContainer;
    this.ilInputBar = ilInputBar;
    this.ilToolbar = ilToolbar;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without a parent and gets no
    // parent-derived layout parameters; the caller must attach it.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_live_detail; the cast relies on the library returning
    // the binding for that layout.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }
}
