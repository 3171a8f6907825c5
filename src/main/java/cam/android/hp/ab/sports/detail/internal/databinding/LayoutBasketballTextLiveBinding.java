/*
 * Binds the layout_basketball_text_live layout, whose ConstraintLayout root holds four TextViews
 * and one plain View. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves the five ids in order and returns a binding only when every one is found. Otherwise it
 * throws with the missing id's resource name.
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

/**
 * Binding class for Basketball Text Live Layout.
 *
 * <p>Provides access to all views and the root view of the basketball text live layout.
 */
public final class LayoutBasketballTextLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvPeriod;

  @NonNull public final TextView tvScore;

  @NonNull public final TextView tvTime;

  /**
   * Declared as a plain View, so any view type placed under id view1 satisfies the lookup.
   */
  @NonNull public final View view1;

  private LayoutBasketballTextLiveBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage,
      @NonNull TextView tvPeriod,
      @NonNull TextView tvScore,
      @NonNull TextView tvTime,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPeriod = tvPeriod;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no layout params and the view is
   * attached nowhere.
   */
  @NonNull
  public static LayoutBasketballTextLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return this layout's root, which bind
   * requires. parent still supplies layout params and, when attachToParent is true, receives the
   * root through addView, so it must not be null then.
   */
  @NonNull
  public static LayoutBasketballTextLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_basketball_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is tv_message, tv_period, tv_score, tv_time, view1; if tv_score and view1 are both
   * absent, the message names tv_score.
   */
  @NonNull
  public static LayoutBasketballTextLiveBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is how a failed lookup reaches the exception; a full set of views
    // returns from inside.
    missingId:
    {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new LayoutBasketballTextLiveBinding(
          (ConstraintLayout) rootView,
          tvMessage,
          tvPeriod,
          tvScore,
          tvTime,
          view1);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources;
    // otherwise it yields a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
