/*
 * Declares the data binding for the match result activity layout: eight typed view references that
 * the generated subclass fills once in its constructor, plus static factories that either inflate
 * the layout or wrap a view that is already inflated. Every factory ends in the library's
 * inflateInternal or bind with the activity_match_result layout id, so the data binding library,
 * not this class, picks the concrete binding. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.sports.events.internal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMatchResultBinding extends ViewDataBinding {
  public final MagicIndicator indicator;

  public final ImageView ivBack;

  public final ImageView ivCollapse;

  public final ImageView ivLeagueFilter;

  public final LinearLayout main;

  public final RecyclerView rvSports;

  public final MagicIndicator timeIndicator;

  public final ViewPager2 vpMatchResult;

  /**
   * The view arguments are stored exactly as given, so a subclass must pass them in this parameter
   * order or the fields will point at the wrong views; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMatchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, ImageView ivCollapse, ImageView ivLeagueFilter,
      LinearLayout main, RecyclerView rvSports, MagicIndicator timeIndicator,
      ViewPager2 vpMatchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCollapse = ivCollapse;
    this.ivLeagueFilter = ivLeagueFilter;
    this.main = main;
    this.rvSports = rvSports;
    this.timeIndicator = timeIndicator;
    this.vpMatchResult = vpMatchResult;
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root and false it
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the path every inflate overload with a parent reaches.
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout params
    // and is never attached.
    return ViewDataBinding.<ActivityMatchResultBinding>inflateInternal(inflater, R.layout.activity_match_result, null, false, component);
  }

  public static ActivityMatchResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for the activity_match_result layout id and
    // casts the result to this type.
    return (ActivityMatchResultBinding)bind(component, view, R.layout.activity_match_result);
  }
}
