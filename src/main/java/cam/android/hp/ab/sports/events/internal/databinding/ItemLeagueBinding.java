/*
 * Gives typed access to the views of the item_league layout. Either inflate method expands the
 * layout and passes its root to bind. bind looks up sixteen child views by id in a fixed order,
 * casts the root to LinearLayout and hands everything to the private constructor. The lookups stop
 * at the first id that is absent, and that id is reported by resource name in a
 * NullPointerException. Every view field is final and set once, so a binding always refers to the
 * tree it was built from.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemLeagueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the plain
   * View that ViewBinding declares, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout handicapLayout1;

  @NonNull
  public final ConstraintLayout handicapLayout2;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivLeague;

  @NonNull
  public final LinearLayout llHandicap2;

  @NonNull
  public final LinearLayout llHandicap4;

  @NonNull
  public final LinearLayout llHandicap5;

  @NonNull
  public final TextView tvHandicap1;

  @NonNull
  public final TextView tvHandicap2;

  @NonNull
  public final TextView tvHandicap3;

  @NonNull
  public final TextView tvHandicap4;

  @NonNull
  public final TextView tvHandicap5;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderline4;

  @NonNull
  public final View viewUnderline5;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. By then
   * bind has already checked every view argument for null.
   */
  private ItemLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout handicapLayout1, @NonNull ConstraintLayout handicapLayout2,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivLeague,
      @NonNull LinearLayout llHandicap2, @NonNull LinearLayout llHandicap4,
      @NonNull LinearLayout llHandicap5, @NonNull TextView tvHandicap1,
      @NonNull TextView tvHandicap2, @NonNull TextView tvHandicap3, @NonNull TextView tvHandicap4,
      @NonNull TextView tvHandicap5, @NonNull AppCompatTextView tvMatchName,
      @NonNull View viewUnderline2, @NonNull View viewUnderline4, @NonNull View viewUnderline5) {
    this.rootView = rootView;
    this.handicapLayout1 = handicapLayout1;
    this.handicapLayout2 = handicapLayout2;
    this.ivArrowDown = ivArrowDown;
    this.ivLeague = ivLeague;
    this.llHandicap2 = llHandicap2;
    this.llHandicap4 = llHandicap4;
    this.llHandicap5 = llHandicap5;
    this.tvHandicap1 = tvHandicap1;
    this.tvHandicap2 = tvHandicap2;
    this.tvHandicap3 = tvHandicap3;
    this.tvHandicap4 = tvHandicap4;
    this.tvHandicap5 = tvHandicap5;
    this.tvMatchName = tvMatchName;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderline4 = viewUnderline4;
    this.viewUnderline5 = viewUnderline5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the item's own
    // root rather than parent, while a non-null parent still supplies layout params. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the root was attached, because every lookup searches
    // only below the root.
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.handicapLayout1;
      LinearLayout handicapLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (handicapLayout1 == null) {
        break missingId;
      }

      id = R.id.handicapLayout2;
      ConstraintLayout handicapLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (handicapLayout2 == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      AppCompatImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.llHandicap2;
      LinearLayout llHandicap2 = ViewBindings.findChildViewById(rootView, id);
      if (llHandicap2 == null) {
        break missingId;
      }

      id = R.id.llHandicap4;
      LinearLayout llHandicap4 = ViewBindings.findChildViewById(rootView, id);
      if (llHandicap4 == null) {
        break missingId;
      }

      id = R.id.llHandicap5;
      LinearLayout llHandicap5 = ViewBindings.findChildViewById(rootView, id);
      if (llHandicap5 == null) {
        break missingId;
      }

      id = R.id.tvHandicap1;
      TextView tvHandicap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap1 == null) {
        break missingId;
      }

      id = R.id.tvHandicap2;
      TextView tvHandicap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap2 == null) {
        break missingId;
      }

      id = R.id.tvHandicap3;
      TextView tvHandicap3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap3 == null) {
        break missingId;
      }

      id = R.id.tvHandicap4;
      TextView tvHandicap4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap4 == null) {
        break missingId;
      }

      id = R.id.tvHandicap5;
      TextView tvHandicap5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap5 == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.viewUnderline2;
      View viewUnderline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      id = R.id.viewUnderline4;
      View viewUnderline4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline4 == null) {
        break missingId;
      }

      id = R.id.viewUnderline5;
      View viewUnderline5 = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ItemLeagueBinding((LinearLayout) rootView, handicapLayout1, handicapLayout2,
          ivArrowDown, ivLeague, llHandicap2, llHandicap4, llHandicap5, tvHandicap1, tvHandicap2,
          tvHandicap3, tvHandicap4, tvHandicap5, tvMatchName, viewUnderline2, viewUnderline4,
          viewUnderline5);
    }
    // Runs only after a break, because the block otherwise always returns. For example, if
    // tvHandicap3 is absent, the lookups from handicapLayout1 through tvHandicap2 succeed and id
    // is left holding R.id.tvHandicap3. The ids after it are never checked, and the message ends
    // with the full resource name of tvHandicap3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
