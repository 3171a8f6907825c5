/*
 * Binds the flag records item: a LinearLayoutCompat root holding data and empty-state containers
 * and four text views for date, option, weighted betting amount and estimated reward amount. Both
 * inflate overloads inflate the layout unattached, add it to the parent on request, and call bind.
 * bind looks up the six required children in a fixed order and builds the binding only when all
 * are present. Otherwise it throws NullPointerException with the resource name of the first ID it
 * could not find.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemFlagRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same view as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstimatedRewardAmount;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvWeightedBettingAmount;

  private ItemFlagRecordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot, @NonNull LinearLayout llData,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvDate,
      @NonNull TextView tvEstimatedRewardAmount, @NonNull TextView tvOption,
      @NonNull TextView tvWeightedBettingAmount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.tvDate = tvDate;
    this.tvEstimatedRewardAmount = tvEstimatedRewardAmount;
    this.tvOption = tvOption;
    this.tvWeightedBettingAmount = tvWeightedBettingAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flag_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // child is looked up.
      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

      // Lookups run in a fixed order, and each updates id first. For example, if both llEmpty and
      // tvDate were absent, the search stops at llEmpty and the error names only that ID.
      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEstimatedRewardAmount;
      TextView tvEstimatedRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvWeightedBettingAmount;
      TextView tvWeightedBettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightedBettingAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the binding is non-null.
      return new ItemFlagRecordsBinding((LinearLayoutCompat) rootView, clRoot, llData, llEmpty,
          tvDate, tvEstimatedRewardAmount, tvOption, tvWeightedBettingAmount);
    }
    // Turns the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
