/*
 * Turns the layout_football_text_live layout into typed view references. inflate inflates the
 * layout and passes its root to bind. bind looks up a plain View divider, two ImageViews and two
 * TextViews by ID. It then builds the binding around the LinearLayout root, and getRoot returns
 * that root.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Holds the views of the layout_football_text_live layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutFootballTextLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivTeamIcon;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTeamName;

  private LayoutFootballTextLiveBinding(@NonNull LinearLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivTeamIcon, @NonNull android.widget.TextView tvMessage, @NonNull android.widget.TextView tvTeamName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivTeamIcon = ivTeamIcon;
    this.tvMessage = tvMessage;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootballTextLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root rather than the parent. Attaching, when asked, is done
    // by the code below.
    View root = inflater.inflate(R.layout.layout_football_text_live, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutFootballTextLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Three IDs use underscores: iv_icon feeds ivIcon, iv_team_icon feeds ivTeamIcon and
      // tv_team_name feeds tvTeamName. tvMessage keeps its own spelling.
      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      android.widget.ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      android.widget.TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Both ImageViews and both TextViews are passed by position, so their order must match the
      // constructor's.
      return new LayoutFootballTextLiveBinding((LinearLayout) rootView, divider, ivIcon, ivTeamIcon, tvMessage, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
