/*
 * Turns the layout_football_rank_card layout into typed view references. There are thirteen
 * TextViews in all. Six have IDs starting with tv_a_ or named tv_away_name, six start with tv_h_
 * or are named tv_home_name, and one is tvNoData. inflate inflates the layout and hands its root
 * to bind. bind finds the views in that order and passes them, with the LinearLayout root, to the
 * constructor. Callers set text through the public fields and get the container through getRoot.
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
 * Holds the views of the layout_football_rank_card layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutFootballRankCardBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns. bind casts to this type only after all thirteen lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvAGoal;

  @NonNull
  public final android.widget.TextView tvAMatch;

  @NonNull
  public final android.widget.TextView tvANet;

  @NonNull
  public final android.widget.TextView tvARank;

  @NonNull
  public final android.widget.TextView tvAWin;

  @NonNull
  public final android.widget.TextView tvAwayName;

  @NonNull
  public final android.widget.TextView tvHGoal;

  @NonNull
  public final android.widget.TextView tvHMatch;

  @NonNull
  public final android.widget.TextView tvHNet;

  @NonNull
  public final android.widget.TextView tvHRank;

  @NonNull
  public final android.widget.TextView tvHWin;

  @NonNull
  public final android.widget.TextView tvHomeName;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Every parameter after the root is a TextView, so only their position decides which field each
   * view lands in.
   */
  private LayoutFootballRankCardBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView tvAGoal, @NonNull android.widget.TextView tvAMatch, @NonNull android.widget.TextView tvANet, @NonNull android.widget.TextView tvARank, @NonNull android.widget.TextView tvAWin, @NonNull android.widget.TextView tvAwayName, @NonNull android.widget.TextView tvHGoal, @NonNull android.widget.TextView tvHMatch, @NonNull android.widget.TextView tvHNet, @NonNull android.widget.TextView tvHRank, @NonNull android.widget.TextView tvHWin, @NonNull android.widget.TextView tvHomeName, @NonNull android.widget.TextView tvNoData) {
    this.rootView = rootView;
    this.tvAGoal = tvAGoal;
    this.tvAMatch = tvAMatch;
    this.tvANet = tvANet;
    this.tvARank = tvARank;
    this.tvAWin = tvAWin;
    this.tvAwayName = tvAwayName;
    this.tvHGoal = tvHGoal;
    this.tvHMatch = tvHMatch;
    this.tvHNet = tvHNet;
    this.tvHRank = tvHRank;
    this.tvHWin = tvHWin;
    this.tvHomeName = tvHomeName;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootballRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootballRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind needs. A
    // non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.layout_football_rank_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutFootballRankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each field is filled from the matching snake-case ID, for example tvAGoal from tv_a_goal
      // and tvARank from tv_a_rank. Changing an ID in the layout requires changing the constant
      // here as well.
      id = R.id.tv_a_goal;
      android.widget.TextView tvAGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAGoal == null) {
        break missingId;
      }

      id = R.id.tv_a_match;
      android.widget.TextView tvAMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAMatch == null) {
        break missingId;
      }

      id = R.id.tv_a_net;
      android.widget.TextView tvANet = ViewBindings.findChildViewById(rootView, id);
      if (tvANet == null) {
        break missingId;
      }

      id = R.id.tv_a_rank;
      android.widget.TextView tvARank = ViewBindings.findChildViewById(rootView, id);
      if (tvARank == null) {
        break missingId;
      }

      id = R.id.tv_a_win;
      android.widget.TextView tvAWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAWin == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      android.widget.TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      // Lookups of the tv_h_ views start only after all six away-side views were found. So with
      // both tv_a_win and tv_h_win absent, the message names only tv_a_win, and fixing it can
      // reveal tv_h_win next.
      id = R.id.tv_h_goal;
      android.widget.TextView tvHGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHGoal == null) {
        break missingId;
      }

      id = R.id.tv_h_match;
      android.widget.TextView tvHMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHMatch == null) {
        break missingId;
      }

      id = R.id.tv_h_net;
      android.widget.TextView tvHNet = ViewBindings.findChildViewById(rootView, id);
      if (tvHNet == null) {
        break missingId;
      }

      id = R.id.tv_h_rank;
      android.widget.TextView tvHRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHRank == null) {
        break missingId;
      }

      id = R.id.tv_h_win;
      android.widget.TextView tvHWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHWin == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      android.widget.TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      android.widget.TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Since all thirteen are TextViews, a swapped pair
      // compiles and fills the wrong fields.
      return new LayoutFootballRankCardBinding((LinearLayout) rootView, tvAGoal, tvAMatch, tvANet, tvARank, tvAWin, tvAwayName, tvHGoal, tvHMatch, tvHNet, tvHRank, tvHWin, tvHomeName, tvNoData);
    }
    // id still holds the ID of the first lookup that returned null. getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
