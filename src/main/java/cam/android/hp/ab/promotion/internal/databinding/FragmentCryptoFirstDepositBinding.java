/*
 * Gives typed access to the views of the fragment_crypto_first_deposit layout: the award
 * containers, the status wrapper, the check text view and the rule web view. It also holds a
 * CryptoFirstDepositViewModel variable. The static factories inflate or bind that layout through
 * ViewDataBinding. Callers then hand in a view model with setViewModel and read it back with
 * getViewModel. The view fields are final and set once in the constructor.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.CenteredHDrawableTextView;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.CryptoFirstDepositViewModel;
import cam.android.hp.framework.StatusViewLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCryptoFirstDepositBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llAwardRecord;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final CenteredHDrawableTextView tvFirstDepositCheck;

  @NonNull
  public final WebView webViewRule;

  @Bindable
  protected CryptoFirstDepositViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order from the subclass, and each is assigned to the field
   * of the same name.
   */
  protected FragmentCryptoFirstDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAward, LinearLayout llAwardRecord,
      StatusViewLayout statusViewLayout, CenteredHDrawableTextView tvFirstDepositCheck,
      WebView webViewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAward = llAward;
    this.llAwardRecord = llAwardRecord;
    this.statusViewLayout = statusViewLayout;
    this.tvFirstDepositCheck = tvFirstDepositCheck;
    this.webViewRule = webViewRule;
  }

  /**
   * Left to the concrete subclass, which decides how the new view model reaches the layout's
   * expressions. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CryptoFirstDepositViewModel viewModel);

  /**
   * Returns the field as is, which stays null until a subclass stores a value.
   */
  @Nullable
  public CryptoFirstDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static FragmentCryptoFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call through inflateInternal.
    return ViewDataBinding.<FragmentCryptoFirstDepositBinding>inflateInternal(inflater, R.layout.fragment_crypto_first_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCryptoFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutParams from the root element's layout_ attributes are not created,
    // so the caller sets them when attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCryptoFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCryptoFirstDepositBinding>inflateInternal(inflater, R.layout.fragment_crypto_first_deposit, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_crypto_first_deposit.
   */
  public static FragmentCryptoFirstDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCryptoFirstDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects this binding type, and the cast depends on that pairing.
    return (FragmentCryptoFirstDepositBinding)bind(component, view, R.layout.fragment_crypto_first_deposit);
  }
}
