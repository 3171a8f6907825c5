/*
 * Data binding base for a recharge info layout with a Toolbar, a message TextView and a WebView.
 * inflate and bind both route through the data binding library, which builds the subclass for
 * R.layout.activity_fund_recharge_infoweb. The subclass passes the views it found to the protected
 * constructor, and callers then read the three final fields. The overloads without a component
 * fill in DataBindingUtil's default.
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
 * Data binding base for activity_fund_recharge_infoweb. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ActivityFundRechargeInfowebBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.webkit.WebView wvWeb;

  /**
   * The parameter order toolbar, tvMsg, wvWeb must match the subclass's casts, which read these
   * views from bindings slots 1, 2 and 3.
   */
  protected ActivityFundRechargeInfowebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvMsg,
      android.webkit.WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityFundRechargeInfowebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeInfowebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the caller adds the view.
    return ViewDataBinding.<ActivityFundRechargeInfowebBinding>inflateInternal(inflater, R.layout.activity_fund_recharge_infoweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundRechargeInfowebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeInfowebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the layout_ attributes on the root are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<ActivityFundRechargeInfowebBinding>inflateInternal(inflater, R.layout.activity_fund_recharge_infoweb, null, false, component);
  }

  @NonNull
  public static ActivityFundRechargeInfowebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundRechargeInfowebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the lookup is keyed by its layout id.
    return (ActivityFundRechargeInfowebBinding)bind(component, view, R.layout.activity_fund_recharge_infoweb);
  }
}
