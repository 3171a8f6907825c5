/*
 * Declares the data binding holder for the custom auto player layout: a TXCloudVideoView video
 * surface with a loading view, a row of control icons, a bottom bar and the binding of an included
 * live content layout. The class is abstract, so instances come from ViewDataBinding's
 * inflateInternal and bind helpers, which select the concrete binding by the layout resource id.
 * Each non-deprecated factory passes DataBindingUtil's default component to a deprecated
 * counterpart that takes the component explicitly.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

import com.lxj.xpopup.widget.LoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class LayoutCustomAutoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivFloatWindow;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivSoundEnd;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  /**
   * Nested binding for an included layout rather than a plain view; the included layout's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeSportDetailLiveContentBinding llLive;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final TXCloudVideoView videoView;

  protected LayoutCustomAutoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAnim, AppCompatImageView ivChat, AppCompatImageView ivFloatWindow,
      AppCompatImageView ivFullScreen, AppCompatImageView ivRefresh, AppCompatImageView ivSound,
      AppCompatImageView ivSoundEnd, AppCompatImageView ivVideo, LinearLayoutCompat layoutBottom,
      IncludeSportDetailLiveContentBinding llLive, LoadingView loading, TXCloudVideoView videoView) {
    // The binding component and local field count go to ViewDataBinding, which uses them for
    // binding adapters and for tracking observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.ivChat = ivChat;
    this.ivFloatWindow = ivFloatWindow;
    this.ivFullScreen = ivFullScreen;
    this.ivRefresh = ivRefresh;
    this.ivSound = ivSound;
    this.ivSoundEnd = ivSoundEnd;
    this.ivVideo = ivVideo;
    this.layoutBottom = layoutBottom;
    this.llLive = llLive;
    this.loading = loading;
    this.videoView = videoView;
  }

  @NonNull
  public static LayoutCustomAutoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomAutoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the typed binding; with
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LayoutCustomAutoPlayerViewBinding>inflateInternal(inflater, R.layout.layout_custom_auto_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomAutoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomAutoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<LayoutCustomAutoPlayerViewBinding>inflateInternal(inflater, R.layout.layout_custom_auto_player_view, null, false, component);
  }

  @NonNull
  public static LayoutCustomAutoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomAutoPlayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id from the view and
    // returns a general ViewDataBinding, which the cast narrows to this type.
    return (LayoutCustomAutoPlayerViewBinding)bind(component, view, R.layout.layout_custom_auto_player_view);
  }
}
