/*
 * Binds one row of match history, layout_match_history_item: three ImageViews (two team logos and
 * a tag) and four TextViews for the two team names, the score and the time.
 * LayoutMatchHistoryListBinding binds five such rows from views included in its own layout, while
 * inflate here creates a stand-alone row from the layout. Either way, bind checks all seven
 * children in declaration order before building a holder that cannot be changed.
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
 * The list binding holds five instances of this type, one per included row.
 */
public final class LayoutMatchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private LayoutMatchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull ImageView ivTag,
      @NonNull TextView tvAwayName, @NonNull TextView tvHomeName, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivTag = ivTag;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root itself, which bind expects to
    // be a ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_match_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    // Seven lookups run in order. For example, a row whose tv_score is absent passes the five
    // earlier checks, breaks at the sixth, and the exception text ends with the resource name of
    // tv_score.
    missingId: {
      id = R.id.iv_away_logo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout; this also
      // applies when the list binding passes in an included row.
      return new LayoutMatchHistoryItemBinding((ConstraintLayout) rootView, ivAwayLogo, ivHomeLogo,
          ivTag, tvAwayName, tvHomeName, tvScore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
