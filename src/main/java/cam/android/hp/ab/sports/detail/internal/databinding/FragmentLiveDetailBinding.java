/*
 * Abstract data-binding base for the fragment_live_detail layout. It exposes fourteen views as
 * final fields and one bindable LiveDetailViewModel variable. The protected constructor receives
 * views that a subclass has already located. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding, which produces a binding of this type for that layout. The overloads that
 * take no component argument supply DataBindingUtil's default component.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailPlayerView;
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actCharge;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flCoverSlot;

  @NonNull
  public final FrameLayout flLivePlayerHost;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final LottieAnimationView ivLiveStatusAnimation;

  @NonNull
  public final LiveDetailPlayerView liveDetailPlayerView;

  @NonNull
  public final LinearLayout llLiving;

  /**
   * In FragmentLiveDetailBindingImpl this view is the layout root and fills mapped slot 0.
   */
  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStartTime;

  /**
   * This is written only through the subclass's setViewModel, so it stays null until a model is
   * set, and getViewModel can return null.
   */
  @Bindable
  protected LiveDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The implementation
   * passes 0, and each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actCharge, FrameLayout flAvatar, FrameLayout flCoverSlot,
      FrameLayout flLivePlayerHost, ImageFilterView ivAvatar, AppCompatImageView ivCover,
      AppCompatImageView ivFollow, LottieAnimationView ivLiveStatusAnimation,
      LiveDetailPlayerView liveDetailPlayerView, LinearLayout llLiving, StatusViewLayout statusView,
      TextView tvAnchorName, TextView tvLiveTitle, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCharge = actCharge;
    this.flAvatar = flAvatar;
    this.flCoverSlot = flCoverSlot;
    this.flLivePlayerHost = flLivePlayerHost;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivLiveStatusAnimation = ivLiveStatusAnimation;
    this.liveDetailPlayerView = liveDetailPlayerView;
    this.llLiving = llLiving;
    this.statusView = statusView;
    this.tvAnchorName = tvAnchorName;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStartTime = tvStartTime;
  }

  /**
   * The subclass implements this method, and setVariable forwards BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

  @Nullable
  public LiveDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_live_detail under the given parent and returns
    // its binding; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }

  /**
   * This wraps a view that was already inflated; the view must be the root of a
   * fragment_live_detail layout.
   */
  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id giving this binding type.
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }
}
