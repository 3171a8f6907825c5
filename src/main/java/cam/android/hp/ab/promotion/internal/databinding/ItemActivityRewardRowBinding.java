/*
 * Wraps the item_activity_reward_row layout with a LinearLayout root, a divider view and two
 * reward text views, without data binding variables. inflate always creates the view unattached
 * and optionally adds it to the parent. bind then finds each required child by id and fails with a
 * NullPointerException naming the first child it cannot find.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemActivityRewardRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView tvRewardA;

  @NonNull
  public final android.widget.TextView tvRewardB;

  private ItemActivityRewardRowBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View divider, @NonNull android.widget.TextView tvRewardA, @NonNull android.widget.TextView tvRewardB) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvRewardA = tvRewardA;
    this.tvRewardB = tvRewardB;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRewardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityRewardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so that bind always receives the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_activity_reward_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRewardRowBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id being searched for at that moment, which is the id the
    // exception message reports.
    missingId: {
      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookup is assigned to id before the search so that, if tv_reward_a is missing, the
      // exception names that id and not divider.
      id = R.id.tv_reward_a;
      android.widget.TextView tvRewardA = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardA == null) {
        break missingId;
      }

      id = R.id.tv_reward_b;
      android.widget.TextView tvRewardB = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardB == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemActivityRewardRowBinding((android.widget.LinearLayout) rootView, divider, tvRewardA, tvRewardB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_reward_b yields "Missing required view with ID: " followed
    // by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
