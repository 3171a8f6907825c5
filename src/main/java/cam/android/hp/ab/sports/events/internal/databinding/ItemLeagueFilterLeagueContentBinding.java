/*
 * Gives typed access to the item_league_filter_league_content layout. inflate expands the layout
 * and passes the root to bind. bind treats the root itself as clContainer and then looks up
 * ivLogo, ivState, tvName and tvSelectCount in that order. The first absent id is reported by
 * resource name in a NullPointerException, and the later ids are not checked.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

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

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemLeagueFilterLeagueContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSelectCount;

  private ItemLeagueFilterLeagueContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSelectCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLogo = ivLogo;
    this.ivState = ivState;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueFilterLeagueContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueFilterLeagueContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_league_filter_league_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueFilterLeagueContentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      // clContainer is the root view itself, not a child. It needs no lookup and can never be the
      // missing id.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      AppCompatTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The same object is passed twice, once as the root returned by getRoot and once as
      // clContainer.
      return new ItemLeagueFilterLeagueContentBinding((ConstraintLayout) rootView, clContainer,
          ivLogo, ivState, tvName, tvSelectCount);
    }
    // Reached only through a break. For example, if tvName is absent, ivLogo and ivState are
    // found, id holds R.id.tvName, and tvSelectCount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
