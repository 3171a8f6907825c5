/*
 * Binds the eight TextViews of the layout_popup_football_info layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each child id in a fixed order and builds the binding only when all
 * eight are present; otherwise it throws, naming the first id it could not find.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class LayoutPopupFootballInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ll fields are filled from the ids of the same names in bind and are never null in a
   * constructed binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView ll2;

  @NonNull
  public final TextView ll3;

  @NonNull
  public final TextView ll4;

  @NonNull
  public final TextView ll5;

  @NonNull
  public final TextView ll6;

  @NonNull
  public final TextView ll7;

  @NonNull
  public final TextView ll8;

  private LayoutPopupFootballInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ll1, @NonNull TextView ll2, @NonNull TextView ll3, @NonNull TextView ll4,
      @NonNull TextView ll5, @NonNull TextView ll6, @NonNull TextView ll7, @NonNull TextView ll8) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFootballInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFootballInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it; attachToRoot
    // stays false so inflate returns the inflated root rather than the parent, and attaching is
    // done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_football_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFootballInfoBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    missingId: {
      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      TextView ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      TextView ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      TextView ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      TextView ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      TextView ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      TextView ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      TextView ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      return new LayoutPopupFootballInfoBinding((ConstraintLayout) rootView, ll1, ll2, ll3, ll4,
          ll5, ll6, ll7, ll8);
    }
    // Reached only through a break: if ll1 and ll2 are found but ll3 is absent, id still holds
    // R.id.ll3 and the message ends with its resource name in package:id/ll3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
