/*
 * Binds one lineup backup row. A ConstraintLayout root holds a home half and an away half, each
 * with a player image in a RoundLayout, a name, a number, an exchange icon and time, an event
 * container and a divider. The root also holds a barrier, a guideline, two groups and a bottom
 * line. inflate hands the new root to bind, which resolves all 21 children in a fixed order and
 * stops at the first absent id, throwing with that id's resource name. The binding only holds
 * references; none of its methods sets text, images or visibility.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.widget.RoundLayout;
import cam.android.hp.ab.sports.detail.internal.R;

/**
 * A view binding for a lineup backup row.<br>
 *
 * with layout:
 * <ul>
 * <li>{@link #barrierBottom} bind to {@code R.id.barrierBottom}</li>
 * <li>{@link #glMiddle} bind to {@code R.id.glMiddle}</li>
 * <li>{@link #groupAwayViews} bind to {@code R.id.groupAwayViews}</li>
 * <li>{@link #groupHomeViews} bind to {@code R.id.groupHomeViews}</li>
 * <li>{@link #ivAwayExchange} bind to {@code R.id.ivAwayExchange}</li>
 * <li>{@link #ivAwayPlayer} bind to {@code R.id.ivAwayPlayer}</li>
 * <li>{@link #ivHomeExchange} bind to {@code R.id.ivHomeExchange}</li>
 * <li>{@link #ivHomePlayer} bind to {@code R.id.ivHomePlayer}</li>
 * <li>{@link #llAwayEvent} bind to {@code R.id.llAwayEvent}</li>
 * <li>{@link #llHomeEvent} bind to {@code R.id.llHomeEvent}</li>
 * <li>{@link #rlAwayPlayer} bind to {@code R.id.rlAwayPlayer}</li>
 * <li>{@link #rlHomePlayer} bind to {@code R.id.rlHomePlayer}</li>
 * <li>{@link #tvAwayExchangeTime} bind to {@code R.id.tvAwayExchangeTime}</li>
 * <li>{@link #tvAwayPlayerName} bind to {@code R.id.tvAwayPlayerName}</li>
 * <li>{@link #tvAwayPlayerNumber} bind to {@code R.id.tvAwayPlayerNumber}</li>
 * <li>{@link #tvHomeExchangeTime} bind to {@code R.id.tvHomeExchangeTime}</li>
 * <li>{@link #tvHomePlayerName} bind to {@code R.id.tvHomePlayerName}</li>
 * <li>{@link #tvHomePlayerNumber} bind to {@code R.id.tvHomePlayerNumber}</li>
 * <li>{@link #viewAwayDivider} bind to {@code R.id.viewAwayDivider}</li>
 * <li>{@link #viewBottomLine} bind to {@code R.id.viewBottomLine}</li>
 * <li>{@link #viewHomeDivider} bind to {@code R.id.viewHomeDivider}</li>
 * </ul>
 */
public final class ItemLineupListBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned at the edge of the views it references; it
   * is a child view and is found by id like the rest.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * A Guideline is a ConstraintLayout helper that other views constrain to; it is held here like
   * any other child.
   */
  @NonNull
  public final Guideline glMiddle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this field shows or hides the whole set of away views at once.
   */
  @NonNull
  public final Group groupAwayViews;

  /**
   * Same mechanism as groupAwayViews, for the views the home group references.
   */
  @NonNull
  public final Group groupHomeViews;

  @NonNull
  public final ImageView ivAwayExchange;

  @NonNull
  public final ImageView ivAwayPlayer;

  @NonNull
  public final ImageView ivHomeExchange;

  @NonNull
  public final ImageView ivHomePlayer;

  @NonNull
  public final LinearLayout llAwayEvent;

  @NonNull
  public final LinearLayout llHomeEvent;

  @NonNull
  public final RoundLayout rlAwayPlayer;

  @NonNull
  public final RoundLayout rlHomePlayer;

  @NonNull
  public final TextView tvAwayExchangeTime;

  @NonNull
  public final TextView tvAwayPlayerName;

  @NonNull
  public final TextView tvAwayPlayerNumber;

  @NonNull
  public final TextView tvHomeExchangeTime;

  @NonNull
  public final TextView tvHomePlayerName;

  @NonNull
  public final TextView tvHomePlayerNumber;

  @NonNull
  public final View viewAwayDivider;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewHomeDivider;

  /**
   * Parameters are positional and several share a type (six TextViews, three Views, four
   * ImageViews). A call that swaps two of the same type still compiles, so the argument order in
   * bind must keep matching this list.
   */
  private ItemLineupListBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Guideline glMiddle, @NonNull Group groupAwayViews,
      @NonNull Group groupHomeViews, @NonNull ImageView ivAwayExchange,
      @NonNull ImageView ivAwayPlayer, @NonNull ImageView ivHomeExchange,
      @NonNull ImageView ivHomePlayer, @NonNull LinearLayout llAwayEvent,
      @NonNull LinearLayout llHomeEvent, @NonNull RoundLayout rlAwayPlayer,
      @NonNull RoundLayout rlHomePlayer, @NonNull TextView tvAwayExchangeTime,
      @NonNull TextView tvAwayPlayerName, @NonNull TextView tvAwayPlayerNumber,
      @NonNull TextView tvHomeExchangeTime, @NonNull TextView tvHomePlayerName,
      @NonNull TextView tvHomePlayerNumber, @NonNull View viewAwayDivider,
      @NonNull View viewBottomLine, @NonNull View viewHomeDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.glMiddle = glMiddle;
    this.groupAwayViews = groupAwayViews;
    this.groupHomeViews = groupHomeViews;
    this.ivAwayExchange = ivAwayExchange;
    this.ivAwayPlayer = ivAwayPlayer;
    this.ivHomeExchange = ivHomeExchange;
    this.ivHomePlayer = ivHomePlayer;
    this.llAwayEvent = llAwayEvent;
    this.llHomeEvent = llHomeEvent;
    this.rlAwayPlayer = rlAwayPlayer;
    this.rlHomePlayer = rlHomePlayer;
    this.tvAwayExchangeTime = tvAwayExchangeTime;
    this.tvAwayPlayerName = tvAwayPlayerName;
    this.tvAwayPlayerNumber = tvAwayPlayerNumber;
    this.tvHomeExchangeTime = tvHomeExchangeTime;
    this.tvHomePlayerName = tvHomePlayerName;
    this.tvHomePlayerNumber = tvHomePlayerNumber;
    this.viewAwayDivider = viewAwayDivider;
    this.viewBottomLine = viewBottomLine;
    this.viewHomeDivider = viewHomeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupListBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupListBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the row itself; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_list_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupListBackupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups follow the field order. id is set before each one, so after a break it names the
      // view that was not found.
      id = R.id.barrierBottom;
      // The result takes its type from the variable; a view with this id that is not a Barrier
      // throws ClassCastException here.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.groupAwayViews;
      // Group helpers are real children of the root, so the same child search finds them.
      Group groupAwayViews = ViewBindings.findChildViewById(rootView, id);
      if (groupAwayViews == null) {
        break missingId;
      }

      id = R.id.groupHomeViews;
      Group groupHomeViews = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeViews == null) {
        break missingId;
      }

      id = R.id.ivAwayExchange;
      ImageView ivAwayExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayExchange == null) {
        break missingId;
      }

      id = R.id.ivAwayPlayer;
      ImageView ivAwayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayPlayer == null) {
        break missingId;
      }

      id = R.id.ivHomeExchange;
      ImageView ivHomeExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExchange == null) {
        break missingId;
      }

      id = R.id.ivHomePlayer;
      ImageView ivHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePlayer == null) {
        break missingId;
      }

      id = R.id.llAwayEvent;
      LinearLayout llAwayEvent = ViewBindings.findChildViewById(rootView, id);
      if (llAwayEvent == null) {
        break missingId;
      }

      id = R.id.llHomeEvent;
      LinearLayout llHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEvent == null) {
        break missingId;
      }

      id = R.id.rlAwayPlayer;
      // A view with this id that is not a RoundLayout throws ClassCastException at the assignment.
      RoundLayout rlAwayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayPlayer == null) {
        break missingId;
      }

      id = R.id.rlHomePlayer;
      RoundLayout rlHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHomePlayer == null) {
        break missingId;
      }

      id = R.id.tvAwayExchangeTime;
      // Example: if tvAwayExchangeTime is absent, the twelve lookups from barrierBottom through
      // rlHomePlayer succeed, this thirteenth returns null, and the message names
      // tvAwayExchangeTime.
      TextView tvAwayExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayExchangeTime == null) {
        break missingId;
      }

      id = R.id.tvAwayPlayerName;
      TextView tvAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.tvAwayPlayerNumber;
      TextView tvAwayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeExchangeTime;
      TextView tvHomeExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExchangeTime == null) {
        break missingId;
      }

      id = R.id.tvHomePlayerName;
      TextView tvHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayerName == null) {
        break missingId;
      }

      id = R.id.tvHomePlayerNumber;
      TextView tvHomePlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayerNumber == null) {
        break missingId;
      }

      id = R.id.viewAwayDivider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View viewAwayDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayDivider == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewHomeDivider;
      // The last of the 21 lookups; getting past it means every required child exists.
      View viewHomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeDivider == null) {
        break missingId;
      }

      // Only the root itself is cast here, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemLineupListBackupBinding((ConstraintLayout) rootView, barrierBottom, glMiddle,
          groupAwayViews, groupHomeViews, ivAwayExchange, ivAwayPlayer, ivHomeExchange, ivHomePlayer,
          llAwayEvent, llHomeEvent, rlAwayPlayer, rlHomePlayer, tvAwayExchangeTime,
          tvAwayPlayerName, tvAwayPlayerNumber, tvHomeExchangeTime, tvHomePlayerName,
          tvHomePlayerNumber, viewAwayDivider, viewBottomLine, viewHomeDivider);
    }
    // Reached only through a break, and builds the message from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
