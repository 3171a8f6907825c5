/*
 * Holds references to the eight required descendant views of the item_sport_match_list layout,
 * whose root must be a ConstraintLayout. Inflation through either inflate overload ends in bind.
 * bind resolves each view by id one after another and either builds the binding with all of them
 * or throws, naming the first id it could not find. bind can also be called on a view inflated
 * elsewhere, provided it carries the same ids.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Binding class for Sport Match List Item view.
 *
 * <p>Provides access to all views in item_sport_match_list.xml layout.
 */
public final class ItemSportMatchListBinding implements ViewBinding {
  /**
   * Root of the item; it is set from the view handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView ivFirstTeamLogo;

  @NonNull public final AppCompatImageView ivLastTeamLogo;

  @NonNull public final AppCompatTextView tvBeginTimeDate;

  @NonNull public final AppCompatTextView tvBeginTimeHours;

  @NonNull public final AppCompatTextView tvFistTeamName;

  @NonNull public final AppCompatTextView tvLastTeamName;

  @NonNull public final AppCompatTextView tvTeamScore;

  @NonNull public final AppCompatTextView tvTime;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private ItemSportMatchListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFirstTeamLogo,
      @NonNull AppCompatImageView ivLastTeamLogo,
      @NonNull AppCompatTextView tvBeginTimeDate,
      @NonNull AppCompatTextView tvBeginTimeHours,
      @NonNull AppCompatTextView tvFistTeamName,
      @NonNull AppCompatTextView tvLastTeamName,
      @NonNull AppCompatTextView tvTeamScore,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivLastTeamLogo = ivLastTeamLogo;
    this.tvBeginTimeDate = tvBeginTimeDate;
    this.tvBeginTimeHours = tvBeginTimeHours;
    this.tvFistTeamName = tvFistTeamName;
    this.tvLastTeamName = tvLastTeamName;
    this.tvTeamScore = tvTeamScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so parent-dependent layout params on the root are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static ItemSportMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the item root itself, while parent is
   * still used to build the root's layout params. If attachToParent is true, parent must not be
   * null, since addView is then called on it.
   */
  @NonNull
  public static ItemSportMatchListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, ivFirstTeamLogo first and tvTime last; with tvBeginTimeDate and
   * tvTeamScore both absent, the exception names tvBeginTimeDate because it is checked earlier.
   */
  @NonNull
  public static ItemSportMatchListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // Leaving this block by break is the only way to reach the exception below; success returns
    // from inside it.
    missingId:
    {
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

      id = R.id.tvBeginTimeDate;
      AppCompatTextView tvBeginTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeDate == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeHours;
      AppCompatTextView tvBeginTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeHours == null) {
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

      // Casting the root fails with ClassCastException if the layout's top-level element is not a
      // ConstraintLayout.
      return new ItemSportMatchListBinding(
          (ConstraintLayout) rootView,
          ivFirstTeamLogo,
          ivLastTeamLogo,
          tvBeginTimeDate,
          tvBeginTimeHours,
          tvFistTeamName,
          tvLastTeamName,
          tvTeamScore,
          tvTime);
    }
    // getResourceName gives a package:id/entry string for the failed id, which the message below
    // uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
