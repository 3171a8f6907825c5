/*
 * Typed handle for the fragment_sports_bet_record_list layout that exposes a ConstraintLayout, a
 * LinearLayout, three TextViews and a ViewPager2 as final fields, plus a bindable
 * BetSlipViewModel. Callers create it with the static inflate overloads for
 * R.layout.fragment_sports_bet_record_list or with bind on a view already inflated from that
 * layout. The forms without a component use DataBindingUtil's default and delegate to the
 * @Deprecated forms. A subclass passes all view references through the protected constructor and
 * implements setViewModel, whose stored value getViewModel returns.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.sports.BetSlipViewModel;

public abstract class FragmentSportsBetRecordListBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 0, the layout's root view, so it is the root itself
   * rather than a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvUnsettle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected BetSlipViewModel mViewModel;

  /**
   * Subclasses pass views already found in the tree, and each final field is assigned exactly once
   * here.
   */
  protected FragmentSportsBetRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayout llTab, TextView tvReserve,
      TextView tvSettle, TextView tvUnsettle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llTab = llTab;
    this.tvReserve = tvReserve;
    this.tvSettle = tvSettle;
    this.tvUnsettle = tvUnsettle;
    this.vp = vp;
  }

  /**
   * An implementation has to write mViewModel for getViewModel to return the new value.
   */
  public abstract void setViewModel(@Nullable BetSlipViewModel viewModel);

  @Nullable
  public BetSlipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportsBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the record list layout; root and attachToRoot follow LayoutInflater's rules for
    // parenting and layout parameters.
    return ViewDataBinding.<FragmentSportsBetRecordListBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsBetRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent and no container layout parameters.
    return ViewDataBinding.<FragmentSportsBetRecordListBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_record_list, null, false, component);
  }

  @NonNull
  public static FragmentSportsBetRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view of this layout; the cast narrows the ViewDataBinding result.
    return (FragmentSportsBetRecordListBinding)bind(component, view, R.layout.fragment_sports_bet_record_list);
  }
}
