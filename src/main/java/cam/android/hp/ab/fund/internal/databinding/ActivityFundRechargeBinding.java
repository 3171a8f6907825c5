/*
 * Data binding base for a recharge layout with back and history images, deposit and withdraw text
 * tabs, and a ViewPager2. The library creates the subclass for this layout id when inflate or bind
 * is called. That subclass passes the views it found to the protected constructor, which stores
 * them in final public fields that callers read directly. The shorter entry points add
 * DataBindingUtil's default component, while the deprecated forms take an explicit one.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for activity_fund_recharge. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ActivityFundRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFundBack;

  @NonNull
  public final android.widget.ImageView ivMoneyHistory;

  @NonNull
  public final android.widget.TextView tvFundDeposit;

  @NonNull
  public final android.widget.TextView tvFundWithdraw;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the subclass
   * passes zero.
   */
  protected ActivityFundRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFundBack,
      android.widget.ImageView ivMoneyHistory,
      android.widget.TextView tvFundDeposit,
      android.widget.TextView tvFundWithdraw,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFundBack = ivFundBack;
    this.ivMoneyHistory = ivMoneyHistory;
    this.tvFundDeposit = tvFundDeposit;
    this.tvFundWithdraw = tvFundWithdraw;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFundRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fund_recharge under root and adds it there if attachToRoot is
    // true. The binding object comes from the library's lookup for that layout id.
    return ViewDataBinding.<ActivityFundRechargeBinding>inflateInternal(inflater, R.layout.activity_fund_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the root are ignored until the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivityFundRechargeBinding>inflateInternal(inflater, R.layout.activity_fund_recharge, null, false, component);
  }

  @NonNull
  public static ActivityFundRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view should be the root of
    // activity_fund_recharge, so that every id the subclass searches for exists.
    return (ActivityFundRechargeBinding)bind(component, view, R.layout.activity_fund_recharge);
  }
}
