/*
 * Gives typed access to the views of the fragment_crypto_per_deposit layout: the award and
 * page-index containers, the user reward summary, the reward list inside a SmartRefreshLayout
 * pull-to-refresh container, the empty-record text, the status wrapper and the rule web view. It
 * also holds a CryptoPerDepositViewModel variable. The static factories inflate or bind that
 * layout through ViewDataBinding. The view model moves in through setViewModel and out through
 * getViewModel. The view fields are final and assigned once.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.CryptoPerDepositViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCryptoPerDepositBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llPageIndex;

  @NonNull
  public final LinearLayout llUserRewardInfo;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Refresh and load-more gestures on this container are separate from the RecyclerView; the
   * fragment wires both itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  /**
   * A plain TextView; nothing here toggles it against rvReward, so fragment code controls which
   * one shows.
   */
  @NonNull
  public final TextView tvRecordNoData;

  @NonNull
  public final TextView tvUserRewardCount;

  @NonNull
  public final WebView webViewRule;

  @Bindable
  protected CryptoPerDepositViewModel mViewModel;

  /**
   * Parameters are positional, so the order here must match the order the subclass passes its
   * views in.
   */
  protected FragmentCryptoPerDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAward, LinearLayout llPageIndex,
      LinearLayout llUserRewardInfo, RecyclerView rvReward, SmartRefreshLayout smartRefreshLayout,
      StatusViewLayout statusViewLayout, TextView tvRecordNoData, TextView tvUserRewardCount,
      WebView webViewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAward = llAward;
    this.llPageIndex = llPageIndex;
    this.llUserRewardInfo = llUserRewardInfo;
    this.rvReward = rvReward;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusViewLayout = statusViewLayout;
    this.tvRecordNoData = tvRecordNoData;
    this.tvUserRewardCount = tvUserRewardCount;
    this.webViewRule = webViewRule;
  }

  /**
   * Implemented by the concrete subclass, which is responsible for how the view model reaches
   * layout expressions. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CryptoPerDepositViewModel viewModel);

  /**
   * Stays null until a subclass has stored a view model.
   */
  @Nullable
  public CryptoPerDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is also added to root.
   */
  @NonNull
  public static FragmentCryptoPerDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoPerDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding in one step.
    return ViewDataBinding.<FragmentCryptoPerDepositBinding>inflateInternal(inflater, R.layout.fragment_crypto_per_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptoPerDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes do not become LayoutParams, so the caller supplies
    // them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoPerDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCryptoPerDepositBinding>inflateInternal(inflater, R.layout.fragment_crypto_per_deposit, null, false, component);
  }

  /**
   * The view must come from fragment_crypto_per_deposit.
   */
  public static FragmentCryptoPerDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCryptoPerDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast depends on that pairing.
    return (FragmentCryptoPerDepositBinding)bind(component, view, R.layout.fragment_crypto_per_deposit);
  }
}
