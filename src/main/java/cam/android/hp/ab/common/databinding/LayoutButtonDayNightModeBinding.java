/*
 * Binds the day/night mode button layout, a FrameLayout root with a FrameLayout and an ImageView
 * for day mode, the same pair for night mode, and a night-mode LinearLayout. inflate builds the
 * views and calls bind, which searches the five children by id in a fixed order and builds the
 * holder only if each is present. The first missing one aborts with an exception naming it.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

public final class LayoutButtonDayNightModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDayMode;

  @NonNull
  public final FrameLayout flNightMode;

  @NonNull
  public final ImageView ivDayMode;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final LinearLayout llNightMode;

  private LayoutButtonDayNightModeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDayMode, @NonNull FrameLayout flNightMode,
      @NonNull ImageView ivDayMode, @NonNull ImageView ivNightMode,
      @NonNull LinearLayout llNightMode) {
    this.rootView = rootView;
    this.flDayMode = flDayMode;
    this.flNightMode = flNightMode;
    this.ivDayMode = ivDayMode;
    this.ivNightMode = ivNightMode;
    this.llNightMode = llNightMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonDayNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonDayNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to addView, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_button_day_night_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonDayNightModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flDayMode, flNightMode, ivDayMode, ivNightMode, then llNightMode, and id is
    // updated before each. A null result leaves the block with the offending id, so a missing
    // ivNightMode is reported even though the three earlier views were found.
    missingId: {
      id = R.id.flDayMode;
      FrameLayout flDayMode = ViewBindings.findChildViewById(rootView, id);
      if (flDayMode == null) {
        break missingId;
      }

      id = R.id.flNightMode;
      FrameLayout flNightMode = ViewBindings.findChildViewById(rootView, id);
      if (flNightMode == null) {
        break missingId;
      }

      id = R.id.ivDayMode;
      ImageView ivDayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDayMode == null) {
        break missingId;
      }

      id = R.id.ivNightMode;
      ImageView ivNightMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNightMode == null) {
        break missingId;
      }

      id = R.id.llNightMode;
      LinearLayout llNightMode = ViewBindings.findChildViewById(rootView, id);
      if (llNightMode == null) {
        break missingId;
      }

      return new LayoutButtonDayNightModeBinding((FrameLayout) rootView, flDayMode, flNightMode,
          ivDayMode, ivNightMode, llNightMode);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the error
    // raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
