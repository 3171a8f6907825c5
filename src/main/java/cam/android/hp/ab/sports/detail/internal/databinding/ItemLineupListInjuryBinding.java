/*
 * Binds the views of the lineup injury row layout to typed final fields, so callers can fill the
 * home and away player slots without repeated lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind looks up each of the thirteen required children in a fixed order and
 * builds the holder only when all of them are found. The first missing child ends the lookup with
 * a NullPointerException that names that child's resource. Fields never change after construction,
 * so a holder stays tied to the one view tree it was bound from.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.widget.RoundLayout;
import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Holds one reference per required child plus the root, and every field is final and non-null once
 * bind returns.
 */
public final class ItemLineupListInjuryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract by
   * returning the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are constraint helpers, yet they are checked like any other child, so
   * removing either from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivAwayPlayer;

  @NonNull
  public final ImageView ivHomePlayer;

  /**
   * RoundLayout fields are typed only by the assignment in bind, so a layout that puts another
   * class under rlAwayPlayer or rlHomePlayer fails with ClassCastException there.
   */
  @NonNull
  public final RoundLayout rlAwayPlayer;

  @NonNull
  public final RoundLayout rlHomePlayer;

  @NonNull
  public final TextView tvAwayPlayerName;

  @NonNull
  public final TextView tvAwayReason;

  @NonNull
  public final TextView tvHomePlayerName;

  @NonNull
  public final TextView tvHomeReason;

  @NonNull
  public final View viewAwayDivider;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewHomeDivider;

  /**
   * Private, so holders come only from bind, which has already checked every argument for null.
   */
  private ItemLineupListInjuryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Guideline glMiddle, @NonNull ImageView ivAwayPlayer,
      @NonNull ImageView ivHomePlayer, @NonNull RoundLayout rlAwayPlayer,
      @NonNull RoundLayout rlHomePlayer, @NonNull TextView tvAwayPlayerName,
      @NonNull TextView tvAwayReason, @NonNull TextView tvHomePlayerName,
      @NonNull TextView tvHomeReason, @NonNull View viewAwayDivider,
      @NonNull View viewBottomDivider, @NonNull View viewHomeDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.glMiddle = glMiddle;
    this.ivAwayPlayer = ivAwayPlayer;
    this.ivHomePlayer = ivHomePlayer;
    this.rlAwayPlayer = rlAwayPlayer;
    this.rlHomePlayer = rlHomePlayer;
    this.tvAwayPlayerName = tvAwayPlayerName;
    this.tvAwayReason = tvAwayReason;
    this.tvHomePlayerName = tvHomePlayerName;
    this.tvHomeReason = tvHomeReason;
    this.viewAwayDivider = viewAwayDivider;
    this.viewBottomDivider = viewBottomDivider;
    this.viewHomeDivider = viewHomeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from; use the three-argument overload when the row is meant for a ViewGroup.
   */
  @NonNull
  public static ItemLineupListInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupListInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root rather than parent, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_lineup_list_injury, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupListInjuryBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // A null from any lookup breaks out of this labeled block, skips the constructor and falls
    // through to the error below; because the checks run in declaration order, only the first
    // missing child is reported.
    missingId: {
      id = R.id.barrierBottom;
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is cast to the declared type, so a child with the right id but another class throws
      // ClassCastException here.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.ivAwayPlayer;
      ImageView ivAwayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayPlayer == null) {
        break missingId;
      }

      id = R.id.ivHomePlayer;
      ImageView ivHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePlayer == null) {
        break missingId;
      }

      id = R.id.rlAwayPlayer;
      RoundLayout rlAwayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayPlayer == null) {
        break missingId;
      }

      id = R.id.rlHomePlayer;
      RoundLayout rlHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHomePlayer == null) {
        break missingId;
      }

      id = R.id.tvAwayPlayerName;
      TextView tvAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.tvAwayReason;
      TextView tvAwayReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayReason == null) {
        break missingId;
      }

      id = R.id.tvHomePlayerName;
      TextView tvHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayerName == null) {
        break missingId;
      }

      id = R.id.tvHomeReason;
      TextView tvHomeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeReason == null) {
        break missingId;
      }

      id = R.id.viewAwayDivider;
      View viewAwayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewHomeDivider;
      View viewHomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all thirteen lookups have succeeded.
      return new ItemLineupListInjuryBinding((ConstraintLayout) rootView, barrierBottom, glMiddle,
          ivAwayPlayer, ivHomePlayer, rlAwayPlayer, rlHomePlayer, tvAwayPlayerName, tvAwayReason,
          tvHomePlayerName, tvHomeReason, viewAwayDivider, viewBottomDivider, viewHomeDivider);
    }
    // Example: if tvHomeReason is absent, id still equals R.id.tvHomeReason, getResourceName
    // returns a name ending in id/tvHomeReason, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
