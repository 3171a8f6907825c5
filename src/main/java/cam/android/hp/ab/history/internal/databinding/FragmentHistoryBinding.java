/*
 * Typed handle for the fragment_history layout, built on the Data Binding library's
 * ViewDataBinding, that exposes a FrameLayout, an ImageView, a MagicIndicator and a ViewPager2 as
 * final fields. Callers get an instance from the static inflate overloads, which build the view
 * tree from R.layout.fragment_history, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the @Deprecated forms that take one explicitly. A subclass supplies the view references through
 * the protected constructor.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.history.internal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields it
   * must track, and each view argument is stored once into a final field.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTop, ImageView ivService, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.ivService = ivService;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library. With attachToRoot true the new tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind maps the existing view against fragment_history, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
