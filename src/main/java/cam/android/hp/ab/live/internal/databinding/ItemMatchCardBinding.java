/*
 * View binding for the match card layout: a CardView root holding two team logos, a versus image,
 * two LinearLayout panels and text views for the team names, league and match time. inflate builds
 * the view tree and hands it to bind, which finds each required child by id and wraps the typed
 * references in an immutable holder. bind fails at once with a NullPointerException naming the
 * first absent id, so a layout edit that drops or renames one of these views shows up when the
 * card is bound, not on later access.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

public final class ItemMatchCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llUnLiving;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchTime;

  private ItemMatchCardBinding(@NonNull CardView rootView, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivVs, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llUnLiving, @NonNull TextView tvAwayName, @NonNull TextView tvHomeName,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchTime) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivVs = ivVs;
    this.llLiving = llLiving;
    this.llUnLiving = llUnLiving;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchTime = tvMatchTime;
  }

  /**
   * Returns the CardView that bind was given, cast once at construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view is left unattached.
   */
  @NonNull
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the card
    // itself rather than the parent; the card is then added by hand below.
    View root = inflater.inflate(R.layout.item_match_card, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the id names exactly the view that
      // was not found; for example, if ivVs is absent, id holds R.id.ivVs and the two logos found
      // before it are dropped.
      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.llLiving;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.llUnLiving;
      LinearLayout llUnLiving = ViewBindings.findChildViewById(rootView, id);
      if (llUnLiving == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout root is a CardView
      // and throws ClassCastException otherwise.
      return new ItemMatchCardBinding((CardView) rootView, ivAwayLogo, ivHomeLogo, ivVs, llLiving,
          llUnLiving, tvAwayName, tvHomeName, tvLeagueName, tvMatchTime);
    }
    // Turns the numeric id into its resource name for the message; the string shares its name with
    // the label, which is legal because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
