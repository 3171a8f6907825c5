/*
 * Gives typed access to the fragment_anchor_order layout through three view fields that the
 * constructor sets once. Callers get an instance only through the static inflate and bind methods.
 * Each short overload adds DataBindingUtil's default component and calls its deprecated
 * counterpart. That counterpart passes R.layout.fragment_anchor_order to ViewDataBinding, which
 * inflates or finds the view and returns the subclass that layout id selects.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class FragmentAnchorOrderBinding extends ViewDataBinding {
  /**
   * The field is final and set only in the constructor, so the reference never changes for the
   * life of the binding; the annotation tells callers they can skip a null check.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final cam.android.hp.ab.common.widget.BannerIndicatorView bivHomeBanner;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ifvAnchorHead;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies the three views it
   * found in the inflated tree, cast in this parameter order.
   */
  protected FragmentAnchorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner, cam.android.hp.ab.common.widget.BannerIndicatorView bivHomeBanner, androidx.constraintlayout.utils.widget.ImageFilterView ifvAnchorHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bivHomeBanner = bivHomeBanner;
    this.ifvAnchorHead = ifvAnchorHead;
  }

  @NonNull
  public static FragmentAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it, as LayoutInflater defines.
    return ViewDataBinding.<FragmentAnchorOrderBinding>inflateInternal(inflater, R.layout.fragment_anchor_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnchorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentAnchorOrderBinding>inflateInternal(inflater, R.layout.fragment_anchor_order, null, false, component);
  }

  public static FragmentAnchorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding recorded on an already inflated fragment_anchor_order view, or creates
    // one; the cast holds because that layout id maps to this class's subclass.
    return (FragmentAnchorOrderBinding)bind(component, view, R.layout.fragment_anchor_order);
  }
}
