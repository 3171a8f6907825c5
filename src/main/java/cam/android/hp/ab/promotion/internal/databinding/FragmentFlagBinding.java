/*
 * Holds typed references to the views of the fragment_flag layout and to the bound
 * PlantingFlagViewModel, and offers static factories that produce an instance by inflating that
 * layout or by binding an existing view tree. Each non-deprecated inflate and bind overload
 * forwards to an overload that takes a binding component, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_flag, which return the concrete binding for that
 * layout. The view fields are set once in the constructor and never change. The view model
 * reference changes through setViewModel, which is abstract here and implemented by a subclass.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.PlantingFlagViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that the layout-specific subclass supplies setViewModel and the binding logic.
 * Callers hold this type and reach the views through its public final fields.
 */
public abstract class FragmentFlagBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivEarlyBird;

  @NonNull
  public final AppCompatImageView ivMoreTeam;

  @NonNull
  public final AppCompatImageView ivTopBackground;

  @NonNull
  public final LinearLayoutCompat llMoreTeam;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rvEarlyBird;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final Space spaceProgressBgLeft;

  @NonNull
  public final FrameLayout spaceProgressBgRight;

  @NonNull
  public final Space spaceProgressLeft;

  @NonNull
  public final Space spaceProgressRight;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final AppCompatTextView tvDisplayPrizePoolAmount;

  @NonNull
  public final TextView tvMoreTeam;

  @NonNull
  public final TextView tvStatueButton;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final WebView webViewRule;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected PlantingFlagViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree and stores it in the matching field.
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for LiveData or
   * observable values.
   */
  protected FragmentFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivEarlyBird, AppCompatImageView ivMoreTeam,
      AppCompatImageView ivTopBackground, LinearLayoutCompat llMoreTeam,
      LinearLayoutCompat llTitle, RecyclerView rvEarlyBird, RecyclerView rvRecords,
      RecyclerView rvTeams, Space spaceProgressBgLeft, FrameLayout spaceProgressBgRight,
      Space spaceProgressLeft, Space spaceProgressRight, StatusViewLayout statusViewLayout,
      AppCompatTextView tvDisplayPrizePoolAmount, TextView tvMoreTeam, TextView tvStatueButton,
      TextView tvTimes, WebView webViewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEarlyBird = ivEarlyBird;
    this.ivMoreTeam = ivMoreTeam;
    this.ivTopBackground = ivTopBackground;
    this.llMoreTeam = llMoreTeam;
    this.llTitle = llTitle;
    this.rvEarlyBird = rvEarlyBird;
    this.rvRecords = rvRecords;
    this.rvTeams = rvTeams;
    this.spaceProgressBgLeft = spaceProgressBgLeft;
    this.spaceProgressBgRight = spaceProgressBgRight;
    this.spaceProgressLeft = spaceProgressLeft;
    this.spaceProgressRight = spaceProgressRight;
    this.statusViewLayout = statusViewLayout;
    this.tvDisplayPrizePoolAmount = tvDisplayPrizePoolAmount;
    this.tvMoreTeam = tvMoreTeam;
    this.tvStatueButton = tvStatueButton;
    this.tvTimes = tvTimes;
    this.webViewRule = webViewRule;
  }

  /**
   * The subclass implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlantingFlagViewModel viewModel);

  @Nullable
  public PlantingFlagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent by delegating to the (inflater, component) overload with the default
   * component.
   */
  @NonNull
  public static FragmentFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a parent: root supplies the layout params, and attachToRoot decides whether the
   * inflated tree is added to it, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation of R.layout.fragment_flag for the parent-aware path. The three-argument
   * overload ends up here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlagBinding>inflateInternal(inflater, R.layout.fragment_flag, root, attachToRoot, component);
  }

  /**
   * Inflation with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlagBinding>inflateInternal(inflater, R.layout.fragment_flag, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_flag, using the default component.
   */
  @NonNull
  public static FragmentFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_flag tree, because bind looks the
    // binding up by that layout id.
    return (FragmentFlagBinding)bind(component, view, R.layout.fragment_flag);
  }
}
