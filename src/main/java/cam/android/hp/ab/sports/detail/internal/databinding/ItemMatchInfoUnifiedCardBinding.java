/*
 * Binds the match info card layout to final typed fields: a LinearLayout root holding a team
 * header, three RecyclerViews and a StatusViewLayout. inflate builds the view tree and passes it
 * to bind. bind looks up all ten required children in a fixed order and constructs the holder only
 * when none of them is missing. A missing child ends the lookup at once with a
 * NullPointerException that names its resource, so a partly bound card never reaches callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.framework.StatusViewLayout;

/**
 * Only references are held here; nothing sets adapters, text or images, so callers do all of that
 * after bind.
 */
public final class ItemMatchInfoUnifiedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivLeftLogo;

  @NonNull
  public final ImageView ivRightLogo;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView neutralRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * StatusViewLayout is bound by type alone, so a layout that uses a different class under this id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final LinearLayout teamHeaderLayout;

  @NonNull
  public final TextView tvLeftTeam;

  @NonNull
  public final TextView tvRightTeam;

  /**
   * Private, so the only way to get a holder is through bind, after every child has been found.
   */
  private ItemMatchInfoUnifiedCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivLeftLogo,
      @NonNull ImageView ivRightLogo, @NonNull RecyclerView leftRecyclerView,
      @NonNull RecyclerView neutralRecyclerView, @NonNull RecyclerView rightRecyclerView,
      @NonNull StatusViewLayout statusLayout, @NonNull LinearLayout teamHeaderLayout,
      @NonNull TextView tvLeftTeam, @NonNull TextView tvRightTeam) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightLogo = ivRightLogo;
    this.leftRecyclerView = leftRecyclerView;
    this.neutralRecyclerView = neutralRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.statusLayout = statusLayout;
    this.teamHeaderLayout = teamHeaderLayout;
    this.tvLeftTeam = tvLeftTeam;
    this.tvRightTeam = tvRightTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchInfoUnifiedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchInfoUnifiedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yields layout params that match the container, while false keeps the
    // returned view as the card's own root so bind can cast it.
    View root = inflater.inflate(R.layout.item_match_info_unified_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchInfoUnifiedCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it identifies the child for the
    // error message.
    int id;
    // Each null result breaks out of this block past the constructor; checks follow declaration
    // order, so only the first absent child is reported.
    missingId: {
      id = R.id.contentLayout;
      // The lookup searches rootView's descendants only, and the result is cast to LinearLayout on
      // assignment.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivLeftLogo;
      ImageView ivLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.ivRightLogo;
      ImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.neutralRecyclerView;
      RecyclerView neutralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (neutralRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusViewLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.teamHeaderLayout;
      LinearLayout teamHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tvLeftTeam;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tvRightTeam;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // every lookup has passed.
      return new ItemMatchInfoUnifiedCardBinding((LinearLayout) rootView, contentLayout, ivLeftLogo,
          ivRightLogo, leftRecyclerView, neutralRecyclerView, rightRecyclerView, statusLayout,
          teamHeaderLayout, tvLeftTeam, tvRightTeam);
    }
    // Example: if neutralRecyclerView is missing, the block breaks with id equal to
    // R.id.neutralRecyclerView, and the message ends in id/neutralRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
