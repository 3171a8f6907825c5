/*
 * Abstract data-binding base for the fragment_odds layout. It exposes a title indicator, a
 * collapsing frame with its image, a title recycler view and a ViewPager2, and it declares no
 * bindable variables. The protected constructor only stores the views that a subclass has mapped.
 * The static inflate and bind overloads pass R.layout.fragment_odds to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class FragmentOddsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleIndicator;

  @NonNull
  public final FrameLayout flCollapsing;

  @NonNull
  public final AppCompatImageView ivCollapsing;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final ViewPager2 viewPager2Detail;

  /**
   * _localFieldCount is how many observable fields the subclass watches; FragmentOddsBindingImpl
   * passes 0.
   */
  protected FragmentOddsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleIndicator, FrameLayout flCollapsing, AppCompatImageView ivCollapsing,
      RecyclerView recyclerViewTitle, ViewPager2 viewPager2Detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleIndicator = clTitleIndicator;
    this.flCollapsing = flCollapsing;
    this.ivCollapsing = ivCollapsing;
    this.recyclerViewTitle = recyclerViewTitle;
    this.viewPager2Detail = viewPager2Detail;
  }

  @NonNull
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding;
    // attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<FragmentOddsBinding>inflateInternal(inflater, R.layout.fragment_odds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentOddsBinding>inflateInternal(inflater, R.layout.fragment_odds, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_odds layout.
   */
  public static FragmentOddsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOddsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout-id lookup giving an odds binding.
    return (FragmentOddsBinding)bind(component, view, R.layout.fragment_odds);
  }
}
