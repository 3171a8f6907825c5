/*
 * Holds the floating video layout's video view and its full screen and close icons under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up the three views by
 * id in order and returns a binding only when all are found. A missing view stops the lookup and
 * raises an exception that names it.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for layout_float_video_view: the small floating video with full screen and close icons.
 */
public final class LayoutFloatVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivClose;

  private LayoutFloatVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TXCloudVideoView videoView, @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.ivFullScreen = ivFullScreen;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the attach happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the view that failed, for
    // example ivClose when only that view is absent.
    int id;
    missingId: {
      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutFloatVideoViewBinding((ConstraintLayout) rootView, videoView, ivFullScreen, ivClose);
    }
    String name = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the missing id, not its numeric
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
