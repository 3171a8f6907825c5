/*
 * Declares the data binding type for the full screen player layout, holding the video view, its
 * bottom bar and the close and sound icons. Two implementations share it,
 * LayoutCustomFullScreenPlayerViewBindingImpl and LayoutCustomFullScreenPlayerViewBindingLandImpl.
 * The static inflate and bind methods return whichever one the library builds for the inflated
 * layout. The overloads without a component pass the default component from DataBindingUtil.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.tencent.rtmp.ui.TXCloudVideoView;

import cam.android.hp.ab.common.R;

/**
 * Binding for layout_custom_full_screen_player_view: the full screen video and its bottom bar.
 */
public abstract class LayoutCustomFullScreenPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivSoundEnd;

  /**
   * Both implementations pass 0 for _localFieldCount, because the layout observes no fields. The
   * view arguments arrive in this order: video view, bottom bar, close, sound, sound end.
   */
  protected LayoutCustomFullScreenPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView videoView,
      LinearLayoutCompat layoutBottom,
      AppCompatImageView ivClose,
      AppCompatImageView ivSound,
      AppCompatImageView ivSoundEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.layoutBottom = layoutBottom;
    this.ivClose = ivClose;
    this.ivSound = ivSound;
    this.ivSoundEnd = ivSoundEnd;
  }

  @NonNull
  public static LayoutCustomFullScreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomFullScreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; when attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<LayoutCustomFullScreenPlayerViewBinding>inflateInternal(inflater, R.layout.layout_custom_full_screen_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomFullScreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomFullScreenPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, matching the one-argument overload above.
    return ViewDataBinding.<LayoutCustomFullScreenPlayerViewBinding>inflateInternal(inflater, R.layout.layout_custom_full_screen_player_view, null, false, component);
  }

  @NonNull
  public static LayoutCustomFullScreenPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomFullScreenPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast to this
    // type holds for both implementations.
    return (LayoutCustomFullScreenPlayerViewBinding)bind(component, view, R.layout.layout_custom_full_screen_player_view);
  }
}
