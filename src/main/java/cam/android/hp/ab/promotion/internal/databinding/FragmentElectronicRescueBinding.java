/*
 * Gives typed access to the views of the fragment_electronic_rescue layout, so fragment code can
 * reach the banner, the refresh icon, the activity scope and negative-profit blocks, the fund
 * table, the login prompt, the labeled time, VIP and game values, and the rule web view. The
 * static factories inflate or bind that layout through ViewDataBinding, and the library then
 * constructs the concrete subclass, which passes each located view to the protected constructor.
 * Every view field is final and set once. There is no bindable variable, so content is set on the
 * views directly.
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

import cam.android.hp.ab.promotion.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentElectronicRescueBinding extends ViewDataBinding {
  /**
   * Declared as ShapeableImageView rather than ImageView, so callers can use its Material shape
   * appearance API as well as plain image calls.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * A plain ImageView; any click handling for it is attached by the code using this binding.
   */
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ConstraintLayout layoutActivityScope;

  @NonNull
  public final LinearLayout layoutFundHeader;

  @NonNull
  public final LinearLayout layoutFundInfo;

  @NonNull
  public final ConstraintLayout layoutNegativeProfit;

  @NonNull
  public final LinearLayout layoutUnLogin;

  /**
   * The fund table rows are held in a LinearLayout, not a list adapter, so callers add and remove
   * row views themselves.
   */
  @NonNull
  public final LinearLayout llFundRows;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFlowMultiple;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGameValue;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNegativeProfit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipValue;

  @NonNull
  public final WebView wvActivityRule;

  /**
   * Each parameter is assigned to its same-named field, and the subclass supplies views in this
   * order. A layout change that adds or removes a view must update this signature and that super
   * call together. _localFieldCount is the number of observable fields ViewDataBinding tracks.
   */
  protected FragmentElectronicRescueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner, ImageView ivRefresh,
      ConstraintLayout layoutActivityScope, LinearLayout layoutFundHeader,
      LinearLayout layoutFundInfo, ConstraintLayout layoutNegativeProfit,
      LinearLayout layoutUnLogin, LinearLayout llFundRows, TextView tvAmount,
      TextView tvFlowMultiple, TextView tvGame, TextView tvGameValue, TextView tvLogin,
      TextView tvNegativeProfit, TextView tvTime, TextView tvTimeValue, TextView tvVip,
      TextView tvVipValue, WebView wvActivityRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivRefresh = ivRefresh;
    this.layoutActivityScope = layoutActivityScope;
    this.layoutFundHeader = layoutFundHeader;
    this.layoutFundInfo = layoutFundInfo;
    this.layoutNegativeProfit = layoutNegativeProfit;
    this.layoutUnLogin = layoutUnLogin;
    this.llFundRows = llFundRows;
    this.tvAmount = tvAmount;
    this.tvFlowMultiple = tvFlowMultiple;
    this.tvGame = tvGame;
    this.tvGameValue = tvGameValue;
    this.tvLogin = tvLogin;
    this.tvNegativeProfit = tvNegativeProfit;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvVip = tvVip;
    this.tvVipValue = tvVipValue;
    this.wvActivityRule = wvActivityRule;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentElectronicRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectronicRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_electronic_rescue and returns the matching binding through
    // inflateInternal.
    return ViewDataBinding.<FragmentElectronicRescueBinding>inflateInternal(inflater, R.layout.fragment_electronic_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectronicRescueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element do not become LayoutParams, so the
    // caller provides them when attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElectronicRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElectronicRescueBinding>inflateInternal(inflater, R.layout.fragment_electronic_rescue, null, false, component);
  }

  /**
   * For a view already inflated from fragment_electronic_rescue, such as a fragment's existing
   * root.
   */
  public static FragmentElectronicRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectronicRescueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here makes the library return this binding type; the cast depends on
    // that pairing.
    return (FragmentElectronicRescueBinding)bind(component, view, R.layout.fragment_electronic_rescue);
  }
}
