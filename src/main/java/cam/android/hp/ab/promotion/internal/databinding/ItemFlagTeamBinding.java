/*
 * Binds the flag team item: a ConstraintLayout root holding label and logo images, an inner
 * LinearLayoutCompat and button, name and odds text views. The inflate overloads inflate the
 * layout unattached, add it to the parent if asked, and delegate to bind. bind finds each of the
 * six children by ID in order and returns a binding only when none is missing. Otherwise it throws
 * with the resource name of the first missing one.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemFlagTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the root's ID name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Found by R.id.llRoot as a descendant. It is not the layout root, which is held in rootView and
   * clRoot.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  private ItemFlagTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llRoot,
      @NonNull TextView tvButton, @NonNull TextView tvName, @NonNull TextView tvOdds) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLabel = ivLabel;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root for bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_flag_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type throws ClassCastException before any
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is assigned before every search so the failure path below can report exactly which view
      // was absent.
      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemFlagTeamBinding((ConstraintLayout) rootView, clRoot, ivLabel, ivLogo, llRoot,
          tvButton, tvName, tvOdds);
    }
    // Resolves the failing ID to its resource name. For example, a layout without tvOdds fails at
    // the last step and the message names R.id.tvOdds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
