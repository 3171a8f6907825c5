/*
 * Gives typed access to the VIP info layout through eleven public final view fields and two
 * @Bindable variables: the host View and the VipProfileViewModel. Concrete subclasses supply the
 * views through the constructor and implement setView and setViewModel. The getters return
 * whatever those setters stored. Every inflate and bind overload resolves to
 * R.layout.fragment_v_i_p_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.common.widget.CenteredDrawableTextView;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.vip.VipProfileViewModel;

public abstract class FragmentVIPInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aciVipCurrent;

  @NonNull
  public final AppCompatTextView actCurrent;

  @NonNull
  public final AppCompatTextView actDepositTips;

  @NonNull
  public final AppCompatTextView actUserName;

  @NonNull
  public final AppCompatTextView actVipDetail;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llcProgress;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final RecyclerView rvRightsList;

  @NonNull
  public final CenteredDrawableTextView tvProgress;

  @NonNull
  public final ViewPager2 vpVips;

  /**
   * Host view supplied by the caller; it is null until setView runs, and getView returns it
   * unchanged.
   */
  @Bindable
  protected View mView;

  /**
   * The model whose LiveData fields the subclass reads during a binding pass; it is null until
   * setViewModel runs.
   */
  @Bindable
  protected VipProfileViewModel mViewModel;

  /**
   * Views arrive already located. _localFieldCount is how many observable slots the subclass
   * registers; the implementation below passes nine.
   */
  protected FragmentVIPInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aciVipCurrent, AppCompatTextView actCurrent,
      AppCompatTextView actDepositTips, AppCompatTextView actUserName,
      AppCompatTextView actVipDetail, AppCompatImageView ivAvatar,
      LinearLayoutCompat llcProgress, ConstraintLayout progressContainer,
      RecyclerView rvRightsList, CenteredDrawableTextView tvProgress, ViewPager2 vpVips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aciVipCurrent = aciVipCurrent;
    this.actCurrent = actCurrent;
    this.actDepositTips = actDepositTips;
    this.actUserName = actUserName;
    this.actVipDetail = actVipDetail;
    this.ivAvatar = ivAvatar;
    this.llcProgress = llcProgress;
    this.progressContainer = progressContainer;
    this.rvRightsList = rvRightsList;
    this.tvProgress = tvProgress;
    this.vpVips = vpVips;
  }

  /**
   * Abstract so that each implementation decides whether a new value marks the binding dirty; the
   * implementation below only stores it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations store the model; the one below also marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VipProfileViewModel viewModel);

  @Nullable
  public VipProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVIPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVIPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_v_i_p_info. With attachToRoot false, root only provides layout parameters
    // and the caller attaches the result.
    return ViewDataBinding.<FragmentVIPInfoBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVIPInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVIPInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentVIPInfoBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_info, null, false, component);
  }

  public static FragmentVIPInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVIPInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_v_i_p_info and casts the result to this type.
    return (FragmentVIPInfoBinding)bind(component, view, R.layout.fragment_v_i_p_info);
  }
}
