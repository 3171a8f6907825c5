/*
 * Ties the four child views of the layout_football_text_live_title layout to final fields, so
 * callers can reach them without their own id lookups. Either inflate overload inflates the layout
 * and hands the root to bind, which searches for each required child once and then builds the
 * holder. bind can also be called directly on a root that already exists. A holder never changes
 * after it is built, and a layout lacking any listed id never yields one.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Instances come only from bind, so every field is set and non-null once one exists.
 */
public final class LayoutFootballTextLiveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  private LayoutFootballTextLiveTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootballTextLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without any parent layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutFootballTextLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the inflated
    // layout's own root, which bind needs; the parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_football_text_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootballTextLiveTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutFootballTextLiveTitleBinding((ConstraintLayout) rootView, ivInfo,
          tvSubTitle, tvSubTitle2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
