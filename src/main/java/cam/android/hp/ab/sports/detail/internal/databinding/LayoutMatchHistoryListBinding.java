/*
 * Binds a LinearLayout that includes five match history rows, item_1 to item_5, each wrapped in
 * its own LayoutMatchHistoryItemBinding. bind finds each include by id, in ascending order, and
 * binds it at once. One call therefore yields a list holder and five row holders together, or
 * throws. inflate creates the view tree from layout_match_history_list and delegates to bind.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class LayoutMatchHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row holders are kept in separate fields rather than in an array; item1 through item5 follow
   * the order of ids item_1 through item_5, and each is non-null once the holder exists.
   */
  @NonNull
  public final LayoutMatchHistoryItemBinding item1;

  @NonNull
  public final LayoutMatchHistoryItemBinding item2;

  @NonNull
  public final LayoutMatchHistoryItemBinding item3;

  @NonNull
  public final LayoutMatchHistoryItemBinding item4;

  @NonNull
  public final LayoutMatchHistoryItemBinding item5;

  private LayoutMatchHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMatchHistoryItemBinding item1, @NonNull LayoutMatchHistoryItemBinding item2,
      @NonNull LayoutMatchHistoryItemBinding item3, @NonNull LayoutMatchHistoryItemBinding item4,
      @NonNull LayoutMatchHistoryItemBinding item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the list root rather than parent, and that root is
    // what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_match_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    // Lookup and nested binding alternate per row. For instance, if item_3 is missing, rows 1 and
    // 2 have already been bound, then the block breaks and the message names item_3. If item_3
    // exists but one of its children is missing, the row's own bind throws instead, naming that
    // child.
    missingId: {
      id = R.id.item_1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      LayoutMatchHistoryItemBinding binding_item1 = LayoutMatchHistoryItemBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      LayoutMatchHistoryItemBinding binding_item2 = LayoutMatchHistoryItemBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      LayoutMatchHistoryItemBinding binding_item3 = LayoutMatchHistoryItemBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      LayoutMatchHistoryItemBinding binding_item4 = LayoutMatchHistoryItemBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      LayoutMatchHistoryItemBinding binding_item5 = LayoutMatchHistoryItemBinding.bind(item5);

      // Reached only when all five rows were found and bound.
      return new LayoutMatchHistoryListBinding((LinearLayout) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, binding_item5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
