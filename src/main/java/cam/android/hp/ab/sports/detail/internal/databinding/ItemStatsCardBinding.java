/*
 * Binds the item_stats_card layout, whose root is a LinearLayout, to five required descendant
 * views. These are a LinearLayout container, a StatusViewLayout from the shared framework package,
 * a Material TabLayout and two TextViews. inflate creates the tree and delegates to bind. bind
 * resolves each id in turn and either returns a fully populated binding or throws, naming the
 * first missing id.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.framework.StatusViewLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding class for Stats Card View.
 *
 * <p>Provides access to all views in item_stats_card.xml layout.
 */
public final class ItemStatsCardBinding implements ViewBinding {
  /**
   * The card's root; getRoot returns it, and bind sets it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final LinearLayout statsContainer;

  /**
   * Its type comes from cam.android.hp.framework, so the layout must use that class or a subclass
   * under this id.
   */
  @NonNull public final StatusViewLayout statusLayout;

  /**
   * Material Components TabLayout; bind's typed assignment fails if the layout places a different
   * view type under this id.
   */
  @NonNull public final TabLayout tabLayout;

  @NonNull public final TextView tvDescription;

  @NonNull public final TextView tvTitle;

  private ItemStatsCardBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout statsContainer,
      @NonNull StatusViewLayout statusLayout,
      @NonNull TabLayout tabLayout,
      @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.statsContainer = statsContainer;
    this.statusLayout = statusLayout;
    this.tabLayout = tabLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until the view
   * is added to a container.
   */
  @NonNull
  public static ItemStatsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the card root, not parent. When
   * attachToParent is true the root is added to parent here, so parent must be non-null.
   */
  @NonNull
  public static ItemStatsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stats_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * statsContainer is checked first and tvTitle last; if statusLayout and tvTitle are both
   * missing, the exception reports statusLayout.
   */
  @NonNull
  public static ItemStatsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusViewLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type raises ClassCastException
      // here.
      return new ItemStatsCardBinding((LinearLayout) rootView, statsContainer, statusLayout, tabLayout,
          tvDescription, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName formats it
    // as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
