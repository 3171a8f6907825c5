/*
 * Gives fragment code typed access to the views of the fragment_compensate layout, so it can reach
 * the banner, the info blocks in both horizontal and vertical forms, the match list, the tier and
 * profit tables, the login prompt and the rule web view without calling findViewById. Each static
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_compensate. The library then builds the concrete subclass, which hands every
 * located view to the protected constructor. Every view field is final and set once there, so a
 * binding has to come from these factories. The class declares no bindable variable and only
 * exposes views.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.promotion.internal.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCompensateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMatchEmpty;

  @NonNull
  public final LinearLayout layoutActivityContent;

  @NonNull
  public final LinearLayout layoutInfoHorizontal;

  @NonNull
  public final ConstraintLayout layoutInfoVertical;

  @NonNull
  public final LinearLayout layoutProfitHeader;

  @NonNull
  public final LinearLayout layoutProfitInfo;

  @NonNull
  public final LinearLayout layoutTierHeader;

  @NonNull
  public final LinearLayout layoutUnLogin;

  @NonNull
  public final LinearLayout llProfitRows;

  @NonNull
  public final LinearLayout llTierRows;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextView tvClaimRecord;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvGameLabel;

  @NonNull
  public final TextView tvGameValue;

  /**
   * A separate view from tvGameValue, so text set on one does not appear on the other and callers
   * update both forms themselves.
   */
  @NonNull
  public final TextView tvGameValueH;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMultipleOverlay;

  @NonNull
  public final TextView tvTierDescription;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Likewise separate from tvTimeValue, and tvVipValueH is separate from tvVipValue.
   */
  @NonNull
  public final TextView tvTimeValueH;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipValue;

  @NonNull
  public final TextView tvVipValueH;

  @NonNull
  public final WebView wvActivityRule;

  /**
   * Each parameter is assigned to the field of the same name, and the subclass passes views
   * positionally in this exact order. Adding or removing a view means changing this signature and
   * the subclass super call together. _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the subclass passes 0.
   */
  protected FragmentCompensateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivMatchEmpty, LinearLayout layoutActivityContent,
      LinearLayout layoutInfoHorizontal, ConstraintLayout layoutInfoVertical,
      LinearLayout layoutProfitHeader, LinearLayout layoutProfitInfo,
      LinearLayout layoutTierHeader, LinearLayout layoutUnLogin, LinearLayout llProfitRows,
      LinearLayout llTierRows, RecyclerView rvMatches, TextView tvClaimRecord,
      TextView tvContentText, TextView tvGameLabel, TextView tvGameValue, TextView tvGameValueH,
      TextView tvLogin, TextView tvMultipleOverlay, TextView tvTierDescription,
      TextView tvTimeLabel, TextView tvTimeValue, TextView tvTimeValueH, TextView tvVipLabel,
      TextView tvVipValue, TextView tvVipValueH, WebView wvActivityRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivMatchEmpty = ivMatchEmpty;
    this.layoutActivityContent = layoutActivityContent;
    this.layoutInfoHorizontal = layoutInfoHorizontal;
    this.layoutInfoVertical = layoutInfoVertical;
    this.layoutProfitHeader = layoutProfitHeader;
    this.layoutProfitInfo = layoutProfitInfo;
    this.layoutTierHeader = layoutTierHeader;
    this.layoutUnLogin = layoutUnLogin;
    this.llProfitRows = llProfitRows;
    this.llTierRows = llTierRows;
    this.rvMatches = rvMatches;
    this.tvClaimRecord = tvClaimRecord;
    this.tvContentText = tvContentText;
    this.tvGameLabel = tvGameLabel;
    this.tvGameValue = tvGameValue;
    this.tvGameValueH = tvGameValueH;
    this.tvLogin = tvLogin;
    this.tvMultipleOverlay = tvMultipleOverlay;
    this.tvTierDescription = tvTierDescription;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
    this.tvTimeValueH = tvTimeValueH;
    this.tvVipLabel = tvVipLabel;
    this.tvVipValue = tvVipValue;
    this.tvVipValueH = tvVipValueH;
    this.wvActivityRule = wvActivityRule;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated tree
   * is added to root and the binding still refers to the inflated layout.
   */
  @NonNull
  public static FragmentCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_compensate through inflateInternal, which also creates and returns the
   * matching binding. The cast is fixed by the generic type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompensateBinding>inflateInternal(inflater, R.layout.fragment_compensate, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have no parent to produce
   * LayoutParams, so the caller must supply them when attaching.
   */
  @NonNull
  public static FragmentCompensateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompensateBinding>inflateInternal(inflater, R.layout.fragment_compensate, null, false, component);
  }

  /**
   * For a view that already exists, such as the one a fragment inflated earlier; it must have been
   * inflated from fragment_compensate.
   */
  public static FragmentCompensateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompensateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks the binding type for this layout; the cast
    // depends on that pairing.
    return (FragmentCompensateBinding)bind(component, view, R.layout.fragment_compensate);
  }
}
