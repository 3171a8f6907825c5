/*
 * View binding for activity_full_video, holding its root FrameLayout and the
 * CustomFullScreenPlayerView inside it. Both inflate forms inflate the layout and hand it to bind,
 * which looks up the player by id and fails if it is absent.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import cam.android.hp.ab.common.player.CustomFullScreenPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for activity_full_video: one full screen player.
 */
public final class ActivityFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFullScreenPlayerView playerView;

  private ActivityFullVideoBinding(@NonNull FrameLayout rootView, @NonNull CustomFullScreenPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the layout's own root; when
    // attachToParent is true the root is added afterwards, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view skip the return and reach a single error path, which
    // reports the missing id by its resource name, here R.id.playerView's.
    missingId: {
      id = R.id.playerView;
      CustomFullScreenPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityFullVideoBinding((FrameLayout) rootView, playerView);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
