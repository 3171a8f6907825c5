/*
 * Gives typed access to the nineteen views of the fragment_profile layout and holds one bindable
 * variable, a ProfileViewModel. The static factories inflate R.layout.fragment_profile or wrap an
 * existing root through ViewDataBinding and cast the result to this type. A concrete subclass maps
 * the views and passes them to the protected constructor, which stores each once in a final field.
 * The view model lives in mViewModel, and getViewModel returns whatever was last stored there.
 * Writing it is left to the abstract setViewModel, which a concrete subclass must supply, together
 * with whatever rebinding it does.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * A BottomSheetLayout from this module's view package, typed as that class rather than a plain
   * View.
   */
  @NonNull
  public final cam.android.hp.ab.user.internal.view.BottomSheetLayout bslMail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.FrameLayout flEmpty;

  @NonNull
  public final android.widget.FrameLayout flTools;

  @NonNull
  public final android.widget.ImageView ivBalanceRefresh;

  @NonNull
  public final android.widget.ImageView ivProfileService;

  @NonNull
  public final android.widget.ImageView ivProfileSetting;

  /**
   * ivSettingRedDot is an ImageView and viewWithdrawRedDot is a plain View. The binding sets the
   * visibility of neither.
   */
  @NonNull
  public final android.widget.ImageView ivSettingRedDot;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.LinearLayout llCashIn;

  @NonNull
  public final android.widget.LinearLayout llCashOut;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout profileBanner;

  /**
   * Two RecyclerViews: rvMail and rvToolPosition. The binding gives neither of them an adapter or
   * a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToolPosition;

  @NonNull
  public final android.widget.TextView tvMailViewMore;

  @NonNull
  public final android.widget.TextView tvUserBalance;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvWelfareContact;

  @NonNull
  public final android.view.View viewWithdrawRedDot;

  @Bindable
  protected cam.android.hp.ab.user.internal.profile.ProfileViewModel mViewModel;

  /**
   * The nineteen view parameters must follow the subclass's bindings order. Many neighbours share
   * a type, such as the five ImageViews and the four TextViews, so a misordered call would compile
   * and wire the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.user.internal.view.BottomSheetLayout bslMail,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.FrameLayout flEmpty,
      android.widget.FrameLayout flTools,
      android.widget.ImageView ivBalanceRefresh,
      android.widget.ImageView ivProfileService,
      android.widget.ImageView ivProfileSetting,
      android.widget.ImageView ivSettingRedDot,
      android.widget.ImageView ivVip,
      android.widget.LinearLayout llCashIn,
      android.widget.LinearLayout llCashOut,
      androidx.constraintlayout.widget.ConstraintLayout profileBanner,
      androidx.recyclerview.widget.RecyclerView rvMail,
      androidx.recyclerview.widget.RecyclerView rvToolPosition,
      android.widget.TextView tvMailViewMore,
      android.widget.TextView tvUserBalance,
      android.widget.TextView tvUserName,
      android.widget.TextView tvWelfareContact,
      android.view.View viewWithdrawRedDot) {
    // The base class is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bslMail = bslMail;
    this.clRoot = clRoot;
    this.flEmpty = flEmpty;
    this.flTools = flTools;
    this.ivBalanceRefresh = ivBalanceRefresh;
    this.ivProfileService = ivProfileService;
    this.ivProfileSetting = ivProfileSetting;
    this.ivSettingRedDot = ivSettingRedDot;
    this.ivVip = ivVip;
    this.llCashIn = llCashIn;
    this.llCashOut = llCashOut;
    this.profileBanner = profileBanner;
    this.rvMail = rvMail;
    this.rvToolPosition = rvToolPosition;
    this.tvMailViewMore = tvMailViewMore;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.tvWelfareContact = tvWelfareContact;
    this.viewWithdrawRedDot = viewWithdrawRedDot;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored in mViewModel and how a
   * rebind is requested. null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable cam.android.hp.ab.user.internal.profile.ProfileViewModel viewModel);

  @Nullable
  public cam.android.hp.ab.user.internal.profile.ProfileViewModel getViewModel() {
    // Returns the field as it stands: null before any setViewModel call, otherwise the last stored
    // model.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root's layout params.
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_profile rather than inflating again.
    return (FragmentProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile);
  }
}
