/*
 * Binds the views of the match_result_detail_header layout, whose root is a MotionLayout, to typed
 * fields: two team logo images, four SuperTextView fields, and text views for team names, score
 * and time. inflate creates the view tree and passes its root to bind. bind looks up every child
 * id in turn and constructs the binding only when all are found, throwing with the first missing
 * id otherwise. The root appears twice in the result, as the private rootView and as the public
 * motionLayout field.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

import com.coorchice.library.SuperTextView;

public final class MatchResultDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as motionLayout; getRoot exposes it typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirstTeamLogo;

  @NonNull
  public final AppCompatImageView ivLastTeamLogo;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final SuperTextView stvRedCard1;

  @NonNull
  public final SuperTextView stvRedCard2;

  @NonNull
  public final SuperTextView stvYellowCard1;

  @NonNull
  public final SuperTextView stvYellowCard2;

  @NonNull
  public final AppCompatTextView tvFistTeamName;

  @NonNull
  public final AppCompatTextView tvLastTeamName;

  @NonNull
  public final AppCompatTextView tvTeamScore;

  @NonNull
  public final AppCompatTextView tvTime;

  private MatchResultDetailHeaderBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView ivFirstTeamLogo, @NonNull AppCompatImageView ivLastTeamLogo,
      @NonNull MotionLayout motionLayout, @NonNull SuperTextView stvRedCard1,
      @NonNull SuperTextView stvRedCard2, @NonNull SuperTextView stvYellowCard1,
      @NonNull SuperTextView stvYellowCard2, @NonNull AppCompatTextView tvFistTeamName,
      @NonNull AppCompatTextView tvLastTeamName, @NonNull AppCompatTextView tvTeamScore,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivLastTeamLogo = ivLastTeamLogo;
    this.motionLayout = motionLayout;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvFistTeamName = tvFistTeamName;
    this.tvLastTeamName = tvLastTeamName;
    this.tvTeamScore = tvTeamScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchResultDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchResultDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that container, while attachToRoot false
    // keeps inflate returning the MotionLayout root instead of the parent; a true attachToParent
    // therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.match_result_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchResultDetailHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    missingId: {
      id = R.id.ivFirstTeamLogo;
      AppCompatImageView ivFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivLastTeamLogo;
      AppCompatImageView ivLastTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLastTeamLogo == null) {
        break missingId;
      }

      // The root is cast here, after the two logo lookups, so a root that is not a MotionLayout
      // throws ClassCastException only when both logos were found; a missing logo is reported
      // first, as a missing view.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.stvRedCard1;
      SuperTextView stvRedCard1 = ViewBindings.findChildViewById(rootView, id);
      if (stvRedCard1 == null) {
        break missingId;
      }

      id = R.id.stvRedCard2;
      SuperTextView stvRedCard2 = ViewBindings.findChildViewById(rootView, id);
      if (stvRedCard2 == null) {
        break missingId;
      }

      id = R.id.stvYellowCard1;
      SuperTextView stvYellowCard1 = ViewBindings.findChildViewById(rootView, id);
      if (stvYellowCard1 == null) {
        break missingId;
      }

      id = R.id.stvYellowCard2;
      SuperTextView stvYellowCard2 = ViewBindings.findChildViewById(rootView, id);
      if (stvYellowCard2 == null) {
        break missingId;
      }

      id = R.id.tvFistTeamName;
      AppCompatTextView tvFistTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFistTeamName == null) {
        break missingId;
      }

      id = R.id.tvLastTeamName;
      AppCompatTextView tvLastTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamScore;
      AppCompatTextView tvTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same reference as
      // motionLayout, so both fields point to one view.
      return new MatchResultDetailHeaderBinding((MotionLayout) rootView, ivFirstTeamLogo,
          ivLastTeamLogo, motionLayout, stvRedCard1, stvRedCard2, stvYellowCard1, stvYellowCard2,
          tvFistTeamName, tvLastTeamName, tvTeamScore, tvTime);
    }
    // Reached only through a break, with id naming the lookup that failed: if every view through
    // tvLastTeamName is found but tvTeamScore is not, id is still R.id.tvTeamScore and the message
    // ends with its resource name in package:id/tvTeamScore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
