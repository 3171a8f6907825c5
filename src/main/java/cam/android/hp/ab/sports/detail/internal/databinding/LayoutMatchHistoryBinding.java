/*
 * Holds direct references to the team logo ImageView, the container LinearLayout and the team name
 * TextView of layout_match_history, all under a ConstraintLayout root. A holder comes only from
 * bind, called either directly or through inflate. bind either finds all three children or throws
 * before constructing anything.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Cannot be changed once built; the public fields are the only handles it exposes besides getRoot.
 */
public final class LayoutMatchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvHome;

  private LayoutMatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutContainer = layoutContainer;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent.
    // The parent, when given, supplies layout parameters, and the view is attached to it only
    // below.
    View root = inflater.inflate(R.layout.layout_match_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    // Lookups run in the order logo, container, name. For instance, a root missing only tv_home
    // passes the first two checks, breaks at the third, and the exception names tv_home.
    missingId: {
      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new LayoutMatchHistoryBinding((ConstraintLayout) rootView, ivHomeLogo, layoutContainer,
          tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
